/*
 * Shows the fiat wallet list inside a parent fragment and sorts it by recent transactions,
 * creation date or balance. A tap on a sort button calls applySort, which updates the arrows,
 * writes the order text to ClientRepository and swaps fiatWallets for the view model's sorted
 * result. emptyContainer and sortIcon each post a sticky event tagged "fiat" with the current list
 * before replacing this screen. sortIcon opens the order screen and sortIcon opens the search
 * screen in that order: emptyContainer goes to the order screen, sortIcon to the search screen.
 * The sort state resets to date/true whenever the fragment is recreated.
 */
package app.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.SortingListBinding
import app.dialog.setThrottledClickListener
import app.repository.ClientRepository
import app.ui.EventBus
import app.wallet.order.WalletOrderFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.WalletData
import com.welreren.app.welreren.widget.SortingBtn
import org.koin.core.component.inject
import search.CurrencySearchFragment
import search.CurrencyTypeEvent

class FiatWalletFragment : BaseFragment<SortingListBinding>(R.layout.fragment_e_wallet) {

    private val clientRepository: ClientRepository by inject()
    /**
     * Uses the parent fragment as the owner, so the host and this fragment share one
     * WalletHomeViewModel.
     */
    private val parentViewModel: WalletHomeViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    // Default sort: recent transactions
    private var sortType: String = "date"
    /**
     * A repeated tap on the current field flips this value, and a tap on a new field keeps it.
     */
    private var sortDirection: Boolean = true
    /**
     * Its toString text becomes fiatWalletOrder.
     */
    private var fiatFilterSave = HashMap<String, Any>()

    /**
     * Labels come from Localization.t, and each button passes its fixed key to applySort.
     */
    private fun bindSortButtons() {
        binding.transactionSort.binding.label.text = Localization.t["recent_transaction"].toString()
        binding.creationSort.binding.label.text = Localization.t["creation_date"].toString()
        binding.balanceSort.binding.label.text = Localization.t["balance"].toString()

        binding.transactionSort.apply {
            setOnClickListener {
                applySort(this, "date")

            }
        }
        binding.creationSort.apply {
            setOnClickListener {
                applySort(this, "CREATION")
            }
        }
        binding.balanceSort.apply {
            setOnClickListener {
                applySort(this, "BALANCE")
            }
        }
    }

    /**
     * If the state is BALANCE/true, a balance tap gives BALANCE/false and a creation tap then
     * gives CREATION/false.
     */
    private fun applySort(button: SortingBtn, type: String) {
        binding.transactionSort.run { clearArrowColors() }
        binding.creationSort.run { clearArrowColors() }
        binding.balanceSort.run { clearArrowColors() }
        // same field clicked again → toggle direction
        sortDirection = if (sortType == type) !sortDirection else sortDirection

        button.apply {
            setSortingDirection(sortDirection)
        }

        // Updated only after the comparison, so the next call can tell whether the same field was
        // tapped again.
        sortType = type

        fiatFilterSave["sortType"] = type
        fiatFilterSave["direction"] = sortDirection

        // Also sets fiatWalletRearrange to an empty string each time.
        clientRepository.fiatWalletOrder = fiatFilterSave.toString()
        clientRepository.fiatWalletRearrange = ""

        // Throws if fiatWallets holds null, and otherwise publishes the list sorted according to
        // the stored order text.
        parentViewModel.fiatWallets.value =
            parentViewModel.sortWallets(
                clientRepository.fiatWalletOrder,
                parentViewModel.fiatWallets.value!!
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Exposes the fragment, the strings and the view model to the layout.
            fragment = this@FiatWalletFragment
            values = Localization.t
            viewModel = parentViewModel

            // Opens the order screen with the fiat list, which must be an ArrayList for the cast
            // to succeed.
            emptyContainer.setThrottledClickListener(disposables = disposables) {
                EventBus.postSticky(
                    WalletReOrder(
                        parentViewModel.fiatWallets.value as ArrayList<WalletData>,
                        "fiat"
                    )
                )

                replaceFragment(fragment = WalletOrderFragment())
            }

            // Opens currency search with the flag true, "fiat" and the current list.
            sortIcon.setThrottledClickListener(disposables = disposables) {
                EventBus.postSticky(
                    CurrencyTypeEvent(
                        true,
                        "fiat",
                        parentViewModel.fiatWallets.value
                    )
                )
                replaceFragment(fragment = CurrencySearchFragment())
            }

            // Wired after the binding variables are set.
            bindSortButtons()
        }

    }
}
