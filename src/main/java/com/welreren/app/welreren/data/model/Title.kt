/*
 * Carries a required from and to value plus a type that may be null.
 */
package com.welreren.app.welreren.data.model

data class Title(

    var from: String,

    var to: String,

    var type: String?
)
