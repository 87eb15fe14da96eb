/*
 * Translates a key through Localization.t, falling back to the key itself, or to an empty string
 * for null.
 */
package com.welreren.app.welreren.data.model

object Books {
    @JvmStatic
    fun text(s: String?): String {
        if (s == null) return ""
        return Localization.t[s] ?: s
    }
}
