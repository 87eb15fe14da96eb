/*
 * Wraps a single mutable formGuid string in a data class.
 */
package com.welreren.app.welreren.data.model

data class FormGuid(
    var formGuid: String
)
