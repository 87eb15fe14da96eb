/*
 * Drives SMS two-factor setup through AuthRepository. saveFormSms submits the phone details, then
 * startFormSms fetches TwoFactorData and keeps its validationGuid. verifyFromSms sends the
 * received code with that guid and keeps the returned token. enableTwoFactor then sends everything
 * gathered so far plus the password. The shared requestParams map carries these values between
 * calls, so the calls only work in that order. Every failed response has its error description
 * parsed into errorMessage, or gets "rest_api_server_error" if parsing throws.
 */
package twofactor.sms

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.ObservableValue
import app.network.ApiErrorParser
import app.repository.AuthRepository
import com.welreren.app.welreren.data.model.TwoFactorData
import org.json.JSONObject

class SmsAuthViewModel : BaseViewModel() {
    private val apiService: AuthRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<AuthRepository>()
    }
    val errorMessage = ObservableValue<String>()
    val twoFactorData = ObservableValue<TwoFactorData>()

    /**
     * Holds values that must outlive a single request; methods that declare a local map of the
     * same name reach this one only through this or this@SmsAuthViewModel.
     */
    val requestParams = hashMapOf<String, Any?>()

    val formReady = MutableLiveData(false)
    val passwordInput = MutableLiveData<String>()
    val verified = MutableLiveData(false)
    val twoFactorEnabled = ObservableValue<Unit>()


    private suspend fun startFormSms(formGuid: String) {
        // Shadows the shared field, so this request carries only formGuid.
        val requestParams = hashMapOf<String, Any?>()
        requestParams["formGuid"] = formGuid
        val response = apiService.startFromSms(requestParams)

        if (response.isSuccessful) {
            response.body()?.let { body ->
                body.data?.let { data ->
                    val res = data.twoFactorData
                    res?.let {
                        this.twoFactorData.value = it
                        // formReady turns true only when twoFactorData is present, so a success
                        // with no body or data leaves it false and sets no error.
                        formReady.value = true
                        this.requestParams["validationGuid"] = it.validationGuid
                    }
                }
            }
        } else {
            // A failure while parsing the error body posts the generic server error.
            try {
                val errorObj = ApiErrorParser.parse(response)
                errorMessage.value = errorObj?.description
            } catch (_: Exception) {
                errorMessage.value = "rest_api_server_error"
            }
        }
    }

    suspend fun enableTwoFactor() {
        requestParams["password"] = passwordInput.value.toString()
        // Sends the whole shared map, so formGuid, validationGuid and validationToken from earlier
        // steps go along with the password.
        val response = apiService.enableTwoFactor(requestParams)

        if (response.isSuccessful) {
            twoFactorEnabled.value = Unit
            // The auth type is recorded only after the server accepts the request.
            preferences.authType = "sms"
        } else {
            try {
                val errorObj = ApiErrorParser.parse(response)
                errorMessage.value = errorObj?.description
            } catch (_: Exception) {
                errorMessage.value = "rest_api_server_error"
            }
        }

    }

    suspend fun saveFormSms(countryCode: String, phoneNumber: String) {
        val requestParams = hashMapOf<String, Any?>()
        val jsonObj = JSONObject().apply {
            put("country_code", countryCode)
            put("phone_number", phoneNumber)
            put("mode", "sms")
        }
        // The phone details travel as one JSON string under formData rather than as separate
        // parameters.
        requestParams["formData"] = jsonObj.toString()
        val response = apiService.saveFromSms(requestParams)

        if (!response.isSuccessful) {
            try {
                val errorObj = ApiErrorParser.parse(response)
                errorMessage.value = errorObj?.description
            } catch (e: Exception) {
                errorMessage.value = "rest_api_server_error"
            }

        } else {
            response.body()?.let { body ->
                body.data?.let { data ->
                    startFormSms(data.formGuid)
                    this@SmsAuthViewModel.requestParams["formGuid"] = data.formGuid
                }
            }
        }
    }

    suspend fun verifyFromSms(code: String) {
        val requestParams = hashMapOf<String, Any?>()
        requestParams["code"] = code
        // If no validationGuid was stored, the code is sent without one.
        this@SmsAuthViewModel.requestParams["validationGuid"]?.let {
            requestParams["validationGuid"] = it
        }
        val response = apiService.verifyFromSms(requestParams)
        if (response.isSuccessful) {
            // verified turns true before the body is read, so it stays true even when no token
            // comes back.
            verified.value = true
            response.body()?.let { body ->
                body.data?.let { data ->
                    this@SmsAuthViewModel.requestParams["validationToken"] = data.token
                }
            }
        } else {
            try {
                val errorObj = ApiErrorParser.parse(response)
                errorMessage.value = errorObj?.description

            } catch (e: Exception) {
                errorMessage.value = "rest_api_server_error"

            }
        }
    }
}
