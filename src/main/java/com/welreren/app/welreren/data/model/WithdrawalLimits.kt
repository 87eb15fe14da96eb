/*
 * Pairs a LimitRules value with a LimitWallet value; neither may be null.
 */
package com.welreren.app.welreren.data.model

data class WithdrawalLimits(
    var rules: LimitRules,
    var wallet: LimitWallet
)
