/*
 * Collects a proof-of-legal-existence document (type, number, expiration date and one or two
 * images) and uploads it through the view model. Every option picked from the shared bottom sheet
 * comes back over EventBus into one handler in observeViewModel. Picking a document type resets
 * the form, and picking camera or gallery starts the ImagePicker. Its result lands in
 * showSelectedFile, which files it under frontFile or backFile according to imageSide, the slot
 * that opened the sheet. Each input change calls updateSubmitButton. Submitting shows a loading
 * dialog that is dismissed only by the upload success or error observer.
 */
package app.menu.personal

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.AccountStatue
import com.welreren.app.welreren.data.model.Localization
import app.databinding.DatePickerBinding
import app.databinding.DocumentFormBindingBase
import app.dialog.ConfirmListener
import app.dialog.DatePickerListener
import app.dialog.setIndentedSpannable
import app.dialog.setIndentedText
import app.dialog.setLightStatusBar
import app.dialog.setThrottledClickListener
import app.dialog.showDatePickerDialog
import app.dialog.showImageDialog
import app.dialog.showMessageDialog
import app.dialog.getPickOptions
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.ImagePicker
import app.ui.LoadingDialog
import app.ui.isFutureDate
import com.jakewharton.rxbinding4.widget.textChanges
import ui.home.CardResult
import ui.home.HomeRoute
import ui.home.HomeViewModel
import ui.join.OptionListData
import app.base.BaseFragment
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PleFragment :
    BaseFragment<DocumentFormBindingBase>(R.layout.fragment_ple) {

    /**
     * Supplies the document type options, guide text and image, the upload call, and the LiveData
     * that report the upload outcome.
     */
    private val pleViewModel: AddressViewModel by viewModel()
    private var uploadSubscription: Disposable? = null
    private var frontFile: String? = null
    private var backFile: String? = null
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Holds the last option code from either sheet, document types included, because it is set
     * before the option is handled; the HomeRoute handler only reacts when it is "gallery" or
     * "camera".
     */
    var selectedSource: String = ""
    /**
     * Delivers the picked image as a base64 string plus its file name; where it is stored depends
     * on imageSide at the moment the result arrives.
     */
    private val filePicker =
        ImagePicker(this) { base64, fileName ->
            showSelectedFile(base64, fileName)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.fragment = this
        binding.locale = Localization.t
        binding.viewModel = pleViewModel

        setLightStatusBar(view)

        // Only shows a dialog, so the setup below still runs while the dialog is open.
        checkPendingStatus()

        binding.header.binding.titleLabel.text = Localization.t["proof_of_legal_existence"].toString()

        binding.header.setStartImgClickListener {
            navigateBack()
        }

        // RxBinding's textChanges emits the current text on subscribe, so skip(1) drops that first
        // emission and only real edits re-check the button.
        disposables.add(binding.etDocumentNumber.textChanges().skip(1L).subscribe {
            updateSubmitButton()
        })

        // Checking clears the date and its error so an earlier invalid date cannot block
        // submission; unchecking re-enables the field but leaves it empty, so a new date must be
        // picked.
        binding.noExpirationCheckbox.setOnClickListener {
            if (binding.noExpirationCheckbox.isChecked) {
                binding.etExpirationDate.setText("")
                binding.expirationDateInput.error = null
                binding.expirationDateInput.setEnabled(false)
                binding.expirationDateInput.setBoxBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.whiteTwo)
                )
            } else {
                binding.expirationDateInput.setEnabled(true)
                binding.expirationDateInput.setBoxBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.realWhite)
                )
            }
            updateSubmitButton()
        }

        // buttonNext is read as a checked state in updateSubmitButton, so each toggle re-evaluates
        // the button.
        binding.buttonNext.setOnClickListener {
            updateSubmitButton()
        }

        binding.etExpirationDate.setThrottledClickListener(disposables = disposables) {

            val activity = requireActivity()
            activity.showDatePickerDialog(
                object : DatePickerListener {
                    override fun onConfirm(
                        bindingView: DatePickerBinding, dialog: Dialog
                    ) {
                        binding.etExpirationDate.setText(
                            getString(
                                R.string.date_text_format,
                                bindingView.yearPicker.value.toString(),
                                bindingView.monthPicker.value.toString(),
                                bindingView.dayPicker.value.toString()
                            )
                        )
                        // When isFutureDate returns false the field gets an error, and
                        // updateSubmitButton keeps submit disabled while that error is set and the
                        // checkbox is unchecked.
                        if (isFutureDate(
                                bindingView.yearPicker.value,
                                bindingView.monthPicker.value,
                                bindingView.dayPicker.value,
                            )
                        ) {
                            binding.expirationDateInput.error = null
                        } else {
                            binding.expirationDateInput.error = Localization.t["invalid_expiration_date"]
                        }
                        dialog.dismiss()
                        dialog.cancel()
                        updateSubmitButton()
                    }
                }
            )
        }

        // Opens the same sheet as the upload buttons, with document type options; the choice comes
        // back as an OptionListData event and is handled in observeViewModel.
        binding.etType.setThrottledClickListener(disposables = disposables) {
            val activity = requireActivity()
            BottomSheetList.showItems(
                pleViewModel.documentTypeOptions(activity), Localization.t["file_upload"]
            )
            BottomSheetList.show(
                requireActivity().supportFragmentManager, "df"
            )
        }

        // The result comes back asynchronously through guideImage and is shown by showGuideText.
        binding.btnPleGuide.setThrottledClickListener(disposables = disposables) {
            pleViewModel.loadGuide("ple")
        }

        binding.btnSubmit.setThrottledClickListener(disposables = disposables) {
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                val map = JSONObject()
                // With no expiration the fixed far-future date is sent in place of the empty date
                // field.
                if (binding.noExpirationCheckbox.isChecked) {
                    map.put("expirationDate", "2999-12-31")
                } else {
                    map.put("expirationDate", binding.etExpirationDate.text.toString())
                }
                map.put("documentNumber", binding.etDocumentNumber.text.toString())
                // Nothing is returned here; success or failure arrives through the uploadSuccess
                // and uploadError observers, which also dismiss the loading dialog.
                pleViewModel.uploadDocument(
                    customerCode = "account", documentCode = "ple", frontFileName = frontFile, backFileName = backFile, data = map
                )
            }
        }

        binding.frontImage.btnFileUpload.setThrottledClickListener(disposables = disposables) {
            imageSide = "front"
            showUploadSheet()
        }

        binding.backImage.btnFileUpload.setThrottledClickListener(disposables = disposables) {
            imageSide = "back"
            showUploadSheet()
        }

        binding.passPortImage.btnFileUpload.setThrottledClickListener(disposables = disposables) {
            imageSide = "passport_front"
            showUploadSheet()
        }

        binding.guide1.setIndentedText(Localization.t["poa_image_instruction"].toString(), 20f)

        binding.guide2.setIndentedSpannable(
            pleViewModel.guideText(requireActivity()), 20f
        )

        // Needed so that link spans in the guide text respond to taps.
        binding.guide2.movementMethod =
            LinkMovementMethod.getInstance()

        observeViewModel()
    }

    /**
     * Set to "front", "back" or "passport_front" before the upload sheet opens; at its initial
     * empty value a picked file would go to the else branch of showSelectedFile, that is into
     * frontFile and the passport slot.
     */
    private var imageSide: String = ""

    private fun observeViewModel() {
        // Kept in its own field instead of disposables and disposed in onDestroyView.
        uploadSubscription = EventBus.observe(OptionListData::class.java).subscribe { result ->
            selectedSource = result.optionCode
            when (result.optionCode) {
                "camera" -> filePicker.takePhoto()

                "gallery" -> filePicker.pickFromGallery()

                "driver" -> {
                    // myNumberCardSelected is true for driver licence and ID card and false for
                    // passport.
                    pleViewModel.myNumberCardSelected.value = true
                    binding.etType.setText(
                        Localization.t["driver_license"]
                    )
                    pleViewModel.documentType.value = "driver"
                    binding.etDocumentNumber.inputType = InputType.TYPE_CLASS_NUMBER
                    // Changing type drops the number and both picked files, so images from one
                    // document type are never submitted under another.
                    clearFields()
                }

                "passport" -> {
                    pleViewModel.myNumberCardSelected.value = false
                    binding.etType.setText(
                        Localization.t["passport"]
                    )
                    pleViewModel.documentType.value = "passport"
                    // Passport numbers are entered as upper-case text, while driver licence and ID
                    // card numbers are numeric only.
                    binding.etDocumentNumber.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    clearFields()
                }

                "idcard" -> {
                    pleViewModel.myNumberCardSelected.value = true
                    binding.etType.setText(
                        Localization.t["my_number_card"]
                    )
                    pleViewModel.documentType.value = "idcard"
                    binding.etDocumentNumber.inputType = InputType.TYPE_CLASS_NUMBER
                    clearFields()
                }

                else -> {}
            }
            // dismiss runs after every option, including unknown codes, so the sheet is closed whatever
            // was picked.
            BottomSheetList.dismiss()
        }

        disposables.add(
            EventBus.observe(HomeRoute::class.java).subscribe {
                // Only visible fragments are checked; if one is this fragment the
                // picker opens again and the handler returns, so later fragments are never looked
                // at.
                requireActivity().supportFragmentManager.fragments.forEach { fragment ->
                    if (!fragment.isVisible) return@forEach

                    if (fragment is PleFragment) {
                        val source = selectedSource
                        when (source) {
                            "gallery" -> filePicker.pickFromGallery()
                            "camera" -> filePicker.takePhoto()
                        }
                        return@subscribe
                    }
                }
            }
        )

        pleViewModel.guideImage
            .observe(viewLifecycleOwner) {
                showGuideText(it)
            }

        // The value is the document code that is passed on to the approval status check.
        pleViewModel.uploadSuccess.observe(viewLifecycleOwner) {
            onUploadSucceeded(it)
        }

        pleViewModel.uploadError.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
    }

    /**
     * Order matters: the approval check finishes first, then the CardResult is posted, then the
     * loading dialog closes and the screen goes back.
     */
    private fun onUploadSucceeded(documentCode: String) {
        lifecycleScope.launch {
            val cardResult = async {
                // Its result is not used; a fresh CardResult is posted once the call completes.
                homeViewModel.checkApprovalStatus(documentCode)
                CardResult()
            }
            EventBus.post(cardResult.await())
            LoadingDialog.dismiss()
            navigateBack()
        }
    }

    private fun showErrorMessage(errorMessage: String?) {
        // Closes the loading dialog opened on submit before showing the error.
        LoadingDialog.dismiss()
        showMessageDialog(
            Localization.t[errorMessage].toString()
        )
    }

    private fun showGuideText(text: String) {
        val guide = Localization.t["ple_guide"]
        showImageDialog(
            guide.toString(),
            text
        )
    }

    /**
     * For example, with a driver licence, number "123", only the front picked and imageSide
     * "front", the back check fails and submit stays disabled; picking the back, setting a valid
     * date (or checking no expiration) and checking buttonNext enables it.
     */
    private fun updateSubmitButton() {
        // A passport only needs its front page, other documents need both sides
        binding.btnSubmit.isEnabled = (!binding.etDocumentNumber.text.toString().isBlank()
                && frontFile != null
                && (imageSide == "passport_front" || backFile != null)
                && (binding.noExpirationCheckbox.isChecked || !binding.etExpirationDate.text.toString().isBlank())
                && (binding.noExpirationCheckbox.isChecked || binding.expirationDateInput.error.isNullOrBlank())
                && binding.buttonNext.isChecked)
    }

    /**
     * Hides all three slots and calls updateSubmitButton again, so submit is disabled because the
     * number and front file are now gone.
     */
    private fun clearFields() {
        binding.etDocumentNumber.setText(null)
        binding.frontImage.fileLayout.visibility = View.GONE
        binding.backImage.fileLayout.visibility = View.GONE
        binding.passPortImage.fileLayout.visibility = View.GONE
        frontFile = null
        backFile = null
        updateSubmitButton()
    }

    private fun checkPendingStatus() {
        // Only a pending status blocks the screen; confirming leaves the screen and cancelling
        // does nothing, so the form stays usable.
        if (AccountStatue.status.pleStatus == "pending") {
            showMessageDialog(
                Localization.t["rest_api_cant_upload_while_pending"].toString(),
                object : ConfirmListener {
                    override fun onConfirm() {
                        navigateBack()
                    }

                    override fun cancel() {
                    }
                })
        }
    }

    /**
     * Uses the same sheet and "df" tag as the document type picker; the choice comes back through
     * the OptionListData handler.
     */
    private fun showUploadSheet() {
        BottomSheetList.showItems(
            requireActivity().getPickOptions(), Localization.t["file_upload"]
        )
        BottomSheetList.show(requireActivity().supportFragmentManager, "df")
    }

    /**
     * Each call adds a new remove listener for the slot being filled, and removing clears only
     * that slot's file before re-checking the button.
     */
    private fun showSelectedFile(file: String, fileName: String) {
        if (imageSide == "front") {
            frontFile = file
            binding.frontImage.fileLayout.visibility = View.VISIBLE
            binding.frontImage.fileName.text = fileName
            binding.frontImage.btnFileRemove.setThrottledClickListener(disposables = disposables) {
                binding.frontImage.fileLayout.visibility = View.GONE
                frontFile = null
                updateSubmitButton()
            }
        } else if (imageSide == "back") {
            backFile = file
            binding.backImage.fileLayout.visibility = View.VISIBLE
            binding.backImage.fileName.text = fileName
            binding.backImage.btnFileRemove.setThrottledClickListener(disposables = disposables) {
                binding.backImage.fileLayout.visibility = View.GONE
                backFile = null
                updateSubmitButton()
            }
        } else {
            // The passport slot stores its image in frontFile, so a passport upload sends it as
            // the front file with no back file.
            frontFile = file
            binding.passPortImage.fileLayout.visibility = View.VISIBLE
            binding.passPortImage.fileName.text = fileName
            binding.passPortImage.btnFileRemove.setThrottledClickListener(disposables = disposables) {
                binding.passPortImage.fileLayout.visibility = View.GONE
                frontFile = null
                updateSubmitButton()
            }
        }
        updateSubmitButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This subscription is kept apart from disposables and is disposed here.
        uploadSubscription?.dispose()
    }
}
