/*
 * Runs the phone verification step of account creation: it sends an SMS code for the entered
 * number, checks the code the user types, then registers the account and moves on to step four.
 * Join data from a sticky event fills joinData and the country; a send click posts joinData
 * through vm.saveForm; the twoFactorData result stores validationGuid and starts both timers; a
 * six-character code triggers vm.validSmsCode; a verified result enables labelText, which calls
 * vm.registerAccount, and accountRegistered opens the next fragment. The retryPending flag is
 * shared by the phone text watcher and retryTimer to keep both send controls disabled until a
 * retry is allowed.
 */
package ui.join

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.FormDetailBinding
import app.dialog.hideKeyboard
import app.dialog.setSoftInputResize
import app.dialog.setStatusBarColor
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import search.NationTypeEvent
import search.NationalitySearchFragment
import search.SelectNationEvent
import app.ui.EventBus
import app.ui.ExpiredTimer
import app.ui.LoadingDialog
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Countries
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.TwoFactorData
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.login.JoinEvent

class CreateAccountStep3 :
    BaseFragment<FormDetailBinding>(R.layout.fragment_create_account_step3) {

    /**
     * Set only in onJoinDataLoaded. The send and register click handlers read and modify it, so
     * they depend on the sticky JoinDataEvent having been delivered first.
     */
    private lateinit var joinData: JSONObject
    private var subscription: Disposable? = null
    private var countries: Countries? = null

    private val vm: CreateAccountViewModel by viewModel()

    /**
     * Starts as the nationality code from the join data and is replaced when a nation is picked.
     * It is written into joinData on every send.
     */
    private var countryCode: String = ""
    /**
     * Comes from the latest TwoFactorData and is sent with both code verification and
     * registration, so a new send replaces the value used for the next check.
     */
    private var validationGuid: String = ""
    /**
     * True from a successful send until retryTimer expires. While it is set, updatePhoneState
     * keeps both send controls disabled whatever the phone text is.
     */
    private var retryPending = false

    /**
     * Each timer callback checks isAdded before touching binding, because a countdown can outlive
     * the fragment's view.
     */
    private val codeExpiryTimer = ExpiredTimer().apply {
        setUpdateUi {
            if (isAdded) {
                binding.footerText.text = it
            }
        }

        setOnExpired {
            if (isAdded) {
                binding.footerText.text = ""
            }
        }
    }

    /**
     * The countdown replaces the text of both send controls with the retry label plus the
     * remaining time. On expiry both controls are restored and re-enabled unless the code has
     * already been verified.
     */
    private val retryTimer = ExpiredTimer().apply {
        setUpdateUi { timeString ->
            if (isAdded) {
                val fmt = Localization.t["retry"]
                binding.valueText.text = getString(R.string.combine_two_word, fmt, timeString)
                binding.btnEmailSend.text = getString(R.string.combine_two_word, fmt, timeString)
            }
        }

        setOnExpired {
            retryPending = false
            if (isAdded) {
                // Using != true treats a null value (nothing verified yet) the same as false, so
                // the controls re-enable.
                binding.valueText.isEnabled = vm.smsCodeValid.value != true
                binding.valueText.text = Localization.t["validation_send_code"].toString()
                binding.btnEmailSend.isEnabled = vm.smsCodeValid.value != true
                binding.btnEmailSend.text = Localization.t["validation_send_code"].toString()
            }
        }
    }

    /**
     * The LiveData observers are bound to viewLifecycleOwner. The EventBus subscriptions go into
     * disposables so that they are released with the other listeners.
     */
    private fun observeViewModel() = with(vm) {
        smsCodeValid.observe(viewLifecycleOwner) { onVerifyResult(it) }

        phoneNumberInvalid.observe(viewLifecycleOwner) { onPhoneInvalid(it) }

        twoFactorData.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            onSmsCodeSent(it)
        }

        accountRegistered.observe(viewLifecycleOwner) { navigateToNext(it) }

        disposables += EventBus.observe(SelectNationEvent::class.java).subscribe {
            onNationSelected(it)
        }

        disposables += EventBus.observe(JoinEvent::class.java).subscribe {
            onSmsSent(it)
        }
    }

    private fun navigateToNext(x: Unit?) {
        hideKeyboard()
        replaceFragment(fragment = CreateAccountStep4Fragment(), addToBackStack = true)
    }

    private fun onNationSelected(event: SelectNationEvent) {
        val nation = event.nation
        vm.formReady.value = nation.nexmoSupport
        binding.etCountryCode.setText(nation.name)
        countryCode = nation.code
    }

    private fun onSmsSent(event: JoinEvent) {
        // Ignores the event's contents. It restores the status bar colour and resize mode only
        // when a visible instance of this screen is among the activity's fragments.
        val fragments = requireActivity().supportFragmentManager.fragments
        outer@for (fragment in fragments) {
            if (fragment.isVisible && fragment is CreateAccountStep3) {
                setStatusBarColor(R.color.loginSlate)
                setSoftInputResize()
                break@outer
            }
        }
    }

    /**
     * A successful check locks the phone, code and country inputs, enables labelText for
     * registration and calls expire() on both timers.
     */
    private fun onVerifyResult(verified: Boolean) {
        if (verified) {
            binding.labelText.isEnabled = true
            binding.etPhone.isEnabled = false
            binding.etSmsCode.isEnabled = false
            binding.etCountryCode.isEnabled = false
            binding.fourthLayout.helperText = Localization.t["validation_code_verified"].toString()

            codeExpiryTimer.expire()
            retryTimer.expire()
        } else {
            showMessageDialog(Localization.t["rest_api_invalid_otp_code"].toString())
        }
    }

    private fun onPhoneInvalid(x: Unit?) {
        showMessageDialog(Localization.t["rest_api_phone_number_invalid"].toString())
    }

    /**
     * retryPending is set and both send controls are disabled before the timers start. Otherwise
     * updatePhoneState could re-enable them during the retry countdown.
     */
    private fun onSmsCodeSent(data: TwoFactorData) {
        retryPending = true
        binding.valueText.isEnabled = false
        binding.btnEmailSend.isEnabled = false
        binding.group.visibility = View.VISIBLE

        validationGuid = data.validationGuid
        codeExpiryTimer.start(this@CreateAccountStep3, data.codeExpiration)
        retryTimer.start(this@CreateAccountStep3, data.retryIn)
    }

    private fun onJoinDataLoaded(event: JoinDataEvent) {
        joinData = event.joinData
        // JSONObject.get throws JSONException when the key is absent, so the join data must carry
        // nationalityCode, nationInfo and email.
        countryCode = joinData.get("nationalityCode").toString()
        countries = joinData.get("nationInfo") as Countries?
        countries?.let {
            vm.formReady.value = it.nexmoSupport
            binding.etCountryCode.setText(it.name)
            binding.secondInput.setText(joinData.get("email").toString())
        }
    }

    /**
     * The emitted sequence is not used; the phone field is read directly. With text "  ",
     * valueText stays disabled (blank) but btnEmailSend is enabled (not empty), provided no retry
     * is pending.
     */
    private fun updatePhoneState(sequence: CharSequence?) {
        binding.valueText.isEnabled = !retryPending && !binding.etPhone.text.isNullOrBlank()
        binding.btnEmailSend.isEnabled = !retryPending && !binding.etPhone.text.toString().isEmpty()
    }

    private fun onSmsCodeTextChanged(sequence: CharSequence?) {
        // Verification fires only at exactly six characters. Typing a seventh does nothing, but
        // deleting back to five and retyping one sends the code again.
        if (binding.etSmsCode.text.toString().length == 6) {
            lifecycleScope.launch {
                val params = HashMap<String, Any>()
                params["code"] = binding.etSmsCode.text.toString()
                params["validationGuid"] = validationGuid
                vm.validSmsCode(params)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.strings = Localization.t
        binding.lifecycleOwner = this
        binding.viewModel = vm

        setStatusBarColor(R.color.loginSlate)
        setSoftInputResize()

        subscription = EventBus.observeSticky(JoinDataEvent::class.java).subscribe {
            onJoinDataLoaded(it)
        }

        // The join data is read once, then the subscription is released.
        subscription?.dispose()

        binding.titleText.setThrottledClickListener(disposables = disposables) {
            navigateBack()
        }
        binding.etCountryCode.setThrottledClickListener(disposables = disposables) {
            EventBus.postSticky(NationTypeEvent(true))
            replaceFragment(fragment = NationalitySearchFragment())
        }

        // Both send handlers write countryCode and phoneNumber into joinData and post the whole
        // object as a formData string. btnEmailSend also stores the email field first.
        binding.valueText.setThrottledClickListener(disposables = disposables) {
            val params = hashMapOf<String, Any>()
            joinData.put("countryCode", countryCode)
            joinData.put("phoneNumber", binding.etPhone.text.toString())
            params["formData"] = joinData.toString()
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                vm.saveForm(params)
            }
        }
        binding.btnEmailSend.setThrottledClickListener(disposables = disposables) {
            val params = hashMapOf<String, Any>()
            joinData.put("email", binding.secondInput.text.toString())
            joinData.put("countryCode", countryCode)
            joinData.put("phoneNumber", binding.etPhone.text.toString())
            params["formData"] = joinData.toString()
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                vm.saveForm(params)
            }
        }

        // formGuid and smsToken are read from the view model. If either is null, toString() sends
        // the text "null".
        binding.labelText.setThrottledClickListener(disposables = disposables) {
            lifecycleScope.launch {
                val params = HashMap<String, Any>()
                params["formGuid"] = vm.formGuid.value.toString()
                params["validationGuid"] = validationGuid
                params["validationToken"] = vm.smsToken.value.toString()
                // signature must exist in joinData, or get throws before registerAccount is
                // called.
                params["signature"] = joinData.get("signature")
                vm.registerAccount(params)
            }
        }

        // textChanges emits the current text on subscription, so skip(1) limits the handlers to
        // user edits.
        disposables.add(binding.etPhone.textChanges()
            .skip(1)
            .subscribe { updatePhoneState(it) })

        disposables.add(binding.etSmsCode.textChanges()
            .skip(1)
            .subscribe { onSmsCodeTextChanged(it) })

        observeViewModel()
    }

    /**
     * Navigates back only when this fragment is the one in fragment_container. It returns true in
     * every case, so the back press is always consumed.
     */
    override fun onBackPressed(): Boolean {

        if (requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) == this) {
            navigateBack()
        }

        return true
    }
}
