package app.splash

import app.translation.JsonBuilder

/**
 * Neither parameter is a property, so neither is kept after construction.
 */
class TranslationConfig(
    timestamp: Long,
    translations: JsonBuilder,
)
