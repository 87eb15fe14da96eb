/*
 * Holds a single mutable status string; as a data class, equality compares that string.
 */
package com.welreren.app.welreren.data.model

data class SolteLorStatus(
    var status: String
)
