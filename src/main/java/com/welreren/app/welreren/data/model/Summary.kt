/*
 * Holds one summary as a mutable data class: amounts, parties, currencies, fee and rate as
 * strings, raw BigDecimal amounts beside them, and a nested TopupSummary.
 */
package com.welreren.app.welreren.data.model

import java.math.BigDecimal

/**
 * Fields with a null default may be left out when constructing, while amount through topupSummary
 * have no default and must always be passed.
 */
data class Summary(
    var fromAmount: String? = null,
    var toAmount: String? = null,
    var recipientName: String? = null,
    var recipientEmail: String? = null,
    var totalAmount: String? = null,
    var fromCurrency: String? = null,
    var toCurrency: String? = null,
    var fee: String? = null,
    var memo: String? = null,
    var fxRate: String? = null,
    var note: String? = null,
    var fromAmountRaw: BigDecimal? = null,
    var toAmountRaw: BigDecimal? = null,

    var amount: String,
    var recipientAmount: String,
    var currency: String,

    var account: String,
    var accountHolder: String,
    var addressValue: String,
    var currencyValue: String,
    var amountValue: String,
    var bankAccountCd: Int,
    var type: String,
    var topupSummary: TopupSummary,



)
