/*
 * Holds four nullable strings, each defaulting to null when not supplied.
 */
package com.welreren.app.welreren.data.model

data class ApprovalStatueData (
    var value: String? = null,
    var poaStatus: String? = null,
    var pleStatus: String? = null,
    var creditCardStatus: String? = null
)
