package app.event

/** Event posted on the EventBus when a currency row is picked: the picker's key and the currency code. */
data class CurrencySelectedEvent(val key: String, val code: String)
