/*
 * Holds an error's code, texts and untyped payload; all default to null.
 */
package com.welreren.app.welreren.data.model

data class ErrorResponse (
        var code: Int? = null
        ,var error: String? = null
        ,var error_description: String? = null
        ,var description: String? = null
        ,var data: Any? = null
)
