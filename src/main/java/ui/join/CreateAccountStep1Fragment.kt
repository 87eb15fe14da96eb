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
import app.dialog.showDialog
import app.textchanges.onTextChanges
import app.ui.EventBus
import app.ui.Validators
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Countries
import com.welreren.app.welreren.data.model.Localization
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
import app.ui.Subscription
import app.base.BaseFragment

class CreateAccountStep1Fragment :
    BaseFragment<FormBindingBase>(R.layout.fragment_create_account_step1) {

    private val viewModel: CreateAccountViewModel by viewModel()
    private var selectedCountry: Countries? = null
    private var passwordValid: Boolean = false

    private var nationSubscription: Subscription? = null
    private var currencySubscription: Subscription? = null


    public override fun onDestroyView() {
        super.onDestroyView()
        nationSubscription?.unsubscribe()
        currencySubscription?.unsubscribe()
    }


    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding
        b.convertMap = Localization.t
        b.lifecycleOwner = this
        setStatusBarColor(R.color.loginSlate)
        setSoftInputResize()
        bindClicks()
        binding.etEmail.onTextChanges()
            .debounce(1)
            .subscribe { text ->
                onEmailChanged(text, b)
            }.addTo(uiDisposables)

        binding.etFirstName.onTextChanges()
            .debounce(1)
            .subscribe { text ->
                onFirstNameChanged(text, b)
            }.addTo(uiDisposables)

        binding.etLastName.onTextChanges()
            .debounce(1)
            .subscribe { text ->
                onLastNameChanged(text, b)
            }.addTo(uiDisposables)


        binding.etDateOfBirth.onTextChanges()
            .debounce(1)
            .subscribe { text ->
                onBirthdayChanged(text, b)
            }.addTo(uiDisposables)

        binding.etPsd.onTextChanges()
            .debounce(1)
            .subscribe { text ->
                onPasswordChanged(text, b)
            }.addTo(uiDisposables)

        // throttleLatest keeps the last value of each 300 ms window, so rapid typing updates the
        // error at most about every 300 ms, but the final text is still checked.
        binding.etPsdConfirm.onTextChanges()
            .debounce(1)
            .throttleLatest(300, TimeUnit.MILLISECONDS)
            .subscribe { text ->
                onConfirmPasswordChanged(text, b)
            }.addTo(uiDisposables)

        binding.etNationality.onTextChanges()
            .debounce(1)
            .subscribe { text ->
                onNationalityChanged(text)
            }.addTo(uiDisposables)

        binding.etCurrency.onTextChanges()
            .debounce(1)
            .subscribe { text ->
                onCurrencyChanged(text)
            }.addTo(uiDisposables)

        binding.etPsdConfirm.setOnEditorActionListener { v, actionId, event ->
            onPasswordConfirmEditorAction(v, actionId, event)
        }

        binding.etLastName.setOnEditorActionListener { v, actionId, event ->
            onLastNameEditorAction(v, actionId, event)
        }

        // These two subscriptions are kept in fields and released in onDestroyView rather than
        // added to uiDisposables.
        nationSubscription = EventBus.observe(SelectNationEvent::class.java)
            .subscribe { countryEvent ->
                onCountrySelected(b, countryEvent)
            }

        currencySubscription = EventBus.observe(SelectCurrencyEvent::class.java)
            .subscribe { currencyEvent ->
                onCurrencySelected(b, currencyEvent)
            }

        // JoinEvent is posted sticky by onPause, so a JoinEvent from an earlier pause can reach
        // this subscription as soon as it is registered.
        EventBus.observe(JoinEvent::class.java)
            .subscribe { action ->
                onThemeChanged(action)
            }.addTo(uiDisposables)
    }

    private fun onEmailChanged(text: CharSequence, binding: FormBindingBase) {
        binding.emailLayout.error = null
        updateNextButtonState()
    }

    private fun onFirstNameChanged(text: CharSequence, binding: FormBindingBase) {
        val newText = text.toString()
        removeLastCharacterIfInvalid(newText, binding.etFirstName)
        updateNextButtonState()
    }

    private fun onLastNameChanged(text: CharSequence, binding: FormBindingBase) {
        val newText = text.toString()
        removeLastCharacterIfInvalid(newText, binding.etLastName)
        updateNextButtonState()
    }

    private fun onBirthdayChanged(text: CharSequence, binding: FormBindingBase) {
        updateNextButtonState()
    }

    private fun onPasswordChanged(text: CharSequence, binding: FormBindingBase) {

        // A blank password resets all four rule indicators to unmet but leaves passwordValid
        // unchanged. The blank-field check in updateNextButtonState still keeps Next disabled.
        if (binding.etPsd.text.isNullOrBlank()) {
            applySelectedTint(
                requireActivity(),
                binding.lowCase,
                binding.lowCaseImg,
                false
            )
            applySelectedTint(
                requireActivity(),
                binding.upperCase,
                binding.upperCaseImg,
                false
            )
            applySelectedTint(
                requireActivity(),
                binding.numberCase,
                binding.numberCaseImg,
                false
            )
            applySelectedTint(
                requireActivity(),
                binding.lengthCase,
                binding.lengthCaseImg,
                false
            )
        } else {
            // The else branch only runs for non-blank text, so this always shows the group. It is
            // never hidden again when the field is cleared.
            binding.psdValidGroup.visibility =
                if (!binding.etPsd.text.toString().isBlank()) View.VISIBLE else View.GONE
            val rules = Validators.validatePassword(binding.etPsd.text.toString())

            applySelectedTint(
                requireActivity(),
                binding.lowCase,
                binding.lowCaseImg,
                rules["pw_rule_lower"]!!
            )
            applySelectedTint(
                requireActivity(),
                binding.upperCase,
                binding.upperCaseImg,
                rules["pw_rule_upper"]!!
            )
            applySelectedTint(
                requireActivity(),
                binding.numberCase,
                binding.numberCaseImg,
                rules["pw_rule_number"]!!
            )
            applySelectedTint(
                requireActivity(),
                binding.lengthCase,
                binding.lengthCaseImg,
                rules["pw_rule_length"]!!
            )

            // The four rules must all hold. If any key is missing from the map, the !! throws here
            // and in the tint calls above.
            passwordValid = rules["pw_rule_lower"]!!
                    && rules["pw_rule_upper"]!!
                    && rules["pw_rule_number"]!!
                    && rules["pw_rule_length"]!!
        }

        // The mismatch error is shown only after something has been typed in the confirm field, so
        // editing the password first gives no premature error.
        if (!binding.etPsdConfirm.text.toString().isBlank() && binding.etPsd.text.toString() != binding.etPsdConfirm.text.toString())
            binding.passwordConfirmLayout.error =
                Localization.t["confirm_password_fail"].toString()
        else
            binding.passwordConfirmLayout.error = null

        updateNextButtonState()
    }

    private fun onConfirmPasswordChanged(text: CharSequence?, binding: FormBindingBase) {
        lifecycleScope.launch {
            // Unlike the password listener, this flags a mismatch even when the confirm field is
            // empty.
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
        binding.etNationality.setText(countryEvent.country.name)
        binding.etNationality.tag = countryEvent.country.code
        selectedCountry = countryEvent.country
    }

    private fun onCurrencySelected(binding: FormBindingBase, currencyEvent: SelectCurrencyEvent) {
        binding.etCurrency.setText(currencyEvent.currencyFormatted.toString())
        binding.etCurrency.tag = currencyEvent.currencyCode
    }

    /**
     * The event is shared by every fragment on the bus. Only when a visible
     * CreateAccountStep1Fragment exists does this instance reapply its status bar colour and
     * resize mode, and it stops at the first match.
     */
    private fun onThemeChanged(action: JoinEvent) {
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
        // Back only pops when this fragment is the one in the container. It returns true either
        // way, so the activity never handles back while this fragment receives it.
        if (requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) == this) {
            popBack()
        }

        return true
    }


    override fun onPause() {
        super.onPause()
        // Posting sticky on pause lets listeners restore screen settings when this screen returns
        // from a search fragment.
        EventBus.postSticky(JoinEvent())
    }

    private fun removeLastCharacterIfInvalid(text: String, editText: EditText) {
        if (!text.isBlank() && !Validators.validateNameText(text)) {
            val newText = editText.text.toString()

            // Drops exactly one trailing character, so it relies on each keystroke being checked
            // as it arrives. A paste that is invalid in the middle loses only its last character,
            // and the shortened text goes through this check again through the text-change stream.
            val newString = newText.substring(0, editText.length() - 1)

            // setText triggers the same text-change listener again, so the check repeats until the
            // text validates or is blank.
            editText.setText(newString)
            editText.setSelection(editText.length())
        }
    }

    private fun bindClicks() {
        val binding = binding

        binding.btnBack.setThrottledClickListener(disposables = uiDisposables) {
            popBack()
        }

        binding.etDateOfBirth.setThrottledClickListener(disposables = uiDisposables) {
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

                        val age2 = Validators.getAgeFromDate(
                            bindingView.yearPicker.value,
                            bindingView.monthPicker.value,
                            bindingView.dayPicker.value
                        )

                        // An age under 18 only sets an error message. The date text is already
                        // filled in, and updateNextButtonState does not read this layout's error,
                        // so Next can still be enabled.
                        if (age2 < 18) {
                            this@CreateAccountStep1Fragment.binding.dateOfBirthLayout.error =
                                Localization.t["invalid_birthdate"].toString()
                        } else
                            this@CreateAccountStep1Fragment.binding.dateOfBirthLayout.error = null

                        // dismiss is followed by cancel, which also runs the dialog's cancel
                        // listener if one is set.
                        dialog.dismiss()
                        dialog.cancel()
                    }
                }
            )
        }

        binding.etNationality.setThrottledClickListener(disposables = uiDisposables) {
            hideKeyboard()
            // Posting the type before adding the search fragment lets that fragment know the
            // selection context.
            EventBus.post(NationTypeEvent(false))
            addFragment(fragment = NationalitySearchFragment())
        }

        binding.etCurrency.setThrottledClickListener(disposables = uiDisposables) {
            hideKeyboard()
            // The currency search is limited to the "fiat" type.
            EventBus.post(CurrencyTypeEvent(type = "fiat"))
            addFragment(fragment = CurrencySearchFragment())
        }

        binding.btnNext.setThrottledClickListener(disposables = uiDisposables) {

            // The availability check runs in a coroutine, and the result only arrives through the
            // LiveData observed below, not through this call.
            lifecycleScope.launch {
               viewModel.checkEmailAvailability(binding.etEmail.text.toString())
            }

            // A new observer is registered on every click of Next, so after several clicks one
            // availability result runs the success branch once per observer, posting the event and
            // replacing the fragment more than once.
            viewModel.emailAvailability().observe(viewLifecycleOwner) {
                if(it) {
                    val registrationInfo = JSONObject()
                    registrationInfo.put("email", binding.etEmail.text.toString())
                    registrationInfo.put("firstName", binding.etFirstName.text.toString())
                    registrationInfo.put("lastName", binding.etLastName.text.toString())
                    registrationInfo.put("birthday", binding.etDateOfBirth.text.toString())
                    registrationInfo.put("password", binding.etPsd.text.toString())
                    // The tags are set only by the search selections. Typed text leaves the tag
                    // null, and toString() then yields "null" instead of failing.
                    registrationInfo.put("currencyCode", binding.etCurrency.tag.toString())
                    registrationInfo.put("nationalityCode", binding.etNationality.tag.toString())
                    // Put as an object rather than a string, so the receiver gets the Countries
                    // instance or nothing if no selection was made.
                    registrationInfo.put("nationInfo", selectedCountry)

                    EventBus.post(RegistrationInfoEvent(registrationInfo))
                    hideKeyboard()
                    replaceFragment(fragment = CreateAccountStep2(), addToBackStack = true)
                } else {
                    binding.emailLayout.error =
                        Localization.t["invalid_email_create_account"].toString()
                    showDialog(
                        title = Localization.t["invalid_email_create_account"].toString()
                    )
                }
            }
        }
    }

    private fun updateNextButtonState() {
        val binding = binding

        // Despite its name, this flag is true when the form is NOT ready: any blank field, a bad
        // email, a confirm error, an unmet password rule or mismatched passwords. The button is
        // enabled only when all of these are false.
        val isEmailTextValid = binding.etEmail.text.toString().isBlank()
                || binding.etFirstName.text.toString().isBlank()
                || binding.etLastName.text.toString().isBlank()
                || binding.etDateOfBirth.text.toString().isBlank()
                || binding.etPsd.text.toString().isBlank()
                || binding.etPsdConfirm.text.toString().isBlank()
                || binding.etNationality.text.toString().isBlank()
                || binding.etCurrency.text.toString().isBlank()
                || !Validators.validateEmail(binding.etEmail.text.toString())
                || (!binding.passwordConfirmLayout.error.isNullOrBlank() || !passwordValid)
                || binding.etPsd.text.toString() != binding.etPsdConfirm.text.toString()

        binding.btnNext.isEnabled = !isEmailTextValid
    }
}
