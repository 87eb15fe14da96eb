/*
 * Pairs a country and flag with one FeePaymentMethod and formats that method's limits as two
 * labelled lines.
 */
package com.welreren.app.welreren.data.model

data class FeesCountry(
    val country: String,
    val flag: String,
    val paymentMethods: FeePaymentMethod
) {
    /**
     * The max line comes first, then one line break, then the min line, with no trailing newline;
     * labels come from Books.text with the keys "max" and "min".
     */
    fun getCombineLimitText(): StringBuilder {
        val temp = StringBuilder()
        temp.append("${Books.text("max")} ${paymentMethods.max}")
        temp.appendLine()
        temp.append("${Books.text("min")} ${paymentMethods.min}")

        return temp
    }
}
