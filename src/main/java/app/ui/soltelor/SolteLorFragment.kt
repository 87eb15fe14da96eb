/*
 * Hosts the card screen: each resume loads the card status through SolteLorViewModel, and a status
 * observer toggles the approved panel and the request button. Button taps open the detail, request
 * or transfer screens, or an external card-management page. Two EventBus subscriptions react when
 * the request or transfer flow finishes. Each one pops that flow off the activity back stack, then
 * either reloads the status and shows a message or shows a receipt sheet.
 */
package app.ui.soltelor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.SummaryBinding3
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.model.account.TransferFundFragment
import app.repository.ClientRepository
import app.ui.EventBus
import app.ui.LoadingDialog
import app.ui.ReceiptBottomSheet
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import soltelor.request.SolteLorRequest1Fragment

class SolteLorFragment : BaseFragment<SummaryBinding3>(R.layout.fragment_stic_card) {
    private val viewModel: SolteLorViewModel by viewModel()
    /**
     * Keeps the screen-view event to the first resume of this fragment instance.
     */
    private var firstResume = true
    private val clientRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ClientRepository>() }
    /**
     * Starts true, so the first resume shows the loading dialog; the view model's load dismisses
     * it after each fetch.
     */
    var needsRefresh: Boolean = true

    override fun onResume() {
        super.onResume()
        // loadSolteLor runs on every resume, but the loading dialog is shown only while
        // needsRefresh is true.
        lifecycleScope.launch {
            if (needsRefresh) {
                LoadingDialog.show(requireActivity())
                needsRefresh = false
            }
            // lifecycleScope ties this coroutine to the fragment, so a pending load is cancelled
            // when the fragment is destroyed.
            viewModel.loadSolteLor()
        }
        if (firstResume) {
            logScreenView("SolteLor")
            firstResume = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.setStrings(Localization.t)
        binding.setViewModel(viewModel)

        binding.layoutNoSolteLor.btnQuestionMark.setThrottledClickListener(disposables = disposables) { replaceFragment(fragment = CardDetailFragment()) }
        binding.btnRequestCard.setThrottledClickListener(disposables = disposables) { replaceFragment(fragment = SolteLorRequest1Fragment()) }
        binding.btnManageCard.setThrottledClickListener(disposables = disposables) {
            val customUrl = "prepaid.33prepaid.com/member/elogin.jsp"
            // Opens the card management page in whichever installed app handles ACTION_VIEW for
            // https links.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://$customUrl")))
        }
        binding.btnTransferFunds.setThrottledClickListener(disposables = disposables) { replaceFragment(fragment = TransferFundFragment()) }
        observeViewModel()
    }

    private fun observeViewModel() {
        // These subscriptions go into the same disposables collection as the throttled click
        // listeners.
        disposables.add(EventBus.observe(CardRequestedEvent::class.java).subscribe {
            // The inclusive flag pops the request flow's own entry too.
            requireActivity().supportFragmentManager.popBackStack(SolteLorRequest1Fragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            lifecycleScope.launch { viewModel.loadSolteLor() }
            showMessageDialog(Localization.t["card_requested"].toString())
        })

        disposables.add(EventBus.observe(NavigationDestination::class.java).subscribe {
            // Removes the transfer flow, including its own entry, before the receipt sheet shows
            // the event's top-up summary.
            requireActivity().supportFragmentManager.popBackStack(TransferFundFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val df = ReceiptBottomSheet()
            df.topupSummary = it.topupSummary
            df.show(requireActivity().supportFragmentManager, "df")
        })

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment object lives on.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                "active" -> {
                    binding.solteLorApproved.visibility = View.VISIBLE
                    binding.btnRequestCard.isEnabled = false
                    binding.btnRequestCard.visibility = View.GONE
                }
                "terminated", "rejected", "none" -> {
                    binding.solteLorApproved.visibility = View.GONE
                    binding.btnRequestCard.isEnabled = true
                    binding.btnRequestCard.visibility = View.VISIBLE
                    binding.btnRequestCard.text = Localization.t["request_card"]
                }
                else -> {
                    // Any status not matched above leaves the button visible but disabled as a
                    // progress label; "shipping" shows the on-the-way text and every other value
                    // shows the under-review text.
                    binding.solteLorApproved.visibility = View.GONE
                    binding.btnRequestCard.isEnabled = false
                    binding.btnRequestCard.visibility = View.VISIBLE
                    binding.btnRequestCard.text = when(status) {
                        "shipping" -> Localization.t["card_on_the_way"]
                        else -> Localization.t["card_under_review"]
                    }
                }
            }
        }
    }

}
