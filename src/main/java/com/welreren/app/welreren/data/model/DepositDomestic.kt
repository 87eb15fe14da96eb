/*
 * Pairs one DomesticSummary with a mutable ArrayList of DomesticSummaryWallet entries.
 */
package com.welreren.app.welreren.data.model

data class DepositDomestic(
    var summary: DomesticSummary,
    var wallets: ArrayList<DomesticSummaryWallet>
)
