package app.contact

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.base.ObservableValue
import app.repository.FeesSupportApi
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.UserInfo
import org.koin.core.component.inject

/** View model of the support inquiry screen: shows the user's name and e-mail, sends the inquiry. */
class ContactViewModel : BaseViewModel() {
    /**
     * Resolved through Koin on first use, not when the view model is built.
     */
    private val supportService: FeesSupportApi by inject()

    /** The signed-in user, whose name and e-mail the form shows. */
    val userInfo = ObservableValue<UserInfo>()

    private val inquirySent = ObservableValue<Unit>()

    /** Fires once the server has accepted an inquiry. */
    fun getInquirySentLiveData(): LiveData<Unit> = inquirySent

    /**
     * Sends the inquiry (category code and message) to support/contact, then closes the loading
     * dialog. Only an accepted inquiry fires; on a refusal the form stays open.
     */
    suspend fun supportRequest(data: HashMap<String, Any>) {
        // The copy gives the values the Any? type the API takes.
        val response = supportService.supportRequest(HashMap<String, Any?>(data))
        // Runs after the call returns, whether the server accepted the inquiry or refused it.
        LoadingDialog.dismiss()
        // LiveData.setValue must run on the main thread, so this function has to be called from a
        // main-thread dispatcher.
        if (response.isSuccessful) inquirySent.value = Unit
    }
}
