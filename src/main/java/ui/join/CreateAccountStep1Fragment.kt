/*
 * Runs the first step of account creation. The form collects an email, first and last name, birth
 * date, a password with its confirmation, a nationality and a currency. Every field's text stream
 * goes to a handler that applies that field's input rules and then recomputes whether the next
 * button is enabled. Nationality and currency are picked in separate search fragments, and the
 * picks come back as EventBus events that fill both the field text and its tag. On next, the view
 * model checks that the email is available; if so, the values are packed into a JSONObject, posted
 * sticky as JoinDataEvent, and step two is shown.
 */
package ui.join

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.databinding.DatePickerBinding
import app.databinding.FormBindingBase
import app.dialog.DatePickerListener
import app.dialog.applySelectedTint
import app.dialog.hideKeyboard
import app.dialog.setSoftInputResize
import app.dialog.setStatusBarColor
import app.dialog.setThrottledClickListener
import app.dialog.showDatePickerDialog
import app.dialog.showMessageDialog
import com.jakewharton.rxbinding4.widget.textChanges
import app.ui.EventBus
import app.ui.checkPasswordRules
import app.ui.getAgeFromDate
import app.ui.isAlphaOnly
import app.ui.isValidEmail
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Countries
import com.welreren.app.welreren.data.model.Localization
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.NationTypeEvent
import search.CurrencyTypeEvent
import search.CurrencySearchFragment
import search.NationalitySearchFragment
import search.SelectCurrencyEvent
import search.SelectNationEvent
import ui.login.JoinEvent
import java.util.concurrent.TimeUnit
import app.base.BaseFragment

class CreateAccountStep1Fragment :
    BaseFragment<FormBindingBase>(R.layout.fragment_create_account_step1) {

    private val viewModel: CreateAccountViewModel by viewModel()
    /**
     * Set only by onCountrySelected and sent whole under "nationInfo" on next. It stays null until
     * a nationality event arrives.
     */
    private var selectedCountry: Countries? = null
    /**
     * Written only when the password is non-blank, so clearing the field keeps the last value. The
     * blank-password check in updateNextButtonState still disables the button in that case.
     */
    private var passwordValid: Boolean = false

    private var nationSubscription: Disposable? = null
    private var currencySubscription: Disposable? = null


    /**
     * Creates a fresh pair of bus subscriptions on each onViewCreated, each capturing that view's
     * binding. Disposing them here keeps an old subscriber from writing into a destroyed view.
     */
    public override fun onDestroyView() {
        super.onDestroyView()
        nationSubscription?.dispose()
        currencySubscription?.dispose()
    }


    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding
        // The layout's data-binding expressions read their translated labels from this map.
        b.convertMap = Localization.t
        b.lifecycleOwner = this
        setStatusBarColor(R.color.loginSlate)
        setSoftInputResize()
        bindClicks()
        // Each field's stream is debounced by 1 ms on the main thread. Bursts of changes collapse
        // to the last text, and handlers run where they may touch views. textChanges emits the
        // current text on subscribe, so every handler, and with it updateNextButtonState, runs
        // once when the view is set up.
        binding.etEmail.textChanges()
            .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { text ->
                onEmailChanged(text, b)
            }.addTo(disposables)

        binding.etFirstName.textChanges()
            .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { text ->
                onFirstNameChanged(text, b)
            }.addTo(disposables)

        binding.etLastName.textChanges()
            .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { text ->
                onLastNameChanged(text, b)
            }.addTo(disposables)


        binding.etDateOfBirth.textChanges()
            .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { text ->
                onBirthdayChanged(text, b)
            }.addTo(disposables)

        binding.etPsd.textChanges()
            .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { text ->
                onPasswordChanged(text, b)
            }.addTo(disposables)

        // After the debounce, throttleLatest lets the confirm handler run at most once per 300 ms.
        // It still delivers the latest text at the end of each window, so the last keystroke is
        // always checked.
        binding.etPsdConfirm.textChanges()
            .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .throttleLatest(300, TimeUnit.MILLISECONDS)
            .subscribe { text ->
                onConfirmPasswordChanged(text, b)
            }.addTo(disposables)

        binding.etNationality.textChanges()
            .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { text ->
                onNationalityChanged(text)
            }.addTo(disposables)

        binding.etCurrency.textChanges()
            .debounce(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { text ->
                onCurrencyChanged(text)
            }.addTo(disposables)

        // Returning false from either editor listener lets the default handling of the action run
        // after the keyboard is hidden.
        binding.etPsdConfirm.setOnEditorActionListener { v, actionId, event ->
            onPasswordConfirmEditorAction(v, actionId, event)
        }

        binding.etLastName.setOnEditorActionListener { v, actionId, event ->
            onLastNameEditorAction(v, actionId, event)
        }

        // These two subscriptions are kept in fields and released in onDestroyView rather than
        // added to disposables.
        nationSubscription = EventBus.observe(SelectNationEvent::class.java)
            .subscribe { countryEvent ->
                onCountrySelected(b, countryEvent)
            }

        currencySubscription = EventBus.observe(SelectCurrencyEvent::class.java)
            .subscribe { currencyEvent ->
                onCurrencySelected(b, currencyEvent)
            }

        // The handler reacts to the JoinEvent that onPause posts, restoring the status bar color
        // and the resize input mode.
        EventBus.observe(JoinEvent::class.java)
            .subscribe { action ->
                onThemeChanged(action)
            }.addTo(disposables)
    }

    private fun onEmailChanged(text: CharSequence, binding: FormBindingBase) {
        // Clears the "email not available" error set by the next button, so it disappears as soon
        // as the user edits the address.
        binding.emailLayout.error = null
        updateNextButtonState()
    }

    private fun onFirstNameChanged(text: CharSequence, binding: FormBindingBase) {
        val newText = text.toString()
        // When the text contains a non-letter, one trailing character is removed. setText then
        // emits again, and the removal repeats until the text is letters only or blank.
        removeLastCharacterIfInvalid(newText, binding.etFirstName)
        updateNextButtonState()
    }

    private fun onLastNameChanged(text: CharSequence, binding: FormBindingBase) {
        val newText = text.toString()
        removeLastCharacterIfInvalid(newText, binding.etLastName)
        updateNextButtonState()
    }

    /**
     * A date picked from the dialog arrives here through setText, so the button state follows the
     * chosen date.
     */
    private fun onBirthdayChanged(text: CharSequence, binding: FormBindingBase) {
        updateNextButtonState()
    }

    private fun onPasswordChanged(text: CharSequence, binding: FormBindingBase) {

        // A blank password resets all four rule indicators to unmet without calling
        // checkPasswordRules.
        if (binding.etPsd.text.isNullOrBlank()) {
            applySelectedTint(
                requireActivity(),
                binding.nameText,
                binding.optionIcon,
                false
            )
            applySelectedTint(
                requireActivity(),
                binding.sbText,
                binding.saveCardView,
                false
            )
            applySelectedTint(
                requireActivity(),
                binding.phoneText,
                binding.rightIcon,
                false
            )
            applySelectedTint(
                requireActivity(),
                binding.keyText2,
                binding.leftIcon,
                false
            )
        } else {
            binding.saveCardInfo.visibility =
                if (!binding.etPsd.text.toString().isBlank()) View.VISIBLE else View.GONE
            // The result map must hold all four rule keys read below, or the !! dereferences
            // throw.
            val rules = checkPasswordRules(binding.etPsd.text.toString())

            applySelectedTint(
                requireActivity(),
                binding.nameText,
                binding.optionIcon,
                rules["pw_rule_lower"]!!
            )
            applySelectedTint(
                requireActivity(),
                binding.sbText,
                binding.saveCardView,
                rules["pw_rule_upper"]!!
            )
            applySelectedTint(
                requireActivity(),
                binding.phoneText,
                binding.rightIcon,
                rules["pw_rule_number"]!!
            )
            applySelectedTint(
                requireActivity(),
                binding.keyText2,
                binding.leftIcon,
                rules["pw_rule_length"]!!
            )

            // The password counts as valid only when lower, upper, number and length rules all
            // hold; one failing rule keeps the next button disabled.
            passwordValid = rules["pw_rule_lower"]!!
                    && rules["pw_rule_upper"]!!
                    && rules["pw_rule_number"]!!
                    && rules["pw_rule_length"]!!
        }

        // Re-checks the match from this side, so editing the first password after the confirmation
        // updates the confirm error. While the confirmation is blank, no mismatch error is shown.
        // For example, "Abc12345" with confirm "" clears the error, while "Abc12345" with confirm
        // "Abc1234" sets it.
        if (!binding.etPsdConfirm.text.toString().isBlank() && binding.etPsd.text.toString() != binding.etPsdConfirm.text.toString())
            binding.passwordConfirmLayout.error =
                Localization.t["confirm_password_fail"].toString()
        else
            binding.passwordConfirmLayout.error = null

        updateNextButtonState()
    }

    private fun onConfirmPasswordChanged(text: CharSequence?, binding: FormBindingBase) {
        lifecycleScope.launch {
            // Unlike the password handler, this compares even when the confirmation is empty.
            // Password "a" with an empty confirmation sets the error; two empty fields clear it.
            if (binding.etPsd.text.toString() != binding.etPsdConfirm.text.toString())
                binding.passwordConfirmLayout.error =
                    Localization.t["confirm_password_fail"].toString()
            else
                binding.passwordConfirmLayout.error = null

            updateNextButtonState()
        }
    }

    private fun onNationalityChanged(text: CharSequence) {
        updateNextButtonState()
    }

    private fun onCurrencyChanged(text: CharSequence) {
        updateNextButtonState()
    }


    /**
     * Both editor handlers only hide the keyboard on Done and never consume the action.
     */
    private fun onPasswordConfirmEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE)
            hideKeyboard()

        return false
    }

    private fun onLastNameEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE)
            hideKeyboard()

        return false
    }

    private fun onCountrySelected(binding: FormBindingBase, countryEvent: SelectNationEvent) {
        // The name is what the user sees; the tag holds the code that the next button sends as
        // nationalityCode. setText also triggers onNationalityChanged, so the button state is
        // recomputed.
        binding.etNationality.setText(countryEvent.nation.name)
        binding.etNationality.tag = countryEvent.nation.code
        selectedCountry = countryEvent.nation
    }

    private fun onCurrencySelected(binding: FormBindingBase, currencyEvent: SelectCurrencyEvent) {
        binding.etCurrency.setText(currencyEvent.currencyName.toString())
        // As with nationality, the displayed name and the code sent as currencyCode are kept
        // apart, the code in the tag.
        binding.etCurrency.tag = currencyEvent.currencyCode
    }

    private fun onThemeChanged(action: JoinEvent) {
        // Looks for any visible fragment of this class in the activity's manager, not only this
        // instance, and applies the settings once at the first match.
        val fragments = requireActivity().supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment.isVisible && fragment is CreateAccountStep1Fragment) {
                setStatusBarColor(R.color.loginSlate)
                setSoftInputResize()
                break
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Navigates back only while this fragment occupies fragment_container. It returns true
        // either way, so the back press is always consumed here.
        if (requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) == this) {
            navigateBack()
        }

        return true
    }


    override fun onPause() {
        super.onPause()
        // Posted each time this step leaves the foreground; onThemeChanged reacts to it.
        EventBus.postSticky(JoinEvent())
    }

    private fun removeLastCharacterIfInvalid(text: String, editText: EditText) {
        if (!text.isBlank() && !isAlphaOnly(text)) {
            val newText = editText.text.toString()

            // Removes the final character of the field, wherever the cursor was, and then moves
            // the cursor to the end.
            val newString = newText.substring(0, editText.length() - 1)

            editText.setText(newString)
            editText.setSelection(editText.length())
        }
    }

    private fun bindClicks() {
        val binding = binding

        binding.button1.setThrottledClickListener(disposables = disposables) {
            navigateBack()
        }

        // The date is written into the field as year, month and day from the picker. The age is
        // computed from the same three values, and under 18 shows a birthdate error on the layout.
        binding.etDateOfBirth.setThrottledClickListener(disposables = disposables) {
            requireActivity().showDatePickerDialog(
                object : DatePickerListener {
                    override fun onConfirm(bindingView: DatePickerBinding, dialog: Dialog) {

                        // The fragment's current binding is read when the date is confirmed
                        this@CreateAccountStep1Fragment.binding.etDateOfBirth.setText(
                            getString(
                                R.string.date_text_format,
                                bindingView.yearPicker.value.toString(),
                                bindingView.monthPicker.value.toString(),
                                bindingView.dayPicker.value.toString()
                            )
                        )

                        val age = getAgeFromDate(
                            bindingView.yearPicker.value,
                            bindingView.monthPicker.value,
                            bindingView.dayPicker.value
                        )

                        if (age < 18) {
                            this@CreateAccountStep1Fragment.binding.dateOfBirthLayout.error =
                                Localization.t["invalid_birthdate"].toString()
                        } else
                            this@CreateAccountStep1Fragment.binding.dateOfBirthLayout.error = null

                        // The dialog is dismissed and cancelled only after the field text and
                        // error are set.
                        dialog.dismiss()
                        dialog.cancel()
                    }
                }
            )
        }

        binding.etNationality.setThrottledClickListener(disposables = disposables) {
            hideKeyboard()
            // The type is posted sticky before the search fragment is shown, so that fragment
            // reads the selection context when it subscribes.
            EventBus.postSticky(NationTypeEvent(false))
            replaceFragment(fragment = NationalitySearchFragment())
        }

        binding.etCurrency.setThrottledClickListener(disposables = disposables) {
            hideKeyboard()
            // Same pattern as nationality: the sticky type event tells the currency search to list
            // fiat currencies before it is shown.
            EventBus.postSticky(CurrencyTypeEvent(type = "fiat"))
            replaceFragment(fragment = CurrencySearchFragment())
        }

        binding.cardExpiryText.setThrottledClickListener(disposables = disposables) {

            // The answer is observed once it is in, by one observer in place of an earlier
            // click's, so each click moves on (or warns) once, on its own answer.
            lifecycleScope.launch {
               // The availability check is started first, then the observer is replaced, so only
               // the newest click's observer reacts to emailAvailable.
               viewModel.checkEmailAvailability(binding.etEmail.text.toString())
               viewModel.emailAvailable.removeObservers(viewLifecycleOwner)
                viewModel.emailAvailable.observe(viewLifecycleOwner) {
                    if(it) {
                        // Collects the form as entered. Currency and nationality are sent as their
                        // tag codes, not their displayed names, and the selected country object is
                        // added as well.
                        val registrationInfo = JSONObject()
                        registrationInfo.put("email", binding.etEmail.text.toString())
                        registrationInfo.put("firstName", binding.etFirstName.text.toString())
                        registrationInfo.put("lastName", binding.etLastName.text.toString())
                        registrationInfo.put("birthday", binding.etDateOfBirth.text.toString())
                        registrationInfo.put("password", binding.etPsd.text.toString())
                        registrationInfo.put("currencyCode", binding.etCurrency.tag.toString())
                        registrationInfo.put("nationalityCode", binding.etNationality.tag.toString())
                        registrationInfo.put("nationInfo", selectedCountry)

                        EventBus.postSticky(JoinDataEvent(registrationInfo))
                        hideKeyboard()
                        // Added to the back stack, so back from step two returns to this filled-in
                        // form.
                        replaceFragment(fragment = CreateAccountStep2(), addToBackStack = true)
                    } else {
                        // An unavailable email is reported both inline under the field and in a
                        // dialog. The inline error is cleared on the next edit of the email.
                        binding.emailLayout.error =
                            Localization.t["invalid_email_create_account"].toString()
                        showMessageDialog(
                            messageText = Localization.t["invalid_email_create_account"].toString()
                        )
                    }
                }
            }
        }
    }

    private fun updateNextButtonState() {
        val binding = binding

        // This flag is true when the form is NOT ready: any blank field, a bad
        // email, a confirm error, an unmet password rule or mismatched passwords. The button is
        // enabled only when all of these are false.
        val formIncomplete = binding.etEmail.text.toString().isBlank()
                || binding.etFirstName.text.toString().isBlank()
                || binding.etLastName.text.toString().isBlank()
                || binding.etDateOfBirth.text.toString().isBlank()
                || binding.etPsd.text.toString().isBlank()
                || binding.etPsdConfirm.text.toString().isBlank()
                || binding.etNationality.text.toString().isBlank()
                || binding.etCurrency.text.toString().isBlank()
                || !isValidEmail(binding.etEmail.text.toString())
                || (!binding.passwordConfirmLayout.error.isNullOrBlank() || !passwordValid)
                || binding.etPsd.text.toString() != binding.etPsdConfirm.text.toString()

        // For example, with every field filled, a valid email, and "Abcdef12" in both password
        // fields meeting all rules, every term is false. formIncomplete is then false and the
        // button is enabled. Any single failing term disables it.
        binding.cardExpiryText.isEnabled = !formIncomplete
    }
}
