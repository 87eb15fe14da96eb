/*
 * Holds the country list for a nationality or country-code picker. loadCountries picks a subset of
 * CountryInfo.countryInfo by event type, stamps each entry's nationNumber, and seeds both the full
 * and filtered lists. searchCountries then narrows from the full list, and selectCountry publishes
 * the pick. Until loadCountries has run, a search sets filteredCountries to null.
 */
package search

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.welreren.app.welreren.data.model.Countries
import com.welreren.app.welreren.data.model.CountryInfo

class CountrySearchViewModel : BaseViewModel() {

    val selectedCountry = MutableLiveData<Countries>()
    private val allCountries = MutableLiveData<List<Countries>>()
    val filteredCountries = MutableLiveData<List<Countries>>()

    fun loadCountries(typeEvent: NationTypeEvent) {
        val countries = when (typeEvent.type) {
            "localBankWireWithdrawal" -> {
                CountryInfo.countryInfo.filter { it.localBankWireWithdrawal }
            }
            "internationalBankWireWithdrawal" -> {
                CountryInfo.countryInfo.filter { it.internationalBankWireWithdrawal }
            }
            else -> {
                CountryInfo.countryInfo
            }
        }
        // filter keeps the same element objects, so this writes nationNumber onto the shared
        // CountryInfo entries, and the value stays there until the next load.
        for (country in countries){
            country.nationNumber = typeEvent.addNationNumber
        }
        allCountries.value = countries
        filteredCountries.value = allCountries.value
    }

    fun selectCountry(item: Countries) {
        selectedCountry.value = item
    }

    fun searchCountries(query: String) {
        // Matches name as a case-insensitive substring; an empty query matches every entry, which
        // restores the full list.
        filteredCountries.value = allCountries.value?.filter { item ->
            item.name.contains(query,true)
        }
    }
}
