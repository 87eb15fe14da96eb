/*
 * Opening the fragment starts the wallet load, and from then on the view model's live data drives
 * the screen. The selected wallet repaints the picker field, message keys open a dialog, and the
 * deposit data supplies the QR bitmap that the save and share icons read. A pick in the shared
 * wallet sheet becomes the selected wallet and reloads the deposit address.
 */
package app.deposit.crypto

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.DepositCryptoBinding
import app.dialog.currencyFlag
import app.dialog.logScreenView
import app.dialog.saveBitmapToGallery
import app.dialog.setThrottledClickListener
import app.dialog.shareBitmap
import app.dialog.showMessageDialog
import app.dialog.showToast
import app.ui.BottomSheetList
import app.ui.LoadingDialog
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.join.OptionListData

/**
 * Deposit screen for cryptocurrencies: the user picks one of the approved crypto wallets (the base
 * wallet first) and sees its deposit address with the address's QR code, which can be saved or
 * shared.
 */
class CryptoDepositFragment : BaseFragment<DepositCryptoBinding>(R.layout.fragment_deposit_crypto) {

    /**
     * Scoped to this fragment by Koin; its live data holds the wallet list, the selected wallet,
     * the deposit data and message keys.
     */
    private val viewModel: DepositCryptoViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded once per fragment: the wallets, then the base wallet's deposit address.
        LoadingDialog.show(requireActivity())
        lifecycleScope.launch { viewModel.getWallet() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The address and the QR code are bound from the view model's deposit data.
        binding.setViewModel(viewModel)
        binding.setLabels(Localization.t)
        logScreenView("CryptoDeposit")

        binding.toolbar.binding.titleLabel.text = Localization.t["cryptocurrencies_deposit"].toString()
        binding.toolbar.setStartImgClickListener { navigateBack() }

        // A second tap while the wallet sheet is open closes it.
        binding.inputField.setThrottledClickListener(disposables = disposables) {
            // BottomSheetList is one shared sheet, so isAdded tells whether it is already on
            // screen.
            if (!BottomSheetList.isAdded) {
                // Rows are rebuilt from the current wallet list on each opening; before the
                // wallets arrive the sheet is empty.
                BottomSheetList.showItems(buildWalletItems())
                BottomSheetList.show(requireActivity().supportFragmentManager, "df")
            } else {
                BottomSheetList.dismiss()
            }
        }

        binding.clearIcon.setThrottledClickListener(disposables = disposables) {
            // Nothing happens until deposit data with a QR bitmap exists, and a failed save shows
            // no toast.
            viewModel.getDepositDataLiveData().value?.qrBitmap?.let {
                if (saveBitmapToGallery(requireActivity(), it))
                    requireActivity().showToast(Localization.t["image_saved"].toString())
            }
        }

        binding.leadingIcon.setThrottledClickListener(disposables = disposables) {
            viewModel.getDepositDataLiveData().value?.qrBitmap?.let {
                shareBitmap(requireContext(), this, it)
            }
        }

        viewModel.getWalletDataLiveData().observe(viewLifecycleOwner) {
            // Fires whenever the selected wallet is set, including by onWalletSelected below.
            showSelectedWallet(it.currencyCode.toString())
        }
        viewModel.getBalanceLiveData().observe(viewLifecycleOwner) {
            // The posted value is a key of Localization.t, not display text.
            showMessageDialog(Localization.t[it].toString())
        }
        // Picks from the wallet sheet arrive here as OptionListData events.
        observeEvent(OptionListData::class.java) { onWalletSelected(it) }
    }

    private fun buildWalletItems(): ArrayList<OptionListData> {
        val items = arrayListOf<OptionListData>()
        // Wallets without a currency code get no row: three wallets, one lacking a code, give two
        // rows.
        viewModel.getWalletsLiveData().value?.forEach { wallet ->
            wallet.currencyCode?.let { code ->
                items.add(OptionListData().apply {
                    optionName = code
                    image = currencyFlag(code, requireActivity())
                })
            }
        }
        return items
    }

    /** Loads the deposit address of the picked wallet. */
    private fun onWalletSelected(item: OptionListData) {
        // Matched by code, and the first match wins; with no match nothing loads, yet the sheet
        // still closes below.
        viewModel.getWalletsLiveData().value?.firstOrNull { it.currencyCode == item.optionName }?.let { wallet ->
            viewModel.getWalletDataLiveData().value = wallet
            LoadingDialog.show(requireActivity())
            lifecycleScope.launch { viewModel.getCryptoDepositData(wallet.currencyCode) }
        }
        BottomSheetList.dismiss()
    }

    private fun showSelectedWallet(currencyCode: String) {
        val flag = currencyFlag(currencyCode, requireActivity())
        val triangle = ContextCompat.getDrawable(requireContext(), R.drawable.triangle)
        triangle?.setTint(ContextCompat.getColor(requireContext(), R.color.black))
        // The flag goes at the start and the black-tinted triangle at the end; a missing triangle
        // drawable leaves the end empty.
        binding.inputField.setCompoundDrawablesWithIntrinsicBounds(flag, null, triangle, null)
        binding.inputField.setText(currencyCode)
    }
}
