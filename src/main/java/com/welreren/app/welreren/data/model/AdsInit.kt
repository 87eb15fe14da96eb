/*
 * Wraps exactly one non-null Ads value under the property ads.
 */
package com.welreren.app.welreren.data.model

data class AdsInit(var ads: Ads)
