/*
 * Collects a credit card's holder name, first number, last four digits and expiry date, plus
 * images of the card's front and back, and enables submit only when updateSubmitButton's checks
 * all pass. An image pick starts at an upload button, goes through the BottomSheetList and an
 * OptionListData event on EventBus, and reaches ImagePicker. ImagePicker's callback stores the
 * base64 data for the side that was set last. Submit builds JSON metadata, shows LoadingDialog and
 * calls CreditCardRegisterViewModel.uploadDocuments. That view model's successEvent then refreshes
 * the approval status, posts CardResult and NavigationEvent, and navigates back.
 */
package app.creditcard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentCreditCardRegisterBinding
import app.dialog.getPickOptions
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.passwordchange.NavigationEvent
import com.jakewharton.rxbinding4.widget.textChanges
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.ImagePicker
import app.ui.LoadingDialog
import app.ui.isExpiryValid
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.UserInfo
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.disposables.Disposable
import ui.home.CardResult
import ui.home.HomeRoute
import ui.home.HomeViewModel
import ui.join.OptionListData

class CreditCardRegisterFragment :
    BaseFragment<FragmentCreditCardRegisterBinding>(R.layout.fragment_credit_card_register) {

    private var subscription: Disposable? = null


    private val viewModel: CreditCardRegisterViewModel by viewModel()

    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * Holds "front" or "back", set by the upload button just tapped. The ImagePicker callback
     * reads it to choose the slot, so any value other than "front" lands in the back slot.
     */
    private var side: String = ""

    /**
     * Base64 image data for each side. Null means no file is chosen, which keeps submit disabled.
     */
    private var frontBase64: String? = null
    private var backBase64: String? = null
    /**
     * Last option code picked from the bottom sheet. The HomeRoute handler reuses it to start the
     * same kind of pick again.
     */
    var source: String = ""

    /**
     * Runs after an image is chosen. It writes into the slot for the current side and wires that
     * side's remove button again, so a later pick replaces the earlier file.
     */
    private val filePicker = ImagePicker(this) { base64, fileName ->

        if (side == "front") {
            frontBase64 = base64
            // Show the file layout and set the file name
            binding.frontImage.fileLayout.visibility = View.VISIBLE
            binding.frontImage.fileName.text = fileName

            // Handle remove file button logic
            binding.frontImage.btnFileRemove.setThrottledClickListener(
                disposables = disposables
            ) {
                binding.frontImage.fileLayout.visibility = View.GONE
                frontBase64 = null
                updateSubmitButton()
            }
        } else {
            backBase64 = base64
            // Show the file layout and set the file name
            binding.backImage.fileLayout.visibility = View.VISIBLE
            binding.backImage.fileName.text = fileName

            // Handle remove file button logic
            binding.backImage.btnFileRemove.setThrottledClickListener (
                disposables = disposables
            ) {
                binding.backImage.fileLayout.visibility = View.GONE
                backBase64 = null
                updateSubmitButton()
            }
        }

        // Update the submit button state based on file selection
        updateSubmitButton()
    }


    /**
     * Validates only once the year has 4 characters and the month has 2. For example, year "2031"
     * with month "07" passes 2031 and 7 to isExpiryValid, while month "7" skips the check and
     * leaves any earlier error in place.
     */
    private fun validateExpiration() {
        if (binding.etYear.text.toString().length == 4 && binding.etMonth.text.toString().length == 2) {
            if (!isExpiryValid(
                    binding.etYear.text.toString().toInt(),
                    binding.etMonth.text.toString().toInt()
                )
            ) binding.messageInputLayout.error =
                Localization.t["creditcard_invalid_expiration"]
            else binding.messageInputLayout.error = null
        }
        // Re-checked on every change, so a date cut short again turns the button off.
        updateSubmitButton()
    }

    // Update submit button state based on input validation
    private fun updateSubmitButton() {
        // Expiry counts as valid only when no error is shown and both fields are at full length,
        // so a partly typed date blocks submit even without an error.
        val expiryValid = binding.messageInputLayout.error == null
                && binding.etYear.text.toString().length == 4
                && binding.etMonth.text.toString().length == 2

        val fileValid = frontBase64 != null && backBase64 != null

        // The first number field only needs some text, while etFive must hold exactly 4
        // characters.
        val firstNumberEntered = binding.layoutCardNumber.etFirst.text.toString().isNotEmpty()
        val lastFourEntered = binding.layoutCardNumber.etFive.text.toString().length == 4


        binding.btnSubmit.isEnabled = expiryValid && fileValid && firstNumberEntered && lastFourEntered
    }

    // Show the file picker bottom sheet
    private fun showFilePicker() {
        // Toggles the sheet, so tapping upload while it is showing closes it instead of opening it
        // again.
        if (!BottomSheetList.isVisible) {
            BottomSheetList.showItems(requireActivity().getPickOptions(),Localization.t["file_upload"])
            BottomSheetList.show(requireActivity().supportFragmentManager, "df")
        } else {
            BottomSheetList.dismiss()
        }
    }

    private fun observeEvents () {
        // This subscription is kept apart from disposables and disposed in onDestroyView,
        // so option picks stop reaching a destroyed view.
        subscription = EventBus.observe(OptionListData::class.java).subscribe {
            // The code is stored before branching so a later HomeRoute event can repeat the same
            // pick. Codes other than "gallery" and "camera" start no picker but still close the
            // sheet.
            source = it.optionCode
            when (it.optionCode) {
                "gallery" -> {
                  filePicker.pickFromGallery()
                }

                "camera" -> {
                    filePicker.takePhoto()
                }
            }
            BottomSheetList.dismiss()
        }

        disposables.add(
            EventBus.observe(HomeRoute::class.java)
            .subscribe {
            // Acts only when an added CreditCardRegisterFragment is in the activity. The pick runs
            // on this instance's filePicker whichever instance matched, and break stops after the
            // first match so only one pick starts.
            val activityFragments = requireActivity().supportFragmentManager.fragments
            for (fragment in activityFragments) {
                if (fragment.isAdded && fragment is CreditCardRegisterFragment) {
                    // Pick again with the last chosen source

                    when (source) {
                        "gallery" -> {
                            filePicker.pickFromGallery()
                        }

                        "camera" -> {
                            filePicker.takePhoto()
                        }
                    }
                    break
                }
            }
        })


        // Observed with the view's lifecycle owner, so delivery stops once the view is destroyed.
        viewModel.successEvent.observe(viewLifecycleOwner) {
            // Refresh the approval status, then notify listeners and go back
            lifecycleScope.launch {
                // join makes CardResult and NavigationEvent post only after checkApprovalStatus
                // returns.
                launch {
                    homeViewModel.checkApprovalStatus("credit_card")
                }.join()
                EventBus.post(CardResult())
                EventBus.post(NavigationEvent())
                navigateBack()
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's bindings to viewModel and translations update with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.translations = Localization.t
        binding.viewModel = viewModel
        setSoftInputResize()
        binding.toolbar.binding.titleLabel.text = Localization.t["credit_card"].toString()
        binding.toolbar.setStartImgClickListener { navigateBack() }

        // skip(1L) drops the current text that textChanges emits on subscribe, so validation runs
        // only on edits.
        disposables.add(binding.etYear.textChanges().skip(1L).subscribe {
            validateExpiration()
        })

        disposables.add(binding.etMonth.textChanges().skip(1L).subscribe {
            validateExpiration()
        })



        disposables.add(
            binding.layoutCardNumber.etFirst.textChanges().skip(1L).subscribe {
            updateSubmitButton()
        })

        disposables.add(
            binding.layoutCardNumber.etFive.textChanges().skip(1L).subscribe {
            updateSubmitButton()
        })

        binding.frontImage.btnFileUpload.setThrottledClickListener (
            disposables = disposables
        ) {
            side = "front"
            showFilePicker()
        }
        binding.backImage.btnFileUpload.setThrottledClickListener(
            disposables = disposables
        ) {
            side = "back"
            showFilePicker()
        }



        binding.btnSubmit.setThrottledClickListener(
            disposables = disposables
        ) {
            lifecycleScope.launch {


                // All values are sent as the strings typed. Year and month are not turned into
                // numbers here.
                val jsonObject = JSONObject().apply {
                    put("holderName", binding.emailInput.text.toString())
                    put("firstNumber", binding.layoutCardNumber.etFirst.text.toString())
                    put("lastNumber", binding.layoutCardNumber.etFive.text.toString())
                    put("expirationYear", binding.etYear.text.toString())
                    put("expirationMonth", binding.etMonth.text.toString())
                }
                // The view model dismisses this dialog only when the upload fails.
                LoadingDialog.show(requireActivity())

                // Both images are non-null here because the button is enabled only while both are
                // set, and each remove action re-runs updateSubmitButton.
                viewModel.uploadDocuments(frontBase64!!,backBase64!!,jsonObject)
            }
        }
        observeEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds userInfoEvent with the UserInfo object once per fragment creation, before any view
        // exists.
        viewModel.userInfoEvent.value = UserInfo
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes only the option-event subscription held apart from disposables.
        subscription?.dispose()
    }


}
