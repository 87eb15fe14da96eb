/*
 * Drives a phone-number change through the shared requestParams map: saveFromPhoneUpdate obtains a
 * form guid and starts the update, verifySmsCode checks the code, and updatePhoneNumber submits
 * everything gathered. Each step adds keys that later steps send, so calls must follow that order
 * for the final request to hold formGuid, validationGuid and validationToken. Every failed
 * response ends its step and puts the parsed error description into errorMessage.
 */
package phone.update

import androidx.lifecycle.MutableLiveData
import app.network.ApiErrorParser
import app.repository.AuthRepository
import app.base.BaseViewModel
import app.base.ObservableValue
import com.welreren.app.welreren.data.model.ErrorResponse
import com.welreren.app.welreren.data.model.TwoFactorData
import org.koin.core.component.inject

class PhoneNumberViewModel : BaseViewModel() {
    private val phoneUpdateApi: AuthRepository by inject()
    val errorMessage = ObservableValue<String?>()
    val twoFactorData = ObservableValue<TwoFactorData?>()
    val twoFactorVisible = MutableLiveData(false)
    /**
     * Collects formGuid, validationGuid and validationToken across calls, and updatePhoneNumber
     * sends it as a whole.
     */
    val requestParams: HashMap<String, Any> = hashMapOf()
    val verified = MutableLiveData(false)
    val updateSuccess = ObservableValue<Unit?>()

    /**
     * Starts the phone update for the saved form and stores the returned two-factor data.
     *
     * @param formGuid guid of the saved form
     */
    private suspend fun startFromPhoneUpdate(formGuid: String) {
        val params: HashMap<String, Any?> = hashMapOf()
        params["formGuid"] = formGuid

        val response = phoneUpdateApi.startFromPhoneUpdate(params)

        if (!response.isSuccessful) {
            try {
                // If the error body cannot be parsed, the exception is swallowed and errorMessage
                // stays unchanged; a null parse result sets it to null.
                val error: ErrorResponse? = ApiErrorParser.parse(response)
                errorMessage.value = error?.description
            } catch (e: Exception) {
            }
            return
        }
        response.body()?.data?.twoFactorData?.also {
            twoFactorData.value = it
            twoFactorVisible.value = true
            // Saved here so verifySmsCode can send it along with the code.
            requestParams["validationGuid"] = it.validationGuid
        }
    }

    /**
     * Sends the collected request parameters to update the phone number.
     */
    suspend fun updatePhoneNumber() {
        // Sends whatever keys earlier steps stored, so a skipped step leaves its key out.
        val response = accountApi().updatePhoneNumber(requestParams)

        if (!response.isSuccessful) {
            try {
                val error: ErrorResponse? = ApiErrorParser.parse(response)
                errorMessage.value = error?.description
            } catch (e: Exception) {
            }
            return
        }
        updateSuccess.value = Unit
    }

    /**
     * Verifies the SMS code and stores the returned validation token.
     */
    suspend fun verifySmsCode(code: String) {
        val params: HashMap<String, Any?> = hashMapOf()
        params["code"] = code
        // Added only when startFromPhoneUpdate stored one, so the key is absent if no two-factor
        // data came back.
        requestParams["validationGuid"]?.also { params["validationGuid"] = it }

        val response = phoneUpdateApi.verifyFromPhoneUpdate(params)
        if (!response.isSuccessful) {
            try {
                val error: ErrorResponse? = ApiErrorParser.parse(response)
                errorMessage.value = error?.description
            } catch (e: Exception) {
            }
            return
        }
        // Set on any successful response, even when the body holds no token.
        verified.value = true
        response.body()?.data?.also {
            requestParams["validationToken"] = it.token
        }
    }

    /**
     * Saves the phone update form and starts the update with the returned form guid.
     */
    suspend fun saveFromPhoneUpdate(params: HashMap<String, Any?>) {

        val response = phoneUpdateApi.saveFromPhoneUpdate(params)

        if (!response.isSuccessful) {
            try {
                val error: ErrorResponse? = ApiErrorParser.parse(response)
                errorMessage.value = error?.description
            } catch (e: Exception) {
            }
            return
        }
        response.body()?.data?.formGuid?.also {
            // Runs before formGuid is stored, and formGuid is still saved afterwards even if this
            // start step failed.
            startFromPhoneUpdate(it)
            requestParams["formGuid"] = it
        }

    }
}
