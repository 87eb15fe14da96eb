/*
 * Drives a support inquiry screen: the user picks a category from a bottom sheet, types a message
 * and submits both through the view model, or taps one of four contact layouts to open an email
 * send intent. The chosen category comes back as an OptionListData on the EventBus, and
 * onCategorySelected stores its code in the category field. The submit button is only enabled when
 * the message is longer than one character and a category code is set. When the view model reports
 * the inquiry as sent, the fragment navigates back and posts InquirySentEvent.
 */
package app.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.CreditCardFormBinding
import app.dialog.logScreenView
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.event.InquirySentEvent
import ui.join.OptionListData
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.LoadingDialog
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.UserInfo
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap

class InquiryFragment : BaseFragment<CreditCardFormBinding>(R.layout.fragment_inquiry) {

    private val viewModel by viewModel<ContactViewModel>()

    /**
     * Empty until onCategorySelected runs; updateSubmitEnabled treats blank as not chosen, and
     * submit sends it under "category".
     */
    private var category: String = ""
    private var subscription: Disposable?= null

    /**
     * Pairs each localized label with a code by position, so the label order must match the when
     * below: the second label gets "funds", and any index past 2 maps to "affiliates".
     */
    private fun buildCategories(): ArrayList<OptionListData> {
        val categories = arrayListOf<OptionListData>()
        val arr = arrayOf(
            Localization.t["general"].toString(),
            Localization.t["funds"].toString(),
            Localization.t["merchant"].toString(),
            Localization.t["affiliates"].toString())

        arr.toList().forEachIndexed { index, it ->
            OptionListData().apply {
                this.optionName = it
                this.optionCode = when(index){
                    0 -> "help"
                    1 -> "funds"
                    2 -> "merchant"
                    else -> "affiliates"
                }
                categories.add(this)
            }
        }
        return categories
    }

    /**
     * Category is never blank here because every code from buildCategories is non-empty, so only
     * the message length is checked; the label turns black in place of the brownGrey placeholder
     * color.
     */
    private fun onCategorySelected(it: OptionListData) {
        category = it.optionCode
        binding.firstInput.selectedAccountLbl.text =  it.optionName
        binding.firstInput.selectedAccountLbl.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        BottomSheetList.dismiss()
        binding.btnSubmit.setEnabled(binding.editTableValue.text.toString().length > 1)
    }

    /**
     * The Unit payload carries nothing; the event is posted after leaving the screen.
     */
    private fun onInquirySent(unit: Unit) {
        navigateBack()
        EventBus.post(InquirySentEvent())
    }

    /**
     * With a category set, "a" (length 1) keeps the button disabled and "ab" enables it; c is
     * unused because the text is re-read from the field.
     */
    private fun updateSubmitEnabled(it: CreditCardFormBinding, c: CharSequence) {
                     it.btnSubmit.setEnabled(it.editTableValue.getText().toString().length > 1 && !category.isBlank())
    }

    /**
     * Opens a send chooser prefilled with the address shown in the tapped layout; nothing
     * happens if no app handles the intent.
     */
    private fun sendEmail(mails: String) {
        val email = Intent(Intent.ACTION_SEND)
        email.setType("text/plain")
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(mails))
        try {
            startActivity(email)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            with(it){
                it.setLifecycleOwner(this@InquiryFragment)
                it.setLabels(Localization.t)
                it.setViewModel(this@InquiryFragment.viewModel)

                setSoftInputResize()
                logScreenView("SupportInquiry")

                it.toolbar.binding.titleLabel.setText(Localization.t["inquiry"].toString())
                it.toolbar.setStartImgClickListener {
                    navigateBack()
                }
                // Each layout sends to the address text it currently shows; the throttled
                // listeners are tracked in disposables.
                generalLayout.root.setThrottledClickListener(disposables = disposables){
                    sendEmail(generalLayout.emailText.getText().toString())
                }
                fundsLayout.root.setThrottledClickListener(disposables = disposables){
                    sendEmail(fundsLayout.emailText.getText().toString())
                }
                merchantLayout.root.setThrottledClickListener(disposables = disposables){
                    sendEmail(merchantLayout.emailText.getText().toString())
                }
                affiliatesLayout.root.setThrottledClickListener(disposables = disposables){
                    sendEmail(affiliatesLayout.emailText.getText().toString())
                }

                // Starts in brownGrey as a placeholder, with a black-tinted triangle on its end
                // side.
                with (it.firstInput.selectedAccountLbl){
                    this.setTextColor(ContextCompat.getColor(requireContext(), R.color.brownGrey))
                    val drawableStart = ContextCompat.getDrawable(requireContext(), R.drawable.triangle)
                    drawableStart?.setTint(ContextCompat.getColor(requireContext(),
                        R.color.black
                    ))
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableStart, null)
                    // Toggles the sheet: when hidden it shows freshly built categories under the
                    // tag "df", and when visible it dismisses the sheet.
                    this.setThrottledClickListener(disposables = disposables) {
                        if (!BottomSheetList.isVisible) {
                            BottomSheetList.showItems(buildCategories())
                            BottomSheetList.show(requireActivity().supportFragmentManager, "df")
                        } else {
                            BottomSheetList.dismiss()
                        }
                    }
                }

                // skip(1) drops the current-text value that RxBinding emits on subscription, so
                // only real edits re-check the button.
                disposables.add(

                    it.editTableValue.textChanges().skip(1)
                        .subscribe { sequence -> updateSubmitEnabled(it, sequence) }

                )
                // Runs in lifecycleScope, so the request is cancelled if the fragment's lifecycle
                // ends; the loading dialog is shown before the call.
                it.btnSubmit.setThrottledClickListener(disposables = disposables) {
                    lifecycleScope.launch {
                        LoadingDialog.show(requireActivity())
                        val data = HashMap<String, Any>().apply {
                            this["category"] = category
                            this["message"] = editTableValue.text.toString()
                        }
                        this@InquiryFragment.viewModel.supportRequest(data)
                    }
                }
            }
        }
        // Runs after the view exists because the sent-inquiry observer needs viewLifecycleOwner.
        observeEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.userInfo.setValue(UserInfo)
    }

   fun observeEvents() {

       subscription = EventBus.observe(OptionListData::class.java)
           .subscribe(::onCategorySelected)
        with(viewModel){
            getInquirySentLiveData().observe(viewLifecycleOwner, ::onInquirySent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops category events once the view is gone, so onCategorySelected never touches a
        // destroyed binding.
        subscription?.dispose()
    }
}
