/*
 * Shows the crypto wallet list inside a parent fragment and lets the user re-sort it with three
 * sort buttons. Each click goes through applySort, which redraws the arrows, stores the chosen
 * field and direction as text in ClientRepository, and replaces the shared cryptoWallets list with
 * the view model's sorted result. Two other buttons post a sticky event carrying the current list,
 * then open either the wallet order screen or the currency search screen. The event is always
 * posted before the screen is replaced. The sort state lives only in this fragment's fields, so it
 * starts again at date/true each time the fragment is created.
 */
package app.wallet.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.CryptoWalletBinding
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

class CryptoWalletFragment : BaseFragment<CryptoWalletBinding>(R.layout.fragment_crypto_wallet) {

    private val clientRepository: ClientRepository by inject()
    /**
     * Scoped to the parent fragment, so this fragment reads and writes the same view model
     * instance as its host.
     */
    private val parentViewModel: WalletHomeViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    // Default sort: recent transactions
    private var sortType: String = "date"
    /**
     * True is the starting direction, and applySort flips it only when the same field is picked
     * twice in a row.
     */
    private var sortDirection: Boolean = true
    /**
     * Holds the last sortType and direction, and its toString text is what the repository stores.
     */
    private var cryptoFilterSave = HashMap<String, Any>()


    /**
     * Sets the localized labels, then wires each button to applySort with its own field key:
     * "date", "CREATION" or "BALANCE".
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
     * Starting from date/true, a tap on recent transactions gives date/false, and a later tap on
     * balance gives BALANCE/false, because a new field keeps the current direction.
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

        // This must run after the comparison above, or every tap would count as a repeat and flip
        // the direction.
        sortType = type

        cryptoFilterSave["sortType"] = type
        cryptoFilterSave["direction"] = sortDirection

        // Stores the order as the HashMap's toString text, for example {sortType=BALANCE,
        // direction=false} with the key order chosen by HashMap, and empties cryptoWalletRearrange
        // on every sort.
        clientRepository.cryptoWalletOrder = cryptoFilterSave.toString()
        clientRepository.cryptoWalletRearrange = ""

        // sortWallets gets the order string that was just stored. cryptoWallets must already hold
        // a list, because a null value throws at the !! operator.
        parentViewModel.cryptoWallets.value = parentViewModel.sortWallets(clientRepository.cryptoWalletOrder,parentViewModel.cryptoWallets.value!!)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Gives the data-binding layout this fragment, the localized strings and the shared
            // view model.
            fragment = this@CryptoWalletFragment
            labels = Localization.t
            walletHomeViewModel = parentViewModel

            // The cast requires cryptoWallets to hold an ArrayList, and the event is tagged
            // "crypto".
            btnSwitchLayout.setThrottledClickListener(disposables = disposables) {
                EventBus.postSticky(
                    WalletReOrder(
                        parentViewModel.cryptoWallets.value as ArrayList<WalletData>,
                        "crypto"
                    )
                )

                replaceFragment(fragment = WalletOrderFragment())
            }

            // Posts the flag true, "crypto" and the current list, which may be null, before
            // opening the search screen.
            pendingSort.setThrottledClickListener(disposables = disposables) {
                EventBus.postSticky(
                    CurrencyTypeEvent(
                        true,
                        "crypto",
                        parentViewModel.cryptoWallets.value
                    )
                )
                replaceFragment(fragment = CurrencySearchFragment())
            }

            // Runs last, after the binding variables have been set.
            bindSortButtons()
        }

    }
}
