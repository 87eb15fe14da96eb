/*
 * Mutable data class of wallet fields whose amounts and dates stay strings, and only
 * mostRecentTransaction may be null.
 */
package com.welreren.app.welreren.data.model

data class RequestNewWallet(
        var cd: Int,
        var status: String,
        var currencyCode: String,
        var balance: String,
        var reserve: String,
        var isBase: Boolean,
        var type: String,
        var mostRecentTransaction: String?,
        var creationDate: String
)
