/*
 * Plain string fields describing one payment method's currency, period, limits and fees.
 */
package com.welreren.app.welreren.data.model

data class FeePaymentMethod(
    val currency: String,
    val name: String,
    val period: String,
    val min: String,
    val max: String,
    val fees: String
)
