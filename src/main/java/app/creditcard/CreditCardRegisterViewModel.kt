/*
 * Sends the front and back card images with their metadata as one document upload, then reports
 * the result through successEvent or by closing LoadingDialog.
 */
package app.creditcard

import app.repository.DocumentRepository
import app.ui.LoadingDialog
import app.base.BaseViewModel
import app.base.ObservableValue
import com.welreren.app.welreren.data.model.UserInfo
import org.json.JSONObject
import org.koin.core.component.inject

class CreditCardRegisterViewModel : BaseViewModel() {
    private val apiService: DocumentRepository by inject()
    val userInfoEvent = ObservableValue<UserInfo>()

    val successEvent = ObservableValue<Unit>()


    suspend fun uploadDocuments(
        documentFront:String,
        documentBack:String,
        jsonObject: JSONObject
    ) {

        // "for" and "type" are fixed, the images go in as given, and metadata is the JSON
        // serialized to a string.
        val params = HashMap<String, Any>()
        params["for"] = "account"
        params["type"] = "credit_card"
        params["documentFront"] = documentFront
        params["documentBack"] = documentBack
        params["metadata"] = jsonObject.toString()

        val response = apiService.documentUpload(params)

        // On success only successEvent is set; the loading dialog is closed here only when the
        // response fails.
        if (response.isSuccessful) successEvent.value = Unit
        else LoadingDialog.dismiss()




    }

}
