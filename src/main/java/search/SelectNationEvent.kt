package search

import com.welreren.app.welreren.data.model.Countries

/**
 * Carries the country picked in NationalitySearchFragment to listeners on EventBus.
 */
data class SelectNationEvent(
    var nation: Countries
)
