/*
 * Wraps a required list of bank entries held as plain strings.
 */
package com.welreren.app.welreren.data.model

data class LocalBankList(
    var banks: List<String>
)
