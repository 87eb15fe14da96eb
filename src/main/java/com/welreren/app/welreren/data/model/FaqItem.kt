/*
 * Groups FaqEntry items under one category name, the middle level below Faq.
 */
package com.welreren.app.welreren.data.model

import java.util.ArrayList

data class FaqItem (
        val category: String
        ,val entries: ArrayList<FaqEntry>
)
