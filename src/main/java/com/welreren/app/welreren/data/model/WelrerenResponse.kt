/*
 * Models one generic JSON reply: Gson fills each property from the key named in its SerializedName
 * annotation, with T as the type of the data payload.
 */
package com.welreren.app.welreren.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only code, success, description and data must be passed; the other keys default to null, or
 * scopes to an empty list, when built in Kotlin code.
 */
data class WelrerenResponse<T>(
    @SerializedName("code") val code: Int?,
    @SerializedName("success") val success: Boolean,
    @SerializedName("description") val description: String?,
    @SerializedName("data") val data: T?,
    @SerializedName("expires_in") val expires_in: Int? = null,
    @SerializedName("access_token") val access_token: String? = null,
    @SerializedName("refresh_token") val refresh_token: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("error_description") val error_description: String? = null,
    @SerializedName("tfa_type") val tfa_type: String? = null,
    @SerializedName("Android_R") var Android_R: AndroidVersion? = null,
    @SerializedName("sso_url") var sso_url: String? = null,
    @SerializedName("scopes") var scopes: List<String> = listOf()
)
