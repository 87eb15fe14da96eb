/*
 * Holds currency, fxRate and address strings, a pending flag, and an optional Bitmap that defaults
 * to null.
 */
package com.welreren.app.welreren.data.model

import android.graphics.Bitmap

data class DepositsCryptoRequestData(
    var currency: String,
    var fxRate: String,
    var isPending: Boolean,
    var address: String,
    var qrBitmap: Bitmap?= null
)
