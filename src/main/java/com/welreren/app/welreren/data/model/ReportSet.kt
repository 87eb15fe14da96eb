/*
 * Bundles an optional email with three boolean flags: daily, weekly and monthly.
 */
package com.welreren.app.welreren.data.model

data class ReportSet(
        var email: String? = null,
        var daily: Boolean,
        var weekly: Boolean,
        var monthly: Boolean
)
