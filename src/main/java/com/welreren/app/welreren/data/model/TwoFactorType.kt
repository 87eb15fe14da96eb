/*
 * Pairs a required type string with optional content that defaults to null.
 */
package com.welreren.app.welreren.data.model

data class TwoFactorType(
    var type: String,
    var content: String? = null
)
