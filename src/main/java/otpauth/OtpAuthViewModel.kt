/*
 * Drives setup of authenticator-app two-factor login through a chain of repository calls.
 * requestOtpSeed posts a seed, then saveFromOtp sends that seed and, on success, awaits
 * startFromOtp, which in turn awaits verifyFromOtp with the entered code. Each step's returned
 * identifier or token is collected in requestParams, which enableTwoFactor sends together with the
 * password. So seed and code must be set, and saveFromOtp must finish, before enableTwoFactor is
 * called.
 */
package otpauth

import androidx.lifecycle.MutableLiveData
import app.network.ApiErrorParser
import app.repository.AuthRepository
import app.ui.LoadingDialog
import org.json.JSONObject
import app.base.BaseViewModel
import app.base.ObservableValue

class OtpAuthViewModel : BaseViewModel() {
    /**
     * The lazy instance is built with no locking, so first access should come from one thread.
     */
    private val otpService by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AuthRepository>() }
    val seed = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val validationResult = ObservableValue<Boolean>()
    val enableSuccess = ObservableValue<Unit>()
    val errorMessage = ObservableValue<String?>()
    /**
     * Shared across calls: it gains validationToken, validationGuid and formGuid, then password,
     * and is never cleared.
     */
    val requestParams = hashMapOf<String, Any?>()
    suspend fun requestOtpSeed() {
        // The loading dialog is dismissed once the request completes; a failed request
        // leaves seed unchanged.
        val response = otpService.requestOtpSeed()
        LoadingDialog.dismiss()
        response.takeIf { it.isSuccessful }?.let {
            it.body()?.data?.apply { seed.postValue(this) }
        }
    }


    private suspend fun verifyFromOtp(validationGuid: String) {
        val params = hashMapOf<String, Any?>()
        params["code"] = code.value.toString()
        params["validationGuid"] = validationGuid
        val response = otpService.verifyFromOtpSeed(params)
        if (response.isSuccessful) {
            validationResult.postValue(true)
            response.body()?.data?.apply {
                requestParams["validationToken"] = token
            }
        } else {
            validationResult.postValue(false)
        }
    }

    suspend fun saveFromOtp() {
        // Mode "ga" matches the authType stored in preferences once enableTwoFactor succeeds.
        val formData = JSONObject()
        val params = hashMapOf<String, Any?>()
        formData.put("seed", seed.value.toString())
        formData.put("mode", "ga")
        params["formData"] = formData.toString()
        val response = otpService.saveFromOtpSeed(params)
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            response.body()?.data?.apply {
                // startFromOtp runs to completion first, so formGuid is stored only after
                // validationToken and validationGuid.
                startFromOtp(formGuid)
                requestParams["formGuid"] = formGuid
            }
        } else {
            validationResult.postValue(false)
        }
    }

    private suspend fun startFromOtp(formGuid: String) {
        val params = hashMapOf<String, Any?>()
        params["formGuid"] = formGuid
        val response = otpService.startFromOtpSeed(params)
        if (response.isSuccessful) {
            response.body()?.data?.twoFactorData?.apply {
                verifyFromOtp(validationGuid)
                requestParams["validationGuid"] = validationGuid
            }
        } else {
            validationResult.postValue(false)
        }
    }

    suspend fun enableTwoFactor() {
        requestParams["password"] = password.value.toString()
        val response = otpService.enableTwoFactor(requestParams)
        if (response.isSuccessful) {
            enableSuccess.postValue(Unit)
            preferences.authType = "ga"
        } else {
            // If the error body cannot be parsed, a fixed string key is posted instead; a parse
            // that returns null posts null.
            try {
                errorMessage.postValue(ApiErrorParser.parse(response)?.description)
            } catch (e: Exception) {
                errorMessage.postValue("rest_api_server_error")
            }
        }
    }

}
