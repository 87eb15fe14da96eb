package app.withdrawal

/** Sticky event that opens the withdrawal bank list for a bank type ("international" or local). */
data class InitialLoadEvent(val bankType: String)
