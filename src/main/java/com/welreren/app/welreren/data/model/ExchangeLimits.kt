/*
 * Wraps one ExchangeRules, whose makeLimitWarningText checks an amount against limits.
 */
package com.welreren.app.welreren.data.model

data class ExchangeLimits (
    var rules: ExchangeRules
)
