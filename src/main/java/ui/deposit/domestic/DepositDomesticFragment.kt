/*
 * Shows the domestic bank wire deposit screen. onCreate asks the view model to load the deposit
 * summary, and onViewCreated binds the layout to the view model, sets the toolbar title and wires
 * the back and title clicks. A title click asks the view model for an SSO URL for the domestic
 * transfer path, and the observer registered afterwards opens each URL that arrives.
 */
package ui.deposit.domestic

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.welreren.app.welreren.R
import app.databinding.AbstractHistoryBinding
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import com.welreren.app.welreren.data.model.Localization
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Domestic bank wire deposit funds screen with summary and navigation.
 */
class DepositDomesticFragment :
    BaseFragment<AbstractHistoryBinding>(R.layout.fragment_deposit_domestic) {

    private val viewModel: DepositDomesticViewModel by viewModel()

    private fun observeSsoUrl() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so a destroyed view
        // stops receiving URLs and a recreated one registers anew.
        viewModel.ssoUrlData.observe(viewLifecycleOwner) { url ->
            openUrl(url)
        }
    }

    private fun openUrl(url: String) {
        // ACTION_VIEW lets the system pick an app for the URL's scheme; startActivity throws if no
        // activity can handle it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // The lifecycle owner lets layout binding expressions refresh when observed values
            // change.
            lifecycleOwner = this@DepositDomesticFragment
            translations = Localization.t


            viewModel = this@DepositDomesticFragment.viewModel

            logScreenView("DomesticBankWire")

            binding.mToolbar.binding.titleLabel.text =
                Localization.t["domestic_bank_wire_deposit"].toString()


            binding.mToolbar.setStartImgClickListener {
                navigateBack()
            }

            // Throttling limits how many SSO requests rapid taps can start.
            mTitle.setThrottledClickListener(disposables = disposables) {
                lifecycleScope.launch {
                    this@DepositDomesticFragment.viewModel.fetchSsoUrl("/money_in/domestic_transfer")
                }
            }

        }

        observeSsoUrl()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onViewCreated runs the summary request once per fragment
        // instance, not on each view recreation.
        lifecycleScope.launch {
            viewModel.getDepositSummary()
        }
    }


}
