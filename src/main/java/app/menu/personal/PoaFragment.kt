/*
 * Collects a proof-of-address form (country, city, state or province, postal code, street address
 * and one picked file) and uploads it through AddressViewModel. The country starts as the stored
 * user's phone country and is replaced by SelectNationEvent from the nation search screen. The
 * file arrives as base64 from ImagePicker after an OptionListData choice in the bottom sheet. Each
 * text change and each file add or remove recomputes whether submit is enabled. After a successful
 * upload it runs HomeViewModel's approval check, posts a CardResult and navigates back; on error
 * it shows a localized message.
 */
package app.menu.personal

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.BaseFormBinding
import app.dialog.ConfirmListener
import app.dialog.getPickOptions
import app.dialog.setIndentedSpannable
import app.dialog.setIndentedText
import app.dialog.setLightStatusBar
import app.dialog.setSoftInputPan
import app.dialog.setThrottledClickListener
import app.dialog.showImageDialog
import app.dialog.showMessageDialog
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.ImagePicker
import app.ui.LoadingDialog
import app.base.BaseFragment
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.AccountStatue
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.UserInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.NationTypeEvent
import search.NationalitySearchFragment
import search.SelectNationEvent
import ui.home.CardResult
import ui.home.HomeRoute
import ui.home.HomeViewModel
import ui.join.OptionListData

class PoaFragment : BaseFragment<BaseFormBinding>(R.layout.fragment_poa) {
    private val viewModel: AddressViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    private var countryCode: String
    private var countrySubscription: Disposable? = null
    private var pickerSubscription: Disposable? = null
    /**
     * Holds the last option code picked in the bottom sheet, so the HomeRoute handler can repeat
     * that pick action.
     */
    var imageSource: String
    /**
     * Stays null until ImagePicker returns a file and goes back to null when the file is removed;
     * a null value keeps submit disabled.
     */
    private var fileBase64: String? = null
    /**
     * ImagePicker is built while the fragment is constructed, and its callback hands each picked
     * file to showFile.
     */
    private val imagePicker = ImagePicker(this) { base64, fileName ->
        showFile(base64, fileName)
    }

    /**
     * countryCode and imageSource have no initializers, so they start empty here. onViewCreated
     * then replaces countryCode with the phone country when UserInfo.userInfo is set.
     */
    init {
        countryCode = ""
        imageSource = ""
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.labels = Localization.t
        binding.viewModel = viewModel

        setSoftInputPan()
        setLightStatusBar(view)
        // When the address proof is already pending, a dialog appears whose confirm action leaves
        // this screen; the rest of the setup still runs.
        checkPendingStatus()

        val userInfo = UserInfo.userInfo
        // If no user info is stored, the country field and countryCode stay empty.
        // updateSubmitButton does not check the country, so an empty code does not disable submit.
        userInfo?.let {
            binding.etCountry.setText(it.phoneNumber.countryName)
            countryCode = it.phoneNumber.countryCode
        }
        binding.header.binding.titleLabel.text = Localization.t["proof_of_address"].toString()
        binding.header.setStartImgClickListener { navigateBack() }
        binding.etCountry.setThrottledClickListener(disposables = disposables) {
            // Sticky, so the search screen receives it even though it subscribes after this post.
            EventBus.postSticky(NationTypeEvent(false))
            replaceFragment(fragment = NationalitySearchFragment())
        }
        // textChanges emits the current text as soon as it is subscribed; skip(1) drops that first
        // value, so the button state is only recomputed after a real edit.
        binding.etCity.textChanges().skip(1L).subscribe { updateSubmitButton() }.also {
            disposables.add(it)
        }
        binding.etStateProvince.textChanges().skip(1L).subscribe { updateSubmitButton() }.also {
            disposables.add(it)
        }
        binding.etStatePostalCode.textChanges().skip(1L)
            .subscribe { updateSubmitButton() }.also { disposables.add(it) }
        binding.etAddress.textChanges().skip(1L).subscribe { updateSubmitButton() }.also {
            disposables.add(it)
        }
        binding.documentImageLayout.btnFileUpload.setThrottledClickListener(disposables = disposables) {
            BottomSheetList.showItems(
                requireActivity().getPickOptions(),
                Localization.t["file_upload"]
            )
            // The option the user picks comes back as an OptionListData event, which the picker
            // subscription in observeData handles.
            BottomSheetList.show(requireActivity().supportFragmentManager, "df")
        }
        binding.btnPoaGuide.setThrottledClickListener(disposables = disposables) {
            viewModel.loadGuide("poa")
        }
        binding.btnSubmit.setThrottledClickListener(disposables = disposables) {
            // This coroutine only builds the request and starts the upload. The loading dialog is
            // dismissed later by the uploadSuccess or uploadError observer.
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                val body = JSONObject()
                // countryCode is the shown country, the stored user's phone country by default. It
                // is replaced when a nation is picked in the search screen.
                body.put("addressCountryCode", countryCode)
                body.put("city", binding.etCity.text.toString())
                body.put("stateProvince", binding.etStateProvince.text.toString())
                body.put("postCode", binding.etStatePostalCode.text.toString())
                body.put("address", binding.etAddress.text.toString())
                viewModel.uploadDocument(
                    "account", "poa", fileBase64, data = body
                )
            }
        }
        binding.guide1.setIndentedText(
            Localization.t["poa_image_instruction"].toString(),
            20f
        )
        binding.guide2.setIndentedText(Localization.t["poa_image_example"].toString(), 20f)
        binding.guide3.setIndentedSpannable(viewModel.guideText(requireActivity()), 20f)
        binding.guide3.movementMethod = LinkMovementMethod.getInstance()

        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These two are disposed here because they are not held in disposables.
        pickerSubscription?.dispose()
        countrySubscription?.dispose()
    }

    private fun observeData() {
        // The country and picker subscriptions are kept in fields rather than in disposables, so
        // onDestroyView can dispose them directly.
        countrySubscription = EventBus.observe(SelectNationEvent::class.java).subscribe {
            binding.etCountry.setText(it.nation.name)
            countryCode = it.nation.code
            updateSubmitButton()
        }

        pickerSubscription = EventBus.observe(OptionListData::class.java).subscribe {
            imageSource = it.optionCode
            // Any code other than gallery or camera opens no picker, but it is still stored and
            // the sheet is still dismissed.
            when (imageSource) {
                "gallery" -> imagePicker.pickFromGallery()
                "camera" -> imagePicker.takePhoto()
            }
            BottomSheetList.dismiss()
        }

        // On a HomeRoute event, repeat the last chosen pick action for this fragment
        disposables.add(EventBus.observe(HomeRoute::class.java).subscribe {
            // The loop stops at the first PoaFragment in the activity's fragment manager that
            // is visible, so the last pick action is repeated at most once per HomeRoute event.
            for (it in requireActivity().supportFragmentManager.fragments) {
                // Checking the fragment type and its visibility keeps hidden or back-stacked
                // instances from starting a picker.
                if (it.isVisible && it is PoaFragment) {
                    when (imageSource) {
                        "gallery" -> imagePicker.pickFromGallery()
                        "camera" -> imagePicker.takePhoto()
                    }
                    break
                }
            }
        })

        viewModel.uploadSuccess.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                // The posted event is always a fresh CardResult, posted once checkApprovalStatus has
                // returned.
                async {
                    homeViewModel.checkApprovalStatus(it)
                    CardResult()
                }.also {
                    EventBus.post(it.await())
                }
                LoadingDialog.dismiss()
                // launchWhenResumed waits until the fragment is resumed before navigating back,
                // for example after a paused state caused by another screen.
                lifecycleScope.launchWhenResumed { navigateBack() }
            }
        }
        viewModel.guideImage.observe(viewLifecycleOwner) {
            showImageDialog(
                Localization.t["poa_guide"].toString(), it
            )
        }
        viewModel.uploadError.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            showMessageDialog(Localization.t[it].toString())
        }
    }

    private fun showFile(base64: String, fileName: String) {
        fileBase64 = base64
        binding.documentImageLayout.fileLayout.visibility = View.VISIBLE
        binding.documentImageLayout.fileName.text = fileName
        // The remove listener is attached again each time a file is shown. Removing the file hides
        // the file row and clears the base64, which disables submit.
        binding.documentImageLayout.btnFileRemove.setThrottledClickListener(disposables = disposables) {
            binding.documentImageLayout.fileLayout.visibility = View.GONE
            fileBase64 = null
            updateSubmitButton()
        }
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // Submit is enabled only when all four fields hold non-blank text, the file row is visible
        // and fileBase64 is set. For example, city "Paris", province "IDF", postal code "75001"
        // and address "  " give a blank address, so the button is disabled.
        binding.btnSubmit.isEnabled =
            !(binding.etCity.text.toString().isBlank() || binding.etStateProvince.text.toString()
                .isBlank() || binding.etStatePostalCode.text.toString().isBlank()
                    || binding.etAddress.text.toString()
                .isBlank() || (binding.documentImageLayout.fileLayout.visibility != View.VISIBLE || fileBase64 == null))
    }

    private fun checkPendingStatus() {
        if (AccountStatue.status.poaStatus == "pending") {
            showMessageDialog(
                Localization.t["rest_api_cant_upload_while_pending"].toString(),
                object : ConfirmListener {
                    override fun onConfirm() {
                        navigateBack()
                    }

                    // Cancelling does nothing, so the user stays on the form even though the proof
                    // is pending.
                    override fun cancel() {
                    }
                })
        }
    }
}
