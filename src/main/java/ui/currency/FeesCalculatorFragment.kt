package ui.currency

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.base.BaseFragment
import app.databinding.JoinFormBinding
import app.dialog.throttleClicks
import app.event.CurrencySelectedEvent
import app.fees.FeesViewModel
import app.ui.EventBus
import com.welreren.app.welreren.R

class FeesCalculatorFragment : BaseFragment<JoinFormBinding>(R.layout.fragment_fees_calculator) {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        dd.a_2.b(this, FeesViewModel::class, null, null)
    }

    override fun E1(view: View, bundle: Bundle?) {
        super.E1(view, bundle)
        // Selections come back as events tagged with the key passed to SelectCurrencyFragment;
        // keys other than "picker" or "recipient" change no field but still trigger a refresh.
        disposables().d(EventBus.observe(CurrencySelectedEvent::class.java).n {
            when (it.key) {
                "picker" -> viewBinding().picker.setCode(it.code)
                "recipient" -> viewBinding().recipient.setCode(it.code)
            }
            viewModel.refresh()
        })
        viewBinding().let { binding ->
            binding.setLifecycleOwner(this)
            binding.setData(viewModel)
            // Defaults before any selection: USD to send, EUR to receive.
            binding.picker.setCode("USD")
            binding.recipient.setCode("EUR")
            binding.picker.layout.throttleClicks(scope = disposables()) {
                addFragment(fragment = SelectCurrencyFragment.newInstance("picker"))
            }
            binding.recipient.layout.throttleClicks(scope = disposables()) {
                addFragment(fragment = SelectCurrencyFragment.newInstance("recipient"))
            }
            binding.send.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Any non-empty text enables the button, even text that is not a number.
                    if (s?.length ?: 0 > 0) {
                        binding.btnNext.isClickable = true
                        // Colour and clickability are switched together so the button looks
                        // disabled whenever it ignores taps.
                        binding.btnNext.background = be.b_2.a(e0()!!, R.color.orange)
                    } else {
                        binding.btnNext.isClickable = false
                        binding.btnNext.background = be.b_2.a(e0()!!, R.color.buttonGrey)
                    }
                }
            })
            binding.btnNext.throttleClicks(scope = disposables()) {
                viewModel.simulateFee(
                    binding.send.text.toString().toDouble(),
                    binding.picker.txtCode.text.toString(),
                    binding.recipient.txtCode.text.toString()
                )
            }
        }
    }
}
