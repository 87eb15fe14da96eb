/*
 * Screen for choosing a country, used for both nationality and country code. In onCreate it
 * subscribes to NationTypeEvent on EventBus, which makes CountrySearchViewModel load and tag the
 * country list. bindSearch then connects text changes to searching, a selection to a
 * SelectNationEvent post followed by navigating back, and each filtered list to the hint label.
 */
package search

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.AmountInputBinding2
import app.dialog.setLightStatusBar
import app.dialog.setThrottledClickListener
import app.ui.EventBus
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Countries
import com.welreren.app.welreren.data.model.Localization
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.login.JoinEvent

class NationalitySearchFragment : BaseFragment<AmountInputBinding2>(R.layout.fragment_search_nationality) {

    private var eventDisposable: Disposable? = null

    private val viewModel: CountrySearchViewModel by viewModel()

    /**
     * Runs from onViewCreated, because the observers need binding and viewLifecycleOwner.
     */
    private fun bindSearch() {

        // Search on every text change, skipping the initial value
        disposables.add(binding.searchText
            .textChanges()
            .skip(1)
            .subscribe{ onSearchTextChanged(binding, it) })

        viewModel.selectedCountry.observe(viewLifecycleOwner) { selectedCountry ->
            onCountriesSelected(selectedCountry)
        }

        // Runs on every search result, so the hint is rechecked whenever the list changes.
        viewModel.filteredCountries.observe(viewLifecycleOwner) { countries ->
            updateCountryCodeLabel(binding,countries)
        }
    }

    private fun onSearchTextChanged(binding: AmountInputBinding2, textChanges: CharSequence?) {
        val typedQuery = binding.searchText.text.toString()
        viewModel.searchCountries(typedQuery)
    }

    private fun onCountriesSelected(it: Countries) {
        val eventData = SelectNationEvent(it)
        EventBus.post(eventData)
        navigateBack()
    }
    private fun updateCountryCodeLabel(binding: AmountInputBinding2, countries: List<Countries>?) {
        // loadCountries gives every entry the same flag, so the first entry stands for the whole
        // list; an empty or null list falls back to the nationality hint.
        val isNationNumber = countries?.firstOrNull()?.nationNumber ?: false
        binding.hintText.text = if (isNationNumber) {
            // Hint texts are looked up by key in the Localization.t map.
            Localization.t["country_code"].toString()
        } else {
            Localization.t["nationality"].toString()
        }
    }


    private fun onNationTypeChanged(event: NationTypeEvent) {
        viewModel.loadCountries(event)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inputMap = Localization.t
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setLightStatusBar(view)

        binding.btnBack.setThrottledClickListener(
            disposables = disposables
        ) {
            navigateBack()
        }

        bindSearch()

    }

    /**
     * Subscribing here lets an event load the list before the view is bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
// Receive the type of countries to list
        eventDisposable = EventBus.observeSticky(NationTypeEvent::class.java)
            .subscribe { result->
                onNationTypeChanged(result)
            }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops receiving NationTypeEvent.
        eventDisposable?.dispose()
    }
    override fun onStart() {
        super.onStart()
        // A JoinEvent is posted each time the screen starts.
        EventBus.post(JoinEvent())
    }
}
