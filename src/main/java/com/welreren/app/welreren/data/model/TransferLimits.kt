/*
 * Wraps one Rules value, which has no default and so must be supplied when it is built.
 */
package com.welreren.app.welreren.data.model

data class TransferLimits(
    var rules: Rules
)
