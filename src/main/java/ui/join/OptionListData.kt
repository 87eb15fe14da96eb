/*
 * Holds one selectable join option: its name, code, optional image and wallet data, with empty
 * defaults.
 */
package ui.join

import android.graphics.drawable.Drawable
import com.welreren.app.welreren.data.model.WalletData

data class OptionListData(
    var optionName: String = "",
    var optionCode: String = "",
    var image: Drawable? = null,
    var walletData: WalletData? = null,
)
