/*
 * OkHttp interceptor that adds shared headers to every request and reports each non-200 reply on
 * the event bus. It then returns a rebuilt response in place of the original. intercept puts the
 * headers on one builder, and retryRequest resends that builder recursively while the server's
 * error code is 40102 and the retry budget lasts. An exception anywhere in that exchange is caught
 * and replaced by a 599 response, so the caller gets a Response rather than a thrown Exception.
 */
package com.welreren.app.welreren.api

import app.main.RetryLimit
import app.network.ApiErrorEvent
import app.network.ApiErrorParser
import app.network.ConnectionErrorEvent
import app.ui.EventBus
import com.welreren.app.welreren.data.model.ErrorResponse
import java.io.IOException
import com.google.gson.JsonObject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * With the default maxRetries of 3, a request answered with 40102 every time is sent four times
 * before RetryLimit is posted.
 */
abstract class RetryInterceptor(
    private val maxRetries: Int = 3
) : Interceptor {
    abstract val clientName: String
    abstract val appVersion: String
    abstract val requestHash: String
    abstract val userAgent: String?
    abstract val authToken: String
    private fun addCommonHeaders(builder: Request.Builder) {
        // The timestamp is in whole seconds, with integer division dropping the remainder; for
        // example 12345 ms becomes 12.
        builder.addHeader("timestamp", System.currentTimeMillis().div(1000).toString())
        builder.addHeader("client", clientName)
        builder.addHeader("version", appVersion)
        builder.addHeader("hash", requestHash)
        // User-Agent and Authorization are added only when non-blank; the other four headers are
        // always added, even when empty.
        userAgent?.let {
            if (it.isNotBlank()) {
                builder.addHeader("User-Agent", it)
            }
        }
        authToken.let {
            if (!it.isBlank()) {
                builder.addHeader("Authorization", "Bearer $it")
            }
        }
    }

    /**
     * retryCount counts retries already made; the first call passes 0, so at most maxRetries
     * extra attempts follow.
     */
    private fun retryRequest(chain: Interceptor.Chain, builder: Request.Builder, retryCount: Int): Response {
        // The same builder is reused for every retry, so each resend carries identical headers,
        // including the first timestamp.
        val response = chain.proceed(builder.build())
        if (response.code == 200) {
            return response
        }
        // string() consumes the original body, so the text is kept here both for parsing and for
        // putting back into the rebuilt response.
        val responseBody = response.body?.string()
        var errorBody: ErrorResponse? = null
        responseBody?.let {
            errorBody = ApiErrorParser.parse(it)
            // The server's code takes precedence, and the HTTP status is reported when the parsed
            // body gives no code; each failing attempt posts its own ApiErrorEvent.
            val errorCode = errorBody?.code ?: response.code
            EventBus.post(ApiErrorEvent(errorCode, errorBody))

            // error code 40102: repeat the request until maxRetries is reached
            when (errorBody?.code) {
                // Only 40102 triggers a resend, and any other code falls through to the rebuilt
                // response; at retryCount 3 with maxRetries 3, no resend happens.
                40102 -> {
                    if (retryCount < maxRetries) {
                        return retryRequest(chain, builder, retryCount + 1)
                    } else {
                        if (retryCount >= maxRetries) {
                            EventBus.post(RetryLimit())
                        }
                    }
                }
            }
        }

        // Non-200 replies keep their status code and saved body text, while the server's headers
        // are not carried over and a null body stays null.
        return Response.Builder().request(chain.request())
            .protocol(Protocol.HTTP_2)
            .code(response.code)
            .message("build by app")
            .body(responseBody?.toResponseBody())
            .build()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        addCommonHeaders(builder)
        // The try covers every attempt, so an exception during any retry yields the 599 response.
        return try {
            retryRequest(chain, builder, 0)
        } catch (e: Exception) {
            // The exception message is wrapped as JSON under data, giving callers a parseable body
            // along with the posted ConnectionErrorEvent.
            val res = JsonObject()
            res.addProperty("data", e.message)
            EventBus.post(ConnectionErrorEvent())
            Response.Builder().request(request)
                .protocol(Protocol.HTTP_2)
                .code(599)
                .message("Excetion occurs in Retrofit")
                .body(res.toString().toResponseBody())
                .build()
        }
    }
}
