/*
 * Holds the fetched e-mail settings and a save signal for the fragment. getEmailSet loads the
 * settings and publishes them, and updateEmailSet sends the current value back. Both dismiss the
 * loading dialog that the fragment opens before calling them.
 */
package e9

import androidx.lifecycle.MutableLiveData
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.EmailSet
import com.welreren.app.welreren.data.model.UserInfo
import app.base.BaseViewModel

class EmailSetViewModel : BaseViewModel() {

    val emailSetLiveData = MutableLiveData<EmailSet>()

    val savedEventLiveData = MutableLiveData<Unit>()

    suspend fun updateEmailSet() {
        // With nothing loaded there is nothing to send, but the dialog still has to be closed.
        if (emailSetLiveData.value == null) {
            LoadingDialog.dismiss()
            return
        }

        // Each field is sent as its string form.
        val response = accountApi().updateEmailSet(hashMapOf<String, Any>().apply {
            this["email"] = emailSetLiveData.value?.email.toString()
            this["transaction"] = emailSetLiveData.value?.transaction.toString()
            this["notification"] = emailSetLiveData.value?.notification.toString()
            this["security"] = emailSetLiveData.value?.security.toString()
            this["advertisement"] = emailSetLiveData.value?.advertisement.toString()
        })
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            // Assigning value needs the main thread, which holds here because the fragment calls
            // this from lifecycleScope.
            savedEventLiveData.value = Unit

        }
    }

    suspend fun getEmailSet() {
        val response = accountApi().getEmailSet()
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            // A null body or null data leaves emailSetLiveData unchanged.
            response.body()?.data?.let {
                // Fall back to the e-mail from the user's profile when none is set
                if (it.email == null) {
                    UserInfo.userInfo?.personal?.let { personal ->
                        it.email = personal.email
                    }
                }
                emailSetLiveData.value = it
            }
        }
    }

}
