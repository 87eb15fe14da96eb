/*
 * Holds transfer limits for one currency code and builds a warning when an amount falls outside
 * them.
 */
package com.welreren.app.welreren.data.model

import java.text.DecimalFormat

data class Rules(
        var currencyCode: String,
        var transferable: Float,
        var minTransferable: Float,
        var maxTransferable: String,
        var dailyLimit: String,
        var monthlyLimit: String?,
        var yearlyLimit: String,
        var leftToday: String,
        var leftThisMonth: String?,
        var leftThisYear: String?,
        var spentToday: String,
        var spentThisMonth: String,
        var spentThisYear: String
) {
	/**
	 * The minimum is checked first. With minTransferable 10 and transferable 500, an amount of 5
	 * gives the min warning, 600 gives the max warning and 100 returns null. The max message
	 * prints maxTransferable, not transferable, and without df the raw float is shown.
	 */
	fun makeLimitWarningText(amount: Float, df: DecimalFormat?): String? = when {
		amount < minTransferable  -> "${Localization.t["transfer_limit_warn_min"]} ${(df?.format(minTransferable) ?: minTransferable)}"
		amount > transferable     -> "${Localization.t["transfer_limit_warn_max"]} $maxTransferable"
		else                      -> null
	}
}
