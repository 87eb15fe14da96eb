package app.model.approval

/** A recent e-mail long-pressed in the list, for which the delete sheet is shown. */
data class ShowRecentEmailEvent(val item: RecentEmailList)
