/*
 * Holds a single mutable Boolean, so data class equality depends on it alone.
 */
package com.welreren.app.welreren.data.model

data class CreditCardDelete(
    var fileDelete : Boolean
)
