/*
 * Holds an access_token string and its expires_in value, both required and mutable.
 */
package com.welreren.app.welreren.data.model

data class AccessToken (
    var access_token: String,
    var expires_in: Int
)
