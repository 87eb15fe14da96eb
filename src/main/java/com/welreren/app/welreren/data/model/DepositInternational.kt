/*
 * Holds a mutable ArrayList of InternationalBankWire entries as its only field.
 */
package com.welreren.app.welreren.data.model

data class DepositInternational(
    var banks: ArrayList<InternationalBankWire>
)
