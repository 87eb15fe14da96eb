package ui.home

import com.welreren.app.welreren.data.model.Summary

/** Event posted on the EventBus when a wallet transfer or a withdrawal has been requested, carrying its summary. */
data class SummaryEvent(val summary: Summary)
