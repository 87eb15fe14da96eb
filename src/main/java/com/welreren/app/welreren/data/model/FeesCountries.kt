/*
 * Wraps a list of FeesCountry entries in a single mutable property.
 */
package com.welreren.app.welreren.data.model

data class FeesCountries(
    var countries: List<FeesCountry>
)
