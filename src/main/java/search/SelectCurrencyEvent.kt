package search

/**
 * Carries a currency pick back: a display name built from code and full name, plus the code.
 */
data class SelectCurrencyEvent(
    val currencyName: String?,
    val currencyCode: String
)
