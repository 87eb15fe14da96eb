/*
 * Runs the account-creation network calls and publishes their results through observable fields
 * that the views watch. The email check, the join option list and registration go through
 * accountApi(), while form saving and SMS checks use the injected AuthRepository. saveForm must
 * succeed first, because its formGuid starts validation. Validation then yields either two-factor
 * data or a phone-number-invalid signal, and validSmsCode stores the SMS token. Most failures
 * leave the fields untouched, but smsCodeValid is set to false.
 */
package ui.join

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.ObservableValue
import app.network.ApiErrorParser
import app.repository.AuthRepository
import app.ui.EventBus
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.Fields
import com.welreren.app.welreren.data.model.RegisterAccount
import com.welreren.app.welreren.data.model.SmsAuthData
import com.welreren.app.welreren.data.model.TwoFactorData
import org.koin.core.component.inject

class CreateAccountViewModel : BaseViewModel() {
    private val service: AuthRepository by inject()
    /**
     * Private setters keep outside code from swapping the holder objects, so observers stay
     * subscribed to the same instances.
     */
    var emailAvailable = ObservableValue<Boolean>()
        private set
    val twoFactorData = ObservableValue<TwoFactorData>()
    var smsCodeValid = ObservableValue<Boolean>()
        private set
    var phoneNumberInvalid = ObservableValue<Unit>()
        private set
    var formGuid = MutableLiveData<String>()
        private set
    var smsToken = MutableLiveData<String>()
        private set
    var accountRegistered = ObservableValue<Unit>()
        private set
    var joinFields = MutableLiveData<Fields>()
        private set
    var formReady = ObservableValue<Boolean>()
        private set

    suspend fun checkEmailAvailability(email: String) {
        // Uses the account API while saveForm and validSmsCode use the injected service.
        val response = accountApi().checkEmailAvailability(email)
        // A null, unsuccessful or data-less response leaves emailAvailable unchanged, so observers
        // get no event rather than false.
        response?.let { res ->
            if (res.success && res.data != null) {
                emailAvailable.value = res.data.available
            }
        }
    }

    suspend fun getJoinOptionList(){
        val data = accountApi().getJoinOptionList()
        if(data.isSuccessful){
            // A missing body or data sets joinFields to null rather than leaving the old list.
            joinFields.value = data.body()?.data?.let { it.fields }
        }
    }

    suspend fun registerAccount(params: HashMap<String, Any>) {
        val response = accountApi().registerAccount(params)
        response?.let { res ->
            if (
                res.data is RegisterAccount && res.success
            ) {
                accountRegistered.value = Unit
            }
        }
    }

    suspend fun saveForm(params: HashMap<String, Any>) {
        // The shallow HashMap copy means the repository cannot add or remove entries in the
        // caller's params.
        val formSave = service.saveForm(HashMap(params))
        if (formSave == null || !formSave.success || formSave.data == null) LoadingDialog.dismiss()
        formSave?.let { res ->
            if (res.success && res.data != null) {
                formGuid.value = res.data.formGuid
                val formGuidParam = HashMap<String, Any?>()
                // Reads formGuid back from the LiveData right after setting it.
                formGuidParam["formGuid"] = formGuid.value.toString()
                val startFormValidation = service.startFormValidation(formGuidParam)
                // The loading dialog is dismissed here after validation starts; if saving fails or
                // returns no data, it is dismissed before this block.
                LoadingDialog.dismiss()
                if (startFormValidation.isSuccessful) {
                    // A missing body or data publishes null here.
                    twoFactorData.value =
                        startFormValidation.body()?.data?.let {
                            it.twoFactorData
                        }
                } else if (ApiErrorParser.parse(startFormValidation)?.description == "rest_api_phone_number_invalid") {
                    phoneNumberInvalid.value = Unit
                }
            }
        }
    }

    suspend fun validSmsCode(params: HashMap<String, Any>) {
        val response = service.validSmsCode(HashMap(params))
        // The is-check smart-casts data so that .token can be read.
        if (response != null && response.data is SmsAuthData && response.success){
            // The token is stored before smsCodeValid turns true, so it is already present for
            // anything reacting to that value.
            smsToken.value = response.data.token
            smsCodeValid.value = true
        }else{
            smsCodeValid.value = false
        }
    }

    /**
     * Posts a new copy of the item, but image and walletData still point to the same objects.
     */
    fun onOptionSelected(item: OptionListData) {
        EventBus
            .post(
                OptionListData(
                    optionName = item.optionName,
                    optionCode = item.optionCode,
                    image = item.image,
                    walletData = item.walletData
                )
            )
    }
}
