package app.contact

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
import va.b_2
import java.util.ArrayList
import java.util.HashMap

class InquiryFragment : BaseFragment<CreditCardFormBinding>(R.layout.fragment_inquiry) {

    private val viewModel by viewModel<ContactViewModel>()

    private var category: String = ""
    private var subscription: b_2?= null

    /**
     * Option codes follow list position: the first label maps to help, the others to funds,
     * merchant and affiliates. Reordering the labels changes which code is sent.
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
                this.setOptionName(it)
                this.setOptionCode(when(index){
                    0 -> "help"
                    1 -> "funds"
                    2 -> "merchant"
                    else -> "affiliates"
                })
                categories.add(this)
            }
        }
        return categories
    }

    private fun onCategorySelected(it: OptionListData) {
        category = it.getOptionCode()
        binding.firstInput.selectedAccountLbl.text =  it.getOptionName()
        binding.firstInput.selectedAccountLbl.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        BottomSheetList.K2()
        // The message must have at least two characters; a category is always set at this point.
        binding.btnSubmit.setEnabled(binding.editTableValue.text.toString().length > 1)
    }

    private fun onInquirySent(unit: Unit) {
        goBack()
        EventBus.post(InquirySentEvent())
    }

    /**
     * Submit requires a message of at least two characters and a non-blank category, which starts
     * empty until one is chosen.
     */
    private fun updateSubmitEnabled(it: CreditCardFormBinding, c: CharSequence) {
                     it.btnSubmit.setEnabled(it.editTableValue.getText().toString().length > 1 && !category.isBlank())
    }

    /**
     * Opens a send chooser prefilled with the address shown in the tapped layout; startActivity
     * throws if no app handles the intent.
     */
    private fun sendEmail(mails: String) {
        val email = Intent(Intent.ACTION_SEND)
        email.setType("plain/text")
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(mails))
        startActivity(email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            with(it){
                it.setLifecycleOwner(this@InquiryFragment)
                it.setLabels(Localization.t)
                it.setViewModel(this@InquiryFragment.viewModel)

                setSoftInputResize(this@InquiryFragment)
                logScreenView("SupportInquiry")

                it.toolbar.binding.editText.setText(Localization.t["inquiry"].toString())
                it.toolbar.setStartImgClickListener {
                    goBack()
                }
                setThrottledClickListener(generalLayout.root, v = getDisposables()){
                    sendEmail(generalLayout.emailText.getText().toString())
                }
                setThrottledClickListener(fundsLayout.root, v = getDisposables()){
                    sendEmail(fundsLayout.emailText.getText().toString())
                }
                setThrottledClickListener(merchantLayout.root, v = getDisposables()){
                    sendEmail(merchantLayout.emailText.getText().toString())
                }
                setThrottledClickListener(affiliatesLayout.root, v = getDisposables()){
                    sendEmail(affiliatesLayout.emailText.getText().toString())
                }

                with (it.firstInput.selectedAccountLbl){
                    this.setTextColor(ContextCompat.getColor(requireContext(), R.color.brownGrey))
                    val drawableStart = ContextCompat.getDrawable(requireContext(), R.drawable.triangle)
                    drawableStart?.setTint(ContextCompat.getColor(requireContext(),
                        R.color.black
                    ))
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableStart, null)
                    setThrottledClickListener(this, v = getDisposables()) {
                        // The category row toggles the bottom sheet: it opens it with a fresh list
                        // when hidden and closes it when shown.
                        if (!BottomSheetList.O0()) {
                            BottomSheetList.showItems(buildCategories())
                            BottomSheetList.W2(requireActivity().supportFragmentManager, "df")
                        } else {
                            BottomSheetList.K2()
                        }
                    }
                }

                // Each text change of the message field rechecks whether submit may be enabled;
                // the subscription is tied to the fragment's disposables.
                getDisposables().d(

                    b8.a_2.a(it.editTableValue).m(1)
                        .n { sequence -> updateSubmitEnabled(it, sequence) }

                )
                setThrottledClickListener(it.btnSubmit, v = getDisposables()) {
                    lifecycleScope.launch {
                        LoadingDialog.show(requireActivity())
                        // The request body carries the selected category code, not its localized
                        // label, plus the message text.
                        val data = HashMap<String, Any>().apply {
                            this["category"] = category
                            this["message"] = editTableValue.text.toString()
                        }
                        // The loading dialog shown above is not dismissed here; on success the
                        // fragment navigates back and posts InquirySentEvent.
                        this@InquiryFragment.viewModel.supportRequest(data)
                    }
                }
            }
        }
        observeEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user info is set in onCreate so it is present before the binding receives the view
        // model.
        viewModel.getUserInfoLiveData().setValue(UserInfo)
    }

   fun observeEvents() {

       // Category choices from the bottom sheet arrive through the event bus; the subscription is
       // held so onDestroyView can release it.
       subscription = EventBus.observe(OptionListData::class.java)
           .n(::onCategorySelected)
        with(viewModel){
            getInquirySentLiveData().observe(viewLifecycleOwner, ::onInquirySent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the subscription prevents category events from reaching a destroyed view.
        subscription?.b()
    }
}
