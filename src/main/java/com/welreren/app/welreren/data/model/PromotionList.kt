/*
 * Wraps a mutable list of promotions as a single payload object.
 */
package com.welreren.app.welreren.data.model

data class PromotionList(var promotions: ArrayList<Promotion>)
