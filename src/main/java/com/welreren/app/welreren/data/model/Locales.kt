/*
 * Selectable locale entry: code, display name, optional flag drawable, default marker.
 */
package com.welreren.app.welreren.data.model

import android.graphics.drawable.Drawable

data class Locales(var code: String, var name: String, var flagImage: Drawable? = null, var defaultLanguage: Boolean = false)
