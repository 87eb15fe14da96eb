/*
 * Holds one country's codes and capability flags as a data class, so equality and copy cover every
 * property.
 */
package com.welreren.app.welreren.data.model

import android.graphics.drawable.Drawable

/**
 * Only nationNumber and flagImage are var, so these two can change after construction; both have
 * defaults.
 */
data class Countries(
    val code: String,
    val name: String,
    val idd: Int,
    val localeCode: String,
    val currencyCode: String? = null,
    val district: String,
    val registrationAllowed: Boolean,
    val riskCategory: String,
    val nexmoSupport: Boolean,
    val localBankWireDeposit: Boolean,
    val localBankWireWithdrawal: Boolean,
    val internationalBankWireWithdrawal: Boolean,
    val sort: Boolean,
    val iban: Boolean,
    var nationNumber: Boolean= true,
    var flagImage: Drawable? = null,
)
