/*
 * Holds transfer limits and usage for one currency; no field has a default.
 */
package com.welreren.app.welreren.data.model

import java.math.BigDecimal

/**
 * Only transferable and minTransferable are BigDecimal; the other amounts are strings and would
 * need parsing for arithmetic.
 */
data class LimitRules (
    var currencyCode: String,
    var transferable: BigDecimal,
    var minTransferable: BigDecimal,
    var maxTransferable: String,
    var dailyLimit: String,
    var monthlyLimit: String,
    var yearlyLimit: String,
    var leftToday: String,
    var leftThisMonth: String,
    var leftThisYear: String,
    var spentToday: String,
    var spentThisMonth: String,
    var spentThisYear: String,
    var fees: String,
    var fxRate: String
)
