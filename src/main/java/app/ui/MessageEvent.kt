package app.ui

/** The message typed in TransferMessageSheet, posted to the transfer screen. */
data class MessageEvent(val message: String)
