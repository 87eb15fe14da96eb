/*
 * Declares the Retrofit service through which the app calls its backend for accounts, wallets,
 * exchanges, transfers, deposits, withdrawals, bank accounts, documents, localization, support and
 * two-factor forms. Retrofit builds the implementation at runtime from the annotations. Each
 * suspend method sends one HTTP request and resumes with a retrofit2.Response, so an HTTP error
 * status comes back as a Response whose isSuccessful is false, while a transport failure is thrown
 * from the call. Every payload is wrapped in WelrerenResponse<T>, so a caller has both the HTTP
 * status and the wrapper to check before reading T. GET methods send their arguments as query
 * parameters and leave out null ones, and POST methods send a HashMap or model body through the
 * converter the Retrofit instance was built with.
 */
package com.welreren.app.welreren.api

import com.welreren.app.welreren.data.model.Active
import com.welreren.app.welreren.data.model.AdsInit
import com.welreren.app.welreren.data.model.ApprovalStatus
import com.welreren.app.welreren.data.model.Bank
import com.welreren.app.welreren.data.model.BankAccounts
import com.welreren.app.welreren.data.model.CountryType
import com.welreren.app.welreren.data.model.CreditCardDelete
import com.welreren.app.welreren.data.model.CurrencyType
import com.welreren.app.welreren.data.model.DepositDomestic
import com.welreren.app.welreren.data.model.DepositInternational
import com.welreren.app.welreren.data.model.DepositsCryptoRequest
import com.welreren.app.welreren.data.model.Documents
import com.welreren.app.welreren.data.model.EmailAvailable
import com.welreren.app.welreren.data.model.EmailSet
import com.welreren.app.welreren.data.model.ExchangeLimits
import com.welreren.app.welreren.data.model.Faq
import com.welreren.app.welreren.data.model.Fee
import com.welreren.app.welreren.data.model.FeeSimulate
import com.welreren.app.welreren.data.model.FeesCountries
import com.welreren.app.welreren.data.model.FormGuid
import com.welreren.app.welreren.data.model.ImageUpload
import com.welreren.app.welreren.data.model.JoinOptionList
import com.welreren.app.welreren.data.model.LocalBankList
import com.welreren.app.welreren.data.model.Locales
import com.welreren.app.welreren.data.model.Logout
import com.welreren.app.welreren.data.model.Menu
import com.welreren.app.welreren.data.model.MoneyType
import com.welreren.app.welreren.data.model.PromotionList
import com.welreren.app.welreren.data.model.RecipientWallets
import com.welreren.app.welreren.data.model.RegisterAccount
import com.welreren.app.welreren.data.model.ReportSet
import com.welreren.app.welreren.data.model.RequestNewWallet
import com.welreren.app.welreren.data.model.SmsAuthData
import com.welreren.app.welreren.data.model.SolteLorStatus
import com.welreren.app.welreren.data.model.SolteLorSummary
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.TransactionCompute
import com.welreren.app.welreren.data.model.TransactionSummary
import com.welreren.app.welreren.data.model.TransactionsDetail
import com.welreren.app.welreren.data.model.TransferLimits
import com.welreren.app.welreren.data.model.Translations
import com.welreren.app.welreren.data.model.TwoFactorDataType
import com.welreren.app.welreren.data.model.TwoFactorType
import com.welreren.app.welreren.data.model.User
import com.welreren.app.welreren.data.model.UserLocale
import com.welreren.app.welreren.data.model.VersionList
import com.welreren.app.welreren.data.model.Wallet
import com.welreren.app.welreren.data.model.WalletHist
import com.welreren.app.welreren.data.model.WithdrawalLimits
import com.welreren.app.welreren.data.model.WithdrawalSummary
import com.welreren.app.welreren.data.model.WithdrawalWalletList

import java.math.BigDecimal

import com.google.gson.JsonObject

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths without a leading slash resolve against the base URL given to the Retrofit builder,
 * including any path segment it ends in. For suspend methods Retrofit uses its asynchronous call
 * path, so these can be awaited from a main-thread coroutine. Many flows use three POST endpoints
 * under twoFactorAuthentication that share a suffix: every saveForm endpoint returns FormGuid,
 * every start endpoint returns TwoFactorDataType and every verify endpoint returns SmsAuthData.
 */
interface WelrerenApis {

    /**
     * No identifier is passed, so the server picks the account from something other than these
     * arguments; the reply is the User model.
     */
    @GET("accounts/info")
    suspend fun getUserInfo(): Response<WelrerenResponse<User>>

    /**
     * The Float amount is written with its toString() text, so 100f goes out as amount=100.0. Both
     * currency codes are non-null here, unlike in feesSimulate.
     */
    @GET("support/fees/simulate")
    suspend fun supportFeesSimulate(@Query("amount") amount: Float, @Query("senderCurrency") senderCurrency: String, @Query("recipientCurrency") recipientCurrency: String): Response<WelrerenResponse<FeeSimulate>>

    /**
     * This uses the same query keys and result type as supportFeesSimulate, but the path starts
     * with "/". Retrofit therefore resolves it from the host root and drops any path in the base
     * URL, so the two calls reach the same URL only when the base URL has no path. The amount is a
     * Double, and a null currency leaves its key out of the query.
     */
    @GET("/support/fees/simulate")
    suspend fun feesSimulate(
        @Query("amount") amount: Double,
        @Query("senderCurrency") senderCurrency: String?,
        @Query("recipientCurrency") recipientCurrency: String?
    ): Response<WelrerenResponse<FeeSimulate>>

    /**
     * The body map is serialized as it stands, with no client-side check of its keys, so it must
     * hold the fields the server expects for the enable_2fa_sms form.
     */
    @POST("twoFactorAuthentication/saveForm/enable_2fa_sms")
    suspend fun saveFromSms(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    /**
     * This is the start step of the enable_2fa_sms form; its result type is shared by every start
     * endpoint.
     */
    @POST("twoFactorAuthentication/start/enable_2fa_sms")
    suspend fun startFromSms(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    /**
     * This is the verify step of enable_2fa_sms; like every verify endpoint here, it returns
     * SmsAuthData.
     */
    @POST("twoFactorAuthentication/verify/enable_2fa_sms")
    suspend fun verifyFromSms(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    /**
     * The data is an ArrayList of Locales, which can be empty; callers iterate it rather than
     * index into it.
     */
    @GET("localization/locales")
    suspend fun getLocaleList(): Response<WelrerenResponse<ArrayList<Locales>>>

    /**
     * Read and update use the same UserLocale model, so a value fetched here can be changed and
     * posted back through updateUserLocale.
     */
    @GET("localization/userLocale")
    suspend fun getUserLocale(): Response<WelrerenResponse<UserLocale>>

    /**
     * UserLocale is serialized as the JSON body. The reply is left as a raw JsonObject instead of
     * a model, so callers read its fields by name.
     */
    @POST("localization/userLocale/update")
    suspend fun updateUserLocale(@Body userLocale: UserLocale): Response<WelrerenResponse<JsonObject>>

    /**
     * Both query values are required. The Int lastTimeUpdated is sent as decimal text, for example
     * localeCode=xx&lastTimeUpdated=0.
     */
    @GET("localization/fetch")
    suspend fun localizationFetch(
        @Query("localeCode") localeCode: String,
        @Query("lastTimeUpdated") lastTimeUpdated: Int,
    ): Response<WelrerenResponse<Translations>>

    /**
     * This takes no parameters and returns one Menu payload.
     */
    @GET("menus")
    suspend fun getMenu(): Response<WelrerenResponse<Menu>>

    /**
     * The email is sent as a query value, and Retrofit percent-encodes reserved characters in it
     * before the request is sent.
     */
    @GET("wallets/currencies")
    suspend fun getRecipientWallets(@Query("email") email: String): Response<WelrerenResponse<RecipientWallets>>

    /**
     * Either amount may be null, and a null one is left out. With fromAmount=BigDecimal("10.00")
     * and toAmount=null, the query is fromCurrency=..&toCurrency=..&fromAmount=10.00, keeping the
     * scale because BigDecimal's toString() text is sent.
     */
    @GET("exchanges/compute")
    suspend fun getExchangeCompute(
        @Query("fromCurrency") fromCurrency: String,
        @Query("toCurrency") toCurrency: String,
        @Query("fromAmount") fromAmount: BigDecimal?,
        @Query("toAmount") toAmount: BigDecimal?,
    ): Response<WelrerenResponse<TransactionCompute>>

    /**
     * This has the same parameters as the exchange compute call plus recipientEmail. Only the
     * amount that is given is sent: Retrofit leaves out a null query value.
     */
    @GET("transfers/compute")
    suspend fun getTransactionCompute(
        @Query("recipientEmail") recipientEmail: String,
        @Query("fromCurrency") fromCurrency: String,
        @Query("toCurrency") toCurrency: String,
        @Query("fromAmount") fromAmount: BigDecimal?,
        @Query("toAmount") toAmount: BigDecimal?,
    ): Response<WelrerenResponse<TransactionCompute>>

    /**
     * This takes the same four arguments as getExchangeCompute but returns TransactionSummary, so
     * a compute result and a summary can be requested with identical inputs.
     */
    @GET("exchanges/summary")
    suspend fun getExchangeSummary(
        @Query("fromCurrency") fromCurrency: String,
        @Query("toCurrency") toCurrency: String,
        @Query("fromAmount") fromAmount: BigDecimal?,
        @Query("toAmount") toAmount: BigDecimal?,
    ): Response<WelrerenResponse<TransactionSummary>>

    /**
     * This mirrors getTransactionCompute's parameters, recipientEmail included, and returns
     * TransactionSummary; null amounts are omitted the same way.
     */
    @GET("transfers/summary")
    suspend fun getTransactionSummary(
        @Query("recipientEmail") recipientEmail: String,
        @Query("fromCurrency") fromCurrency: String,
        @Query("toCurrency") toCurrency: String,
        @Query("fromAmount") fromAmount: BigDecimal?,
        @Query("toAmount") toAmount: BigDecimal?,
    ): Response<WelrerenResponse<TransactionSummary>>

    /**
     * Both filters are optional. Passing null for both sends a bare GET to wallets with no query
     * string.
     */
    @GET("wallets")
    suspend fun getWallet(
        @Query("type") type: String?,
        @Query("balanceType") balanceType: String?,
    ): Response<WelrerenResponse<Wallet>>

    /**
     * pageSize and currentPage are always sent. startDate, endDate, type and filter are left out
     * when null, so one call covers both filtered and unfiltered pages. The Long dates go as
     * decimal text.
     */
    @GET("wallets/history")
    suspend fun getTradeHistory(
        @Query("sortBy") sortBy: String,
        @Query("direction") direction: String,
        @Query("pageSize") pageSize: Int,
        @Query("currentPage") currentPage: Int,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?,
        @Query("type") type: String?,
        @Query("filter") filter: String?
    ): Response<WelrerenResponse<WalletHist>>

    /**
     * Both query values are required non-null Strings; cd is passed through unchanged under the
     * key "cd".
     */
    @GET("wallets/transaction")
    suspend fun getTransActionDetail(@Query("cd") cd: String, @Query("type") type: String): Response<WelrerenResponse<TransactionsDetail>>

    /**
     * The MoneyType argument is sent as its toString() text under the key "type".
     */
    @GET("currencies")
    suspend fun currencies(@Query("type") type: MoneyType): Response<WelrerenResponse<CurrencyType>>

    /**
     * This overload calls the same path with no type key. Retrofit keys its parsed methods by the
     * Java Method, so the two overloads coexist.
     */
    @GET("currencies")
    suspend fun currencies(): Response<WelrerenResponse<CurrencyType>>

    /**
     * The currency code is required, and the rules come back as ExchangeLimits.
     */
    @GET("exchanges/rules")
    suspend fun getExchangeLimits(@Query("currencyCode") currencyCode: String): Response<WelrerenResponse<ExchangeLimits>>

    /**
     * This is the transfer counterpart of getExchangeLimits: it takes the same single currencyCode
     * and returns TransferLimits.
     */
    @GET("transfers/rules")
    suspend fun getTransferLimits(@Query("currencyCode") currencyCode: String): Response<WelrerenResponse<TransferLimits>>

    /**
     * Unit responses carry no data. Success can only be read from the HTTP status and from the
     * WelrerenResponse wrapper fields.
     */
    @POST("exchanges/request")
    suspend fun exchangesRequest(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * Every entry in the map is serialized into the body, so stale keys left in a reused map are
     * sent as well.
     */
    @POST("transfers/request")
    suspend fun transfersRequest(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * The query key here is "locale", while getAds and payInfoList use "localeCode" for their
     * locale argument.
     */
    @GET("promotions/list")
    suspend fun getPromotionList(@Query("locale") locale: String): Response<WelrerenResponse<PromotionList>>

    /**
     * This sends localeCode as a required query value and returns an AdsInit payload.
     */
    @GET("ads/initAd")
    suspend fun getAds(@Query("localeCode") localeCode: String): Response<WelrerenResponse<AdsInit>>

    /**
     * This takes no parameters and returns CountryType.
     */
    @GET("countries")
    suspend fun getCountriesList(): Response<WelrerenResponse<CountryType>>

    /**
     * The path uses an underscore, unlike the camelCase paths elsewhere; it takes no parameters.
     */
    @GET("version_list")
    suspend fun getVersionList(): Response<WelrerenResponse<VersionList>>

    /**
     * This takes no parameters; the reply's TwoFactorType is read through the WelrerenResponse
     * wrapper like every other call.
     */
    @GET("twoFactorAuthentication/type")
    suspend fun getTwoFactorType(): Response<WelrerenResponse<TwoFactorType>>

    /**
     * Although the path ends in "request", this is a GET with a required currency query and no
     * body; it returns DepositsCryptoRequest.
     */
    @GET("deposits/cryptocurrency/request")
    suspend fun getCryptoDepositData(@Query("currency") currency: String): Response<WelrerenResponse<DepositsCryptoRequest>>

    /**
     * The three withdrawal rule endpoints all return WithdrawalLimits. The crypto and
     * international ones take a single currencyCode.
     */
    @GET("withdrawals/cryptocurrency/rules")
    suspend fun getWithdrawalCryptoLimits(@Query("currencyCode") currencyCode: String): Response<WelrerenResponse<WithdrawalLimits>>

    @GET("withdrawals/bankWire/international/rules")
    suspend fun getWithdrawalIntlLimits(@Query("currencyCode") currencyCode: String): Response<WelrerenResponse<WithdrawalLimits>>

    /**
     * The local rule endpoint needs two codes, walletCurrencyCode and bankCurrencyCode, and both
     * are always sent.
     */
    @GET("withdrawals/bankWire/local/rules")
    suspend fun getWithdrawalLocalLimits(
        @Query("walletCurrencyCode") walletCurrencyCode: String,
        @Query("bankCurrencyCode") bankCurrencyCode: String
    ): Response<WelrerenResponse<WithdrawalLimits>>

    /**
     * The amount is a non-null BigDecimal, so the key is always present. The address goes as a
     * percent-encoded query value.
     */
    @GET("withdrawals/cryptocurrency/summary")
    suspend fun getCryptoWithdrawalSummary(
        @Query("address") address: String,
        @Query("currency") currency: String,
        @Query("amount") amount: BigDecimal,
    ): Response<WelrerenResponse<WithdrawalSummary>>

    /**
     * The local and international summaries take the same three arguments and return
     * WithdrawalSummary; only the path differs.
     */
    @GET("withdrawals/bankWire/local/summary")
    suspend fun getWithdrawalLocalSummary(
        @Query("bankAccountCd") bankAccountCd: String,
        @Query("currency") currency: String,
        @Query("amount") amount: BigDecimal,
    ): Response<WelrerenResponse<WithdrawalSummary>>

    /**
     * Here bankAccountCd is sent as given, and amount follows the same BigDecimal toString() rule
     * as the other amount queries.
     */
    @GET("withdrawals/bankWire/international/summary")
    suspend fun getWithdrawalIntlSummary(
        @Query("bankAccountCd") bankAccountCd: String,
        @Query("currency") currency: String,
        @Query("amount") amount: BigDecimal,
    ): Response<WelrerenResponse<WithdrawalSummary>>

    /**
     * The registration fields travel only in the map, and the reply is a RegisterAccount model.
     */
    @POST("accounts/open/customer")
    suspend fun registerAccount(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<RegisterAccount>>

    /**
     * The email is a required query value, and the answer comes back as EmailAvailable.
     */
    @GET("accounts/open/customer/available")
    suspend fun checkEmailAvailability(@Query("email") email: String): Response<WelrerenResponse<EmailAvailable>>

    /**
     * This takes no parameters and returns the JoinOptionList used for registration fields.
     */
    @GET("accounts/open/customer/fields")
    suspend fun getJoinOptionList(): Response<WelrerenResponse<JoinOptionList>>

    /**
     * Logout is a GET with no body, and it still returns a Logout payload.
     */
    @GET("accounts/logout")
    suspend fun logOut(): Response<WelrerenResponse<Logout>>

    /**
     * The seed comes back as a plain String inside the wrapper, with no model around it.
     */
    @GET("twoFactorAuthentication/ga/seed")
    suspend fun requestOtpSeed(): Response<WelrerenResponse<String>>

    /**
     * This posts a map and returns Unit, so only the HTTP status and wrapper fields report the
     * outcome.
     */
    @POST("twoFactorAuthentication/enable")
    suspend fun enableTwoFactor(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * This and the next two form the enable_2fa_ga triple, with the same result types as the SMS
     * triple.
     */
    @POST("twoFactorAuthentication/saveForm/enable_2fa_ga")
    suspend fun saveFromOtpSeed(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    @POST("twoFactorAuthentication/start/enable_2fa_ga")
    suspend fun startFromOtpSeed(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    /**
     * This is the verify step of enable_2fa_ga; it returns SmsAuthData like the SMS verify call.
     */
    @POST("twoFactorAuthentication/verify/enable_2fa_ga")
    suspend fun verifyFromOtpSeed(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    /**
     * This takes no parameters and returns the Faq payload.
     */
    @GET("support/faq")
    suspend fun supportFaq(): Response<WelrerenResponse<Faq>>

    /**
     * Both query values are nullable; with both null, the request goes to support/fees/list with
     * no query string.
     */
    @GET("support/fees/list")
    suspend fun payInfoList(@Query("localeCode") localeCode: String?, @Query("logoExt") logoExt: String?): Response<WelrerenResponse<Fee>>

    /**
     * Here type is optional and is omitted when null; the reply is FeesCountries.
     */
    @GET("support/bankWire/local")
    suspend fun countriesLocalBank(@Query("type") type: String?): Response<WelrerenResponse<FeesCountries>>

    /**
     * The query key is "for", which is a Kotlin keyword, so the parameter is named purpose. A call
     * yields documents/fetch?for=..&type=.. with both values required.
     */
    @GET("documents/fetch")
    suspend fun checkApprovalStatus(@Query("for") purpose: String, @Query("type") type: String): Response<WelrerenResponse<ApprovalStatus>>

    /**
     * The open_account_customer triple is declared verify, start, saveForm here, but the
     * declaration order has no effect on the order of calls.
     */
    @POST("twoFactorAuthentication/verify/open_account_customer")
    suspend fun validSmsCode(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    @POST("twoFactorAuthentication/start/open_account_customer")
    suspend fun startFormValidation(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    /**
     * This is the saveForm step of open_account_customer and returns FormGuid.
     */
    @POST("twoFactorAuthentication/saveForm/open_account_customer")
    suspend fun saveForm(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    /**
     * The contact form is a map body, and the reply carries no data.
     */
    @POST("support/contact")
    suspend fun supportRequest(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * Report settings are read as a ReportSet model, but updateReportSet takes a map, so the
     * caller builds its keys by hand.
     */
    @GET("accounts/reportSettings")
    suspend fun getReportSet(): Response<WelrerenResponse<ReportSet>>

    @POST("accounts/reportSettings/update")
    suspend fun updateReportSet(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * Email settings follow the same split: they are read as EmailSet and updated through a map
     * with a Unit reply.
     */
    @GET("accounts/emailSettings")
    suspend fun getEmailSet(): Response<WelrerenResponse<EmailSet>>

    @POST("accounts/emailSettings/update")
    suspend fun updateEmailSet(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * Here type is required, and the allowed wallets come back as WithdrawalWalletList.
     */
    @GET("withdrawals/list_allowed_wallets")
    suspend fun getCryptoWithdrawalList(@Query("type") type: String): Response<WelrerenResponse<WithdrawalWalletList>>

    /**
     * The three withdrawal request posts differ only in path; each takes a map and returns Unit.
     */
    @POST("withdrawals/cryptocurrency/request")
    suspend fun requestWithdrawalCrypto(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    @POST("withdrawals/bankWire/local/request")
    suspend fun requestWithdrawalLocal(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    @POST("withdrawals/bankWire/international/request")
    suspend fun requestWithdrawalIntl(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * This posts a map to withdrawals/update and returns no data.
     */
    @POST("withdrawals/update")
    suspend fun updateWithdrawal(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * This disables two-factor through a map body. The empty_form triple below has
     * saveFromDisable, startFromDisable and verifyFromDisable.
     */
    @POST("twoFactorAuthentication/disable")
    suspend fun authDisable(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    @POST("twoFactorAuthentication/saveForm/empty_form")
    suspend fun saveFromDisable(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    /**
     * Although it is named for a credit card, the path is documents/delete. The reply is a
     * CreditCardDelete model rather than Unit.
     */
    @POST("documents/delete")
    suspend fun deleteCreditCard(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<CreditCardDelete>>

    @POST("twoFactorAuthentication/verify/empty_form")
    suspend fun verifyFromDisable(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    @POST("twoFactorAuthentication/start/empty_form")
    suspend fun startFromDisable(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    /**
     * This takes no parameters and returns DepositInternational.
     */
    @GET("deposits/bankWire/international/banks")
    suspend fun getInternationalBankWire(): Response<WelrerenResponse<DepositInternational>>

    /**
     * This takes no parameters and returns DepositDomestic.
     */
    @GET("deposits/bankWire/local/summary")
    suspend fun getDepositSummary(): Response<WelrerenResponse<DepositDomestic>>

    /**
     * Local and international account lists share the BankAccounts result type.
     */
    @GET("bankAccounts/local/list")
    suspend fun getLocalBankAccountList(): Response<WelrerenResponse<BankAccounts>>

    /**
     * Local and international rules both return the nested Bank.InputFormRule type, and each takes
     * a required countryCode.
     */
    @GET("bankAccounts/local/rules")
    suspend fun getLocalCountryBankRules(@Query("countryCode") countryCode: String): Response<WelrerenResponse<Bank.InputFormRule>>

    /**
     * This is keyed by countryCode and returns LocalBankList.
     */
    @GET("bankAccounts/local/banks")
    suspend fun getLocalCountryBanks(@Query("countryCode") countryCode: String): Response<WelrerenResponse<LocalBankList>>

    /**
     * Despite its name, this calls bankAccounts/international/rules.
     */
    @GET("bankAccounts/international/rules")
    suspend fun getInternalCountryBankRules(@Query("countryCode") countryCode: String): Response<WelrerenResponse<Bank.InputFormRule>>

    @GET("bankAccounts/international/list")
    suspend fun getInternationalBankAccountList(): Response<WelrerenResponse<BankAccounts>>

    /**
     * The two delete posts identify the account only through keys in the map.
     */
    @POST("bankAccounts/international/delete")
    suspend fun deleteInternationalBank(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    @POST("bankAccounts/local/delete")
    suspend fun deleteLocalBank(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * The save posts for local and international accounts take maps and return Unit.
     */
    @POST("bankAccounts/local/save")
    suspend fun registerLocalBank(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    @POST("bankAccounts/international/save")
    suspend fun registerInternationalBank(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * The document content travels inside the map body, and the reply is ImageUpload.
     */
    @POST("documents/upload")
    suspend fun documentUpload(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<ImageUpload>>

    /**
     * This posts a map to clients/register and returns Unit.
     */
    @POST("clients/register")
    suspend fun registerHash(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * This list call is a POST with a map body, not a GET, and it returns Documents.
     */
    @POST("documents/list")
    suspend fun getCreditCardList(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Documents>>

    /**
     * This password update is a separate endpoint from the change_password triple that follows.
     */
    @POST("accounts/password/update")
    suspend fun updatePassword(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    @POST("twoFactorAuthentication/saveForm/change_password")
    suspend fun saveFormChangePassword(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    @POST("twoFactorAuthentication/start/change_password")
    suspend fun startFormChangePassword(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    @POST("twoFactorAuthentication/verify/change_password")
    suspend fun verifyFormChangePassword(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    /**
     * This is the phone_number_update triple; updatePhoneNumber below is a separate post.
     */
    @POST("twoFactorAuthentication/saveForm/phone_number_update")
    suspend fun saveFromPhoneUpdate(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    @POST("twoFactorAuthentication/start/phone_number_update")
    suspend fun startFromPhoneUpdate(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    @POST("twoFactorAuthentication/verify/phone_number_update")
    suspend fun verifyFromPhoneUpdate(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    @POST("accounts/phoneNumber/update")
    suspend fun updatePhoneNumber(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * This is the login triple; its verify step is named validLogin and returns SmsAuthData.
     */
    @POST("twoFactorAuthentication/saveForm/login")
    suspend fun saveFormLogin(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    @POST("twoFactorAuthentication/start/login")
    suspend fun startLogin(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    @POST("twoFactorAuthentication/verify/login")
    suspend fun validLogin(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    /**
     * This is the enable_2fa_email triple, with the same result types as the SMS and ga triples.
     */
    @POST("twoFactorAuthentication/saveForm/enable_2fa_email")
    suspend fun saveFromEmail(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    @POST("twoFactorAuthentication/start/enable_2fa_email")
    suspend fun startFromEmail(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    @POST("twoFactorAuthentication/verify/enable_2fa_email")
    suspend fun verifyFromEmail(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    /**
     * Every method from here through requestSolteLorTransfer uses the sticCards path.
     */
    @GET("sticCards/status")
    suspend fun getSolteLorStatus(): Response<WelrerenResponse<SolteLorStatus>>

    @GET("sticCards/active")
    suspend fun loadSolteLor(): Response<WelrerenResponse<Active>>

    /**
     * All three values are required: cardNumber goes as query text, and amount is a BigDecimal in
     * its toString() form.
     */
    @GET("sticCards/topup/summary")
    suspend fun getSolteLorTopupSummary(
        @Query("walletCurrency") walletCurrency: String,
        @Query("cardNumber") cardNumber: String,
        @Query("amount") amount: BigDecimal,
    ): Response<WelrerenResponse<SolteLorSummary>>

    @POST("sticCards/request")
    suspend fun requestSolteLor(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    @POST("sticCards/topup")
    suspend fun requestSolteLorTransfer(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * These use the stic_card_topup triple, with the usual FormGuid, TwoFactorDataType and
     * SmsAuthData results.
     */
    @POST("twoFactorAuthentication/saveForm/stic_card_topup")
    suspend fun saveFromSolteLorTransfer(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    @POST("twoFactorAuthentication/start/stic_card_topup")
    suspend fun startFromSolteLorTransfer(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    @POST("twoFactorAuthentication/verify/stic_card_topup")
    suspend fun verifyFromSolteLorTransfer(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    /**
     * The crypto_withdrawal triple follows the same saveForm, start and verify result types as the
     * others.
     */
    @POST("twoFactorAuthentication/saveForm/crypto_withdrawal")
    suspend fun saveFormWithdrawalCrypto(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    @POST("twoFactorAuthentication/start/crypto_withdrawal")
    suspend fun startFormWithdrawalCrypto(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    @POST("twoFactorAuthentication/verify/crypto_withdrawal")
    suspend fun verifyFormWithdrawalCrypto(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    /**
     * This posts a map to wallets/baseWallet/update and returns Unit.
     */
    @POST("wallets/baseWallet/update")
    suspend fun setBaseWallet(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * This is a GET whose Unit payload means that only the status and wrapper carry the outcome.
     */
    @GET("sticCards/enabledRequest")
    suspend fun solteLorEnabledRequest(): Response<WelrerenResponse<Unit>>

    /**
     * This returns a RequestNewWallet model, while walletRequestCancel below returns Unit.
     */
    @POST("wallets/request")
    suspend fun requestNewWallet(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<RequestNewWallet>>

    @POST("wallets/cancel")
    suspend fun walletRequestCancel(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<Unit>>

    /**
     * These form the intl_bank_wire_withdrawal triple.
     */
    @POST("twoFactorAuthentication/saveForm/intl_bank_wire_withdrawal")
    suspend fun saveFormWithdrawalIntl(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    @POST("twoFactorAuthentication/start/intl_bank_wire_withdrawal")
    suspend fun startFormWithdrawalIntl(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    @POST("twoFactorAuthentication/verify/intl_bank_wire_withdrawal")
    suspend fun verifyFormWithdrawalIntl(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    /**
     * These form the local_bank_wire_withdrawal triple.
     */
    @POST("twoFactorAuthentication/saveForm/local_bank_wire_withdrawal")
    suspend fun saveFormWithdrawalLocal(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    @POST("twoFactorAuthentication/start/local_bank_wire_withdrawal")
    suspend fun startFormWithdrawalLocal(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    @POST("twoFactorAuthentication/verify/local_bank_wire_withdrawal")
    suspend fun verifyFormWithdrawalLocal(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    /**
     * The transfer_from and transfer_to triples are separate form types, each with its own three
     * endpoints.
     */
    @POST("twoFactorAuthentication/saveForm/transfer_from")
    suspend fun saveFormTransferFrom(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    @POST("twoFactorAuthentication/start/transfer_from")
    suspend fun startFormTransferFrom(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    @POST("twoFactorAuthentication/verify/transfer_from")
    suspend fun verifyFormTransferFrom(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

    /**
     * This is the transfer_to triple, ending with verifyFormTransferTo.
     */
    @POST("twoFactorAuthentication/saveForm/transfer_to")
    suspend fun saveFormTransferTo(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>

    @POST("twoFactorAuthentication/start/transfer_to")
    suspend fun startFormTransferTo(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>

    @POST("twoFactorAuthentication/verify/transfer_to")
    suspend fun verifyFormTransferTo(@Body hashMap: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>

}
