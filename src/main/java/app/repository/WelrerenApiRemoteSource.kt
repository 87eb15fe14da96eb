package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.CurrencyType
import com.welreren.app.welreren.data.model.Faq
import com.welreren.app.welreren.data.model.Fee
import com.welreren.app.welreren.data.model.FeeSimulate
import com.welreren.app.welreren.data.model.FeesCountries
import com.welreren.app.welreren.data.model.WelrerenResponse
import retrofit2.Response

/**
 * 费用、币种与客服支持接口的实现，
 * 所有请求都委托给通过 Koin 获取的 WelrerenApis。
 */
class WelrerenApiRemoteSource : FeesSupportApi {

    /** 实际网络能力提供者（通过 Koin 获取） */
    private val apiHolder: Lazy<WelrerenApis> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<WelrerenApis>() }
    /**
     * Resolved on first access, not at construction, so Koin must hold a WelrerenApis binding
     * before any call; the lazy value is not synchronized.
     */
    private val api: WelrerenApis get() = apiHolder.value

    override suspend fun countriesLocalBank(
        direction: String?
    ): Response<WelrerenResponse<FeesCountries>> {
        // Returns the raw Retrofit Response, so HTTP errors reach the caller unchecked.
        return api.countriesLocalBank(direction)
    }

    override suspend fun currencies(): Response<WelrerenResponse<CurrencyType>> {
        return api.currencies()
    }

    override suspend fun feesSimulate(
        amount: Double,
        senderCurrency: String?,
        recipientCurrency: String?
    ): Response<WelrerenResponse<FeeSimulate>> {
        // Named arguments keep senderCurrency and recipientCurrency from being swapped by position.
        return api.feesSimulate(
            amount = amount,
            senderCurrency = senderCurrency,
            recipientCurrency = recipientCurrency
        )
    }

    override suspend fun payInfoList(
        localeCode: String?,
        logoExt: String?
    ): Response<WelrerenResponse<Fee>> {
        return api.payInfoList(
            localeCode = localeCode,
            logoExt = logoExt
        )
    }

    override suspend fun supportFaq(): Response<WelrerenResponse<Faq>> {
        return api.supportFaq()
    }

    override suspend fun supportRequest(
        params: HashMap<String, Any?>
    ): Response<WelrerenResponse<Unit>> {
        // The map is passed through as-is; key names and value types are the caller's
        // responsibility.
        return api.supportRequest(
            hashMap = params as HashMap<String, Any>
        )
    }
}
