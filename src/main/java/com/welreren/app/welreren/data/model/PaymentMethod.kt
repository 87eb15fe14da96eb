/*
 * Payment option; fee and receive amount are kept as strings.
 */
package com.welreren.app.welreren.data.model

data class PaymentMethod (
    val name: String,
    val type: String,
    val fee: String,
    val feeDesc: String,
    val receiveAmount: String
)
