/*
 * Wraps a reassignable list of Currency values in one data holder.
 */
package com.welreren.app.welreren.data.model

data class CurrencyType(
    var currencies: List<Currency>
)
