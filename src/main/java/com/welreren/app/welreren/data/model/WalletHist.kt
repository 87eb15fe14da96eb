/*
 * Holds one page of transactions with its paging counts; the transaction list may be null.
 */
package com.welreren.app.welreren.data.model

import java.util.ArrayList

data class WalletHist(
    var total: Int,
    var pageSize: Int,
    var currentPage: Int,
    var transactions: ArrayList<Transactions>? = null
)
