/*
 * Loads fee data from FeesSupportApi for the fee screens and holds the latest fee simulation. Each
 * list property is a getter that builds a new liveData block, so every read starts a fresh
 * request. A failed call, an unsuccessful response or a null body emits nothing. feeSimulate
 * passes its result to updateFeeSimulate, which posts it to _simulate, and exchangeRateText is
 * derived from _simulate.
 */
package app.fees

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.repository.FeesSupportApi
import com.welreren.app.welreren.data.model.Currency
import com.welreren.app.welreren.data.model.Fee
import com.welreren.app.welreren.data.model.FeeSimulate
import com.welreren.app.welreren.data.model.FeesCountries
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.core.component.get
import app.base.BaseViewModel
import com.welreren.app.welreren.data.model.Books

class FeesViewModel : BaseViewModel() {
    /**
     * Resolved from Koin on first access, without locking.
     */
    private val service by lazy(LazyThreadSafetyMode.NONE) { get<FeesSupportApi>() }

    private val _simulate = MutableLiveData<FeeSimulate>()
    val simulate: LiveData<FeeSimulate> get() = _simulate

    /**
     * Maps a null simulation to null text, so clearing the result also clears the rate line;
     * otherwise the text is the localized label followed by ": " and the rate.
     */
    val exchangeRateText: LiveData<String?> = _simulate.map {
        it?.let { StringBuilder(Books.text("exchange_rate")).append(": ").append(it.exchangeRate) }?.toString()
    }

    val currencies: LiveData<List<Currency>> get() = liveData {
        // CancellationException is rethrown so the block stops when the liveData scope is
        // cancelled; any other exception ends the block without emitting.
        val response = try { service.currencies() } catch (e: CancellationException) { throw e } catch (e: Exception) { return@liveData }
        if (response.isSuccessful) {
            response.body()?.data?.let { data ->
                emit(data.currencies)
            }
        }
    }

    val depositCountries: LiveData<FeesCountries> get() = liveData {
        // Works the same way as currencies, with "deposit" choosing which country list is
        // requested; withdrawalCountries differs only in that argument.
        val response = try { service.countriesLocalBank("deposit") } catch (e: CancellationException) { throw e } catch (e: Exception) { return@liveData }
        if (response.isSuccessful) {
            response.body()?.data?.let { data ->
                emit(data)
            }
        }
    }

    val withdrawalCountries: LiveData<FeesCountries> get() = liveData {
        val response = try { service.countriesLocalBank("withdrawal") } catch (e: CancellationException) { throw e } catch (e: Exception) { return@liveData }
        if (response.isSuccessful) {
            response.body()?.data?.let { data ->
                emit(data)
            }
        }
    }

     fun feeSimulate(amount: Double, senderCurrency: String, recipientCurrency: String) =
        viewModelScope.launch {
            // Any failure, including a null body or null data reaching !!, becomes null, and that
            // null clears simulate and exchangeRateText.
            runCatching {
                val response = service.feesSimulate(amount, senderCurrency, recipientCurrency)
                response.body()!!.data!!
            }.also { result ->
                updateFeeSimulate(result.getOrNull())
            }
        }

     fun updateFeeSimulate(feeSimulate: FeeSimulate? = null) =
        viewModelScope.launch {
            // postValue hands the value to the main thread; calling with no argument clears the
            // result.
            _simulate.postValue(feeSimulate)
        }

    val payInfo: LiveData<Fee> get() = liveData {
        // Sends the locale code from the base class preferences and a fixed "png" argument.
        val response = try { service.payInfoList(preferences.localeCode, "png") } catch (e: CancellationException) { throw e } catch (e: Exception) { return@liveData }
        if (response.isSuccessful) {
            response.body()?.data?.let {
                emit(it)
            }
        }
    }
}
