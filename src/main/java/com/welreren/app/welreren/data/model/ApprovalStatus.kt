/*
 * Type, for and status must be supplied; the upload date and document fields default to null.
 */
package com.welreren.app.welreren.data.model

data class ApprovalStatus (
    var type: String,
    var `for`: String,
    var uploadDate: String?=null,
    var status: String,
    var documentFront: String? =null,
    var documentBack: String?=null)
