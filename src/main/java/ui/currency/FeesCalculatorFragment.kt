/*
 * Fee calculator screen that keeps a send code and a receive code, lets the user pick each one
 * through SelectCurrencyFragment, and asks FeesViewModel for a fee simulation. Picking works by
 * key. A header opens the picker with "picker" or "recipient", the picker's adapter posts a
 * CurrencySelectedEvent with that key, and the subscription here stores the code and retitles the
 * matching header. The amount field enables or greys the submit label. A click parses the amount
 * and sends it together with the two header titles.
 */
package ui.currency

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.base.BaseFragment
import app.databinding.JoinFormBinding
import androidx.core.content.ContextCompat
import app.dialog.setThrottledClickListener
import app.event.CurrencySelectedEvent
import app.fees.FeesViewModel
import app.ui.EventBus
import com.welreren.app.welreren.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FeesCalculatorFragment : BaseFragment<JoinFormBinding>(R.layout.fragment_fees_calculator) {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FeesViewModel>()
    }

    /**
     * onViewCreated writes these fields, not the view titles, into the headers each time the view
     * is built.
     */
    private var sendCode = "USD"
    private var receiveCode = "EUR"

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        disposables.add(EventBus.observe(CurrencySelectedEvent::class.java).subscribe {
            // A key other than "picker" or "recipient" changes neither code but still triggers
            // updateFeeSimulate.
            when (it.key) {
                "picker" -> {
                    sendCode = it.code
                    binding.emailHintLayout.setTitle(it.code)
                }
                "recipient" -> {
                    receiveCode = it.code
                    binding.codeLayout.setTitle(it.code)
                }
            }
            viewModel.updateFeeSimulate()
        })
        binding.let { binding ->
            binding.setLifecycleOwner(this)
            binding.setData(viewModel)
            // Last selection, or USD to send and EUR to receive before any selection.
            binding.emailHintLayout.setTitle(sendCode)
            binding.codeLayout.setTitle(receiveCode)
            // Each header passes its own key to the picker, and that key returns in the event to
            // decide which field gets updated.
            binding.emailHintLayout.container.setThrottledClickListener(disposables = disposables) {
                replaceFragment(fragment = SelectCurrencyFragment.newInstance("picker"))
            }
            binding.codeLayout.container.setThrottledClickListener(disposables = disposables) {
                replaceFragment(fragment = SelectCurrencyFragment.newInstance("recipient"))
            }
            binding.smsCodeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Any non-empty text enables the button; text that is not a number is not sent.
                    if (s?.length ?: 0 > 0) {
                        binding.backLabel.isClickable = true
                        binding.backLabel.background = ContextCompat.getDrawable(requireContext(), R.color.orange)
                    } else {
                        // Empty or null text counts as length 0, so the label is made unclickable
                        // and greyed.
                        binding.backLabel.isClickable = false
                        binding.backLabel.background = ContextCompat.getDrawable(requireContext(), R.color.buttonGrey)
                    }
                }
            })
            binding.backLabel.setThrottledClickListener(disposables = disposables) {
                // If the amount fails to parse, for example "12,5" or ".", the click ends without
                // a call. The currency codes are read from the header titles, which the event
                // handler keeps equal to sendCode and receiveCode.
                viewModel.feeSimulate(
                    binding.smsCodeInput.text.toString().toDoubleOrNull() ?: return@setThrottledClickListener,
                    binding.emailHintLayout.titleText.text.toString(),
                    binding.codeLayout.titleText.text.toString()
                )
            }
        }
    }
}
