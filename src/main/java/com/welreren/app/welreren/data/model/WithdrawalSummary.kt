/*
 * Wraps a single Summary value in one data-class object.
 */
package com.welreren.app.welreren.data.model

data class WithdrawalSummary (
     var summary: Summary,
)
