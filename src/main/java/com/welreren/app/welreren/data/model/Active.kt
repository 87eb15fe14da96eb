/*
 * Mutable holder for a status, a name on card and a currency code.
 */
package com.welreren.app.welreren.data.model

data class Active(var status: String, var nameOnCard: String, var currencyCode: String)
