/*
 * Mutable holder of a fee string with a Title, an optional logo and an optional comment.
 */
package com.welreren.app.welreren.data.model

data class FeeTransfer(
	var logo:String?,
	var title: Title,
	var fees:String,
	var comment:String?,
)
