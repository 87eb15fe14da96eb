/*
 * Wires a recent-email row to the app EventBus. A tap posts an EmailEvent carrying the row's
 * email, and a long press posts a ShowRecentEmailEvent with the whole item; TransferFragment
 * subscribes to both.
 */
package app.model.approval

class RecentEmailBinder {
    companion object {
        private fun onItemClick(item: app.model.approval.RecentEmailList, view: android.view.View) {
            app.ui.EventBus.post(app.model.approval.EmailEvent(item.getEmail()))
        }

        private fun onItemLongClick(item: app.model.approval.RecentEmailList, view: android.view.View): Boolean {
            app.ui.EventBus.post(app.model.approval.ShowRecentEmailEvent(item))
            // Returning true consumes the long press, so no click follows it.
            return true
        }

        @JvmStatic
        public fun bind(view: androidx.constraintlayout.widget.ConstraintLayout, item: app.model.approval.RecentEmailList) {
            view.setOnClickListener { view1: android.view.View ->
                app.model.approval.RecentEmailBinder.onItemClick(item, view1)
            }
            view.setOnLongClickListener { view1: android.view.View ->
                app.model.approval.RecentEmailBinder.onItemLongClick(item, view1)
            }
        }
    }
}
