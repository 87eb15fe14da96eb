/*
 * Collects three uploaded files plus document numbers and expiry dates for a card request, then
 * hands them to the next step. Each upload button records which slot is pending and opens a shared
 * bottom sheet. The option chosen there comes back through EventBus and starts the camera or
 * gallery, and imagePicker's callback fills the pending slot. After every file, removal, date or
 * checkbox change, updateSubmitEnabled recomputes whether Next is allowed. Next copies the
 * collected values into cardRequest, which may have come from an earlier sticky post, and re-posts
 * it sticky before replacing this screen.
 */
package soltelor.request

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.ImagePicker
import app.ui.isFutureDate
import app.databinding.BaseDetailBinding
import app.databinding.CheckoutFormBinding
import app.databinding.DatePickerBinding
import ui.home.HomeRoute
import app.dialog.DatePickerListener
import app.dialog.getPickOptions
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.dialog.showDatePickerDialog
import app.dialog.showImageDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.join.OptionListData

class CardRequestFragment : BaseFragment<BaseDetailBinding>(R.layout.fragment_stic_card_request_2) {

    /**
     * NONE mode skips locking, so the first access must come from the main thread, as every use
     * here does.
     */
    private val viewModel: CardRequestViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CardRequestViewModel>()
    }
    private var poaFile: String? = null
    private var pleFile: String? = null
    private var passportFile: String? = null
    /**
     * Set just before the picker sheet opens and read when the image arrives, so it decides which
     * of the three slots receives the file.
     */
    private var pendingUploadType = ""
    /**
     * Replaced by any sticky SolteLorUpload already on the bus, so fields not written on Next keep
     * the values from that earlier instance.
     */
    private var cardRequest = SolteLorUpload()
    /**
     * Last option code from the bottom sheet, kept so a HomeRoute event can relaunch the same
     * picker.
     */
    var selectedType = ""

    private val imagePicker = ImagePicker(
        this,
    ) { base64, fileName ->
        if (pendingUploadType == "poa") {
            // Any pendingUploadType other than "poa" or "ple" falls to the passport branch below,
            // including the empty initial value.
            poaFile = base64
            binding.poaImage.fileLayout.isVisible = true
            binding.poaImage.fileName.text = fileName
            // The remove listener is registered again on every pick and clears only this slot
            // before rechecking the Next button.
            binding.poaImage.btnFileRemove.setThrottledClickListener(disposables = disposables) {
                binding.poaImage.fileLayout.isVisible = false
                poaFile = null
                updateSubmitEnabled()
            }
        } else if (pendingUploadType == "ple") {
            pleFile = base64
            binding.pleImage.fileLayout.isVisible = true
            binding.pleImage.fileName.text = fileName
            binding.pleImage.btnFileRemove.setThrottledClickListener(disposables = disposables) {
                binding.pleImage.fileLayout.isVisible = false
                pleFile = null
                updateSubmitEnabled()
            }
        } else {
            passportFile = base64
            binding.passportImage.fileLayout.isVisible = true
            binding.passportImage.fileName.text = fileName
            binding.passportImage.btnFileRemove.setThrottledClickListener(disposables = disposables) {
                binding.passportImage.fileLayout.isVisible = false
                passportFile = null
                updateSubmitEnabled()
            }
        }
        // Runs after every pick, because a file may complete the requirements checked in
        // updateSubmitEnabled.
        updateSubmitEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.labels = Localization.t
        logScreenView("RequestCardProof")

        binding.startImage.binding.titleLabel.text = Localization.t["request_card"].toString()
        binding.startImage.setStartImgClickListener { navigateBack() }

        // Approve warning
        binding.approveWarning.text = Localization.t["card_approve_warning"].toString()
            .replace("\n", "")

        // Card info text
        binding.cardInfoText.text = viewModel.buildApproveText(requireActivity())
        // Needed so clickable spans in the built approval text react to taps.
        binding.cardInfoText.movementMethod = LinkMovementMethod.getInstance()

        // POA upload
        binding.poaImage.btnFileUpload.setThrottledClickListener(disposables = disposables) {
            pendingUploadType = "poa"
            showFileUploadModal()
        }
        binding.btnPoaGuide.setThrottledClickListener(disposables = disposables) { viewModel.showPoaGuide() }

        // PLE upload
        binding.pleImage.btnFileUpload.setThrottledClickListener(disposables = disposables) {
            pendingUploadType = "ple"
            showFileUploadModal()
        }
        binding.btnPleGuide.setThrottledClickListener(disposables = disposables) { viewModel.showPleGuide() }

        // PLE type
        binding.editPleType.etEdit.setThrottledClickListener(disposables = disposables) {
            BottomSheetList.showItems(viewModel.pleTypeOptions(requireActivity()), Localization.t["file_upload"])
            BottomSheetList.show(requireActivity().supportFragmentManager, "df")
        }

        // Date pickers
        bindExpiryDatePicker(binding.editPleDocumentNumDate)
        // Each date field gets both the picker and the no-expiry checkbox, and both paths end in
        // updateSubmitEnabled.
        bindNoExpiryToggle(binding.editPleDocumentNumDate)
        bindExpiryDatePicker(binding.editPassportDocumentNumDate)
        bindNoExpiryToggle(binding.editPassportDocumentNumDate)

        // Passport
        binding.passportImage.btnFileUpload.setThrottledClickListener(disposables = disposables) {
            pendingUploadType = "passport"
            showFileUploadModal()
        }
        binding.btnPassportGuide.setThrottledClickListener(disposables = disposables) { viewModel.showPassportGuide("passport") }

        // Next
        binding.btnNext.setThrottledClickListener(disposables = disposables) {
            // Clears the shared disposables first, which stops the EventBus observers added in
            // bindObservers before this screen is replaced.
            disposables.clear()
            cardRequest.apply {
                poaImageFile = poaFile
                pleImageFile = pleFile
                pleDocumentNumber = binding.editPleDocumentNumDate.nameInput.text.toString()
                // A checked box sends the fixed date constant instead of the field text, which the
                // checkbox handler has already emptied.
                pleExpirationDate = if (binding.editPleDocumentNumDate.checkBox.isChecked) "2999-12-31" else binding.editPleDocumentNumDate.etExpirationDate.text.toString()
                passportImageFile = passportFile
                passportDocumentNumber = binding.editPassportDocumentNumDate.nameInput.text.toString()
                passportExpirationDate = if (binding.editPassportDocumentNumDate.checkBox.isChecked) "2999-12-31" else binding.editPassportDocumentNumDate.etExpirationDate.text.toString()
            }
            // Posted sticky so the next fragment can read it after it subscribes, and so this
            // screen picks it up again through observeSticky.
            EventBus.postSticky(cardRequest)
            replaceFragment(fragment = SolteLorRequest3Fragment())
        }

        bindObservers()
    }

    private fun bindObservers() {
        disposables.add(
            EventBus.observe(OptionListData::class.java).subscribe { type ->
                selectedType = type.optionCode
                // The same stream serves both the file-source sheet and the type sheet, so camera
                // and gallery codes and the two type codes are handled in one place.
                when (type.optionCode) {
                    "camera" -> imagePicker.takePhoto()
                    "gallery" -> imagePicker.pickFromGallery()
                    "idcard" -> {
                        binding.editPleType.etEdit.setText(Localization.t["my_number_card"])
                        viewModel.pleTypeSubject().onNext("idcard")
                    }
                    "driver" -> {
                        binding.editPleType.etEdit.setText(Localization.t["driver_license"])
                        viewModel.pleTypeSubject().onNext("driver")
                    }
                }
            },
        )

        disposables.add(
            EventBus.observeSticky(SolteLorUpload::class.java).subscribe { request ->
                cardRequest = request
            },
        )

        disposables.add(
            EventBus.observe(HomeRoute::class.java).subscribe {
                // Only the first visible CardRequestFragment in the activity acts, so a hidden or
                // stacked copy does not open a second picker.
                for (fragment in requireActivity().supportFragmentManager.fragments) {
                    if (fragment.isVisible && fragment is CardRequestFragment) {
                        if (selectedType == "gallery") {
                            imagePicker.pickFromGallery()
                        } else if (selectedType == "camera") {
                            imagePicker.takePhoto()
                        }
                        break
                    }
                }
            },
        )

        // Observed with viewLifecycleOwner so guide dialogs stop once the view is destroyed.
        viewModel.poaGuideText().observe(viewLifecycleOwner) { text ->
            showImageDialog(Localization.t["poa_guide"].toString(), text)
        }
        viewModel.pleGuideText().observe(viewLifecycleOwner) { text ->
            showImageDialog(Localization.t["ple_guide"].toString(), text)
        }
        viewModel.passportGuideText().observe(viewLifecycleOwner) { text ->
            showImageDialog(Localization.t["passport_guide"].toString(), text)
        }
    }

    private fun bindExpiryDatePicker(view: CheckoutFormBinding) {
        view.etExpirationDate.setThrottledClickListener(disposables = disposables) {
            requireActivity().showDatePickerDialog(object : DatePickerListener {
                override fun onConfirm(bindingView: DatePickerBinding, dialog: Dialog) {
                    // The picker values go through the resource format unchanged, so single-digit
                    // months or days appear exactly as the picker reports them.
                    view.etExpirationDate.setText(
                        getString(
                            R.string.date_text_format,
                            bindingView.yearPicker.value.toString(),
                            bindingView.monthPicker.value.toString(),
                            bindingView.dayPicker.value.toString()
                        ),
                    )
                    // The result is kept as the layout's error text, and updateSubmitEnabled
                    // treats any non-blank error as an invalid date.
                    if (isFutureDate(bindingView.yearPicker.value, bindingView.monthPicker.value, bindingView.dayPicker.value)) {
                        view.emailLayout.error = null
                    } else {
                        view.emailLayout.error = Localization.t["invalid_expiration_date"]
                    }
                    dialog.dismiss()
                    dialog.cancel()
                    // Rechecked after the error is set, so a past date disables Next at once.
                    updateSubmitEnabled()
                }
            })
        }
    }

    private fun bindNoExpiryToggle(view: CheckoutFormBinding) {
        view.checkBox.setOnClickListener {
            // Checking clears the date and its error and disables the field, so a stale invalid
            // date cannot block submission.
            if (view.checkBox.isChecked) {
                view.etExpirationDate.setText("")
                view.emailLayout.error = null
                view.emailLayout.isEnabled = false
                view.emailLayout.setBoxBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.whiteTwo))
            } else {
                view.emailLayout.isEnabled = true
                // Unchecking does not restore the old date, so the user must pick again before
                // that side counts as complete.
                view.emailLayout.setBoxBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.realWhite))
            }
            updateSubmitEnabled()
        }
    }

    private fun showFileUploadModal() {
        BottomSheetList.showItems(
            requireActivity().getPickOptions(),
            Localization.t["file_upload"],
        )
        // Both upload flows and the type list use the same "df" tag, and the choice arrives
        // through the OptionListData observer.
        BottomSheetList.show(requireActivity().supportFragmentManager, "df")
    }

    private fun updateSubmitEnabled() {
        // Needs all three files plus, for each of the two date fields, either the checkbox or a
        // non-blank date without an error; document numbers are not checked. Example: all files
        // set, ple box checked, passport date picked in the past gives an error, so Next stays
        // disabled until a future date is chosen.
        binding.btnNext.isEnabled =
            !poaFile.isNullOrEmpty() &&
            !pleFile.isNullOrEmpty() &&
            !passportFile.isNullOrEmpty() &&
            (
                (
                    !binding.editPleDocumentNumDate.checkBox.isChecked && !binding.editPleDocumentNumDate.etExpirationDate.text.toString().isBlank() &&
                        binding.editPleDocumentNumDate.emailLayout.error.isNullOrBlank()
                    ) ||
                    binding.editPleDocumentNumDate.checkBox.isChecked
                ) &&
            (
                (
                    !binding.editPassportDocumentNumDate.checkBox.isChecked && !binding.editPassportDocumentNumDate.etExpirationDate.text.toString().isBlank() &&
                        binding.editPassportDocumentNumDate.emailLayout.error.isNullOrBlank()
                    ) ||
                    binding.editPassportDocumentNumDate.checkBox.isChecked
                )
    }
}
