/*
 * Holds a mutable list of Bank maps in the banks property.
 */
package com.welreren.app.welreren.data.model

data class BankAccounts(
    var banks: ArrayList<Bank>
)
