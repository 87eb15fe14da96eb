/*
 * Single FAQ entry: a non-null title and its text, both read-only.
 */
package com.welreren.app.welreren.data.model

data class FaqEntry (
    val title: String
    ,val text: String
)
