package app.menu.personal

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.PoaBinding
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
import app.textchanges.a_2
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
import va.b_2

class PoaFragment : BaseFragment<PoaBinding>(R.layout.fragment_poa) {
    private val viewModel: AddressViewModel by viewModel()
    private val uploadRepository: HomeViewModel by viewModel()
    private var countryCode: String
    private var countrySubscription: b_2? = null
    private var pickerSubscription: b_2? = null
    var imageSource: String
    private var fileBase64: String? = null
    private val imagePicker = ImagePicker(this) { base64, fileName ->
        showFile(base64, fileName)
    }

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

        setSoftInputPan(this)
        setLightStatusBar(this, view)
        // When the address proof is already pending, confirming the dialog leaves this screen.
        // Cancelling does nothing and leaves the form open.
        checkPendingStatus()

        val userInfo = UserInfo.userInfo
        userInfo?.let {
            binding.etCountry.setText(it.phoneNumber.countryName)
            countryCode = it.personal.nationality
        }
        binding.header.binding.label.text = Localization.t["proof_of_address"].toString()
        binding.header.setStartImgClickListener { popBackStack() }
        binding.etCountry.setThrottledClickListener(disposables = disposables) {
            // The sticky event is posted before the search screen is pushed so it can read the
            // event when it starts observing.
            EventBus.postSticky(NationTypeEvent(false))
            pushFragment(fragment = NationalitySearchFragment())
        }
        // Each address field is watched for text changes so the submit button's enabled state is
        // recomputed as the user types.
        a_2.a(binding.etCity).m(1L).n { updateSubmitButton() }.also {
            disposables.d(it)
        }
        a_2.a(binding.etStateProvince).m(1L).n { updateSubmitButton() }.also {
            disposables.d(it)
        }
        a_2.a(binding.etStatePostalCode).m(1L)
            .n { updateSubmitButton() }.also { disposables.d(it) }
        a_2.a(binding.etAddress).m(1L).n { updateSubmitButton() }.also {
            disposables.d(it)
        }
        binding.documentImageLayout.btnFileUpload.setThrottledClickListener(disposables = disposables) {
            BottomSheetList.showItems(
                requireActivity().getPickOptions(),
                Localization.t["file_upload"] as String?
            )
            BottomSheetList.W2(requireActivity().supportFragmentManager, "df")
        }
        binding.btnPoaGuide.setThrottledClickListener(disposables = disposables) {
            viewModel.onGuideClicked()
        }
        binding.btnSubmit.setThrottledClickListener(disposables = disposables) {
            // The loading dialog shown here is dismissed either when the upload result arrives or
            // when an error event is observed.
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                val body = JSONObject()
                // countryCode comes from the stored user's nationality by default. It is replaced
                // when a nation is picked in the search screen.
                body.put("addressCountryCode", countryCode)
                body.put("city", binding.etCity.text.toString())
                body.put("stateProvince", binding.etStateProvince.text.toString())
                body.put("postCode", binding.etStatePostalCode.text.toString())
                body.put("address", binding.etAddress.text.toString())
                viewModel.uploadDocument(
                    "account", "poa", fileBase64, body = body
                )
            }
        }
        binding.guide1.setIndentedText(
            Localization.t["poa_image_instruction"].toString(),
            20f
        )
        binding.guide2.setIndentedText(Localization.t["poa_image_example"].toString(), 20f)
        binding.guide3.setIndentedSpannable(viewModel.buildGuideSpannable(requireActivity()), 20f)
        // LinkMovementMethod is needed for links inside the guide spannable to respond to taps.
        binding.guide3.movementMethod = LinkMovementMethod.getInstance()

        observeData()
    }

    override fun k1() {
        super.k1()
        pickerSubscription?.b()
        countrySubscription?.b()
    }

    private fun observeData() {
        // The country and picker subscriptions are kept in fields rather than in disposables, so
        // k1 can dispose them directly.
        countrySubscription = EventBus.observe<SelectNationEvent>().n {
            binding.etCountry.setText(it.nation.name)
            countryCode = it.nation.code
            updateSubmitButton()
        }

        // The bottom sheet is closed after every option event, including codes that start no
        // picker.
        pickerSubscription = EventBus.observe<OptionListData>().n {
            imageSource = it.optionCode
            when (imageSource) {
                "gallery" -> imagePicker.pickFromGallery()
                "camera" -> imagePicker.takePhoto()
            }
            BottomSheetList.K2()
        }

        // On a HomeRoute event, repeat the last chosen pick action for this fragment
        disposables.d(EventBus.observe<HomeRoute>().n {
            // The loop stops at the first PoaFragment in the activity's fragment manager that
            // passes X0, so the last pick action is repeated at most once per HomeRoute event.
            for (it in requireActivity().supportFragmentManager.fragments) {
                if (it.X0() && it is PoaFragment) {
                    // imageSource holds the code of the last option picked from the bottom sheet.
                    // Any value other than gallery or camera repeats nothing.
                    when (imageSource) {
                        "gallery" -> imagePicker.pickFromGallery()
                        "camera" -> imagePicker.takePhoto()
                    }
                    break
                }
            }
        })

        viewModel.uploadRequests.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                // The posted event is always a fresh CardResult, posted once fetchCardResult has
                // returned.
                async {
                    uploadRepository.fetchCardResult(it)
                    CardResult()
                }.also {
                    EventBus.post(it.await())
                }
                LoadingDialog.dismiss()
                // The screen is popped only after the card result has been posted and the loading
                // dialog dismissed.
                lifecycleScope.c { popBackStack() }
            }
        }
        viewModel.guideRequests.observe(viewLifecycleOwner) {
            showImageDialog(
                this, Localization.t["poa_guide"].toString(), it
            )
        }
        viewModel.errorEvents.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            showMessageDialog(this, Localization.t[it].toString())
        }
    }

    private fun showFile(base64: String, fileName: String) {
        fileBase64 = base64
        binding.documentImageLayout.fileLayout.visibility = View.VISIBLE
        binding.documentImageLayout.fileName.text = fileName
        // The remove listener is set again on each file shown. It hides the row and clears
        // fileBase64 together so the two checks in updateSubmitButton stay in step.
        binding.documentImageLayout.btnFileRemove.setThrottledClickListener(disposables = disposables) {
            binding.documentImageLayout.fileLayout.visibility = View.GONE
            fileBase64 = null
            updateSubmitButton()
        }
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // Submit stays disabled while any of city, state/province, postal code or address is
        // blank, or while no file is attached. Both the visible file row and a non-null fileBase64
        // are required, so removing the file disables it again.
        binding.btnSubmit.isEnabled =
            !(binding.etCity.text.toString().isBlank() || binding.etStateProvince.text.toString()
                .isBlank() || binding.etStatePostalCode.text.toString().isBlank()
                    || binding.etAddress.text.toString()
                .isBlank() || (binding.documentImageLayout.fileLayout.visibility != View.VISIBLE || fileBase64 == null))
    }

    private fun checkPendingStatus() {
        if (AccountStatue.status.poaStatus == "pending") {
            showMessageDialog(
                this,
                Localization.t["rest_api_cant_upload_while_pending"].toString(),
                object : ConfirmListener {
                    override fun onConfirm() {
                        popBackStack()
                    }

                    override fun cancel() {
                    }
                })
        }
    }
}
