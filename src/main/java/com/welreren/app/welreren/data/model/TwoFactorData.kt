/*
 * Every property has a default of zero or an empty string, so the class can be built with no
 * arguments.
 */
package com.welreren.app.welreren.data.model

data class TwoFactorData(
    var codeExpiration: Int = 0,
    var retryIn: Int = 0,
    var validationGuid: String = "",
    var validationToken: String = "",
    var method: String = ""
)
