/*
 * One ad entry with a title, locale code, image and url, all required strings.
 */
package com.welreren.app.welreren.data.model

data class Ads(var title: String, var localeCode: String, var image: String, var url: String)
