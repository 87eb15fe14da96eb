/*
 * Wraps a mutable country list that can be swapped or edited in place.
 */
package com.welreren.app.welreren.data.model

import java.util.ArrayList

data class CountryType(
    var countries: ArrayList<Countries>,
)
