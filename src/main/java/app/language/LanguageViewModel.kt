/*
 * Loads the available locales for the language screen, marks the one whose code matches the stored
 * locale code as default, and gives each a flag image. Selecting a locale resets the stored update
 * time and publishes it, after which the chosen code can be sent to the server. localeList starts
 * its request when first observed and closes the loading dialog afterwards; updateUserLocale
 * yields the code on success and null otherwise.
 */
package app.language

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.base.BaseViewModel
import app.base.ObservableValue
import app.dialog.currencyFlag
import app.repository.LocaleRepository
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.Currencies
import com.welreren.app.welreren.data.model.Locales
import com.welreren.app.welreren.data.model.UserLocale
import org.koin.core.component.inject

class LanguageViewModel : BaseViewModel() {

    private val application by inject<Application>()

    /**
     * Service that will be used by this view model.
     */
    private val userService by inject<LocaleRepository>()

    /**
     * List of all available currencies.
     */
    private val currencies by inject<Currencies>()


    val selectedLocale = ObservableValue<Locales>()

    /**
     * @see [getLocaleList].
     */
    val localeList = liveData {

        // If the request throws, nothing is emitted, so observers get no list, but the dialog is
        // still dismissed below.
        runCatching { userService.getLocaleList() }.onSuccess { apiResponse ->

            val currentLocale: String? = preferences.localeCode

            // Stays null, and null is emitted, when the response has no body or no data.
            var localList: ArrayList<Locales>? = null
            apiResponse.body()?.let { response ->
                response.data?.let {
                    it.forEach { locale: Locales ->
                        if (locale.code == currentLocale)
                            locale.defaultLanguage = true

                        // A code without an underscore has no region, so no flag is found for it.
                        var flag = locale.code.split("_").getOrElse(1) { "" }
                        // A currency whose flag equals the region replaces it with its own code.
                        // For example, "en_US" gives "US"; if that currency's code were "USD",
                        // currencyFlag would receive "USD".
                        val currency = currencies.find { it.flag == flag }
                        currency?.code?.let {
                            flag = it
                        }
                        locale.flagImage = currencyFlag(
                            flag,
                            application.applicationContext
                        )
                    }
                    // The emitted list is the response's own list, with defaultLanguage and
                    // flagImage set in place.
                    localList = it
                }
            }
            emit(localList)
        }
        LoadingDialog.dismiss()
    }

    fun onLocaleSelected(item: Locales) {
        // The stored translation update time is reset to 0 whenever a locale is picked.
        preferences.lastUpdateTime = 0
        // Setting this value triggers the fragment's observer, which then calls updateUserLocale.
        return selectedLocale.setValue(item)
    }

    fun updateUserLocale(locale: Locales): LiveData<String?> {
        return liveData {
            userService.updateUserLocale(
                UserLocale(
                    locale.code
                )
            ).let { response ->
                if (response.isSuccessful && (response.body()?.success == true))
                    emit(locale.code)
                else
                    emit(null)
            }
        }
    }
}
