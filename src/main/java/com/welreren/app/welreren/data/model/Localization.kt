package com.welreren.app.welreren.data.model

import m6.e_2
import m6.m_2

object Localization {
    var t: HashMap<String, String> = HashMap()

    /**
     * Replaces t as a whole rather than merging, so keys missing from the new object are gone
     * afterwards.
     */
    fun setMap(jsonObject: m_2) {
        // The cast is unchecked: values are read as String only when they are used, not here.
        t = e_2().h(jsonObject.toString(), HashMap::class.java) as HashMap<String, String>
    }
}
