package app.account

/**
 * Holds the optional filters that are passed on to a trade history search.
 */
data class SearchEvent(
    var startDate: Long? = null,
    var endDate: Long? = null,
    var type: String? = null,         // type nullable string
    var filter: String? = null        // filter nullable string
)
