/*
 * Drives a password change as a chain of server form steps: saveFormChangePassword submits the
 * current and new passwords, startFormChangePassword opens the two-factor step,
 * verifyFormChangePassword checks the code and updatePassword commits the change. Each step writes
 * the identifiers the next one needs into the shared formData map, so the calls must run in that
 * order. Results reach the UI through the LiveData and ObservableValue fields. A failed response
 * publishes the parsed error description instead.
 */
package app.passwordchange

import androidx.lifecycle.MutableLiveData

import com.welreren.app.welreren.data.model.TwoFactorData

import app.repository.AuthRepository

import app.ui.LoadingDialog

import app.network.ApiErrorParser

import org.json.JSONObject

import app.base.BaseViewModel
import app.base.ObservableValue

class PasswordChangeViewModel : BaseViewModel() {

    /**
     * Resolved from Koin only on first use; LazyThreadSafetyMode.NONE skips locking, so it expects
     * access from a single thread.
     */
    private val apiService by lazy(LazyThreadSafetyMode.NONE) { this.getKoin().get<AuthRepository>() }

    val codeVerified = MutableLiveData<Boolean>(false)
    val passwordUpdated = ObservableValue<Unit>()
    val errorMessage = ObservableValue<String>()
    /**
     * Carries formGuid, validationGuid and validationToken between steps, and updatePassword reads
     * all three.
     */
    val formData = HashMap<String, Any>()
    val smsRequested = MutableLiveData<Boolean>(false)
    val formSubmitted = MutableLiveData<Boolean>(false)
    val twoFactorData  = ObservableValue<TwoFactorData>()

    /**
     * Compared with "ga" in startFormChangePassword to choose between verifying at once or
     * publishing twoFactorData and setting smsRequested.
     */
    var validationMethod = ""
    var verificationCode = ""
    var passwordInfo = PasswordInfo()

    private suspend fun startFormChangePassword(formGuid: String) {
        val form = HashMap<String, Any?>()

        form["formGuid"] = formGuid

        val response = apiService.startFormChangePassword(form)
        if (response.isSuccessful) {

            response.body()?.let { body ->
                val data = body.data
                data?.twoFactorData?.let {

                    // Stored before branching so that verification, whether immediate or later,
                    // can attach it.
                    formData["validationGuid"] = it.validationGuid

                    // With "ga" the code is already entered, so it is verified right away
                    if (validationMethod == "ga"){
                        verifyFormChangePassword(verificationCode)
                    }else {
                        LoadingDialog.dismiss()
                        twoFactorData.value = it
                        smsRequested.value = true
                    }
                }
            }


        } else {
            try{
                // If parsing throws, the exception is swallowed, so errorMessage keeps its
                // previous value and no observer is notified.
                val errorResponse = ApiErrorParser.parse(response)
                errorMessage.value = errorResponse?.description
            }catch(ex: Exception){

            }
        }
    }

    suspend fun saveFormChangePassword() {
        // Both passwords travel together as one JSON string under the "formData" key rather than
        // as separate form fields.
        val jObj = JSONObject()
        jObj.put("currentPassword", passwordInfo.currentPassword)
        jObj.put("newPassword", passwordInfo.newPassword)


        val form = HashMap<String, Any?>()

        form["formData"] = jObj.toString()

        val response = apiService.saveFormChangePassword(form)
        if (response.isSuccessful) {
            response.body()?.let { body ->

                val data = body.data
                data?.let {

                    formData["formGuid"] = it.formGuid
                    // Chains straight into the two-factor step; if the body or its data is null,
                    // the flow stops without any signal.
                    startFormChangePassword(it.formGuid)

                }

            }
        } else {
            try{
                val errorResponse = ApiErrorParser.parse(response)
                errorMessage.value = errorResponse?.description
            }catch(ex: Exception){

            }
        }
    }

    suspend fun updatePassword() {

        val updateForm = HashMap<String, Any>()

        // Each key must already be set by an earlier step, because toString on a missing entry
        // sends the text "null".
        updateForm["formGuid"] = formData["formGuid"].toString()
        updateForm["validationGuid"] = formData["validationGuid"].toString()
        updateForm["validationToken"] = formData["validationToken"].toString()

        val response = accountApi().updatePassword(updateForm)
        if (response.isSuccessful) {

            LoadingDialog.dismiss()
            passwordUpdated.value = Unit

        } else {
            try{
                val errorResponse = ApiErrorParser.parse(response)
                errorMessage.value = errorResponse?.description
            }catch(ex: Exception){

            }
        }
    }

    suspend fun verifyFormChangePassword(verificationCode: String) {

        val codeForm = HashMap<String, Any?>()
        codeForm["code"] = verificationCode

        // Left out of the request when startFormChangePassword has not stored one.
        val vg = formData["validationGuid"]

        if (vg != null) {
            codeForm["validationGuid"] = vg
        }

        val response = apiService.verifyFormChangePassword(codeForm)
        if (response.isSuccessful) {

            LoadingDialog.dismiss()
            // Set on any successful response, before the token is read, so it can be true even
            // when no token was stored.
            codeVerified.value = true
            response.body()?.let { body ->
                val data = body.data
                data?.let {

                    formData["validationToken"] = it.token

                }
            }
        } else {
            try{
                val errorResponse = ApiErrorParser.parse(response)
                errorMessage.value = errorResponse?.description
            }catch(ex: Exception){

            }
        }
    }

}
