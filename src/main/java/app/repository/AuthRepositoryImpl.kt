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
 * Every override makes exactly one call on apis or authApis inside withContext(Dispatchers.IO), so
 * a caller on the main dispatcher is suspended rather than blocked. Any exception thrown by that
 * call reaches the caller unchanged. All but two methods return the Retrofit Response untouched
 * and leave status and body checks to the caller; validSmsCode and saveForm instead unwrap it into
 * a nullable body.
 */
class AuthRepositoryImpl()  : AuthRepository
{

    // Resolved from Koin on first access rather than at construction, so an instance can be
    // created before the Koin graph is ready. LazyThreadSafetyMode.SYNCHRONIZED locks on first
    // access, so coroutines that touch this first at the same time resolve it only once and all
    // see the same instance.
    private val apis: WelrerenApis by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<WelrerenApis>() }
    // Kept apart from apis because only getAccessToken and getSsoUrl go through authApis and every
    // other method uses apis. Each one is resolved only when a method that needs it first runs.
    private val authApis: WelrerenAuthApis by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<WelrerenAuthApis>() }

    // The Response comes back as-is, so a non-2xx status shows up as isSuccessful == false rather
    // than as an exception, and the caller must check it before reading the AccessToken.
    override suspend fun getAccessToken(params: HashMap<String, Any?>): Response<WelrerenResponse<AccessToken>>
    {
        return withContext(Dispatchers.IO)
        {
            // The cast is unchecked because generic types are erased at runtime. It neither copies
            // the map nor checks or removes entries whose value is null, so the same map instance,
            // nulls included, reaches the API call.
            authApis.getAccessToken(params as HashMap<String, Any>)
        }
    }

    // The payload is typed Any?, so whatever the body holds is not given a concrete type here; the
    // caller has to inspect or cast it.
    override suspend fun getSsoUrl(params: HashMap<String, Any?>): Response<WelrerenResponse<Any?>>
    {
        return withContext(Dispatchers.IO)
        {
            authApis.getSsoUrl(params as HashMap<String, Any>)
        }
    }

    // Despite being part of login, this goes through apis, not authApis; only the token and SSO
    // calls use the separate interface.
    override suspend fun validLogin(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.validLogin(params as HashMap<String, Any>)
        }
    }


    // Unlike the verify* siblings, this hides the Response and gives back only the envelope, so
    // the status code and headers are not visible to the caller.
    override suspend fun validSmsCode(params: HashMap<String, Any?>): WelrerenResponse<SmsAuthData>?
    {
        val result = withContext(Dispatchers.IO)
        {
            apis.validSmsCode(params as HashMap<String, Any>)
        }
        // The body is returned only when isSuccessful, meaning a status from 200 to 299. For
        // example, a 401 yields null, and so does a 200 with an empty body, because body() is then
        // null; a null result cannot tell these apart. Network exceptions are not caught and still
        // propagate.
        if (result != null && result.isSuccessful)
        {
            return result.body()
        }

        return null

    }

    // Every verify* method, whatever the channel (SMS, phone update, OTP seed, email, disable,
    // withdrawal, transfer or password change), returns a SmsAuthData envelope, so callers read
    // the same type after each flow.
    override suspend fun verifyFromSms(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.verifyFromSms(params as HashMap<String, Any>)
        }
    }

    override suspend fun verifyFromPhoneUpdate(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.verifyFromPhoneUpdate(params as HashMap<String, Any>)
        }
    }

    override suspend fun verifyFromOtpSeed(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>
    {
        return withContext((Dispatchers.IO))
        {
            apis.verifyFromOtpSeed(params as HashMap<String, Any>)
        }
    }

    override suspend fun verifyFromEmail(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.verifyFromEmail(params as HashMap<String, Any>)
        }
    }

    // This is the only verify/start-style call with no params, so there is no map to cast. The
    // result describes the two-factor setup that the start* and verify* calls then act on.
    override suspend fun getTwoFactorType(): Response<WelrerenResponse<TwoFactorType>>
    {
        return withContext((Dispatchers.IO))
        {
            apis.getTwoFactorType()
        }
    }

    override suspend fun verifyFromDisable(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.verifyFromDisable(params as HashMap<String, Any>)
        }
    }

    // The withdrawal, transfer and change-password verify calls use the same map-in, Response-out
    // shape as the channel ones; the spelling of each name must match the API method it forwards
    // to.
    override suspend fun verifyFormWithdrawalLocal(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>> {
        return withContext((Dispatchers.IO))
        {
            apis.verifyFormWithdrawalLocal(params as HashMap<String, Any>)
        }
    }

    override suspend fun verifyFormWithdrawalIntl(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>> {
        return withContext((Dispatchers.IO))
        {
            apis.verifyFormWithdrawalIntl(params as HashMap<String, Any>)
        }
    }
    override suspend fun verifyFormWithdrawalCrypto(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>> {
        return withContext((Dispatchers.IO))
        {
            apis.verifyFormWithdrawalCrypto(params as HashMap<String, Any>)
        }
    }

    override suspend fun verifyFormTransferFrom(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>> {
        return withContext((Dispatchers.IO))
        {
            apis.verifyFormTransferFrom(params as HashMap<String, Any>)
        }
    }

    override suspend fun verifyFormChangePassword(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>> {
        return withContext((Dispatchers.IO))
        {
            apis.verifyFormChangePassword(params as HashMap<String, Any>)
        }
    }

    // All start* methods return a TwoFactorDataType envelope rather than SmsAuthData, so the start
    // and verify steps of one flow produce different body types.
    override suspend fun startFromDisable(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.startFromDisable(params as HashMap<String, Any>)
        }
    }

    override suspend fun startFromEmail(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.startFromEmail(params as HashMap<String, Any>)
        }
    }

    override suspend fun startFormValidation(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.startFormValidation(params as HashMap<String, Any>)
        }
    }

    // Written as an expression body, but it behaves exactly like its block-bodied siblings: the
    // same dispatcher, the same unchecked cast, and the Response returned untouched.
    override suspend fun startFromSms(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>> =
        withContext(Dispatchers.IO) { apis.startFromSms(params as HashMap<String, Any>) }

    override suspend fun startFromOtpSeed(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.startFromOtpSeed(params as HashMap<String, Any>)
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

    // Each start* method forwards its map without adding or checking keys, so any fields the
    // endpoint needs must already be present in params.
    override suspend fun startFormWithdrawalLocal(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>> {
        return withContext(Dispatchers.IO)
        {
            apis.startFormWithdrawalLocal(params as HashMap<String, Any>)
        }
    }

    override suspend fun startFormChangePassword(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>> {
        return withContext(Dispatchers.IO)
        {
            apis.startFormChangePassword(params as HashMap<String, Any>)
        }
    }

    // ---- start de formulaire principal -------------------------------

    override suspend fun startLogin(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.startLogin(params as HashMap<String, Any>)
        }
    }

    override suspend fun startFormTransferFrom(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>> {
        return withContext(Dispatchers.IO)
        {
            apis.startFormTransferFrom(params as HashMap<String, Any>)
        }
    }

    override suspend fun startFromPhoneUpdate(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>> {
        return withContext(Dispatchers.IO)
        {
            apis.startFromPhoneUpdate(params as HashMap<String, Any>)
        }
    }

    override suspend fun startFormWithdrawalCrypto(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>> {
       return withContext(Dispatchers.IO)
       {
           apis.startFormWithdrawalCrypto(params as HashMap<String, Any>)
       }
    }

    override suspend fun startFormWithdrawalIntl(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>> {
        return withContext(Dispatchers.IO)
        {
            apis.startFormWithdrawalIntl(params as HashMap<String, Any>)
        }
    }

    // ---- save de formulaires  -------------------------------
    override suspend fun saveForm(params: HashMap<String, Any?>): WelrerenResponse<FormGuid>?
    {

        // The Response is held here rather than returned so that it can be unwrapped below.
        val result = withContext(Dispatchers.IO)
        {
            apis.saveForm(params as HashMap<String, Any>)
        }
        // Only a 2xx status gives back the FormGuid envelope. For example, a 500 returns null, and
        // a 2xx with no body also returns null through body(). Exceptions raised by the call are
        // not caught here.
        if (result.isSuccessful)
        {
            return result.body()
        }
        return null
    }

    // From here on, the save* variants return the raw Response with a FormGuid envelope; saveForm
    // is the only save method that unwraps.
    override suspend fun saveFormTransferFrom(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>> {
        return withContext(Dispatchers.IO)
        {
            apis.saveFormTransferFrom(params as HashMap<String, Any>)
        }
    }

    override suspend fun saveFormWithdrawalIntl(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>> {
        return withContext(Dispatchers.IO)
        {
            apis.saveFormWithdrawalIntl(params as HashMap<String, Any>)
        }
    }

    override suspend fun saveFormWithdrawalCrypto(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>> {
        return withContext(Dispatchers.IO)
        {
            apis.saveFormWithdrawalCrypto(params as HashMap<String, Any>)
        }
    }

    override suspend fun saveFormWithdrawalLocal(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>> {
        return withContext(Dispatchers.IO)
        {
            apis.saveFormWithdrawalLocal(params as HashMap<String, Any>)
        }
    }

    override suspend fun saveFromPhoneUpdate(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>> {
        return withContext(Dispatchers.IO)
        {
            apis.saveFromPhoneUpdate(params as HashMap<String, Any>)
        }
    }

    override suspend fun saveFormLogin(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.saveFormLogin(params as HashMap<String, Any>)
        }
    }

    override suspend fun saveFormChangePassword(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.saveFormChangePassword(params as HashMap<String, Any>)
        }
    }

    // Like the other save* calls, it forwards params unchanged; the Response is neither inspected
    // nor logged here, and any status handling is left to the caller.
    override suspend fun saveFromOtpSeed(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.saveFromOtpSeed(params as HashMap<String, Any>)
        }
    }

    override suspend fun saveFromEmail(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.saveFromEmail(params as HashMap<String, Any>)
        }
    }

    override suspend fun saveFromSms(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>
    {
        return withContext(Dispatchers.IO)
        {
            apis.saveFromSms(params as HashMap<String, Any>)
        }
    }
    
    override suspend fun saveFromDisable(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>> {
        return withContext(Dispatchers.IO)
        {
            apis.saveFromDisable(params as HashMap<String, Any>)
        }
    }


    
    // Returns WelrerenResponse<Unit>, so success can only be judged from the status and envelope;
    // there is no payload to read.
    override suspend fun authDisable(params: HashMap<String, Any?>): Response<WelrerenResponse<Unit>> {
        return withContext(Dispatchers.IO)
        {
            // The params map is cast and passed through unchanged, with no entries added, removed
            // or checked, as in every other method.
            apis.authDisable(params as HashMap<String, Any>)
        }
    }

    // Returns WelrerenResponse<Unit>, the same as authDisable. The caller checks isSuccessful and
    // the envelope fields to confirm that two-factor was enabled.
    override suspend fun enableTwoFactor(params: HashMap<String, Any?>): Response<WelrerenResponse<Unit>> {
        return withContext(Dispatchers.IO)
        {
            // The call runs on Dispatchers.IO like the rest, and the Response is handed back as-is
            // for the caller to inspect.
            apis.enableTwoFactor(params as HashMap<String, Any>)
        }
    }

}
