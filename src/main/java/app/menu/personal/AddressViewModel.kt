package app.menu.personal

import android.content.Context
import android.text.SpannableString
import app.dialog.supportMailText
import app.base.BaseViewModel
import app.base.ObservableValue
import app.network.ApiErrorParser
import app.repository.DocumentRepository
import com.welreren.app.welreren.data.model.Localization
import org.json.JSONObject
import org.koin.core.component.inject
import ui.join.OptionListData

/**
 * View model of the proof-of-address (POA) and proof-of-legal-existence (PLE) screens: uploads the
 * account's document and serves the guide image and the document-type choices.
 */
class AddressViewModel : BaseViewModel() {
    private val documentService: DocumentRepository by inject()

    /** The uploaded document's code ("poa", "ple"), set once the upload is accepted. */
    val uploadSuccess = ObservableValue<String>()

    /** The error key of a refused upload, a key of Localization.t. */
    val uploadError = ObservableValue<String?>()

    /** The URL of the guide image asked for last. */
    val guideImage = ObservableValue<String>()

    /** True for a two-sided document (driver licence, ID card), false for a passport. */
    val myNumberCardSelected = ObservableValue<Boolean>()

    /** The PLE document type picked: "driver", "passport" or "idcard". */
    val documentType = ObservableValue<String>()

    /**
     * Uploads the document for [customerCode] ("account") as [documentCode]. The images go as
     * documentFront / documentBack (the back only when given), the form fields in [data] as the
     * metadata, with the picked document type added when there is one.
     */
    suspend fun uploadDocument(
        customerCode: String,
        documentCode: String,
        frontFileName: String?,
        backFileName: String? = null,
        data: JSONObject
    ) {
        // Written into the caller's data object itself, so the object still holds documentType
        // after the call. Without a picked type, nothing is added.
        documentType.value?.let { data.put("documentType", it) }
        val params = HashMap<String, Any>()
        params["for"] = customerCode
        params["type"] = documentCode
        // A null file name leaves its key out of the request instead of sending an empty value.
        frontFileName?.let { params["documentFront"] = it }
        backFileName?.let { params["documentBack"] = it }
        // Serialized after documentType is added, so the metadata carries it.
        params["metadata"] = data.toString()

        val response = documentService.documentUpload(params)
        // Only an accepted upload posts the code. A refused one posts the error description, which
        // is null when the body cannot be parsed.
        if (response.isSuccessful) {
            uploadSuccess.value = documentCode
        } else {
            uploadError.value = ApiErrorParser.parse(response)?.description
        }
    }

    /** Posts the guide image of [documentCode] ("poa", "ple"), kept under "<code>_guide_url". */
    fun loadGuide(documentCode: String) {
        // For documentCode "poa" this reads the key "poa_guide_url".
        guideImage.value = Localization.t["${documentCode}_guide_url"].toString()
    }

    /**
     * The closing guide line: the support text followed by the support address, which opens a mail
     * composer when tapped.
     */
    fun guideText(context: Context): SpannableString = supportMailText(context, "document_support_text")

    /**
     * The PLE document types offered in the bottom sheet. The screen passes its activity, which is
     * not read: the options carry no image.
     */
    fun documentTypeOptions(context: Context): ArrayList<OptionListData> =
        arrayListOf(
            OptionListData(optionName = Localization.t["driver_license"].toString(), optionCode = "driver"),
            OptionListData(optionName = Localization.t["passport"].toString(), optionCode = "passport"),
            OptionListData(optionName = Localization.t["my_number_card"].toString(), optionCode = "idcard"),
        )
}
