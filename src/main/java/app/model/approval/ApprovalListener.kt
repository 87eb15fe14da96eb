/*
 * Keeps a list of recently used recipient e-mails, stored in preferences as Gson JSON, and looks
 * up recipient wallets through WalletRepository, publishing results through observable values. The
 * in-memory list starts empty, so calling removeItem or getRecipientWallets before loadItems
 * overwrites the stored list with only the entries held in memory. A successful wallet lookup adds
 * the e-mail once and publishes the wallets. A failed lookup publishes an error description parsed
 * from the response.
 */
package app.model.approval

import androidx.lifecycle.MutableLiveData
import app.network.ApiErrorParser
import app.base.BaseViewModel
import app.base.ObservableValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welreren.app.welreren.data.model.RecipientWallets
import java.lang.reflect.Type
import org.koin.core.component.inject
import app.repository.WalletRepository
import app.ui.LoadingDialog

class ApprovalListener: BaseViewModel() {

    private val walletApi: WalletRepository by inject()

    val loading = MutableLiveData(false)
    private var items = arrayListOf<RecentEmailList>()
    val itemsLiveData = ObservableValue<ArrayList<RecentEmailList>>()
    val walletsLiveData = ObservableValue<RecipientWallets>()
    val errorMessage = ObservableValue<String>()

    /** True once the menu offers a "transfer" entry: the transfer form is then in use. */
    val transferMenuEnabled = ObservableValue<Boolean>()

    /**
     * Orders entries by ascending bookmark value; sortWith is stable, so entries with equal values
     * keep their relative order, e.g. markers 1,0,1 become 0,1,1.
     */
    private class ItemComparator : Comparator<RecentEmailList> {

        override fun compare(o1: RecentEmailList, o2: RecentEmailList): Int {

            return compareValues(o1.getBookMarker(), o2.getBookMarker())
        }
    }

    private fun serialize(list: ArrayList<RecentEmailList>): String {
        return Gson().toJson(list)
    }

    private fun deserialize(value: String): ArrayList<RecentEmailList> {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds RecentEmailList objects instead of generic maps.
        val type: Type = object :
            TypeToken<ArrayList<RecentEmailList>>(){ }.type
        return Gson().fromJson(value, type)
    }

    fun updateItem(newItem: RecentEmailList) {
        val lastIndex = items.size-1
        // Only the first entry with a matching e-mail is changed; with no match nothing is sorted
        // or saved.
        for(pos in 0..lastIndex){
            if(items[pos].getEmail() == newItem.getEmail()){
                // Toggle the bookmark flag, then keep the list ordered by it
                items[pos].setBookMarker(if(newItem.getBookMarker() == 0) 1 else 0)
                if (items.size>1) {
                    items.sortWith(ItemComparator())
                }
                preferences.recentEmailList = serialize(items)
                break
            }
        }
    }

    fun loadItems() {
        if (preferences.recentEmailList != "") {
            items = deserialize(preferences.recentEmailList)
            // Deserializing twice gives itemsLiveData a list separate from items, so later edits
            // to items are not seen through it until removeItem or a wallet lookup publishes items
            // itself.
            itemsLiveData.value = deserialize(preferences.recentEmailList)
        }
    }

    fun removeItem(item: RecentEmailList){
        items.remove(item)
        itemsLiveData.value = items
        preferences.recentEmailList = serialize(items)
    }

    suspend fun getRecipientWallets(toEmail: String) {
        val response = walletApi.getRecipientWallets(toEmail)
        if (response.isSuccessful) {
            LoadingDialog.dismiss()
            // Remember the e-mail unless it is already stored with either bookmark state
            if (items.size == 0) {
                items.add(RecentEmailList(toEmail))
                itemsLiveData.value = items
                preferences.recentEmailList = serialize(items)
            } else {
                if (!items.contains(RecentEmailList(toEmail, 0)) && !items.contains(
                        RecentEmailList(toEmail, 1)
                    )
                ) {
                    items.add(RecentEmailList(toEmail))
                    itemsLiveData.value = items
                    preferences.recentEmailList = serialize(items)
                }
            }
            response.body()?.data?.let { data ->
                walletsLiveData.value = data
            }

        }
         else {
            try {
                // If parsing throws, the generic server error is emitted; its observer dismisses the
                // dialog.
                val error = ApiErrorParser.parse(response)
                // A null parse result or a null description emits null.
                errorMessage.value = error?.description
            } catch (e: Exception) {
                errorMessage.value = "rest_api_server_error"
            }
        }
    }
}
