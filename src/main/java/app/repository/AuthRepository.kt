/*
 * Declares the suspend calls for sign-in and two-factor checks; the interface extends
 * KoinComponent, so implementations can pull dependencies with Koin's inject. Most calls come as
 * start, verify and save entries for one form kind, and their bodies are TwoFactorDataType,
 * SmsAuthData and FormGuid in that order, so the body type shows which stage a result belongs to.
 * Login covers those stages with startLogin, validLogin and saveFormLogin, while
 * startFormValidation has no verify or save partner. Every parameter is a HashMap<String, Any?>,
 * so the compiler checks neither key names nor null values.
 */
package app.repository

import com.welreren.app.welreren.data.model.AccessToken
import com.welreren.app.welreren.data.model.FormGuid
import com.welreren.app.welreren.data.model.SmsAuthData
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.TwoFactorDataType
import com.welreren.app.welreren.data.model.TwoFactorType
import org.koin.core.component.KoinComponent
import retrofit2.Response

/**
 * Every call returns the raw Retrofit Response wrapping WelrerenResponse, except validSmsCode and
 * saveForm, which return the unwrapped WelrerenResponse. Those two give no access to the HTTP
 * status or error body.
 */
interface AuthRepository : KoinComponent {
    /**This interface contains all the methods for the authentication scope.*/
    suspend fun enableTwoFactor(params: HashMap<String, Any?>): Response<WelrerenResponse<Unit>>
    /**
     * Like enableTwoFactor, the body is Unit, so the outcome can only be read from the HTTP status
     * and the WelrerenResponse wrapper.
     */
    suspend fun authDisable(params: HashMap<String, Any?>): Response<WelrerenResponse<Unit>>
    /**
     * The payload is typed Any?, so callers must check and cast it themselves, because no model
     * class fixes its shape.
     */
    suspend fun getSsoUrl(params: HashMap<String, Any?>):Response<WelrerenResponse<Any?>>
    /**
     * This is the only call here whose body is an AccessToken.
     */
    suspend fun getAccessToken(params: HashMap<String, Any?>): Response<WelrerenResponse<AccessToken>>
    /**
     * It takes no arguments, so the result depends only on what the implementation sends.
     */
    suspend fun getTwoFactorType(): Response<WelrerenResponse<TwoFactorType>>
    /**
     * The seed arrives as a plain String inside the wrapper, and the call has no parameters.
     */
    suspend fun requestOtpSeed (): Response<WelrerenResponse<String>>

    /**
     * It returns TwoFactorDataType, the same body type as every start call.
     */
    suspend fun startLogin(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>

    /**
     * Despite the "valid" prefix, it returns SmsAuthData, the body type of the verify stage.
     */
    suspend fun validLogin(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>

    suspend fun verifyFromEmail(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>

    suspend fun startFromEmail(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>

    suspend fun verifyFromSms(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>

    suspend fun verifyFromPhoneUpdate(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>

    suspend fun startFromPhoneUpdate(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>

    /**
     * Save calls return FormGuid, which marks the final stage of a form flow.
     */
    suspend fun saveFromPhoneUpdate(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>

    suspend fun verifyFromOtpSeed(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>

    suspend fun startFromOtpSeed(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>

    suspend fun startFromSms(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>

    suspend fun saveFromOtpSeed(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>

    suspend fun startFormWithdrawalLocal(params: HashMap<String, Any?>):  Response<WelrerenResponse<TwoFactorDataType>>

    suspend fun verifyFormWithdrawalLocal(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>

    suspend fun saveFormWithdrawalLocal(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>

    suspend fun startFromDisable(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>

    suspend fun verifyFromDisable(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>

    suspend fun saveFromDisable(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>

    /**
     * The SMS and email flows have their save calls listed apart from their start and verify
     * calls, but they share the same body types.
     */
    suspend fun saveFromSms(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>

    suspend fun saveFromEmail(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>

    suspend fun startFormTransferFrom(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>

    suspend fun verifyFormTransferFrom(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>

    suspend fun startFormWithdrawalCrypto(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>

    suspend fun verifyFormWithdrawalCrypto(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>

    suspend fun saveFormWithdrawalCrypto(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>

    suspend fun startFormWithdrawalIntl(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>

    suspend fun verifyFormWithdrawalIntl(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>

    suspend fun saveFormWithdrawalIntl(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>

    /**
     * This is the save stage of the login flow that startLogin and validLogin begin.
     */
    suspend fun saveFormLogin(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>

    suspend fun saveFormTransferFrom(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>

    suspend fun startFormChangePassword(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>

    suspend fun verifyFormChangePassword(params: HashMap<String, Any?>): Response<WelrerenResponse<SmsAuthData>>

    suspend fun saveFormChangePassword(params: HashMap<String, Any?>): Response<WelrerenResponse<FormGuid>>

    /**
     * Unlike the other calls, the result is nullable, so callers must handle a missing body as
     * well as the wrapper's status.
     */
    suspend fun validSmsCode(params: HashMap<String, Any?>): WelrerenResponse<SmsAuthData>?

    suspend fun saveForm(params: HashMap<String, Any?>):  WelrerenResponse<FormGuid>?

    suspend fun startFormValidation(params: HashMap<String, Any?>): Response<WelrerenResponse<TwoFactorDataType>>
}
