/*
 * Holds three mutable ArrayList<String> properties: expectedValue, expectedVolume and
 * transactionFrequency.
 */
package com.welreren.app.welreren.data.model

import java.util.ArrayList

data class Fields(var expectedValue: ArrayList<String>,
                  var expectedVolume: ArrayList<String>,
                  var transactionFrequency: ArrayList<String>)
