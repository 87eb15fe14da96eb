package com.welreren.app.welreren.api

import app.main.RetryLimit
import app.network.ApiErrorEvent
import app.network.ApiErrorParser
import app.network.RequestFailedEvent
import app.ui.EventBus
import com.welreren.app.welreren.data.model.ErrorResponse
import app.text.k_2
import java.io.IOException
import kc.a0_2
import kc.b0_2
import kc.d0_2
import kc.e0_2
import kc.w_2
import m6.m_2

abstract class RetryInterceptor(
    private val maxRetries: Int = 3
) : w_2 {
    abstract val clientName: String
    abstract val appVersion: String
    abstract val requestHash: String
    abstract val userAgent: String?
    abstract val authToken: String
    private fun addCommonHeaders(builder: b0_2.a_2) {
        // Seconds since the epoch, e.g. 1700000000123 ms becomes "1700000000".
        builder.a("timestamp", System.currentTimeMillis().div(1000).toString())
        builder.a("client", clientName)
        builder.a("version", appVersion)
        builder.a("hash", requestHash)
        userAgent?.let {
            if (k_2.m(it)) {
                builder.a("User-Agent", it)
            }
        }
        authToken.let {
            if (!k_2.m(it)) {
                builder.a("Authorization", "Bearer $it")
            }
        }
    }

    /**
     * j counts retries already made; the first call passes 0, so at most maxRetries extra attempts
     * follow.
     */
    private fun retryRequest(chain: w_2.a_2, builder: b0_2.a_2, j: Int): d0_2 {
        val response = chain.b(builder.b())
        // Only status 200 passes through untouched; any other status, including other 2xx codes,
        // is rebuilt below.
        if (response.m() == 200) {
            return response
        }
        // The body is read here, so the returned response needs a new body built from this string.
        val responseBody = response.a()?.E()
        var errorBody: ErrorResponse? = null
        responseBody?.let {
            errorBody = ApiErrorParser.parse(it)
            // The code from the error body is posted if present, otherwise the HTTP status.
            val errorCode = errorBody?.code ?: response.m()
            EventBus.post(ApiErrorEvent(errorCode, errorBody))

            // error code 40102: repeat the request until maxRetries is reached
            when (errorBody?.code) {
                40102 -> {
                    if (j < maxRetries) {
                        // The same built request is sent again, so the timestamp header keeps its
                        // first value.
                        return retryRequest(chain, builder, j + 1)
                    } else {
                        if (j >= maxRetries) {
                            EventBus.post(RetryLimit())
                        }
                    }
                }
            }
        }

        // The rebuilt response keeps the original status but has its own message and protocol.
        return d0_2.a_2().r(chain.a())
            .p(a0_2.HTTP_2)
            .g(response.m())
            .m("build by app")
            .b(responseBody?.let { e0_2.b_2.e(e0_2.n, it, null, 1, null) })
            .c()
    }

    @Throws(IOException::class)
    override fun a(chain: w_2.a_2): d0_2 {
        val request = chain.a()
        val builder = request.h()
        addCommonHeaders(builder)
        // Any exception, including IOException, becomes a status 599 response, so callers never
        // see a thrown network error.
        return try {
            retryRequest(chain, builder, 0)
        } catch (e: Exception) {
            val res = m_2()
            // The exception message is put under "data" in a JSON-style body.
            res.o("data", e.message)
            EventBus.post(RequestFailedEvent())
            d0_2.a_2().r(request)
                .p(a0_2.HTTP_2)
                .g(599)
                .m("Excetion occurs in Retrofit")
                .b(e0_2.b_2.e(e0_2.n, res.toString(), null, 1, null))
                .c()
        }
    }
}
