/*
 * Shows a searchable list of bank names and returns the chosen one. Names arrive through a sticky
 * BankListEvent, which is subscribed in onCreate and handed to the view model. Typing in the input
 * field refilters the list. When the view model's selectedBank changes, the name is posted as a
 * SelectedBank event and the screen navigates back.
 */
package app.bank

import android.os.Bundle
import android.view.View
import app.databinding.ItemEditBinding
import app.dialog.setThrottledClickListener
import app.ui.EventBus
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import bankaccount.BankListEvent
import app.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankListFragment : BaseFragment<ItemEditBinding>(R.layout.fragment_bank_list) {

    private val viewModel: BankListViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = this@BankListFragment
            strings = Localization.t
            item = this@BankListFragment.viewModel
            titleLabel.text = Localization.t["bank"].toString()
            icon.setThrottledClickListener(disposables = disposables) {
                navigateBack()
            }
            bindSearch()
        }
    }

    fun bindSearch() {
        with(binding) {
            // skip the text that is emitted right on subscription
            disposables.add(inputField.textChanges().skip(1).subscribe {
                onSearchTextChanged()
            })
        }
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed
        // and is added again with the next view.
        viewModel.selectedBank.observe(viewLifecycleOwner) {
            onBankChosen(it)
        }
    }

    private fun onSearchTextChanged() {
        viewModel.filterBanks(binding.inputField.text.toString())
    }

    private fun onBankChosen(bank: String) {
        EventBus.post(SelectedBank(bank))
        navigateBack()
    }

    private fun onBanksReceived(event: BankListEvent) {
        viewModel.setBanks(event.banks)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate rather than with the view, and sticky, so a list posted before
        // this fragment existed is still delivered.
        disposables.add(EventBus.observeSticky(BankListEvent::class.java).subscribe {
            onBanksReceived(it)
        })
    }
}
