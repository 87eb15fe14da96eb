/*
 * Wraps a single Summary value in a mutable data class.
 */
package com.welreren.app.welreren.data.model

data class TransactionSummary (
    var summary: Summary
)
