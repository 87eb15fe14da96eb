/*
 * Holds one currency's descriptive fields, which are fixed at construction; only flagImage can be
 * reassigned, and it starts as null.
 */
package com.welreren.app.welreren.data.model

import android.graphics.drawable.Drawable

data class Currency(
    val type: String,
    val code: String,
    val fullName: String?,
    val symbol: String,
    val precision: Int,
    val flag: String,
    val supported: Boolean?,
    var flagImage: Drawable? = null
)
