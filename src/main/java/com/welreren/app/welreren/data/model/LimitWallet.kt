/*
 * Pairs a balance with its currency code, both defaulted strings, so no arguments are needed.
 */
package com.welreren.app.welreren.data.model

data class LimitWallet (

    var balance: String = "",
    var currencyCode: String = ""

)
