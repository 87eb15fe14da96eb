/*
 * Collects search filters (a date range, a transaction type and an email text) and posts them as a
 * SearchEvent on EventBus when subtitleView is tapped, then dismisses the sheet. onViewCreated
 * wires all listeners. Four shortcut views set the range to start at today, one day, one week or
 * one month back and end now. The two date fields open a picker that sets one bound. Dates are
 * kept twice: as text in the fields and as epoch seconds in startSeconds and endSeconds, and only
 * the seconds are sent. Every text change re-evaluates whether subtitleView is enabled.
 */
package app.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.account.SearchEvent
import app.databinding.DatePickerBinding
import app.databinding.FormBinding3
import app.databinding.SortingOptionBinding
import app.dialog.DatePickerListener
import app.dialog.showDatePickerDialog
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A singleton sheet: startSeconds and endSeconds outlive each showing and are shared
 * by every caller.
 */
object SearchBottomSheet :
    BindingBottomSheet<FormBinding3>(R.layout.layout_search_bottom_sheet) {

    /**
     * Read each time it is used, so "today" shortcuts take the moment of the click.
     */
    private val todaySeconds get() = System.currentTimeMillis() / 1000
    /**
     * Lower bound in epoch seconds, or null when no start is chosen; applySearch sends it as
     * startDate.
     */
    var startSeconds: Long? = null
    /**
     * Upper bound in epoch seconds, or null for none. The end picker stores the last second of the
     * chosen day, and the shortcuts store the moment of the tap.
     */
    var endSeconds: Long? = null

    /**
     * Clears the shortcut highlights and both bounds but leaves the date texts alone. Every
     * shortcut calls it first, so at most one shortcut stays highlighted after a tap.
     */
    private fun resetFilters() {
        binding.noteView.isSelected = false
        binding.hintView.isSelected = false
        binding.totalView.isSelected = false
        binding.feeView.isSelected = false
        startSeconds = null
        endSeconds = null
    }

    /**
     * The label strings are fixed when this runs, while each click handler computes its seconds at
     * the moment of the tap.
     */
    private fun initDateShortcuts() {
        val binding = binding
        resetFilters()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val todayDate = sdf.format(Calendar.getInstance().time)

        // Calendar.add rolls the month or year as needed, e.g. 1 March minus one day gives the
        // last day of February.
        val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        val day = sdf.format(cal.time)

        // Adding -1 to WEEK_OF_MONTH moves back seven days, e.g. 2024-03-05 becomes 2024-02-27.
        val cal1 = Calendar.getInstance().apply { add(Calendar.WEEK_OF_MONTH, -1) }
        val week = sdf.format(cal1.time)

        // Adding -1 to MONTH keeps the day where it can and clamps it otherwise, e.g. 31 March
        // 2024 becomes 29 February.
        val cal2 = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        val month = sdf.format(cal2.time)

        // Today is only a hint, so the fields stay empty and count as blank in updateSearchEnabled
        // until a date is set.
        binding.startDate.hint = todayDate
        binding.endDate.hint = todayDate

        // 🔹 Today
        binding.noteView.setOnClickListener { selectToday(binding, todayDate, it) }

        // 🔹 Yesterday
        binding.hintView.setOnClickListener { selectYesterday(binding, day, todayDate, it) }

        // 🔹 Last Week
        binding.totalView.setOnClickListener { selectLastWeek(binding, week, todayDate, it) }

        // 🔹 Last Month
        binding.feeView.setOnClickListener { selectLastMonth(binding, month, todayDate, it) }
    }

    private fun selectToday(
        binding: FormBinding3,
        today: String,
        it: View
    ) {
        // The reset comes before the new highlight, so any previously selected shortcut is
        // cleared.
        resetFilters()
        binding.noteView.isSelected = true
        binding.startDate.setText(today)
        binding.endDate.setText(today)
        // The range runs from the start of the calendar day to the moment of the click.
        startSeconds = startOfDaySeconds(Calendar.getInstance())
        endSeconds = todaySeconds
    }

    private fun selectYesterday(
        binding: FormBinding3,
        day: String,
        todayDate: String,
        it: View
    ) {
        resetFilters()
        binding.hintView.isSelected = true
        binding.startDate.setText(day)
        binding.endDate.setText(todayDate)
        // The start bound is the start of the day a day before the click, and the end bound is
        // read from todaySeconds; both are epoch seconds.
        startSeconds = Calendar.getInstance()
            .apply { add(Calendar.DAY_OF_MONTH, -1) }.let(::startOfDaySeconds)
        endSeconds = todaySeconds
    }

    private fun selectLastWeek(
        binding: FormBinding3,
        week: String,
        today: String,
        it: View
    ) {
        resetFilters()
        binding.totalView.isSelected = true
        binding.startDate.setText(week)
        binding.endDate.setText(today)
        // Start of the day seven days back, e.g. a tap on 2024-03-05 at 15:00 gives 2024-02-27
        // 00:00 up to 15:00 on the 5th.
        startSeconds = Calendar.getInstance()
            .apply { add(Calendar.WEEK_OF_MONTH, -1) }.let(::startOfDaySeconds)
        endSeconds = todaySeconds
    }

    private fun selectLastMonth(
        binding: FormBinding3,
        month: String,
        todayDate: String,
        it: View
    ) {
        resetFilters()
        binding.feeView.isSelected = true
        binding.startDate.setText(month)
        binding.endDate.setText(todayDate)
        // Start of the day one month back, with the day clamped as in initDateShortcuts.
        startSeconds = Calendar.getInstance()
            .apply { add(Calendar.MONTH, -1) }.let(::startOfDaySeconds)
        endSeconds = todaySeconds
    }

    /** The start of the calendar day of [calendar], in epoch seconds. */
    private fun startOfDaySeconds(calendar: Calendar): Long =
        dateToSeconds(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))

    /**
     * Month is 1-based here and shifted to Calendar's 0-based month; the result is in seconds and
     * is the start of that day, e.g. (2024, 3, 5) gives 5 March at 00:00:00.
     */
    private fun dateToSeconds(year: Int, month: Int, day: Int): Long {
        // getInstance supplies the default time zone, so the result is local midnight expressed as
        // UTC epoch seconds.
        val calendar = Calendar.getInstance()
        // Calendar is lenient by default, so an overflowing day rolls forward, e.g. day 32 of
        // January gives 1 February; showEndDatePicker relies on this.
        calendar.set(year, month - 1, day, 0, 0, 0)
        // The six-argument set keeps the milliseconds of the current instant, so they are cleared
        // here to land exactly on 00:00:00.000.
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis / 1000
    }

    /**
     * On confirm, writes the formatted date into startDate and sets startSeconds to 00:00 of that
     * day.
     */
    private fun showStartDatePicker(view: View) {
        requireActivity().showDatePickerDialog(object : DatePickerListener {
            override fun onConfirm(bindingView: DatePickerBinding, dialog: Dialog) {
                // Zero-pads month and day to two digits for date_text_format, e.g. 3 becomes 03.
                val m = if (bindingView.monthPicker.value < 10)
                    "0" + bindingView.monthPicker.value
                else
                    bindingView.monthPicker.value.toString()

                val d = if (bindingView.dayPicker.value < 10)
                    "0" + bindingView.dayPicker.value
                else
                    bindingView.dayPicker.value.toString()

                binding.startDate.setText(
                    getString(
                        R.string.date_text_format,
                        bindingView.yearPicker.value.toString(),
                        m,
                        d
                    )
                )
                // The picker's month value is passed as dateToSeconds' 1-based month.
                startSeconds = dateToSeconds(
                    bindingView.yearPicker.value,
                    bindingView.monthPicker.value,
                    bindingView.dayPicker.value
                )
                dialog.dismiss()
                dialog.cancel()
                updateSearchEnabled()
            }
        }, true)
    }

    private fun showEndDatePicker(view: View) {
        requireActivity().showDatePickerDialog(object : DatePickerListener {
            override fun onConfirm(bindingView: DatePickerBinding, dialog: Dialog) {
                val m = if (bindingView.monthPicker.value < 10)
                    "0" + bindingView.monthPicker.value
                else
                    bindingView.monthPicker.value.toString()

                val d = if (bindingView.dayPicker.value < 10)
                    "0" + bindingView.dayPicker.value
                else
                    bindingView.dayPicker.value.toString()

                binding.endDate.setText(
                    getString(
                        R.string.date_text_format,
                        bindingView.yearPicker.value.toString(),
                        m,
                        d
                    )
                )
                // Start of the next day minus one second gives the last second of the chosen day,
                // e.g. 2024-03-31 becomes 2024-04-01 00:00:00 minus one, which is 23:59:59 on 31
                // March.
                endSeconds = dateToSeconds(
                    bindingView.yearPicker.value,
                    bindingView.monthPicker.value,
                    bindingView.dayPicker.value + 1
                ) - 1
                dialog.dismiss()
                dialog.cancel()
                updateSearchEnabled()
            }
        }, true)
    }

    private fun openTypeDialog(view: View) {
        showTypeDialog()
    }

    /**
     * Returns every filter to its default. The type text goes back to the localized all label,
     * which updateSearchEnabled compares against, and the tag becomes null so no type is sent.
     */
    private fun clearAllFilters(binding: FormBinding3, view: View) {
        resetFilters()
        binding.startDate.setText("")
        binding.endDate.setText("")
        binding.filterByEmail.setText("")
        binding.transactionType.setText(Localization.t["all"])
        binding.transactionType.tag = null
        updateSearchEnabled()
    }

    private fun onTypeChanged(text: CharSequence) {
        updateSearchEnabled()
    }

    private fun onEmailChanged(text: CharSequence) {
        updateSearchEnabled()
    }

    private fun onStartDateTextChanged(text: CharSequence) {
        updateSearchEnabled()
    }

    private fun onEndDateTextChanged(text: CharSequence) {
        updateSearchEnabled()
    }

    private fun applySearch(binding: FormBinding3, view: View) {
        // A blank email and a null tag both become null, so the event carries null for those
        // filters.
        val email =
            if (binding.filterByEmail.text.isNullOrBlank())
                null
            else
                binding.filterByEmail.text.toString()

        val type = if (binding.transactionType.tag != null)
            binding.transactionType.tag.toString()
        else
            null

        // The bounds sent are the stored seconds, not the texts shown in the date fields.
        EventBus.post(
            SearchEvent(
                startDate = startSeconds,
                endDate = endSeconds,
                type = type,
                filter = email
            )
        )
        dismiss()
    }

    /**
     * Builds a new dialog on each tap. Each option sets a visible localized label on
     * transactionType and a tag holding the value applySearch sends.
     */
    private fun showTypeDialog() {
        val dbinding =
            SortingOptionBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(requireActivity(), R.style.DialogAlertChildStyle).create()
        dbinding.all.text = Localization.t["all"]
        dbinding.received.text = Localization.t["received"]
        dbinding.sent.text = Localization.t["sent"]
        dbinding.deposit.text = Localization.t["deposit"]
        dbinding.withdrawal.text = Localization.t["withdrawal"]
        dbinding.conversion.text = Localization.t["conversion"]

        dbinding.all.setOnClickListener {
            selectAllType(dialog, it)
        }

        dbinding.received.setOnClickListener {
            selectReceivedType(dialog, it)
        }

        dbinding.sent.setOnClickListener {
            selectSentType(dialog, it)
        }

        dbinding.deposit.setOnClickListener {
            selectDepositType(dialog, it)
        }

        dbinding.withdrawal.setOnClickListener {
            selectWithdrawalType(dialog, it)
        }

        dbinding.conversion.setOnClickListener {
            selectConversionType(dialog, it)
        }

        dialog.setView(dbinding.root)
        dialog.show()
    }

    private fun selectAllType(dialog: AlertDialog, it: View) {
        binding.transactionType.setText(Localization.t["all"])
        binding.transactionType.tag = null
        dialog.dismiss()
    }

    private fun selectReceivedType(dialog: AlertDialog, it: View) {
        binding.transactionType.setText(Localization.t["received"])
        binding.transactionType.tag = "received"
        dialog.dismiss()
    }

    private fun selectSentType(dialog: AlertDialog, it: View) {
        binding.transactionType.setText(Localization.t["sent"])
        binding.transactionType.tag = "sent"
        dialog.dismiss()
    }

    private fun selectDepositType(dialog: AlertDialog, it: View) {
        binding.transactionType.setText(Localization.t["deposit"])
        binding.transactionType.tag = "deposit"
        dialog.dismiss()
    }

    private fun selectWithdrawalType(dialog: AlertDialog, it: View) {
        binding.transactionType.setText(Localization.t["withdrawal"])
        binding.transactionType.tag = "withdrawal"
        dialog.dismiss()
    }

    private fun selectConversionType(dialog: AlertDialog, it: View) {
        binding.transactionType.setText(Localization.t["conversion"])
        // This tag differs from the conversion label key; the tag is the value the SearchEvent
        // carries.
        binding.transactionType.tag = "currency_exchange"
        dialog.dismiss()
    }

    /**
     * Enabled when any filter differs from its default: a non-blank date text, a type other than
     * the localized all label, or a non-blank email. Shortcut taps set date texts, so they enable
     * it through the text-change subscriptions.
     */
    private fun updateSearchEnabled() {
        binding.subtitleView.isEnabled = !binding.startDate.text.toString().isBlank() ||
                !binding.endDate.text.toString().isBlank() ||
                binding.transactionType.text.toString() != Localization.t["all"].toString() ||
                !binding.filterByEmail.text.toString().isBlank()
    }

    /**
     * Only the email text is cleared here; the bounds stay on the object until resetFilters runs
     * when the next view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.filterByEmail.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = this@SearchBottomSheet
            setLabels(Localization.t)

            // This calls resetFilters, so each new view starts with no bounds even though the
            // object outlives it.
            initDateShortcuts()
            filterByEmail.clearFocus()
            startDate.setOnClickListener { showStartDatePicker(it) }

            endDate.setOnClickListener { showEndDatePicker(it) }

            transactionType.setOnClickListener {
                openTypeDialog(it)
            }

            titleView.setOnClickListener { clearAllFilters(binding, it) }

            // textChanges emits the current text on subscription, and skip(1) drops it, so only
            // later edits re-evaluate subtitleView.
            disposables.add(
                transactionType
                    .textChanges()
                    .skip(1L)
                    .subscribe {
                        onTypeChanged(it)
                    }
            )

            disposables.add(
                filterByEmail
                    .textChanges()
                    .skip(1L)
                    .subscribe {
                        onEmailChanged(it)
                    })
            disposables.add(
                startDate
                    .textChanges()
                    .skip(1L)
                    .subscribe {
                        onStartDateTextChanged(it)
                    })
            disposables.add(
                endDate
                    .textChanges()
                    .skip(1L)
                    .subscribe {
                        onEndDateTextChanged(it)
                    })

            subtitleView.setOnClickListener {
                applySearch(binding, it)
            }
        }
    }
}
