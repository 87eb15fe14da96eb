/*
 * Wraps a string-keyed map of bank fields with typed getters that return an empty string or false
 * when a key is missing or holds another type. The image is a separate drawable field, not a map
 * entry.
 */
package com.welreren.app.welreren.data.model

import android.graphics.drawable.Drawable
import com.google.gson.annotations.Expose

class Bank: LinkedHashMap<String, Any>() {

    @Expose
    private var bankImage: Drawable? = null

    fun getBankImage(): Drawable? {
        return bankImage
    }

    fun setBankImage(bankImage: Drawable?) {
        this.bankImage = bankImage
    }

    fun getAccountNumber() : String{
       return get("accountNumber") as? String ?: ""
    }
    fun getBankName(): String{
        return  get("bankName") as? String ?: ""
    }

    fun getHolder(): String{
        return get("holder") as? String ?: ""
    }

    fun getCurrencyCode(): String{
        return get("currencyCode") as? String ?: ""
    }

    fun getCountryCode(): String{
        return get("countryCode") as? String ?: ""
    }

    /**
     * Unlike the other getters, this cast throws when cd is absent or is not a Number.
     */
    fun getCd(): Number{
        return get("cd") as Number
    }

    fun getMobileSupported(): Boolean{
        return get("mobileSupported") as? Boolean ?: false
    }

    data class InputFormRule(
        var currencyCode: String,
        var fields: LinkedHashMap<String, Boolean>,
    )
}
