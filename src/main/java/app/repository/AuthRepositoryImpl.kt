package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.api.WelrerenAuthApis
import com.welreren.app.welreren.data.model.AccessToken
import com.welreren.app.welreren.data.model.FormGuid
import com.welreren.app.welreren.data.model.SmsAuthData
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.TwoFactorDataType
import com.welreren.app.welreren.data.model.TwoFactorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Repository for the login, two-factor and form-verification calls. Every method runs its API call
 * on Dispatchers.IO, so callers can invoke any of them from the main thread. Except for
 * validSmsCode and saveForm, each method returns the raw Retrofit Response and leaves status and
 * body checks to the caller.
 */
class AuthRepositoryImpl()  : AuthRepository
{

    // Resolved from Koin on first access rather than at construction, so an instance can be
    // created before the Koin graph is ready. LazyThreadSafetyMode.NONE does no locking, so two
    // coroutines that touch this first at the same time may each resolve it once. That only costs
    // an extra lookup if Koin hands back the same instance.
    private val apis: WelrerenApis by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<WelrerenApis>() }
    // Token and SSO calls go through a separate API client from the rest of the methods here. Keep
    // new auth-token endpoints on this client.
    private val authApis: WelrerenAuthApis by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<WelrerenAuthApis>() }

    // Returns the full Response so the caller can read the HTTP status and error body of a failed
    // token request.
    override suspend fun getAccessToken(raw: HashMap<String, Any>): Response<WelrerenResponse<AccessToken>>
    {
        return withContext(Dispatchers.IO)
        {
            authApis.getAccessToken(raw)
        }
    }

    override suspend fun getSsoUrl(raw: HashMap<String, Any>): Response<WelrerenResponse<Any>>
    {
        return withContext(Dispatchers.IO)
        {
            authApis.getSsoUrl(raw)
        }
    }

    override suspend fun validLogin(raw: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.validLogin(raw)
        }
    }


    // Unlike its neighbours, this method folds failure into null. A non-2xx status gives null, and
    // so does a 2xx with no body, because body() is null then too. Callers cannot tell those cases
    // apart or read the error body.
    override suspend fun validSmsCode(raw: HashMap<String, Any>): WelrerenResponse<SmsAuthData>?
    {
        val result = withContext(Dispatchers.IO)
        {
            apis.validSmsCode(raw)
        }
        // The null check is there for a null from apis.validSmsCode. A network or parse exception
        // is not caught here and propagates to the caller.
        if (result != null && result.isSuccessful)
        {
            // Unwrapping happens after withContext returns, back on the caller's dispatcher. This
            // is fine because body() only reads the already parsed result.
            return result.body()
        }

        return null

    }

    override suspend fun verifyFromSms(raw: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.verifyFromSms(raw)
        }
    }

    override suspend fun verifyFromOtpSeed(raw: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>
    {
        return withContext((Dispatchers.IO))
        {
            apis.verifyFromOtpSeed(raw)
        }
    }

    override suspend fun verifyFromEmail(raw: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.verifyFromEmail(raw)
        }
    }

    // Takes no request map, so the server decides which two-factor type applies from the session
    // alone.
    override suspend fun getTwoFactorType(): Response<WelrerenResponse<TwoFactorType>>
    {
        return withContext((Dispatchers.IO))
        {
            apis.getTwoFactorType()
        }
    }

    override suspend fun verifyFromDisable(raw: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.verifyFromDisable(raw)
        }
    }

    override suspend fun verifyFormWithdrawalLocal(raw: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>> {
        return withContext((Dispatchers.IO))
        {
            apis.verifyFormWithdrawalLocal(raw)
        }
    }

    override suspend fun verifyFormWithdrawalIntl(raw: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>> {
        return withContext((Dispatchers.IO))
        {
            apis.verifyFormWithdrawalIntl(raw)
        }
    }
    override suspend fun verifyFormWithdrawalCrypto(raw: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>> {
        return withContext((Dispatchers.IO))
        {
            apis.verifyFormWithdrawalCrypto(raw)
        }
    }

    override suspend fun verifyFormTransferFrom(raw: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>> {
        return withContext((Dispatchers.IO))
        {
            apis.verifyFormTransferFrom(raw)
        }
    }

    override suspend fun verifyFormChangePassword(raw: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>> {
        return withContext((Dispatchers.IO))
        {
            apis.verifyFormChangePassword(raw)
        }
    }

    override suspend fun startFromDisable(raw: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.startFromDisable(raw)
        }
    }

    override suspend fun startFromEmail(raw: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.startFromEmail(raw)
        }
    }

    override suspend fun startFormValidation(raw: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.startFormValidation(raw)
        }
    }

    override suspend fun startFromOtpSeed(raw: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.startFromOtpSeed(raw)
        }
    }

    // The seed comes back as a plain string inside WelrerenResponse. Callers should treat it as a
    // secret and not log the Response.
    override suspend fun requestOtpSeed(): Response<WelrerenResponse<String>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.requestOtpSeed()
        }
    }

    override suspend fun startFormWithdrawalLocal(raw: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>> {
        return withContext(Dispatchers.IO)
        {
            apis.startFormWithdrawalLocal(raw)
        }
    }

    override suspend fun startFormChangePassword(raw: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>> {
        return withContext(Dispatchers.IO)
        {
            apis.startFormChangePassword(raw)
        }
    }

    // ---- start de formulaire principal -------------------------------

    override suspend fun startLogin(raw: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.startLogin(raw)
        }
    }

    override suspend fun startFormTransferFrom(raw: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>> {
        return withContext(Dispatchers.IO)
        {
            apis.startFormTransferFrom(raw)
        }
    }

    override suspend fun startFromPhoneUpdate(raw: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>> {
        return withContext(Dispatchers.IO)
        {
            apis.startFromPhoneUpdate(raw)
        }
    }

    override suspend fun startFormWithdrawalCrypto(raw: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>> {
       return withContext(Dispatchers.IO)
       {
           apis.startFormWithdrawalCrypto(raw)
       }
    }

    override suspend fun startFormWithdrawalIntl(raw: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>> {
        return withContext(Dispatchers.IO)
        {
            apis.startFormWithdrawalIntl(raw)
        }
    }

    // ---- save de formulaires  -------------------------------
    override suspend fun saveForm(raw: HashMap<String, Any>): WelrerenResponse<FormGuid>?
    {

        // This is the generic save. The form-specific saves below return the raw Response, while
        // this one returns the body or null in the same way as validSmsCode.
        val result = withContext(Dispatchers.IO)
        {
            apis.saveForm(raw)
        }
        // There is no null guard on result here, unlike validSmsCode. This relies on apis.saveForm
        // returning a non-null Response.
        if (result.isSuccessful)
        {
            return result.body()
        }
        return null
    }

    override suspend fun saveFormTransferFrom(raw: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>> {
        return withContext(Dispatchers.IO)
        {
            apis.saveFormTransferFrom(raw)
        }
    }

    override suspend fun saveFormWithdrawalIntl(raw: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>> {
        return withContext(Dispatchers.IO)
        {
            apis.saveFormWithdrawalIntl(raw)
        }
    }

    override suspend fun saveFormWithdrawalCrypto(raw: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>> {
        return withContext(Dispatchers.IO)
        {
            apis.saveFormWithdrawalCrypto(raw)
        }
    }

    override suspend fun saveFormWithdrawalLocal(raw: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>> {
        return withContext(Dispatchers.IO)
        {
            apis.saveFormWithdrawalLocal(raw)
        }
    }

    override suspend fun saveFromPhoneUpdate(raw: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>> {
        return withContext(Dispatchers.IO)
        {
            apis.saveFromPhoneUpdate(raw)
        }
    }

    override suspend fun saveFormLogin(raw: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.saveFormLogin(raw)
        }
    }

    override suspend fun saveFormChangePassword(raw: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.saveFormChangePassword(raw)
        }
    }

    override suspend fun saveFromOtpSeed(raw: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.saveFromOtpSeed(raw)
        }
    }

    override suspend fun saveFromEmail(raw: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.saveFromEmail(raw)
        }
    }

    override suspend fun saveFromSms(raw: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.saveFromSms(raw)
        }
    }
    
    override suspend fun saveFromDisable(raw: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>> {
        return withContext(Dispatchers.IO)
        {
            apis.saveFromDisable(raw)
        }
    }


    
    // Returns WelrerenResponse<Unit>, so success can only be judged from the status and envelope;
    // there is no payload to read.
    override suspend fun authDisable(raw: HashMap<String, Any>): Response<WelrerenResponse<Unit>> {
        return withContext(Dispatchers.IO)
        {
            apis.authDisable(raw)
        }
    }

    // Returns WelrerenResponse<Unit>, the same as authDisable. The caller checks isSuccessful and
    // the envelope fields to confirm that two-factor was enabled.
    override suspend fun enableTwoFactor(raw: HashMap<String, Any>): Response<WelrerenResponse<Unit>> {
        return withContext(Dispatchers.IO)
        {
            apis.enableTwoFactor(raw)
        }
    }

}
