/*
 * Screen for picking a currency. In onCreate it listens for CurrencyTypeEvent posts on EventBus
 * and hands them to CurrencyViewModel, which builds the list, while text typed into the search
 * field narrows that list. When the view model's selectedCurrency changes, the fragment posts a
 * SelectCurrencyEvent with a formatted name and the code, then navigates back.
 */
package search

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.SearchBinding
import app.dialog.setLightStatusBar
import app.dialog.setThrottledClickListener
import app.ui.EventBus
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Currency
import com.welreren.app.welreren.data.model.Localization
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.login.JoinEvent

class CurrencySearchFragment: BaseFragment<SearchBinding>(R.layout.fragment_search_currency) {

    private var eventDisposable: Disposable? = null

    private val viewModel: CurrencyViewModel by viewModel()


    private fun onCurrencyEvent(event: CurrencyTypeEvent) {
        // With addFlag set, the list comes from loadCurrencies, which drops currencies already
        // held in the wallet list; otherwise a null type lists every named currency and a non-null
        // one lists only that type.
        if(event.addFlag){
            viewModel.loadCurrencies(event.type.toString(),event.currentWalletList,requireActivity())
            return
        }
        when(event.type){
            null ->{
                viewModel.filterCurrencies()
            }
            else ->{
                viewModel.filterCurrencies(event.type)
            }
        }
    }

    private fun onSearchTextChanged(binding: SearchBinding, textChanges: CharSequence?) {

        // The query is read from the field itself; the value emitted by textChanges is not used.
        val typedQuery = binding.searchText.text.toString()
        viewModel.searchCurrencies(typedQuery)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labels = Localization.t
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setLightStatusBar(view)

        binding.btnBack.setThrottledClickListener(
            disposables = disposables
        ) {
            navigateBack()
        }

        // Search on every text change, skipping the initial value
        disposables.add(binding.searchText
            .textChanges()
            .skip(1)
            .subscribe{ onSearchTextChanged(binding, it) })

        // Observed with the view's lifecycle, so the callback stops once the view is destroyed.
        viewModel.selectedCurrency.observe(viewLifecycleOwner) { selectedCurrency ->
            onCurrencySelected(selectedCurrency)
        }

    }
    private fun onCurrencySelected(it: Currency) {
        // Fills the currency_full_text format with the code first and the full name second; that
        // text and the bare code go back to the screen that opened this one.
        val currencyName = String.format(
            getString(R.string.currency_full_text),
            it.code,it.fullName
        )
        EventBus.post(SelectCurrencyEvent(currencyName,it.code))
        navigateBack()
    }


    /**
     * The subscription starts before the view exists, and each received event reloads the view
     * model's lists, which the binding shows once it is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
// Receive the type of currencies to list
        eventDisposable = EventBus.observeSticky(CurrencyTypeEvent::class.java)
            .subscribe { result->
                onCurrencyEvent(result)
            }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the type-event subscription started in onCreate.
        eventDisposable?.dispose()
    }


    override fun onStart() {
        super.onStart()
        // A JoinEvent is posted each time the screen starts.
        EventBus.post(JoinEvent())
    }
}
