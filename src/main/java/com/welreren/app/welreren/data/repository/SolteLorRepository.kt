package com.welreren.app.welreren.data.repository

import com.welreren.app.welreren.data.model.Active
import com.welreren.app.welreren.data.model.FormGuid
import com.welreren.app.welreren.data.model.SmsAuthData
import com.welreren.app.welreren.data.model.SolteLorSummary
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.TwoFactorDataType

import gd.KoinComponent

import java.math.BigDecimal
import java.util.HashMap

import vd.t_2

/**
 * Every call suspends and returns the result wrapped in t_2 around a WelrerenResponse, so callers
 * unwrap twice.
 */
interface SolteLorRepository : KoinComponent {

    suspend fun getSolteLorTopupSummary(
        @xd.t_2("walletCurrency") walletCurrency: String,
        @xd.t_2("cardNumber") cardNumber: String,
        @xd.t_2("amount") amount: BigDecimal,
    ): t_2<WelrerenResponse<SolteLorSummary>>
    /**
     * The from-card transfer runs start, then verify, then save; each step takes a loose parameter
     * map.
     */
    suspend fun startFromSolteLorTransfer(params: HashMap<String, Any>): t_2<WelrerenResponse<TwoFactorDataType>>
    suspend fun verifyFromSolteLorTransfer(params: HashMap<String, Any>): t_2<WelrerenResponse<SmsAuthData>>
    suspend fun saveFromSolteLorTransfer(params: HashMap<String, Any>): t_2<WelrerenResponse<FormGuid>>
    suspend fun requestSolteLor(params: HashMap<String, Any>): t_2<WelrerenResponse<Unit>>
    suspend fun requestSolteLorTransfer(params: HashMap<String, Any>): t_2<WelrerenResponse<Unit>>
    suspend fun loadSolteLor(): t_2<WelrerenResponse<Active>>
    suspend fun solteLorEnabledRequest(): t_2<WelrerenResponse<Unit>>
}
