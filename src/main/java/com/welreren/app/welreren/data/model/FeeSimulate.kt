/*
 * Groups an amount, sender and recipient currencies, exchange rate and a PaymentMethod list.
 */
package com.welreren.app.welreren.data.model

data class FeeSimulate(
    val amount: String,
    val senderCurrency: String,
    val recipientCurrency: String,
    val exchangeRate: String,
    val paymentMethods: java.util.ArrayList<PaymentMethod>
)
