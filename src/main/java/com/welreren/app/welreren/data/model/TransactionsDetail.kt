/*
 * Holds one transaction's details in a mutable data class with no defaults, so all sixteen values
 * must be passed; amounts, fees and rates are Strings, and only merchantOrderNo is an Int.
 */
package com.welreren.app.welreren.data.model

data class TransactionsDetail(
    var cd: String,
    var type: String,
    var sentAmount: String,
    var settledAmount: String,
    var fee: String,
    var fxRate: String,
    var totalCost: String,
    var message: String,
    var amount: String,
    var reserve: String,
    var reserveStatus: String,
    var merchantOrderNo: Int,
    var application: String,
    var senderFullName: String,
    var recipientFullName: String,
    var finalAmount: String
)
