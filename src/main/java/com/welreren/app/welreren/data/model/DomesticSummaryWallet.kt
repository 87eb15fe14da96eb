/*
 * Holds two nullable strings that default to null, so construction needs no arguments.
 */
package com.welreren.app.welreren.data.model

data class DomesticSummaryWallet(
    var currencyCode: String? = null,
    var memo: String? = null
)
