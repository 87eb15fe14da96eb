/*
 * Holds a Gson JsonObject of translations, which stays null unless one is supplied.
 */
package com.welreren.app.welreren.data.model

import com.google.gson.JsonObject

data class Translations(
    var translations: JsonObject? = null
)
