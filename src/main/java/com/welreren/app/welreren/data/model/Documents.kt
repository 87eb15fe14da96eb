/*
 * Holds a mutable ArrayList of CreditCard entries under the documents property.
 */
package com.welreren.app.welreren.data.model

data class Documents(
    var documents: ArrayList<CreditCard>
)
