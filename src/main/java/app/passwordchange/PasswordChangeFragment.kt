/*
 * A password-change screen collects the current password and a new password typed twice. It
 * enables Next only when all three fields are filled, the two new entries match, and the new
 * password passes four rules from checkPasswordRules. Each field's text-change stream calls a
 * handler that recomputes the button state. The new-password handler also tints four rule
 * indicators and updates the rulesSatisfied flag that the button check reads. Next posts a
 * PasswordChangeRequest and moves to PasswordChangeConfirmFragment, while a NavigationEvent pops
 * the back stack through this fragment's entry.
 */
package app.passwordchange

import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import app.base.BaseFragment
import app.databinding.ConvertDetailBinding
import app.dialog.applySelectedTint
import app.dialog.hideKeyboard
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.ui.EventBus
import app.ui.checkPasswordRules
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import ui.home.PasswordChangeRequest
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordChangeFragment : BaseFragment<ConvertDetailBinding>(R.layout.fragment_password_change) {

    private val viewModel: PasswordChangeViewModel by viewModel()
    /**
     * Only onNewPasswordChanged writes this, and only when the new field is non-blank. Blanking
     * the field keeps the old value, but the button stays disabled because a blank new password
     * already fails the check.
     */
    private var rulesSatisfied = false

    /**
     * Example: current "x", new and confirm both "Abc12345", with rulesSatisfied true, enables the
     * button. Confirm "Abc1234" disables it whatever the rules say.
     */
    private fun updateSubmitButton() {
        val currentPassword = binding.editCurrentPsd.etEdit.text.toString()
        val newPassword = binding.editNewPsd.etEdit.text.toString()
        val confirmPassword = binding.editConfirmPsd.etEdit.text.toString()

        binding.btnNext.isEnabled = currentPassword.isNotBlank() &&
                newPassword.isNotBlank() && confirmPassword.isNotBlank() &&
                newPassword == confirmPassword && rulesSatisfied
    }

    // Sends the entered passwords on and opens the next step
    private class NextClickListener(
        private val binding: ConvertDetailBinding,
        private val fragment: PasswordChangeFragment
    ) : (View) -> Unit {
        /**
         * Text is read at click time rather than cached. The confirm field is not sent because the
         * enable check already forced it to equal the new one. The request is posted before the
         * replacement so it exists when the next fragment starts.
         */
        override fun invoke(view: View) {
            EventBus.postSticky(
                PasswordChangeRequest(
                    current = binding.editCurrentPsd.etEdit.text.toString(),
                    new = binding.editNewPsd.etEdit.text.toString()
                )
            )
            fragment.hideKeyboard()
            fragment.replaceFragment(fragment = PasswordChangeConfirmFragment())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The local copy lets the listeners and subscriptions below capture this binding instance
        // rather than reading the property later.
        val binding = binding

        // Bind the lifecycle and the localized strings to the layout
        binding.lifecycleOwner = this@PasswordChangeFragment
        binding.setLocalization(Localization.t)

        setSoftInputResize()

        binding.toolbar.binding.titleLabel.text = Localization.t["password"].toString()
        binding.toolbar.setStartImgClickListener {
            navigateBack()
        }

        // The password input type first: it sets its own typeface and masking, which the lines
        // below then replace.
        val passwordType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.editCurrentPsd.etEdit.inputType = passwordType
        binding.editNewPsd.etEdit.inputType = passwordType
        binding.editConfirmPsd.etEdit.inputType = passwordType

        val mediumFont = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)
        binding.editCurrentPsd.etEdit.typeface = mediumFont
        binding.editCurrentPsd.etEdit.transformationMethod = PasswordTransformationMethod()
        binding.editNewPsd.etEdit.typeface = mediumFont
        binding.editNewPsd.etEdit.transformationMethod = PasswordTransformationMethod()
        binding.editConfirmPsd.etEdit.typeface = mediumFont
        binding.editConfirmPsd.etEdit.transformationMethod = PasswordTransformationMethod()

        // Ask the keyboard to start in English input mode on password fields
        binding.editCurrentPsd.etEdit.setPrivateImeOptions("defaultInputmode=english;")
        binding.editNewPsd.etEdit.setPrivateImeOptions("defaultInputmode=english;")
        binding.editConfirmPsd.etEdit.setPrivateImeOptions("defaultInputmode=english;")

        // skip(1) is applied to each field's change stream before any callback runs, and every
        // subscription goes into the shared disposable so it ends with the fragment.
        disposables.add(
            binding.editCurrentPsd.etEdit.textChanges()
                .skip(1)
                .subscribe { onCurrentPasswordChanged(it) }
        )

        // textChanges emits the current text on subscribe. skip(1) drops that emission, so no rule
        // tints or button state are computed until the user edits a field.
        disposables.add(
            binding.editNewPsd.etEdit.textChanges()
                .skip(1)
                .subscribe { onNewPasswordChanged(binding, it) }
        )

        disposables.add(
            binding.editConfirmPsd.etEdit.textChanges()
                .skip(1)
                .subscribe { onConfirmPasswordChanged(it) }
        )

        // The throttled listener is tied to the same disposables, so its subscription ends with
        // the other streams.
        binding.btnNext.setThrottledClickListener(
            disposables = disposables,
            onClickListener = NextClickListener(binding, this@PasswordChangeFragment)
        )
        subscribeEvents()
    }

    private fun onCurrentPasswordChanged(it: CharSequence?) {
        updateSubmitButton()
    }

    private fun onNewPasswordChanged(
        binding: ConvertDetailBinding,
        it: CharSequence?,
    ) {
        // When the new field is blank, all four indicators return to the unmet tint. psdValidGroup
        // visibility and rulesSatisfied are left as they were.
        if (binding.editNewPsd.etEdit.text.isNullOrBlank()) {
            applySelectedTint(requireActivity(), binding.lowCase, binding.lowCaseImg, false)
            applySelectedTint(requireActivity(), binding.upperCase, binding.upperCaseImg, false)
            applySelectedTint(requireActivity(), binding.numberCase, binding.numberCaseImg, false)
            applySelectedTint(requireActivity(), binding.lengthCase, binding.lengthCaseImg, false)
        } else {
            // This branch runs only for non-blank text, so the group becomes visible here.
            binding.psdValidGroup.visibility =
                if (binding.editNewPsd.etEdit.text.toString().isNotBlank()) View.VISIBLE else View.GONE

            val rules = checkPasswordRules(
                binding.editNewPsd.etEdit.text.toString()
            )

            // The !! assertions require checkPasswordRules to return all four keys. A missing key
            // throws inside the subscriber.
            applySelectedTint(requireActivity(), binding.lowCase, binding.lowCaseImg, rules["pw_rule_lower"]!!)
            applySelectedTint(requireActivity(), binding.upperCase, binding.upperCaseImg, rules["pw_rule_upper"]!!)
            applySelectedTint(requireActivity(), binding.numberCase, binding.numberCaseImg, rules["pw_rule_number"]!!)
            applySelectedTint(requireActivity(), binding.lengthCase, binding.lengthCaseImg, rules["pw_rule_length"]!!)

            // All four rules must hold. For example, a password missing only a digit tints that
            // indicator as unmet and leaves the button disabled.
            rulesSatisfied = rules["pw_rule_lower"]!! &&
                    rules["pw_rule_upper"]!! &&
                    rules["pw_rule_number"]!! &&
                    rules["pw_rule_length"]!!
        }
        // Runs in both branches, so the button also reacts to the new field being cleared.
        updateSubmitButton()
    }

    private fun onConfirmPasswordChanged(it: CharSequence?) {
        updateSubmitButton()
    }

    private fun subscribeEvents() {
        disposables.add(
            EventBus.observe(NavigationEvent::class.java)
                .subscribe { navigateOnEvent(this@PasswordChangeFragment, it) }
        )
    }

    /**
     * The fragment argument is always this fragment, passed in from subscribeEvents.
     */
    private fun navigateOnEvent(fragment: PasswordChangeFragment, event: NavigationEvent) {
        // Pops back to the entry tagged with this class's simple name; the inclusive flag also
        // removes that entry, leaving the password flow entirely.
        fragment.requireActivity().supportFragmentManager.popBackStack(PasswordChangeFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
