/*
 * Loads international bank wires from the deposit repository and keeps them as observable values.
 * It also holds the selected wire and its currency label, which the fragment observes and sets.
 */
package app.deposit.international

import app.base.BaseViewModel
import app.base.ObservableValue
import app.repository.DepositRepository
import com.welreren.app.welreren.data.model.InternationalBankWire
import org.koin.core.component.inject

class DepositInternationalViewModel : BaseViewModel() {

    private val api: DepositRepository by inject()

    val selectedWire = ObservableValue<InternationalBankWire>()

    val wireList = ObservableValue<ArrayList<InternationalBankWire>>()

    val currencyLabel = ObservableValue<String>()

    /**
     * If the response fails or has no data, none of the three values change. An empty bank list
     * sets only wireList.
     */
    suspend fun getInternationalBankWire() {
        api.getInternationalBankWire().apply {
            if (isSuccessful) {
                body()?.data?.let {
                    wireList.value = it.banks
                    // The first bank is selected by default, when the list has one.
                    it.banks.firstOrNull()?.let { first ->
                        selectedWire.value = first
                        first.currency?.let { title ->
                            currencyLabel.value = title
                        }
                    }
                }
            }
        }
    }

}
