/*
 * Drives a three-request server flow for e-mail two-factor setup, exposing its results through
 * LiveData and ObservableValue fields. saveFormEmail submits the address and passes the returned
 * form guid to startFormEmail, which stores a validationGuid. verifyFromEmail sends the user's
 * code with that guid and stores the returned token. enableTwoFactor then sends everything
 * collected in formParams. Any failed response puts the parsed error description into error.
 */
package emailauth

import androidx.lifecycle.MutableLiveData

import app.ui.LoadingDialog

import app.repository.AuthRepository

import app.network.ApiErrorParser

import app.base.BaseViewModel
import app.base.ObservableValue

import org.json.JSONObject

class EmailAuthViewModel : BaseViewModel() {
    /**
     * Resolved from Koin on first access; LazyThreadSafetyMode.NONE does no locking, so first
     * access should come from a single thread.
     */
    private val service: AuthRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(AuthRepository::class)
    }

    val error = ObservableValue<String?>()
    /**
     * Builds up across the steps with formGuid, validationGuid, validationToken and finally
     * password, and enableTwoFactor sends it whole.
     */
    val formParams = HashMap<String,Any?>()
    val formStarted = MutableLiveData(false)
    val password = MutableLiveData<String>()
    val verified= MutableLiveData(false)
    val enableResult = ObservableValue<Unit?>()

    private suspend fun startFormEmail(formGuid:String){
        var param = HashMap<String,Any?>()
        param["formGuid"] = formGuid
        val result = service.startFromEmail(param)
        // The loading dialog is dismissed and formStarted set only when the body, its data and
        // twoFactorData are all non-null; otherwise nothing observable changes.
        if (result.isSuccessful){
                result.body()?.let {welrerenResponse ->
                    welrerenResponse.data?.let { it ->
                        it.twoFactorData?.let { it ->
                            LoadingDialog.dismiss()
                            formStarted.value = true
                            formParams["validationGuid"] = it.validationGuid
                        }

                    }
                }

        }else{
            try {
                // If parsing throws, the exception is caught and error keeps its previous value.
                val errorResponse = ApiErrorParser.parse(result)
                error.value = errorResponse?.description
            } catch (e: Exception) {
            }
        }
    }

    suspend fun enableTwoFactor(){
        // Adds password to the params gathered by the earlier steps, so this call depends on the
        // verify step having run first.
        formParams["password"] = password.value.toString()
        val result = service.enableTwoFactor(formParams)
        if (result.isSuccessful){
                enableResult.value = Unit

                // The "email" auth type is stored only after the server accepts the request.
                preferences.authType = "email"

        }else{
            try {
                val errorResponse = ApiErrorParser.parse(result)
                error.value = errorResponse?.description
            } catch (e: Exception) {
            }
        }
    }

    // Saves the e-mail form, then starts the e-mail verification with the returned form guid
    suspend fun saveFormEmail(email:String){
        val jsonObject = JSONObject()
        jsonObject.put("email",email)
        jsonObject.put("mode","email")
        val param = HashMap<String,Any?>()
        param["formData"] = jsonObject.toString()
        val result = service.saveFromEmail(param)
        if (!result.isSuccessful){
            try {
                val errorResponse = ApiErrorParser.parse(result)
                error.value = errorResponse?.description
            } catch (e: Exception) {
            }
        }else{
            result.body()?.let {welrerenResponse ->
                welrerenResponse.data?.let {formGuid->
                    startFormEmail(formGuid.formGuid)
                    // Stored only after startFormEmail has returned.
                    formParams["formGuid"] = formGuid.formGuid
                }
            }
        }
    }

    suspend fun verifyFromEmail(verificationCode:String){
        var param = HashMap<String,Any?>()
        param["code"] = verificationCode
        // If no validationGuid is stored yet, the request is sent with only the code.
        formParams["validationGuid"]?.let {
            param["validationGuid"] = it
        }
        val result = service.verifyFromEmail(param)
        if (result.isSuccessful){
            // Set on any successful response, even when the body carries no token.
            verified.value = true
            result.body()?.let {
                it.data?.let {
                    formParams["validationToken"] = it.token
                }
            }
        }else{
            try {
                val errorResponse = ApiErrorParser.parse(result)
                error.value = errorResponse?.description
            } catch (e: Exception) {
            }
        }
    }
}
