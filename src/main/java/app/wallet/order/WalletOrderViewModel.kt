package app.wallet.order

import app.base.BaseViewModel
import app.base.ObservableValue
import app.ui.EventBus
import com.google.gson.Gson
import com.welreren.app.welreren.data.model.WalletData

class WalletOrderViewModel : BaseViewModel() {

    private val wallets = ObservableValue<ArrayList<WalletData>>()

    /**
     * Empty until the WalletReOrder event arrives; any value other than "fiat" submits the crypto
     * order.
     */
    var orderType: String = ""

    val walletsLiveData: ObservableValue<ArrayList<WalletData>>
        get() {
            return wallets
        }

    /**
     * Serializes the list of wallets to JSON with Gson.
     *
     * @param list The list of wallets to serialize.
     * @return A JSON string representing the wallet list.
     */
    private fun serializeWallets(list: ArrayList<WalletData>): String =
        Gson().toJson(list)

    /**
     * Does nothing when no wallet list has been set; the list is saved in its current order
     * as JSON.
     */
    fun submitOrder() {
        // The posted event carries orderType so listeners can tell which order was submitted.
        wallets.getValue()?.let { list ->
            if(orderType == "fiat") {
                preferences.fiatWalletRearrange = serializeWallets(list)
                EventBus.post(OrderEvent(orderType))
            } else {
                preferences.cryptoWalletRearrange = serializeWallets(list)
                EventBus.post(OrderEvent(orderType))
            }
        }
    }
}
