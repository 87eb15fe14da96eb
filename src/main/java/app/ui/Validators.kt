/*
 * Checks form input: dates against the device's current calendar, email and letter-only formats,
 * an expiry year and month, and password rules. Months are taken as 1 to 12, so each date check
 * adds one to Calendar.MONTH, which counts from 0.
 */
package app.ui

import android.text.TextUtils
import java.util.Calendar
import java.util.regex.Pattern

fun isFutureDate(year: Int, month: Int, day: Int): Boolean {
    val today = Calendar.getInstance()

    val currentYear = today.get(Calendar.YEAR)
    val currentMonth = today.get(Calendar.MONTH) + 1
    val currentDay = today.get(Calendar.DAY_OF_MONTH)

    // Any date up to and including today returns false, so only a strictly later day counts: with
    // today on month 4 day 10, month 4 day 11 of this year is true and day 10 is false.
    when {
        year < currentYear -> return false
        year == currentYear && month < currentMonth -> return false
        year == currentYear && month == currentMonth && day < currentDay -> return false
        year == currentYear && month == currentMonth && day == currentDay -> return false
    }

    return true
}

fun getAgeFromDate(year: Int, month: Int, day: Int): Int {
    val today = Calendar.getInstance()

    val currentYear = today.get(Calendar.YEAR)
    val currentMonth = today.get(Calendar.MONTH) + 1
    val currentDay = today.get(Calendar.DAY_OF_MONTH)

    var age = currentYear - year

    // Month and day are folded into one number (month*100+day) so one comparison tells whether
    // this year's birthday is still ahead: born on 7/15 with today 3/2, 715 > 302, so one year is
    // taken off.
    if (month * 100 + day > currentMonth * 100 + currentDay)
        age--

    return age
}

fun isValidEmail(target: String?): Boolean {
    val emailPattern =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
    return if (target == null || TextUtils.isEmpty(target)) {
        false
    } else {
        emailPattern.matcher(target).matches()
    }
}

fun isAlphaOnly(s: String): Boolean {
    return if (TextUtils.isEmpty(s)) {
        false
    } else {
        Pattern.compile("^[a-zA-Z]*$").matcher(s).matches()
    }
}

fun isExpiryValid(year: Int, month: Int): Boolean {
    val cal = Calendar.getInstance()
    val yearNow = cal[Calendar.YEAR]
    val monthNow = cal[Calendar.MONTH] + 1
    // Order matters: a past year fails first, then a month above 12; any later year passes, and in
    // the current year only a later month passes, so the current month returns false.
    return when {
        year < yearNow -> {
            false
        }

        month > 12 -> {
            false
        }

        year > yearNow -> {
            true
        }

        else -> month > monthNow
    }
}

fun checkPasswordRules(psd: String): HashMap<String, Boolean> {
    lateinit var lowercasePattern: Pattern
    lateinit var uppercasePattern: Pattern
    lateinit var digitPattern: Pattern
    val ruleResult = HashMap<String, Boolean>()

    // Each rule compiles its pattern inside an inline lambda and stores true or false, so the map
    // always holds all four keys; Abc12345 sets every rule true, while abc sets only
    // pw_rule_lower.
    when {
        // At least one lowercase letter
        { val regex = "^(?=.*[a-z]).{1,}$"
            lowercasePattern = Pattern.compile(regex)
            lowercasePattern.matcher(psd).matches()
        }.invoke() -> ruleResult["pw_rule_lower"] = true
        else -> ruleResult["pw_rule_lower"] = false
    }
    when {
        // At least one uppercase letter
        { val regex = "^(?=.*[A-Z]).{1,}$"
            uppercasePattern = Pattern.compile(regex)
            uppercasePattern.matcher(psd).matches() }.invoke() -> ruleResult["pw_rule_upper"] = true

        else ->ruleResult["pw_rule_upper"] = false
    }
    when {
        // At least one digit
        { val regex = "^(?=.*[0-9]).{1,}$"
            digitPattern = Pattern.compile(regex)
            digitPattern.matcher(psd).matches() }.invoke() -> ruleResult["pw_rule_number"] = true
        else ->  ruleResult["pw_rule_number"] = false
    }
    when {
        // Length 8 to 16
        { val length = psd.length
        length in 8..16 }.invoke() -> ruleResult["pw_rule_length"] = true
        else -> ruleResult["pw_rule_length"] = false
    }
    return ruleResult
}
