package app.splash

import com.google.gson.JsonObject

/** Event posted when the translations cache file has been rewritten: the time and the cached translations. */
data class LocaleCacheUpdated(
    val timestamp: Long,
    val msg: JsonObject,
)
