/*
 * Pairs from and to amounts as exact BigDecimal values; Keep protects the class from shrinking.
 */
package com.welreren.app.welreren.data.model

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class Compute(
    var fromAmount: BigDecimal,
    var toAmount: BigDecimal
)
