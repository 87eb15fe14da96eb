/*
 * Holds state for a crypto withdrawal screen, filled by suspending repository calls.
 * loadCryptoWallets fetches wallets, requests limits for the base wallet, then builds picker items
 * from approved wallets. The limits call fills limitWallet, limitRules and statusMessage.
 * getCryptoWithdrawalSummary publishes either a summary or a parsed error description.
 */
package ui.withdrawal.crypto

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.network.ApiErrorParser
import com.welreren.app.welreren.data.model.LimitRules
import com.welreren.app.welreren.data.model.LimitWallet
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Summary
import com.welreren.app.welreren.data.model.WithdrawalWallet
import app.dialog.currencyFlag
import ui.join.OptionListData
import org.koin.core.component.inject
import app.repository.WithdrawalRepository
import app.base.BaseViewModel
import app.base.ObservableValue
import java.math.BigDecimal

class WithdrawalCryptoViewModel: BaseViewModel() {

 private val repository: WithdrawalRepository by inject()

 val limitRules = MutableLiveData<LimitRules>()
 var limitWallet = MutableLiveData<LimitWallet>()
  private set
 /**
  * Shows the localized "calculating" text until a limits response replaces it with the rules'
  * fxRate.
  */
 val statusMessage = MutableLiveData<String?>(Localization.t["calculating"])


 val summary = ObservableValue<Summary?>()

 val errorMessage = ObservableValue<String?>()

 /**
  * Entries are only appended, never cleared, so each successful load adds to the items already
  * present.
  */
 val walletItems = ArrayList<OptionListData>()

 private fun buildWalletItems(
  wallets: List<WithdrawalWallet>,
  activity: Activity
 ) {
  repeat(wallets.size) { index ->
   walletItems.add(
    OptionListData().apply {
     optionName = wallets[index].currencyCode
     image = currencyFlag(wallets[index].currencyCode, activity)
    }
   )
  }
 }

 suspend fun loadCryptoWallets(activity: Activity) {
  val response = repository.getCryptoWithdrawalList("crypto")
  // A failed response, missing data or a null wallet list ends the load with no state changed.
  if (!response.isSuccessful) return

  val walletList = response.body()?.data ?: return
  val wallets = walletList.wallets ?: return

  // limits are loaded for the base wallet
  wallets.firstOrNull { it.isBase == true }
   ?.currencyCode
   ?.let { code ->
    getWithdrawalCryptoLimits(code)
   }
  // Only wallets whose status is exactly "approved" become items, while the limits lookup above
  // ignores status.
  val approvedWallets = wallets.filter { it.status == "approved" }
  buildWalletItems(wallets = approvedWallets, activity)



 }

 suspend fun getCryptoWithdrawalSummary(currencyCode: String, address: String, amount: BigDecimal) {
  // The repository takes the address before the currency code, unlike this method's parameter
  // order.
  val response = repository.getCryptoWithdrawalSummary(
   address,
   currencyCode,
   amount
  )
  if (response.isSuccessful) {
   // A success with a null summary keeps the previous summary value.
   response.body()?.data?.summary?.let { summary.value = it }
  } else {
   try {
    val error = ApiErrorParser.parse(response)
    // A null description clears errorMessage, while a parse exception is swallowed and leaves it
    // unchanged.
    errorMessage.value = error?.description
   } catch (e: Exception){
   }
  }
 }

 suspend fun getWithdrawalCryptoLimits(currencyCode: String) {
  val response = repository.getWithdrawalCryptoLimits(currencyCode)
  if (response.isSuccessful) {
   // A null data body leaves limits and status untouched.
   response.body()?.data?.let { data ->
    limitWallet.value = data.wallet
    limitRules.value = data.rules
    statusMessage.value = data.rules.fxRate
   }
  }

 }


}
