/*
 * Lets the user long-press a wallet row and drag it up or down. Each drag step passes the old and
 * new adapter positions to the move listener, which reorders the list. The first step that changes
 * the order also posts one OrderChangedEvent, which the fragment uses to enable its confirm
 * button. Swiping does nothing.
 */
package app.wallet.order

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.EventBus

class OrderReorderCallback(
    private val listener: WalletOrderFragment.MoveListener,
    viewModel: WalletOrderViewModel
) : ItemTouchHelper.Callback() {

    // track first move to send one-shot event
    private var firstMovePending = true

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeFlag(
        ItemTouchHelper.ACTION_STATE_DRAG,
        ItemTouchHelper.UP or ItemTouchHelper.DOWN
    )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to   = target.bindingAdapterPosition
        listener.onItemMove(from, to)

        // A step whose two positions are equal does not count, so the event waits until the order
        // really changes.
        if (from != to && firstMovePending) {
            EventBus.post(OrderChangedEvent())
            firstMovePending = false
        }
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
    override fun isLongPressDragEnabled(): Boolean = true
}
