/*
 * Persists the app's client settings in SharedPreferences and makes the two client network calls.
 * Each property reads and writes under the same key string, encrypted for lookup. String
 * properties go through getDecryptedString and putValue, which pair encrypt on write with decrypt
 * on read. Boolean and Int getters read the preferences directly with the encrypted key. Writes
 * use apply(), so they are queued asynchronously rather than waited on. After clearAll, each
 * getter returns its default again.
 */
package app.repository

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.ui.decrypt
import app.ui.encrypt
import com.welreren.app.welreren.api.WelrerenApis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import java.util.Locale

/**
 * Stores settings in one SharedPreferences file; every key is passed through String.encrypt()
 * before lookup, so reads only match if encrypt returns the same output for the same key each
 * time.
 */
class ClientRepositoryImpl : ClientRepository {

    /**
     * Resolved from Koin on first access and used only to open the preferences file.
     */
    private val application: Application by lazy(LazyThreadSafetyMode.NONE) { get<Application>() }

    /**
     * Default thread-safe lazy, unlike the other delegates.
     */
    private val preferences: SharedPreferences by lazy {
        application.getSharedPreferences("SHARED_PREFERENCE", Context.MODE_PRIVATE)
    }

    private val apis: WelrerenApis by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<WelrerenApis>() }

    // Keys and string values are stored encrypted.
    private fun getDecryptedString(key: String, defaultValue: String) =
        preferences.getString(key.encrypt(), null)?.let {
            it.decrypt()
        } ?: defaultValue

    /**
     * Only String, Boolean and Int are written; any other type matches no branch, so an empty edit
     * is applied and nothing is stored.
     */
    private fun putValue(key: String, value: Any) {
        preferences.edit().apply {
            // Only Strings have their value encrypted; Booleans and Ints are stored as plain
            // values under an encrypted key.
            when (value) {
                is String -> putString(key.encrypt(), value.encrypt())
                is Boolean -> putBoolean(key.encrypt(), value)
                is Int -> putInt(key.encrypt(), value)
            }
        }.apply()
    }

    override var adsDate: String
        get() = getDecryptedString("PREF_ADS_DATE", "")
        set(date) {
            putValue(key = "PREF_ADS_DATE", value = date)
        }

    override var adsFromLogin: Boolean
        get() = preferences.getBoolean("PREF_ADS_FROM_LOGIN".encrypt(), false)
        set(value) {
            putValue(key = "PREF_ADS_FROM_LOGIN", value = value)
        }

    override var authType: String
        get() = getDecryptedString("PREF_AUTH_TYPE", "")
        set(type) {
            putValue("PREF_AUTH_TYPE", type)
        }

    override var accessToken: String
        get() = getDecryptedString("PREF_ACCESS_TOKEN", "")
        set(aToken) {
            putValue(key = "PREF_ACCESS_TOKEN", value = aToken)
        }

    override var fingerPrint: Boolean
        get() = preferences.getBoolean("PREF_FINGER_PRINT".encrypt(), false)
        set(activate) {
            putValue(key = "PREF_FINGER_PRINT", value = activate)
        }

    override var fiatWalletRearrange: String
        get() = getDecryptedString("PREF_FIAT_WALLET_REARRANGE", "")
        set(list) {
            putValue(key = "PREF_FIAT_WALLET_REARRANGE", value = list)
        }

    override var cryptoWalletOrder: String
        get() = getDecryptedString("PREF_CRYPTO_WALLET_ORDER", "")
        set(list) {
            putValue(key = "PREF_CRYPTO_WALLET_ORDER", value = list)
        }

    override var cryptoWalletRearrange: String
        get() = getDecryptedString("PREF_FIAT_CRYPTO_REARRANGE", "")
        set(list) {
            putValue(key = "PREF_FIAT_CRYPTO_REARRANGE", value = list)
        }

    override var fiatWalletOrder: String
        get() = getDecryptedString("PREF_FIAT_WALLET_ORDER", "")
        set(list) {
            putValue(key = "PREF_FIAT_WALLET_ORDER", value = list)
        }

    /**
     * Defaults to true, unlike the other flags, so a fresh install or a cleared store reads as
     * first access.
     */
    override var firstAccess: Boolean
        get() = preferences.getBoolean("PREF_FIRST_ACCESS".encrypt(), true)
        set(value) {
            putValue(key = "PREF_FIRST_ACCESS", value = value)
        }

    override var hashCode: String
        get() = getDecryptedString("PREF_HASH_CODE", "")
        set(hash) {
            putValue(key = "PREF_HASH_CODE", value = hash)
        }

    override var lastAccess: Int
        get() = preferences.getInt("PREF_LAST_ACCESS".encrypt(), 0)
        set(hour) {
            putValue(key = "PREF_LAST_ACCESS", value = hour)
        }

    override var lastUpdateTime: Int
        get() = preferences.getInt("PREF_LAST_UPDATE_TIME".encrypt(), 0)
        set(value) {
            putValue(key = "PREF_LAST_UPDATE_TIME", value = value)
        }

    /**
     * With nothing stored, falls back to the device's current default locale in Locale.toString
     * form, for example en_US.
     */
    override var localeCode: String
        get() = getDecryptedString("PREF_LOCALE_CODE", Locale.getDefault().toString())
        set(code) {
            putValue(key = "PREF_LOCALE_CODE", value = code)
        }

    override var pinCode: String
        get() = getDecryptedString("PREF_PIN_CODE", "")
        set(pinCode) {
            putValue(key = "PREF_PIN_CODE", value = pinCode)
        }

    override var pinFailCount: Int
        get() = preferences.getInt("PREF_PIN_FAIL_COUNT".encrypt(), 0)
        set(count) {
            putValue(key = "PREF_PIN_FAIL_COUNT", value = count)
        }

    override var recentEmailList: String
        get() = getDecryptedString("PREF_RECENT_EMAIL_LIST", "")
        set(list) {
            putValue(key = "PREF_RECENT_EMAIL_LIST", value = list)
        }

    override var refreshToken: String
        get() = getDecryptedString("PREF_REFRESH_TOKEN", "")
        set(rToken) {
            putValue(key = "PREF_REFRESH_TOKEN", value = rToken)
        }

    /**
     * Returns true on a 2xx response and false on any other HTTP status. It returns null when the
     * call throws, because runCatching turns the exception into a failure that getOrNull maps to
     * null.
     */
    override suspend fun registerHash(hash: String) = runCatching {
        val map = hashMapOf<String, Any>()
        // Fixed client and platform fields are sent alongside the hash in one payload.
        map["client"] = "android"
        map["platform"] = "mobile"
        map["hash"] = hash
        apis.registerHash(map).isSuccessful
    }.getOrNull()

    /**
     * Switches to Dispatchers.IO for the request and hands back the raw Response, leaving status
     * checks to the caller.
     */
    override suspend fun getVersionList() = withContext(Dispatchers.IO) {
        apis.getVersionList()
    }

    override fun clearAll() {
        // Clears the whole SHARED_PREFERENCE file, not just the keys defined here.
        preferences.edit().clear().apply()
    }
}
