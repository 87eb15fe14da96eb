/*
 * Card record with its dates and expiry kept as strings; every field is mutable.
 */
package com.welreren.app.welreren.data.model

data class CreditCard(
    var cd: Int,
    var holderName: String,
    var expirationYear: String,
    var expirationMonth: String,
    var number: String,
    var status: String,
    var regDatetime: String,
)
