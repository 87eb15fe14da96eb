/*
 * Drives turning off two-factor authentication and logging out, reporting results through LiveData
 * and ObservableValue fields the UI observes. saveFromDisable gets a formGuid, startFromDisable
 * turns it into a validationGuid, and verifyFromDisable exchanges a code for a validationToken.
 * Each step stores its result in the shared requestParams map, and authDisable sends the whole map
 * with the password. twoFactorMethod and gaCode must be set before saveFromDisable, and password
 * before authDisable. Failed calls show the parsed error description in errorMessage.
 */
package app.twofactor

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.ObservableValue
import app.network.ApiErrorParser
import app.repository.AuthRepository
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.TwoFactorData
import org.json.JSONObject
import org.koin.core.component.get

class TfaViewModel : BaseViewModel() {
    private val apiService: AuthRepository by lazy(LazyThreadSafetyMode.NONE) {
        get<AuthRepository>()
    }
    val password: MutableLiveData<String> = MutableLiveData<String>()
    val twoFactorTypeEvent = ObservableValue<String?>()
    val logOutEvent = ObservableValue<Unit>()
    val errorMessage =
        ObservableValue<String?>()
    /**
     * Collects formGuid, validationGuid and validationToken across the disable steps, so
     * authDisable only has everything once the earlier calls have succeeded.
     */
    val requestParams = HashMap<String, Any?>()
    val verificationRequired = MutableLiveData(false)
    val busy = MutableLiveData(false)
    val twoFactorDataEvent = ObservableValue<TwoFactorData?>()
    var twoFactorMethod=""
    var gaCode=""

    val verifySuccess = MutableLiveData(false)
    val disableSuccessEvent = ObservableValue<Unit>()

    suspend fun authDisable() {
        // Written into the shared map, so the password goes out together with every guid and token
        // gathered so far.
        requestParams["password"] = password.value.toString()
        val task = apiService.authDisable(requestParams)
        if (task.isSuccessful) {
            disableSuccessEvent.value = Unit
        } else {
            // If the error body cannot be parsed, the exception is swallowed and errorMessage
            // keeps its previous value.
            try {
                val error = ApiErrorParser.parse(task)
                errorMessage.value = error?.description

            } catch (e: Exception) {
            }
        }
    }

    private suspend fun startFromDisable(formGuid: String) {
        val params = HashMap<String, Any?>()
        params["formGuid"] = formGuid

        val task = apiService.startFromDisable(params)
        if (task.isSuccessful) {
            val data = task.body()?.data?.twoFactorData
            if (data != null) {
                twoFactorDataEvent.value = data
                requestParams["validationGuid"] = data.validationGuid
                // For the "ga" method the stored gaCode is verified at once. Any other value sets
                // verificationRequired so the UI can ask the user for a code.
                if (twoFactorMethod=="ga") {
                    verifyFromDisable(this.gaCode)
                }else{
                    verificationRequired.value = true
                }
            }

        } else {
            try {
                val error = ApiErrorParser.parse(task)
                errorMessage.value = error?.description
            } catch (e: Exception) {
            }
        }
    }

    suspend fun saveFromDisable() {
        val params = HashMap<String, Any?>()
        // Sends an empty JSON object, so formData is always "{}".
        params["formData"] = JSONObject().toString()
        val task = apiService.saveFromDisable(params)
        if (task.isSuccessful) {
            val formGuidResult = task.body()?.data
            if (formGuidResult != null) {
                val formGuid = formGuidResult.formGuid
                // startFromDisable runs to completion, including any "ga" verification, before
                // formGuid is added to requestParams.
                startFromDisable(formGuid)
                requestParams["formGuid"] = formGuidResult.formGuid

            }
        } else {
            try {
                val error = ApiErrorParser.parse(task)
                errorMessage.value = error?.description
            } catch (e: Exception) {
            }
        }
    }

    suspend fun getTwoFactorType() {
        val task = apiService.getTwoFactorType()
        // Dismissed whatever the outcome, so a failed fetch does not leave the settings blocked.
        LoadingDialog.dismiss()
        if (task.isSuccessful) {
            val twoFactorType = task.body()?.data
            if (twoFactorType != null) {
                twoFactorTypeEvent.value = twoFactorType.type
            }
        }
    }

    suspend fun logOut() {
        val task = accountApi().logOut()
        LoadingDialog.dismiss()
        if (task.isSuccessful) {
            if (task.body()?.success == true) {
                // clearAll runs before firstAccess is set, so the false value is kept rather than
                // wiped.
                preferences.clearAll()
                preferences.firstAccess = false
                logOutEvent.value = Unit
            }
        }
    }

    suspend fun verifyFromDisable(code: String) {
        val params = HashMap<String, Any?>()
        params["code"] = code
        val validationGuid = requestParams["validationGuid"]
        // If startFromDisable has not stored a validationGuid yet, the request is sent with only
        // the code.
        if (validationGuid != null) {
            params["validationGuid"] = validationGuid
        }
        val task = apiService.verifyFromDisable(params)
        if (task.isSuccessful) {
            // Set on any successful response, even when the body has no data and no token is
            // stored.
            verifySuccess.value = true
            val smsAuthData = task.body()?.data
            if (smsAuthData != null) {
                requestParams["validationToken"] = smsAuthData.token
            }
        } else {
            try {
                val error = ApiErrorParser.parse(task)
                errorMessage.value = error?.description
            } catch (e: Exception) {
            }
        }
    }
}
