/*
 * Shows the international bank wire deposit form. When the fragment is created it asks the view
 * model to load the wires, and the layout is bound to the view model and to the localization
 * strings. Tapping the currency field opens a shared bottom sheet that lists each wire's currency
 * with its flag. A pick comes back through the event bus, is matched to a wire by currency and
 * written into the view model. The currency label observer then redraws the field. The bus
 * subscription lives from onViewCreated to onDestroyView.
 */
package app.deposit.international

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.ToolbarFormBinding
import app.dialog.currencyFlag
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.ui.BottomSheetList
import app.ui.EventBus
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.join.OptionListData

class DepositInternationalFragment : BaseFragment<ToolbarFormBinding>(R.layout.fragment_deposit_international) {

    private val viewModel: DepositInternationalViewModel by viewModel()
    private var subscription: Disposable? = null

    /**
     * Makes one option per wire, in list order. A wire with a null currency still adds an option,
     * but with no name or image. If the wire list has no value yet, the result is empty.
     */
    private fun buildBankWireItems(): ArrayList<OptionListData> {
        val items = arrayListOf<OptionListData>()
        viewModel.wireList.value?.let {
            for (i in it.indices) {
                items.add(
                    OptionListData().apply {
                        it[i].currency?.let { currency ->
                            optionName = currency
                            image = currencyFlag(currency, requireActivity())
                        }
                    }
                )
            }
        }
        return items
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.extras = Localization.t
        binding.formData = viewModel

        logScreenView("InternationalBankWire")

        binding.toolbar.binding.titleLabel.text =
            (Localization.t["international_bank_wire_deposit"]).toString()

        binding.toolbar.setStartImgClickListener {
            navigateBack()
        }

        // Toggles the currency picker sheet
        binding.etCurrency.setThrottledClickListener(disposables = disposables) {
            // The sheet is one shared object, so its isAdded state decides whether a tap opens it
            // or closes it.
            if (!BottomSheetList.isAdded) {
                BottomSheetList.showItems(buildBankWireItems())
                BottomSheetList.show(
                    requireActivity().supportFragmentManager, "df"
                )
            } else {
                BottomSheetList.dismiss()
            }
        }

        binding.label.setThrottledClickListener(disposables = disposables) {
            navigateBack()
        }

        observeData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting the load in onCreate, not onViewCreated, means it is not repeated when only the
        // view is recreated.
        lifecycleScope.launch {
            viewModel.getInternationalBankWire()
        }
    }

    private fun observeData() {
        viewModel.currencyLabel.observe(viewLifecycleOwner) {
            showSelectedCurrency(it)
        }

        // Any OptionListData posted on the bus reaches onCurrencySelected. The handle is kept so
        // that onDestroyView can dispose it.
        subscription = EventBus.observe(OptionListData::class.java)
            .subscribe {
                onCurrencySelected(it)
            }
    }

    private fun showSelectedCurrency(text: String) {
        val flagDrawable = currencyFlag(text, requireActivity())
        // The trailing triangle is tinted black, and the flag is redrawn for whatever text is
        // shown.
        val trailingDrawable: Drawable? =
            ContextCompat.getDrawable(requireContext(), R.drawable.triangle)
        trailingDrawable?.setTint(ContextCompat.getColor(requireContext(), R.color.black))

        binding.etCurrency.setCompoundDrawablesWithIntrinsicBounds(
            flagDrawable, null, trailingDrawable, null
        )
        binding.etCurrency.setText(text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops later bus events from touching a binding whose view is gone.
        subscription?.dispose()
    }


    /**
     * The first wire whose currency equals the option name wins. For example, with two "USD"
     * wires, the earlier one is chosen. If nothing matches, the view model is left as it was, but
     * the sheet is still dismissed.
     */
    private fun onCurrencySelected(it: OptionListData) {
        viewModel.wireList.value?.let { list ->
            for (i in list.indices) {
                if (list[i].currency == it.optionName) {
                    viewModel.selectedWire.value = list[i]
                    viewModel.currencyLabel.value = it.optionName
                    break
                }
            }
        }
        BottomSheetList.dismiss()
    }
}
