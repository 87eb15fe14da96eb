/*
 * Bundles a top-up's values in one mutable data class.
 */
package com.welreren.app.welreren.data.model

import java.math.BigDecimal

/**
 * Only amount is a BigDecimal, which keeps it exact, while every other field is a String.
 */
data class TopupSummary(
    var fromAmountFormatted : String,
    var toAmountFormatted : String,
    var fxRateFormatted : String,
    var feeFormatted : String,
    var cardNumber : String,
    var currency : String,
    var amount : BigDecimal
)
