/*
 * Runs the wallet transfer confirmation as a chain of server calls. saveForm posts the transfer
 * details and gets a form guid, startForm then gets a validation guid, verifyForm trades a
 * two-factor code for a token, and transfersRequest submits the transfer. Each step stores its
 * result in formParams for the later steps, so they must run in this order. Results reach the UI
 * through showTwoFactor, verified, errorMessage and an EventBus event.
 */
package ui.transfer.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.ObservableValue
import app.network.ApiErrorParser
import app.repository.AuthRepository
import app.repository.TransferApi
import app.ui.EventBus
import app.ui.LoadingDialog
import com.google.gson.JsonObject
import com.welreren.app.welreren.data.model.Summary
import com.welreren.app.welreren.data.model.TwoFactorData
import com.welreren.app.welreren.data.model.UserInfo
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import ui.home.SummaryEvent

class TransferConfirmViewModel : BaseViewModel() {
    val formApi: AuthRepository by inject()
    val transferApi: TransferApi by inject()

    val summary = ObservableValue<Summary>()
    private val header = ObservableValue<String>()
    val errorMessage = ObservableValue<String>()

    /**
     * Holds formGuid, validationGuid and validationToken between steps. Reading a key that was
     * never set gives null, and toString() then sends the text "null".
     */
    val formParams = HashMap<String, Any?>()
    val showTwoFactor = MutableLiveData(false)
    val codeSent = MutableLiveData(false)
    val twoFactorData = ObservableValue<TwoFactorData>()
    /**
     * Set twoFactorMethod and pendingCode before saveForm so startForm can choose whether to
     * verify at once.
     */
    var twoFactorMethod: String = ""
    var pendingCode: String = ""
    val verified = MutableLiveData(false)

    fun refreshHeader() {
        // Becomes, for example, "Ann Lee" when personal info is loaded, and null when it is not.
        header.value = UserInfo.userInfo?.personal?.let { "${it.firstName} ${it.lastName}" }
    }

    fun saveForm(summary: Summary) = viewModelScope.launch {
        val body = JsonObject().apply {
            addProperty("recipientEmail", summary.recipientEmail)
            addProperty("fromCurrency", summary.fromCurrency)
            addProperty("toCurrency", summary.toCurrency)
            addProperty("fromAmount", summary.fromAmountRaw?.toPlainString())
        }

        val data = HashMap<String, Any?>()
        // The JSON is sent as one string under formData, not as a nested object.
        data["formData"] = body.toString()
        val response = formApi.saveFormTransferFrom(data)
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            val formGuid = response.body()?.data?.formGuid
            // With no formGuid in a successful response, the chain stops and no error is shown.
            if (formGuid != null) {
                formParams["formGuid"] = formGuid
                startForm(formGuid)
            }
        } else {
            errorMessage.value = ApiErrorParser.parse(response)?.description
        }
    }

    private fun startForm(formGuid: String) = viewModelScope.launch {
        val data = HashMap<String, Any?>()
        data["formGuid"] = formGuid
        val response = formApi.startFormTransferFrom(data)
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            val twoFactor = response.body()?.data?.twoFactorData
            if (twoFactor != null) {
                formParams["validationGuid"] = twoFactor.validationGuid
                // With the "ga" method the stored code is verified right away
                if (twoFactorMethod == "ga") {
                    // This call starts its own coroutine, so startForm does not wait for
                    // verification to finish.
                    verifyForm(pendingCode)
                } else {
                    twoFactorData.value = twoFactor
                    showTwoFactor.value = true
                }
            }
        } else {
            errorMessage.value = ApiErrorParser.parse(response)?.description
        }
    }

    fun verifyForm(code: String) = viewModelScope.launch {
        val data = HashMap<String, Any?>()
        data["code"] = code
        // Reads the guid that startForm stored, so calling this earlier sends "null".
        data["validationGuid"] = formParams["validationGuid"].toString()
        val response = formApi.verifyFormTransferFrom(data)
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            verified.value = true
            response.body()?.data?.let {
                formParams["validationToken"] = it.token
            }
        } else {
            errorMessage.value = ApiErrorParser.parse(response)?.description
        }
    }

    /**
     * Suspends instead of launching, so the caller supplies the coroutine. It needs
     * validationToken from verifyForm and a non-null summary, or the !! below throws.
     */
    suspend fun transfersRequest() {
        val data = HashMap<String, Any>()
        data["formGuid"] = formParams["formGuid"].toString()
        data["validationGuid"] = formParams["validationGuid"].toString()
        data["validationToken"] = formParams["validationToken"].toString()
        summary.value?.memo?.let { data["memo"] = it }
        val response = transferApi.transfersRequest(data)
        if (response.isSuccessful) {
            LoadingDialog.dismiss()
            // The loading dialog is dismissed and the summary event posted only on success.
            EventBus.post(SummaryEvent(summary.value!!))
        } else {
            // If parsing the error throws, the exception is swallowed and errorMessage keeps its
            // old value.
            try {
                errorMessage.value = ApiErrorParser.parse(response)?.description
            } catch (e: Exception) {
            }
        }
    }
}
