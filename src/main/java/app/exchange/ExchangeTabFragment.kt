package app.exchange

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.databinding.WithdrawOptionsBinding
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.menu.personal.AnimUnVerified
import app.menu.personal.PersonalHomeFragment
import app.ui.EventBus
import app.withdrawal.InitialLoadEvent
import app.withdrawal.WithdrawalBankListFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Child
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.MenuInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import ui.withdrawal.crypto.WithdrawalCryptoFragment

/**
 * The withdrawal page of Home: one button per child of the "withdrawals" menu (crypto, domestic
 * and international bank wire), or the submit-document announce when the menu has no such entry.
 */
class ExchangeTabFragment : BaseFragment<WithdrawOptionsBinding>(R.layout.fragment_withdrawal) {

    private val viewModel: BankPresenter by viewModel()
    private val menuInfo: MenuInfo by inject()

    /**
     * Empty unless the menu has a "withdrawals" entry; then it holds that entry's children in menu
     * order.
     */
    private var children = arrayListOf<Child>()

    private var firstVisit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val items = menuInfo.items.find { it.name == "withdrawals" }
        if (items != null) {
            // Set before the view binds the presenter, so the first bind already shows the buttons
            // instead of the announce.
            viewModel.announceHidden.value = true
            children = items.children
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the binding observe the presenter's values for as long as this fragment lives.
        binding.lifecycleOwner = this
        binding.setPresenter(viewModel)
        binding.setExtras(Localization.t)
        // announceHidden is only set true in onCreate when the menu has a "withdrawals" entry, so
        // children is filled before this runs; otherwise only the document-submit path is wired.
        if (viewModel.announceHidden.value == true) {
            // Each child picks its button by name, so menu order does not decide which button
            // shows.
            for (i in children.indices) {
                setupMenuItem(i)
            }
        } else {
            // textFirst of the announce layout is its submit-document button.
            binding.titleView.textFirst.setThrottledClickListener(disposables = disposables) {
                // Posted sticky so PersonalHomeFragment finds it when it is created by the replace
                // below.
                EventBus.postSticky(AnimUnVerified(true))
                replaceFragment(fragment = PersonalHomeFragment())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged once per fragment instance, not on every resume.
        if (firstVisit) {
            logScreenView("WithdrawalMenu")
            firstVisit = false
        }
    }

    /**
     * Only buttons named among the children are made visible. A name listed twice wires the same
     * button again.
     */
    private fun setupMenuItem(position: Int) = with(binding) {
        // Names outside these three are ignored and their buttons keep their layout visibility.
        when (children[position].name) {
            "crypto" -> {
                button1.root.visibility = View.VISIBLE
                button1.iconImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bitcoin)
                button1.root.setThrottledClickListener(disposables = disposables) {
                    replaceFragment(fragment = WithdrawalCryptoFragment())
                }
            }
            "domestic" -> {
                button2.root.visibility = View.VISIBLE
                button2.iconImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.d_bank_wire)
                button2.root.setThrottledClickListener(disposables = disposables) {
                    openBankList("domestic")
                }
            }
            "international" -> {
                button3.root.visibility = View.VISIBLE
                button3.iconImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.i_bank_wi)
                button3.root.setThrottledClickListener(disposables = disposables) {
                    openBankList("international")
                }
            }
        }
    }

    /** The bank list reads its type from the sticky InitialLoadEvent when it is created. */
    private fun openBankList(bankType: String) {
        // Must be posted before the replace, so the value is there when the list is created.
        EventBus.postSticky(InitialLoadEvent(bankType))
        replaceFragment(fragment = WithdrawalBankListFragment())
    }
}
