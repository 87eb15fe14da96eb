/*
 * Holds one transaction's fields, all as Strings, amount included.
 */
package com.welreren.app.welreren.data.model

/**
 * typeLocal is the only field with a default, so callers may omit it.
 */
data class Transactions (
    var cd: String,
    var time: String,
    var type: String,
    var typeLocal: String = "",
    var walletType: String,
    var status: String,
    var amount: String,
    var currencyCode: String,
    var description: String
)
