/*
 * Loads the user's approved crypto wallets, picks the base one, fetches its deposit request and
 * attaches a QR code of the deposit address before publishing it. getWallet drives the flow and
 * calls getCryptoDepositData, which calls generateQrCode. Results reach observers only through the
 * ObservableValue getters, and API failures surface as a description string.
 */
package app.deposit.crypto

import app.base.BaseViewModel
import app.base.ObservableValue
import app.network.ApiErrorParser
import app.repository.DepositRepository
import app.repository.WalletRepository
import app.ui.LoadingDialog
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.welreren.app.welreren.data.model.DepositsCryptoRequestData
import com.welreren.app.welreren.data.model.WalletData
import org.koin.core.component.inject

class DepositCryptoViewModel: BaseViewModel() {

    private val walletsLiveData = ObservableValue<List<WalletData>>()
    private val walletLiveData = ObservableValue<WalletData>()
    private val errorLiveData = ObservableValue<String>()

    private val depositDataLiveData  = ObservableValue<DepositsCryptoRequestData>()

    private val cryptoRepository: DepositRepository by inject()
    private val walletRepository: WalletRepository by inject()

    /**
     * Encodes only the address as an 800 by 800 QR bitmap; if encoding throws, no deposit data is
     * published.
     */
    private fun generateQrCode(data: DepositsCryptoRequestData) {
        try {
            val qrBitmap = BarcodeEncoder().encodeBitmap(data.address, BarcodeFormat.QR_CODE, 800, 800)
            data.qrBitmap = qrBitmap
            depositDataLiveData.value = data
        } catch (e: Exception) {
        }
    }

    fun getDepositDataLiveData(): ObservableValue<DepositsCryptoRequestData> = depositDataLiveData

    fun getWalletDataLiveData(): ObservableValue<WalletData> = walletLiveData

    fun getWalletsLiveData(): ObservableValue<List<WalletData>> = walletsLiveData

    /**
     * Exposes the API error descriptions set by getCryptoDepositData.
     */
    fun getBalanceLiveData(): ObservableValue<String> = errorLiveData

    suspend fun getWallet(){
         val result = walletRepository.getWallet("crypto")
        if(!result.isSuccessful){
            LoadingDialog.dismiss()
        }
        else {
            // Keeps wallets whose status is "approved" and type is "crypto"; a null anywhere in
            // the body chain yields a null list.
            val wallets = result.body()?.data?.wallets?.filter { w-> w.status == "approved" && w.type == "crypto" }?.toList()
            // The base wallet's deposit data is loaded before the wallet list is published
            wallets?.firstOrNull { it.isBase }?.let {
                walletLiveData.value = it
                getCryptoDepositData(it.currencyCode)
            }
            walletsLiveData.value = wallets
        }
    }

   suspend fun getCryptoDepositData(currencyCode: String?) {
        if(currencyCode == null)return
        val result = cryptoRepository.getCryptoDepositData(currencyCode)
        // Dismissed once the response arrives, whether or not it succeeded; a null currency code
        // returns before reaching this.
        LoadingDialog.dismiss()
        if (result.isSuccessful) {
            result.body()?.data?.request?.let {
                generateQrCode(it)
            }
        }
        else {
            try {
                // Exceptions from parsing the error body are swallowed, leaving the previous error
                // value in place.
                errorLiveData.value = ApiErrorParser.parse(result)?.description
            }
            catch (e: Exception){
            }
        }
    }
}
