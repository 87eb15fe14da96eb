/*
 * Runs a screen where the user enters an email, sends it, types a six-digit code that is checked
 * automatically, then sets a password to enable two-factor before moving to the home screen.
 * onViewCreated wires input listeners that call the view model, and observeViewModel routes its
 * error, verified and enableResult values back to the views. LoadingDialog is shown before the
 * email and code calls and dismissed on an error or a successful verification. Text-change
 * subscriptions and throttled clicks share the disposables container.
 */
package emailauth

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization

import app.dialog.hideKeyboard
import app.dialog.setLightStatusBar
import app.dialog.setSoftInputPan
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.databinding.CurrencyFormBinding
import app.ui.LoadingDialog
import app.ui.isValidEmail
import app.base.BaseFragment
import ui.home.HomeFragment

import com.jakewharton.rxbinding4.widget.textChanges
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailAuthFragment : BaseFragment<CurrencyFormBinding>(R.layout.fragment_email_auth) {

    private val viewModel : EmailAuthViewModel by viewModel()
    private fun observeViewModel() {
        val binding = binding
        viewModel.run {
            // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
            // destroyed.
            error.observe(viewLifecycleOwner, { showEmailError(binding, it) })
            verified.observe(viewLifecycleOwner, { onVerifiedChanged(binding, it) })
            enableResult.observe(viewLifecycleOwner, { navigateToNextStep(it) })
        }
    }

    /**
     * Two known error keys also mark a specific field, but every error, those two included, is
     * shown in a dialog using the text Localization.t holds for that key.
     */
    private fun showEmailError(binding: CurrencyFormBinding,errorMsg:String?){
        LoadingDialog.dismiss()
        when(errorMsg) {
            "rest_api_invalid_otp_code" -> binding.amountLayout.error = Localization.t["validation_invalid_code"]
            "rest_api_password_does_not_match" -> binding.totalLayout.error = Localization.t["invalid_password"]
            else -> {}
        }
        showMessageDialog(Localization.t[errorMsg].toString())
    }

    /**
     * Only true is handled; false leaves the layout as it is, including any earlier helper text.
     */
    private fun onVerifiedChanged(binding: CurrencyFormBinding,verified:Boolean) {
        if (verified) {
            setSoftInputResize()
            LoadingDialog.dismiss()
            binding.amountLayout.helperText = Localization.t["validation_code_verified"]
            binding.feeLayout.boxBackgroundColor = ContextCompat.getColor(requireContext(), R.color.whiteTwo)
            binding.amountLayout.boxBackgroundColor = ContextCompat.getColor(requireContext(), R.color.whiteTwo)
        }
    }

    /**
     * The emitted value is ignored; any enableResult emission opens HomeFragment and clears the
     * back stack, so Back cannot return here.
     */
    private fun navigateToNextStep(x:Any?){
        replaceFragment(fragment = HomeFragment(), addToBackStack = false, clearBackStack = true)
    }

    private fun updateSendButton(binding: CurrencyFormBinding,s:CharSequence?){
        // Reads the field itself rather than the emitted text s.
        binding.btnSend.isEnabled = isValidEmail(binding.etEmail.text.toString())
    }

    private fun onCodeTextChanged(binding: CurrencyFormBinding,s:CharSequence?){
        // Fires only at exactly six characters, so typing a seventh does nothing, while deleting a
        // digit and retyping it verifies again.
        if (binding.etCode.text.toString().length == 6)
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                viewModel.verifyFromEmail(binding.etCode.text.toString())
            }
    }

    private fun updateSubmitButton(binding: CurrencyFormBinding,s:CharSequence?){
        // Enabled from eight characters up: 7 characters stay disabled, 8 enable.
        binding.btnSubmit.isEnabled = binding.etPsd.text.toString().length > 7
    }

    private fun onPasswordEditorAction(binding: CurrencyFormBinding,v: TextView?,actionId:Int,event: KeyEvent?): Boolean{
        // While submit is enabled the editor action is consumed even if it is not DONE, though
        // only DONE calls enableTwoFactor; when disabled, false lets the default handling run.
        return if(binding.btnSubmit.isEnabled){
            if (actionId == EditorInfo.IME_ACTION_DONE)
                lifecycleScope.launch {
                    viewModel.enableTwoFactor()
                }
            true
        } else false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.run {
            feeSummary = this@EmailAuthFragment
            viewModel = this@EmailAuthFragment.viewModel
            setTexts(Localization.t)
            setSoftInputPan()
            setLightStatusBar(view)
            toolbar.binding.titleLabel.setText(Localization.t["email"].toString())
            toolbar.setStartImgClickListener{ hideKeyboard() }

            // skip(1) drops the initial value emitted on subscription
            disposables.add(etEmail.textChanges().skip(1).subscribe {
                updateSendButton(binding,it)
            })

            // Throttled so a quick double tap does not send the email twice.
            btnSend.setThrottledClickListener(disposables = disposables) {
                lifecycleScope.launch {
                    LoadingDialog.show(requireActivity())
                    this@EmailAuthFragment.viewModel.saveFormEmail(etEmail.text.toString())
                }
            }

            disposables.add(etCode.textChanges().skip(1).subscribe {
                onCodeTextChanged(binding,it)
            })

            disposables.add(etPsd.textChanges().skip(1).subscribe {
                updateSubmitButton(binding,it)
            })

            etPsd.setOnEditorActionListener { v, actionId, event ->
                onPasswordEditorAction(binding,v, actionId, event)
            }
            btnSubmit.setThrottledClickListener(disposables = disposables) {
                // Unlike the send and code paths, no LoadingDialog is shown here.
                lifecycleScope.launch {
                    this@EmailAuthFragment.viewModel.enableTwoFactor()
                }
            }
        }
        // Called after the listeners are set up, so view-model results find the views already
        // configured.
        observeViewModel()
    }
}
