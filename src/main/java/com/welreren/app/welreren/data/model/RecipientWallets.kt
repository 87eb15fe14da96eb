/*
 * Wraps a mutable ArrayList of currency strings in a data class.
 */
package com.welreren.app.welreren.data.model

import java.util.ArrayList

data class RecipientWallets(var currencies: ArrayList<String>)
