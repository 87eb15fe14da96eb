/*
 * Takes a timestamp and a Gson JsonObject but keeps neither as a property.
 */
package app.splash

import com.google.gson.JsonObject

class TranslationConfig(
    timestamp: Long,
    translations: JsonObject,
)
