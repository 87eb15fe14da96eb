package com.welreren.app.welreren.data.model

import java.math.BigDecimal

/**
 * Numeric bounds decide the check, while the formatted strings are only shown to the user.
 */
data class ExchangeRules(
        var currencyCode: String
        ,var maxTransferable: BigDecimal
        ,var minTransferable: BigDecimal
        ,var maxFormatted: String
        ,var minFormatted: String
) {
    /**
     * Check an amount to transfer against the limits. Prepare and return a warning text.
     * @param fromAmount amount to transfer
     * @return String 'null' when within the limits.
     */
    fun makeLimitWarningText(fromAmount: BigDecimal): String? {
        // Both bounds are inclusive: an amount equal to either limit returns null.
        return when {
            // Example: with a minimum of 10, an amount of 9.99 yields the min warning text, a
            // space, then minFormatted.
            fromAmount < minTransferable -> StringBuilder(Localization.t.get("transfer_limit_warn_min").toString()).append(" ").append(minFormatted).toString()
            // Reached only when the amount is not below the minimum, so the min warning wins if
            // bounds overlap.
            fromAmount > maxTransferable -> StringBuilder(Localization.t.get("transfer_limit_warn_max").toString()).append(" ").append(maxFormatted).toString()
            else -> null
        }
    }
}
