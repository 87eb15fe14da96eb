/*
 * Holds the current country list for the whole process.
 */
package com.welreren.app.welreren.data.model

object CountryInfo {
    var countryInfo: List<Countries> = emptyList()
        private set
    /**
     * The only writer: it replaces the list reference as a whole.
     */
    fun countryInfo(info: List<Countries>) {
        countryInfo = info
    }
}
