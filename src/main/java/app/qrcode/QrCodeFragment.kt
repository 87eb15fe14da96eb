/*
 * Shows a QR code for the signed-in user's e-mail and a chosen currency, and reads scanned codes
 * of the same JSON shape back to open a transfer. The currency comes from the parent's wallet view
 * model on each resume, or from a bottom-sheet pick delivered through the EventBus. Every pick
 * re-encodes the bitmap, which the download and share buttons reuse. A scan comes back through
 * onActivityResult and posts tab and e-mail events only when the payload has a non-blank e-mail
 * and the menu holds a "transfer" item.
 */
package app.qrcode

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.PaymentIconsBinding
import app.dialog.currencyFlag
import app.dialog.logScreenView
import app.dialog.saveBitmapToGallery
import app.dialog.setThrottledClickListener
import app.dialog.shareBitmap
import app.dialog.showToast
import io.reactivex.rxjava3.disposables.Disposable
import app.ui.BottomSheetList
import app.ui.EventBus
import com.google.zxing.BarcodeFormat
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.MenuInfo
import com.welreren.app.welreren.data.model.UserInfo
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import ui.home.HomeViewModel
import ui.home.PasswordChangeRequest
import ui.home.TransferTabEvent
import ui.join.OptionListData

class QrCodeFragment : BaseFragment<PaymentIconsBinding>(R.layout.fragment_qrcode) {

    private val qrViewModel: QrActionsViewModel by viewModel()
    /**
     * Scoped to the parent fragment, so the wallets and the fiat base wallet come from the
     * parent's shared instance.
     */
    private val walletViewModel: HomeViewModel by viewModels({ requireParentFragment() })
    private val menuInfo: MenuInfo by inject()

    /**
     * Created in onViewCreated and disposed in onDestroyView; it is kept apart from the click
     * listeners' disposables.
     */
    private var currencySubscription: Disposable? = null
    /**
     * Stays null until an encode succeeds, so download and share do nothing before the first QR
     * code is drawn.
     */
    private var qrBitmap: Bitmap? = null

    /**
     * The QR code is redrawn on every resume, but the screen view is logged only on the first one.
     */
    private var firstResume: Boolean = true

    override fun onResume() {
        super.onResume()
        // If there is no fiat base wallet or currency code yet, nothing is drawn here.
        walletViewModel.fiatBaseWallet.value?.currencyCode?.let { showQrCode(it) }
        if (firstResume) {
            logScreenView("QRCodeMain")
            firstResume = false
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.status = qrViewModel
        binding.viewModel = walletViewModel
        binding.strings = Localization.t

        binding.etCurrency.setThrottledClickListener(disposables = disposables) {
            // A tap toggles the sheet, so tapping while it is showing closes it.
            if (!BottomSheetList.isVisible) {
                BottomSheetList.showItems(buildCurrencyItems())
                BottomSheetList.show(requireActivity().supportFragmentManager, "df")
            } else
                BottomSheetList.dismiss()
        }

        binding.btnDownload.setThrottledClickListener(disposables = disposables) {
            qrBitmap?.let {
                // The toast appears only when the save reports success.
                if (saveBitmapToGallery(requireActivity(), it))
                    requireActivity().showToast(Localization.t["image_saved"].toString())
            }
        }

        binding.btnShare.setThrottledClickListener(disposables = disposables) {
            qrBitmap?.let {
                shareBitmap(requireContext(), this, it)
            }
        }

        binding.btnScanCode.setThrottledClickListener(disposables = disposables) {
            logScreenView("ScanQRCode")
            // The scanner accepts QR codes only, and its result returns to this fragment's
            // onActivityResult.
            val integrator = IntentIntegrator.forSupportFragment(this)
            integrator.setBeepEnabled(false)
            integrator.setOrientationLocked(false)
            integrator.setDesiredBarcodeFormats("QR_CODE")
            integrator.initiateScan()
        }

        // Subscribing here and disposing in onDestroyView gives each view one bus subscription.
        subscribeTransfers()
    }

    private fun buildCurrencyItems(): ArrayList<OptionListData> {
        val items = ArrayList<OptionListData>()
        // Makes one item per wallet; a wallet with a null code still adds an item, with no name or
        // image. Null wallets give an empty list.
        walletViewModel.wallets.value?.forEach {
            items.add(OptionListData().apply {
                it.currencyCode?.let { currencyCode ->
                    optionName = currencyCode
                    image = currencyFlag(currencyCode, requireActivity())
                }
            })
        }
        return items
    }

    private fun subscribeTransfers() {
        // Any OptionListData posted on the bus, whoever sends it, switches the QR currency.
        currencySubscription = EventBus.observe(OptionListData::class.java).subscribe { onCurrencySelected(it) }
    }

    private fun onCurrencySelected(option: OptionListData) {
        showQrCode(option.optionName)
        BottomSheetList.dismiss()
    }

    private fun showQrCode(currencyCode: String) {
        val iconLeft = currencyFlag(currencyCode, requireActivity())
        // The flag goes on the left and a black-tinted triangle on the right.
        val iconRight = ContextCompat.getDrawable(requireContext(), R.drawable.triangle)?.apply { setTint(ContextCompat.getColor(requireContext(), R.color.black)) }
        binding.etCurrency.setCompoundDrawablesWithIntrinsicBounds(iconLeft, null, iconRight, null)
        binding.etCurrency.setText(currencyCode)

        // The payload is {"id":"welreren-transfer","value":{"email":...,"currency":...}}.
        // onActivityResult reads the same "value" and "email" keys back.
        val value = JSONObject().apply {
            put("email", UserInfo.userInfo?.personal?.email)
            put("currency", currencyCode)
        }
        val qrJsonObject = JSONObject()
        qrJsonObject.put("id", "welreren-transfer")
        qrJsonObject.put("value", value)
        try {
            val barcodeEncoder = BarcodeEncoder()
            // Encodes the whole JSON string into an 800 by 800 pixel bitmap. If encoding throws,
            // the earlier bitmap and image stay in place.
            val bitmap = barcodeEncoder.encodeBitmap(qrJsonObject.toString(), BarcodeFormat.QR_CODE, 800, 800)
            qrBitmap = bitmap
            binding.imgQrCode.setImageBitmap(bitmap)
        } catch (_: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Returns null when the request code is not the scanner's, so other results are ignored.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
        if (result != null) {
            try {
                // A cancelled scan or non-JSON contents throws here and ends in the empty catch
                // without posting anything.
                val qrJsonObject = JSONObject(result.contents)
                val value = JSONObject(qrJsonObject.get("value").toString())
                val username = value.get("email")
                // A blank e-mail posts nothing.
                if (!username.toString().isBlank()) {
                    // The transfer tab opens with the e-mail only when the menu has a "transfer" item.
                    val menuTransfer = menuInfo.items.firstOrNull { it.name == "transfer" } ?: return
                    // The tab switch is posted before the request that carries the scanned e-mail.
                    EventBus.post(TransferTabEvent())
                    EventBus.post(PasswordChangeRequest(username.toString()))
                    return
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops bus events from reaching the fragment after its view is gone.
        currencySubscription?.dispose()
    }
}
