/*
 * Builds the deposit menu from the injected menu data. onCreate looks up the entry named
 * "deposit", stores its children and turns on the view model's submitEnabled flag, and
 * onViewCreated then wires one row for each known child name. When no such entry exists, the
 * header's first text instead posts AnimUnVerified(true) and leads to the personal home screen.
 * Bank and crypto rows navigate to their own fragments, while card rows ask the view model for a
 * single sign-on URL, and the ssoUrl observer opens whatever URL arrives in an external viewer.
 */
package app.deposit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.BaseTransferBinding
import app.deposit.crypto.CryptoDepositFragment
import app.deposit.international.DepositInternationalFragment
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.menu.personal.AnimUnVerified
import app.menu.personal.PersonalHomeFragment
import app.ui.EventBus
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Child
import com.welreren.app.welreren.data.model.MenuInfo
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import ui.deposit.domestic.DepositDomesticFragment

class DepositFragment : BaseFragment<BaseTransferBinding>(R.layout.fragment_deposit) {

    private val viewModel: DepositViewModel by viewModel()
    private val menuInfo: MenuInfo by inject()

    /**
     * Filled in onCreate, which runs before onViewCreated, so the loop there sees the deposit
     * children; it stays empty when no deposit entry is found.
     */
    private var children = arrayListOf<Child>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.labels = com.welreren.app.welreren.data.model.Localization.t
        // The flag is only set true in onCreate, so this branch means a deposit entry was found;
        // for example, three children produce three setupMenuItem calls.
        if (viewModel.submitEnabled.value == true) {
            for (i in children.indices) {
                setupMenuItem(i)
            }
        } else {
            binding.header.textFirst.setThrottledClickListener(disposables = disposables) {
                EventBus.post(AnimUnVerified(true))
                replaceFragment(PersonalHomeFragment())
            }
        }
        // Card rows trigger fetchSsoUrl, and the URL reaches openUrl only through this observer,
        // which is tied to the view's lifecycle.
        viewModel.ssoUrl.observe(viewLifecycleOwner) { openUrl(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val items = menuInfo.items.find { it.name == "deposit" }
        if (items != null) {
            viewModel.submitEnabled.value = true
            children = items.children
        }
    }

    override fun onResume() {
        super.onResume()
        // firstVisit lives on the fragment instance, so returning to this screen later logs
        // nothing further.
        if (firstVisit) {
            logScreenView("DepositMenu")
            firstVisit = false
        }
    }

    private var firstVisit = true

    /**
     * Each child name maps to one fixed row: crypto to feeRow, domestic to periodRow,
     * international to currencyRow, creditCard to limitRow, unionpay to countryRow. Unknown names
     * leave every row untouched, and a null name throws at the !! check.
     */
    private fun setupMenuItem(position: Int) = with(binding) {
        when (children[position].name!!) {
            "crypto" -> {
                feeRow.root.visibility = View.VISIBLE
                feeRow.iconImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bitcoin)
                feeRow.root.setThrottledClickListener(disposables = disposables) {
                    replaceFragment(CryptoDepositFragment())
                }
            }
            "domestic" -> {
                periodRow.root.visibility = View.VISIBLE
                periodRow.iconImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.d_bank_wire)
                periodRow.root.setThrottledClickListener(disposables = disposables) {
                    replaceFragment(DepositDomesticFragment())
                }
            }
            "international" -> {
                currencyRow.root.visibility = View.VISIBLE
                currencyRow.iconImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.i_bank_wi)
                currencyRow.root.setThrottledClickListener(disposables = disposables) {
                    replaceFragment(DepositInternationalFragment())
                }
            }
            "creditCard" -> {
                limitRow.root.visibility = View.VISIBLE
                limitRow.iconImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.visa_master)
                limitRow.root.setThrottledClickListener(disposables = disposables) {
                    // fetchSsoUrl suspends on the network call, so it runs in a coroutine scoped
                    // to this fragment.
                    lifecycleScope.launch {
                        viewModel.fetchSsoUrl("/money_in/credit_card")
                    }
                }
            }
            "unionpay" -> {
                countryRow.root.visibility = View.VISIBLE
                countryRow.iconImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.unionpay_pay_card)
                countryRow.root.setThrottledClickListener(disposables = disposables) {
                    lifecycleScope.launch {
                        viewModel.fetchSsoUrl("/money_in/unionpay")
                    }
                }
            }
        }
    }

    private fun openUrl(url: String) {
        // Opens the URL with ACTION_VIEW; startActivity throws if no app can handle it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
