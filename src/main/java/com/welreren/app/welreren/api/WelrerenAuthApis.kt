/*
 * Declares two Retrofit suspend calls, to sso_url and access_token. Each one posts a map as form
 * fields and returns the full Response, so callers read the status and body themselves.
 */
package com.welreren.app.welreren.api

import com.welreren.app.welreren.data.model.AccessToken
import com.welreren.app.welreren.data.model.WelrerenResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.HashMap

interface WelrerenAuthApis {
    @FormUrlEncoded
    @POST("sso_url")
    suspend fun getSsoUrl(@FieldMap params: HashMap<String, Any>): Response<WelrerenResponse<Any?>>

    @FormUrlEncoded
    @POST("access_token")
    suspend fun getAccessToken(@FieldMap params: HashMap<String, Any>): Response<WelrerenResponse<AccessToken>>

}
