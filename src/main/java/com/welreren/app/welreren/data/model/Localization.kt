/*
 * Keeps one global string lookup table, which setMap replaces wholesale by parsing a JSON object.
 */
package com.welreren.app.welreren.data.model

import com.google.gson.Gson
import com.google.gson.JsonObject

object Localization {
    var t: HashMap<String, String> = HashMap()

    fun setMap(jsonObject: JsonObject) {
        t = Gson().fromJson(jsonObject.toString(), HashMap::class.java) as HashMap<String, String>
    }
}
