/*
 * Declares the suspending calls for one service: a top-up summary queried by currency, card number
 * and amount, transfer and request steps driven by parameter maps, and two calls that take no
 * arguments.
 */
package com.welreren.app.welreren.data.repository

import com.welreren.app.welreren.data.model.Active
import com.welreren.app.welreren.data.model.FormGuid
import com.welreren.app.welreren.data.model.SmsAuthData
import com.welreren.app.welreren.data.model.SolteLorSummary
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.TwoFactorDataType

import org.koin.core.component.KoinComponent

import java.math.BigDecimal
import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Query

/**
 * Every call suspends and returns the result wrapped in a Response around a WelrerenResponse, so
 * callers unwrap twice.
 */
interface SolteLorRepository : KoinComponent {

    suspend fun getSolteLorTopupSummary(
        @Query("walletCurrency") walletCurrency: String,
        @Query("cardNumber") cardNumber: String,
        @Query("amount") amount: BigDecimal,
    ): Response<WelrerenResponse<SolteLorSummary>>
    /**
     * The map's keys and value types are not checked at compile time, so each caller must supply
     * what the server expects. The three transfer calls return TwoFactorDataType, SmsAuthData and
     * FormGuid.
     */
    suspend fun startFromSolteLorTransfer(params: HashMap<String, Any>): Response<WelrerenResponse<TwoFactorDataType>>
    suspend fun verifyFromSolteLorTransfer(params: HashMap<String, Any>): Response<WelrerenResponse<SmsAuthData>>
    suspend fun saveFromSolteLorTransfer(params: HashMap<String, Any>): Response<WelrerenResponse<FormGuid>>
    suspend fun requestSolteLor(params: HashMap<String, Any>): Response<WelrerenResponse<Unit>>
    suspend fun requestSolteLorTransfer(params: HashMap<String, Any>): Response<WelrerenResponse<Unit>>
    suspend fun loadSolteLor(): Response<WelrerenResponse<Active>>
    suspend fun solteLorEnabledRequest(): Response<WelrerenResponse<Unit>>
}
