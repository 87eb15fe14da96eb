/*
 * Holds six nullable string fields, each defaulting to null, so DomesticSummary() can be built
 * with no arguments.
 */
package com.welreren.app.welreren.data.model

data class DomesticSummary(
    var accountHolder: String? = null,
    var bank: String? = null,
    var city: String? = null,
    var country: String? = null,
    var accountNumber: String? = null,
    var currencyCode: String? = null
)
