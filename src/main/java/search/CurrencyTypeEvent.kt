/*
 * Tells CurrencySearchFragment which currencies to list and whether to exclude wallet currencies.
 */
package search

import com.welreren.app.welreren.data.model.WalletData

data class CurrencyTypeEvent(
    var addFlag: Boolean = false,
    var type: String? = null,
    var currentWalletList: List<WalletData>? = null
)
