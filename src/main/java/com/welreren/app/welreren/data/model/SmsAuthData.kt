/*
 * Holds one mutable token string in a data class.
 */
package com.welreren.app.welreren.data.model

data class SmsAuthData(var token: String)
