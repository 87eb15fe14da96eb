package app.model.approval

/** A recent e-mail tapped in the list, to be put into the transfer screen's e-mail field. */
data class EmailEvent(val email: String)
