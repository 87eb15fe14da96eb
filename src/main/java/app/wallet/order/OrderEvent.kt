package app.wallet.order

/** Event posted when a new manual wallet order of the given type ("fiat" or "crypto") is saved. */
data class OrderEvent(val type: String)
