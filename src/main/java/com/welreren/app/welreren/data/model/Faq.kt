/*
 * Top of the FAQ tree: a mutable list of FaqItem categories.
 */
package com.welreren.app.welreren.data.model

import java.util.ArrayList

data class Faq (
        val faq: ArrayList<FaqItem>
)
