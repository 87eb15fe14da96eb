/*
 * Final step of a card request: the user ticks four terms checkboxes and draws a signature, and
 * together these enable the submit button. Form data from earlier steps arrives as a
 * SolteLorUpload event and is held in cardData. On submit, three document images are uploaded
 * through the view model. The card request is then sent with the applicant fields, the signature
 * as a base64 JPEG and the three paths, but only if all three paths are set. Messages from the
 * view model close the loading dialog and show a localized dialog.
 */
package soltelor.request

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.SignatureFormBinding
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.dialog.toBase64Jpeg
import app.ui.EventBus
import app.ui.LoadingDialog
import com.github.gcacace.signaturepad.views.SignaturePad
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SolteLorRequest3Fragment: BaseFragment<SignatureFormBinding>(R.layout.fragment_stic_card_request_3) {

    private val viewModel by viewModel<CardRequestViewModel>()
    /**
     * The submit handler reads this at click time, so it uses the latest event value.
     */
    private var cardData = SolteLorUpload()

    /**
     * Submit is enabled only when all four boxes are checked and the pad holds strokes.
     */
    private fun updateSubmitButton() {
        binding.btnSubmit.isEnabled = binding.firstCheckBox.isChecked
                && binding.secondCheckBox.isChecked
                && binding.thirdCheckBox.isChecked
                && binding.fourthCheckBox.isChecked
                && !binding.signaturePad.isEmpty
    }

    private fun observeData() {
        disposables.add(
            EventBus.observeSticky(SolteLorUpload::class.java).subscribe {
                cardData = it
            }
        )

        viewModel.messages.observe(viewLifecycleOwner) { resultKey ->
            LoadingDialog.dismiss()
            showMessageDialog("${Localization.t[resultKey]}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The lifecycle owner lets bound LiveData in the layout refresh the views, and labels
            // feeds the layout its localized strings.
            this.lifecycleOwner = this@SolteLorRequest3Fragment
            this.labels = Localization.t
            logScreenView("RequestCardTerms")
            toolbar.binding.titleLabel.text = "${Localization.t["request_card"]}"

            toolbar.setStartImgClickListener {
                navigateBack()
            }

            btnClear.text = SpannableString("${Localization.t["clear"]}").apply {
                // The span runs from index 0 to the label's length, so the whole word is
                // underlined.
                setSpan(UnderlineSpan(), 0, this.length, 0)
            }

            btnClear.setThrottledClickListener(disposables = disposables) {
                // The submit check is not called here; the pad's clear callback handles it.
                signaturePad.clear()
            }

            firstCheckBox.setOnClickListener {
                // Each checkbox re-evaluates the full condition instead of tracking its own state.
                updateSubmitButton()
            }

            secondCheckBox.setOnClickListener {
                updateSubmitButton()
            }

            thirdCheckBox.setOnClickListener {
                updateSubmitButton()
            }

            fourthCheckBox.setOnClickListener {
                updateSubmitButton()
            }

            signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                    updateSubmitButton()
                }

                override fun onSigned() {
                    updateSubmitButton()
                }

                // This callback re-runs the submit check once the pad is cleared.
                override fun onClear() {
                    updateSubmitButton()
                }
            })

            btnSubmit.setThrottledClickListener(disposables = disposables) {
                lifecycleScope.launch {
                    // The uploads run in a child coroutine, and join suspends the outer coroutine
                    // until that child completes, so the path checks below come after all three
                    // upload calls return.
                    launch {
                        // For ple and passport the metadata is built here from a document number
                        // and an expiry date; poa sends its stored metadata string unchanged.
                        val pleJsonObject = JSONObject().apply {
                            put("documentNumber", cardData.pleDocumentNumber)
                            put("expirationDate", cardData.pleExpirationDate)
                        }

                        val passportJsonObject =JSONObject().apply {
                            put("documentNumber", cardData.passportDocumentNumber)
                            put("expirationDate", cardData.passportExpirationDate)
                        }

                        // The !! operators throw if the sticky event never supplied these files.
                        // cardData starts as an empty SolteLorUpload, where every field is null.
                        viewModel.uploadDocument("stic_card", "poa", cardData.poaImageFile!!, cardData.metadata!!)
                        viewModel.uploadDocument("stic_card", "ple", cardData.pleImageFile!!, pleJsonObject.toString())
                        viewModel.uploadDocument("stic_card", "passport", cardData.passportImageFile!!, passportJsonObject.toString())
                    }.join()

                    viewModel.run {
                        // If any path is null, no request is sent and this handler shows no
                        // message.
                        if(poaPath != null && plePath != null && passportPath != null) {
                            // Each value is interpolated into a string, so a null field is sent as
                            // the text "null".
                            requestSolteLor(hashMapOf(
                                "walletCurrency" to "${cardData.walletCurrency}",
                                "passportNumber" to "${cardData.passportNumber}",
                                "nameCard" to "${cardData.nameCard}",
                                "phoneCountry" to "${cardData.phoneCountry}",
                                "phone" to "${cardData.phone}",
                                "signature" to "${toBase64Jpeg(signaturePad.transparentSignatureBitmap)}",
                                "poaPath" to "$poaPath",
                                "plePath" to "$plePath",
                                "passportPath" to "$passportPath"
                            ))
                        }
                    }
                }
            }
        }

        observeData()
    }

}
