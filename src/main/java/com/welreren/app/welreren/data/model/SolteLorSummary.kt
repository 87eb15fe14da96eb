/*
 * Wraps one TopupSummary in a mutable property, compared by value as a data class.
 */
package com.welreren.app.welreren.data.model

data class SolteLorSummary(
    var topupSummary: TopupSummary
)
