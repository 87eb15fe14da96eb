/*
 * Wraps one locale code string; it cannot be changed after construction.
 */
package com.welreren.app.welreren.data.model

data class UserLocale(
    val localeCode: String
)
