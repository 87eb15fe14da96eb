/*
 * Tells the country picker which countries to list and whether to switch to country-code mode.
 */
package search

data class NationTypeEvent(
    var addNationNumber: Boolean,
    var type: String? = null
)
