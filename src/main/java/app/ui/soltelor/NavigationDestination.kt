package app.ui.soltelor

import com.welreren.app.welreren.data.model.TopupSummary

/** Event posted after a card top-up transfer succeeds, carrying its summary for the receipt. */
data class NavigationDestination(val topupSummary: TopupSummary)
