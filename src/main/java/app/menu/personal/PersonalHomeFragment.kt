/*
 * Shows the personal-settings menu and opens the matching screen when an entry is tapped,
 * revealing only the entries that the injected MenuInfo lists under personal. On view creation it
 * fills the binding, reveals those entries and colors the status labels from AccountStatue.status.
 * For each status that is "pending", it asks HomeViewModel to recheck it before restyling the
 * label. An AnimUnVerified event toggles the animated unverified banner, and every CardResult
 * event restyles the labels. All Rx subscriptions and throttled clicks are kept in the base
 * class's disposables.
 */
package app.menu.personal

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.AccountStatue
import com.welreren.app.welreren.data.model.CountryInfo
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.MenuInfo
import com.welreren.app.welreren.data.model.UserInfo
import app.base.BaseFragment
import app.creditcard.CreditCardFragment
import app.databinding.ProfileBinding2
import app.dialog.applyStatusStyle
import app.dialog.setThrottledClickListener
import app.ui.EventBus
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import phone.update.PhoneNumberUpdateFragment
import ui.home.CardResult
import ui.home.HomeViewModel

class PersonalHomeFragment : BaseFragment<ProfileBinding2>(R.layout.fragment_personal) {
    private val viewModel: HomeViewModel by viewModel()
    private val menuInfo: MenuInfo by inject()

    companion object {
        // Lives in the companion, so it takes the binding and fragment explicitly. A true flag
        // shows the banner and starts anim_personal after a 200 ms offset; a false flag sets GONE,
        // so the banner takes no layout space.
        private fun updateUnverifiedView(
            binding: ProfileBinding2,
            fragment: PersonalHomeFragment,
            state: AnimUnVerified
        ) {
            if (state.isFromMainFragments) {
                binding.unverifiedView.visibility = View.VISIBLE
                val anim =
                    AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.anim_personal)
                anim.startOffset = 200
                binding.unverifiedView.startAnimation(anim)
            } else {
                binding.unverifiedView.visibility = View.GONE
            }
        }

        // The event's contents are not read; any CardResult just restyles the three status labels
        // from the shared AccountStatue.status.
        private fun onStatusUpdated(result: CardResult, fragment: PersonalHomeFragment) {
            fragment.showStatusColors()
        }
    }

    private fun applyMenuVisibility() {

        // Only makes entries visible and never hides one. Names other than the four handled are
        // ignored, and a null personal() or children list leaves every entry as the layout
        // declares it.
        menuInfo.personal()?.children?.forEach { personal ->
            when (personal.name) {
                "poa" -> {
                    binding.poaLayout.visibility = View.VISIBLE
                }

                "ple" -> {
                    binding.pleLayout.visibility = View.VISIBLE
                }

                "creditCard" -> {
                    binding.cardScanLayout.visibility = View.VISIBLE

                }

                "phone" -> {
                    binding.phoneLayout.visibility = View.VISIBLE
                }
            }

        }

        disposables.add(
            EventBus.observeSticky(AnimUnVerified::class.java).subscribe { result ->
                updateUnverifiedView(binding, this, result)
            }
        )
    }

    /**
     * The phone entry has no status label, so only these three are styled.
     */
    private fun showStatusColors() {
        binding.let { binding ->
            applyStatusStyle(binding.poaStatus, AccountStatue.status.poaStatus, requireActivity())
            applyStatusStyle(binding.pleStatus, AccountStatue.status.pleStatus, requireActivity())
            applyStatusStyle(
                binding.cardScanStatus,
                AccountStatue.status.creditCardStatus,
                requireActivity()
            )

        }
    }

    private fun checkPendingStatuses() {
        // Statuses are turned into strings, so a null status becomes "null" and is never polled;
        // the second argument is the type passed to checkApprovalStatus.
        pollPendingStatus("${AccountStatue.status.poaStatus}", "poa", binding.poaStatus)
        pollPendingStatus("${AccountStatue.status.pleStatus}", "ple", binding.pleStatus)
        pollPendingStatus(
            "${AccountStatue.status.creditCardStatus}",
            "credit_card",
            binding.cardScanStatus
        )
    }

    private fun pollPendingStatus(
        status: String, type: String, textView: TextView
    ) {
        // Any value other than exactly "pending" returns without work; a match launches in
        // lifecycleScope, which is cancelled when the fragment's lifecycle is destroyed.
        if (status == "pending") {
            // refresh the pending status first, then restyle the label
            lifecycleScope.launch {
                // The inner launch is joined, so restyling runs only after checkApprovalStatus returns.
                // The label is styled with the status captured before the call, not a refreshed
                // one.
                launch { viewModel.checkApprovalStatus(type) }.join()
                applyStatusStyle(
                    textView,
                    status,
                    requireActivity()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.lifecycleOwner = this
        binding.translations = Localization.t
        // The title is set only when the user has a nationality and CountryInfo holds a country
        // with that code; otherwise it keeps its previous value.
        UserInfo.userInfo?.personal?.nationality?.let { nationality ->
            CountryInfo.countryInfo.find { it.code == nationality }?.let { binding.title = it.name }
        }

        applyMenuVisibility()
        // Labels get colors from the current statuses before pending ones are rechecked, so the
        // screen is styled while polling runs.
        showStatusColors()
        checkPendingStatuses()
        binding.toolbar.binding.titleLabel.text = "${Localization.t["personal"]}"
        binding.toolbar.setStartImgClickListener { navigateBack() }
        // Throttled listeners register with disposables, so they are released together with the
        // event subscriptions.
        binding.poaLayout.setThrottledClickListener(disposables = disposables) {
            replaceFragment(PoaFragment())
        }
        binding.pleLayout.setThrottledClickListener(disposables = disposables) {
            replaceFragment(PleFragment())
        }
        binding.cardScanLayout.setThrottledClickListener(disposables = disposables) {
            replaceFragment(CreditCardFragment())
        }

        binding.phoneLayout.setThrottledClickListener(disposables = disposables) {
            replaceFragment(PhoneNumberUpdateFragment())
        }

        // Subscriptions go into disposables, so their lifetime follows that container.
        disposables.add(
            EventBus.observe(CardResult::class.java).subscribe { result ->
                onStatusUpdated(result, this)
            }
        )
    }
}
