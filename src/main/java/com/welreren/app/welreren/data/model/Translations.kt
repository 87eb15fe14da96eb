package com.welreren.app.welreren.data.model

import json.JsonBuilder

/**
 * The translations payload defaults to null, so it may be constructed empty and callers must
 * handle null.
 */
data class Translations(
    var translations: JsonBuilder? = null
)
