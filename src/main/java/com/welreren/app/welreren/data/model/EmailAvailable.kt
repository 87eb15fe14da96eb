/*
 * Carries a single flag telling whether an email address is available.
 */
package com.welreren.app.welreren.data.model

data class EmailAvailable (
        var available: Boolean
)
