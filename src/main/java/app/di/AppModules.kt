/*
 * Builds the Koin module list for the app: data-source singletons from provider objects, a
 * networking chain and two shared model singletons. In the network module, each API singleton asks
 * for a Retrofit with its base URL, which resolves a fresh OkHttpClient, which in turn resolves a
 * logging interceptor and a retry interceptor. Factories build a new object on every lookup, while
 * singles keep the first one they build.
 */
package app.di

import app.api.ApiServiceImpl
import app.init.DefaultParams
import com.welreren.app.welreren.api.RetryInterceptor
import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.api.WelrerenAuthApis
import com.welreren.app.welreren.data.model.Currencies
import com.welreren.app.welreren.data.model.MenuInfo
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private val utilityModule = module {
    includes(appModule)
}

private val dataSourceModule = module {

    // Each provider builds its implementation with no arguments, and each single is created once,
    // on its first lookup.
    single(definition = WalletSourceProvider)
    single(definition = TransferSourceProvider)

    single(definition = DeviceSourceProvider)
    single(definition = NoticeSourceProvider)
    single(definition = ConfigSourceProvider)
    single(definition = ProfileSourceProvider)
    single(definition = SessionSourceProvider)
    single(definition = OrderSourceProvider)

    single(definition = CacheStoreProvider)
    single(definition = LocalCacheProvider)
    single(definition = SessionStoreProvider)
    single(definition = PreferenceStoreProvider)
    single(definition = TokenStoreProvider)
    single(definition = UserRepositoryProvider)
    single(definition = SettingsSourceProvider)
    single(definition = CardRepositoryProvider)
    single(definition = AccountRepositoryProvider)
}


private val networkModule = module {

    // Full request/response logging only when the debug flag is passed in
    factory { (debug: Boolean) ->
        HttpLoggingInterceptor().also {
            it.level = if (debug) {
                HttpLoggingInterceptor.Level.BODY
            } else
                HttpLoggingInterceptor.Level.NONE
        }
    }

    // Bound as RetryInterceptor, so every client built below gets its own new ApiServiceImpl.
    factory<RetryInterceptor> { ApiServiceImpl() }

    factory {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(get<HttpLoggingInterceptor> { parametersOf(DefaultParams.params) })
            .addInterceptor(get<RetryInterceptor>())
            .build()
    }

    // client(get()) resolves the OkHttpClient factory, so each Retrofit gets its own client. The
    // baseUrl parameter is required, and Retrofit rejects a base URL that does not end with a
    // slash.
    factory { (baseUrl: String) ->
        Retrofit.Builder()
            .client(get())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    single<WelrerenApis> {
        // A system property, when set, overrides the built-in backend URL and must keep its
        // trailing slash.
        get<Retrofit> { parametersOf(System.getProperty("welreren.backend.url", "https://backend.example/")) }
            .create(WelrerenApis::class.java)
    }

    single<WelrerenAuthApis> {
        // The sign-in API uses a second Retrofit and client with their own base URL, which can be
        // overridden in the same way.
        get<Retrofit> { parametersOf(System.getProperty("welreren.signin.url", "https://signin.example/")) }
            .create(WelrerenAuthApis::class.java)
    }

}

private val componentModule = module {
    // One shared instance each for the whole app, built on first lookup.
    single { MenuInfo() }

    single { Currencies() }
}

/**
 * Passed to Koin as a whole, and appModule is loaded only through the includes in utilityModule.
 */
val modules = listOf(
    utilityModule,
    dataSourceModule,
    networkModule,
    componentModule
)
