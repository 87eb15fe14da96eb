/*
 * Second step of the account-join flow: it collects an occupation, three coded choices, an amount,
 * three agreement checkboxes and a signature, then writes them into the shared join JSONObject.
 * The JSONObject arrives as a sticky JoinDataEvent replayed in onViewCreated. It leaves through a
 * new sticky event when Next is tapped, just before step 3 replaces this fragment. The option
 * fields open a BottomSheetList built from viewModel.joinFields, which onCreate starts loading.
 * The chosen item comes back over the EventBus and goes to the field named by selectedFieldId.
 * Every input change calls updateNextButton, which enables Next only when all inputs are filled.
 */
package ui.join

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.github.gcacace.signaturepad.views.SignaturePad
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.isAlphaOnly
import app.databinding.SignatureFormBinding2
import app.dialog.setSoftInputResize
import app.dialog.setStatusBarColor
import app.dialog.setThrottledClickListener
import app.dialog.toBase64Jpeg
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Matcher
import java.util.regex.Pattern

class CreateAccountStep2 : BaseFragment<SignatureFormBinding2>(R.layout.fragment_create_account_step2) {

    private var joinDataSubscription: Disposable? = null
    private var pendingSubscription: Disposable? = null
    /**
     * Set only by the sticky replay in onViewCreated, so it must hold a value before Next is
     * clicked; reading an unset lateinit throws.
     */
    private lateinit var joinData: JSONObject

    private val viewModel: CreateAccountViewModel by viewModel()

    /**
     * Cached picker items, one list per option field; each list is filled once on its first open.
     */
    private val frequencyOptions = ArrayList<OptionListData>()
    private val monthlyValueOptions = ArrayList<OptionListData>()
    private val monthlyVolumeOptions = ArrayList<OptionListData>()
    /**
     * Routing key for the shared OptionListData subscription; it is set just before a picker
     * opens.
     */
    private var selectedFieldId = "etFrequency"

    /**
     * Shows the readable name and keeps the option code in the tag; the Next handler saves the
     * tag, not the text.
     */
    private fun applyOption(text: EditText, option: OptionListData) {
        text.setText(option.optionName)
        text.tag = option.optionCode
        updateNextButton()
        BottomSheetList.dismiss()
    }

    private fun setupTermsLinks() {
        val binding = binding
        val terms = Localization.t;

        binding.termsLabel.text = getString(
            R.string.set_terms,
            terms["create_account_i_agree"].toString(),
            terms["create_account_termsconditions"].toString()
        )
        binding.marketingLabel.text = getString(
            R.string.set_terms,
            terms["create_account_i_agree"].toString(),
            terms["create_account_privacy"].toString()
        )
        binding.noticeLabel.text = getString(
            R.string.set_terms,
            terms["create_account_i_agree"].toString(),
            terms["create_account_antilaundering"].toString()
        )

        // Returns the matched phrase unchanged, so each link is built from the URL prefix plus the
        // phrase itself.
        val matchFilter = Linkify.TransformFilter { _: Matcher, s: String -> s }

        // The localized phrase is compiled as a regular expression, so any regex metacharacters in
        // a translation change what gets matched.
        val termsMatcher = Pattern.compile(terms["create_account_termsconditions"].toString())
        val privacyMatcher = Pattern.compile(terms["create_account_privacy"].toString())
        val laundMatcher = Pattern.compile(terms["create_account_antilaundering"].toString())

        Linkify.addLinks(binding.termsLabel, termsMatcher, terms["conditions_terms_url"], null, matchFilter)
        Linkify.addLinks(binding.marketingLabel, privacyMatcher, terms["privacy_terms_url"], null, matchFilter)
        Linkify.addLinks(binding.noticeLabel, laundMatcher, terms["antilaundering_terms_url"], null, matchFilter)
    }

    /**
     * Items are built only when the cached list is empty, so later opens reuse it. Each raw id is
     * a localization key; a missing key turns into the text "null" through toString on a null
     * value.
     */
    private fun showOptionPicker(options: ArrayList<OptionListData>, rawOptions: ArrayList<String>) {
        if (options.size == 0) {
            for (optionId in rawOptions) {
                val option = OptionListData()
                option.optionCode = optionId
                option.optionName = Localization.t[optionId].toString()
                options.add(option)
            }
        }

        BottomSheetList.showItems(options)
        // The picker is shown on the activity's fragment manager under the tag "df".
        BottomSheetList.show(requireActivity().supportFragmentManager, "df")
    }

    private fun setupButtons() {
        val binding = binding

        binding.titleView.setThrottledClickListener(disposables = disposables) {
            navigateBack()
        }

        // Next handler; it can only be clicked once updateNextButton has enabled it.
        binding.hintView.setThrottledClickListener(disposables = disposables) {
            // Save all data to the shared JSONObject
            val data = joinData
            data.put("occupation", binding.etOccupation.text.toString())
            // The tags are option codes set by applyOption; an unset tag would be saved as "null".
            data.put("transactionFrequency", binding.etFrequency.tag.toString())
            data.put("expectedValue", binding.etMonthlyValue.tag.toString())
            data.put("expectedVolume", binding.etMonthlyVolume.tag.toString())
            data.put("averageValue", binding.amountInput.text.toString())
            // The transparent signature bitmap is encoded as Base64 JPEG text before it is stored
            // in the JSON.
            val signatureBitmap: Bitmap = binding.signaturePad.transparentSignatureBitmap
            val signatureString = toBase64Jpeg(signatureBitmap)
            data.put("signature", signatureString)

            // Post the updated JSONObject to the EventBus, sticky so the next step reads it
            EventBus.postSticky(JoinDataEvent(joinData))

            // Step 3 reads the data from the sticky event just posted, so the post must happen
            // before this replacement.
            replaceFragment(fragment = CreateAccountStep3())
        }

        binding.etFrequency.setThrottledClickListener(disposables = disposables) {
            // If the option lists have not loaded yet, the value is null and the tap does nothing.
            val fields = viewModel.joinFields.value
            if (fields != null) {
                selectedFieldId = "etFrequency"
                showOptionPicker(frequencyOptions, fields.transactionFrequency)
            }
        }

        binding.etMonthlyValue.setThrottledClickListener(disposables = disposables) {
            val fields = viewModel.joinFields.value
            if (fields != null) {
                selectedFieldId = "etMonthlyValue"
                showOptionPicker(monthlyValueOptions, fields.expectedValue)
            }
        }

        binding.etMonthlyVolume.setThrottledClickListener(disposables = disposables) {
            val fields = viewModel.joinFields.value
            if (fields != null) {
                selectedFieldId = "etMonthlyVolume"
                showOptionPicker(monthlyVolumeOptions, fields.expectedVolume)
            }
        }

        // The subscription routes every picked option to whichever field was tapped last;
        // any other value than the first two ids falls through to the monthly volume field.
        disposables.add(EventBus.observe(OptionListData::class.java).subscribe { event ->
            if (selectedFieldId == "etFrequency") {
                applyOption(binding.etFrequency, event)
            } else if (selectedFieldId == "etMonthlyValue") {
                applyOption(binding.etMonthlyValue, event)
            } else {
                applyOption(binding.etMonthlyVolume, event)
            }
        })
    }

    /**
     * Enables Next only when all eight conditions hold. For example, with all four fields filled
     * but only two of the three boxes checked, it stays disabled.
     */
    private fun updateNextButton() {
        val binding = binding
        binding.hintView.isEnabled =
            !binding.etOccupation.text.toString().isBlank()
                    && !binding.etFrequency.text.toString().isBlank()
                    && !binding.etMonthlyValue.text.toString().isBlank()
                    && !binding.etMonthlyVolume.text.toString().isBlank()
                    && binding.termsCheck.isChecked
                    && binding.marketingCheck.isChecked
                    && binding.noticeCheck.isChecked
                    && !binding.signaturePad.isEmpty
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.labels = Localization.t
        binding.lifecycleOwner = this

        setStatusBarColor(R.color.loginSlate)
        setSoftInputResize()
        setupButtons()
        setupTermsLinks()

        joinDataSubscription = EventBus.observeSticky(JoinDataEvent::class.java).subscribe { event ->
            // The sticky JoinDataEvent posted by the previous step is replayed here; it updates
            // the component's JSONObject
            joinData = event.joinData
        }
        // Disposed right after subscribing
        joinDataSubscription?.dispose()

        val clearText = Localization.t["clear"].toString()
        val spannableClear = SpannableString(clearText)
        // Flag 0 with the range 0 to length underlines the whole localized word.
        spannableClear.setSpan(UnderlineSpan(), 0, clearText.length, 0)
        binding.subtitleView.text = spannableClear
        // Clearing the pad fires onClear below, which disables Next again.
        binding.subtitleView.setThrottledClickListener(disposables = disposables) {
            binding.signaturePad.clear()
        }

        // textChanges emits the current text as soon as it subscribes; skip(1) drops that first
        // emission so only edits are handled.
        disposables.add(binding.etOccupation.textChanges()
            .skip(1)
            .subscribe { text: CharSequence ->
                if (!binding.etOccupation.text.toString().isBlank()) {
                    // Don't allow typing invalid characters
                    if (!isAlphaOnly(text.toString())) {
                        // Drops only the last character, so a typed "Nurse1" becomes "Nurse". The
                        // setText call emits again, and that new value is checked the same way.
                        val name = binding.etOccupation.text.toString().substring(
                            0,
                            binding.etOccupation.length() - 1
                        )
                        binding.etOccupation.setText(name)
                        // Moves the caret to the end, because setText would otherwise leave it at
                        // the start.
                        binding.etOccupation.setSelection(binding.etOccupation.length())
                    }
                }

                updateNextButton()
            })

        // Amount changes refresh the button, but the amount is not one of its conditions.
        binding.amountInput.setOnValueChangedListener { updateNextButton() }

        // The click listener runs after the checkbox has already toggled, so the refresh sees the
        // new state.
        binding.termsCheck.setOnClickListener { updateNextButton() }
        binding.marketingCheck.setOnClickListener { updateNextButton() }
        binding.noticeCheck.setOnClickListener { updateNextButton() }
        // Tapping the label toggles its checkbox by hand, because the label is a separate view
        // from the box.
        binding.termsLabel.setOnClickListener {
            binding.termsCheck.toggle()
            updateNextButton()
        }
        binding.marketingLabel.setOnClickListener {
            binding.marketingCheck.toggle()
            updateNextButton()
        }
        binding.noticeLabel.setOnClickListener {
            binding.noticeCheck.toggle()
            updateNextButton()
        }
        // Starting, finishing and clearing a signature refresh the Next button.
        binding.signaturePad.setOnSignedListener(object :
            SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                updateNextButton()
            }
            override fun onSigned() {
                updateNextButton()
            }
            override fun onClear() {
                updateNextButton()
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // Navigates back only when this fragment is the one shown in the container.
        if (requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) == this) {
            navigateBack()
        }
        // Always returns true, so the back press is reported as handled even when nothing happens.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the option-list load at creation, so joinFields can be filled before a picker is
        // tapped.
        lifecycleScope.launch {
            viewModel.getJoinOptionList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both fields are nullable, so the safe calls allow for subscriptions that were never
        // created.
        joinDataSubscription?.dispose()
        pendingSubscription?.dispose()
    }
}
