/*
 * Wraps a single Compute value in a mutable data class.
 */
package com.welreren.app.welreren.data.model

data class TransactionCompute (
    var compute: Compute
)
