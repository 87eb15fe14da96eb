/*
 * Holds one wallet record in mutable fields, including its currency, status, type, creation text
 * and allowed flag.
 */
package com.welreren.app.welreren.data.model

data class WithdrawalWallet (
var cd: Int,
    var status: String,
    var currencyCode: String,
    var isBase: Boolean,
    var type: String,
    var created: String,
    var is_allowed: Boolean,
    var description: String,
)
