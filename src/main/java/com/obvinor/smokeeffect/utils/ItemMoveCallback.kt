/*
 * An ItemTouchHelper callback that turns drags into calls on the contract. Each step over another
 * row reports both adapter positions to onRowMoved. The start and end of a drag call onRowSelected
 * and onRowClear. Those two calls happen only for SelectedPhotosAdapter.SelectedPhotoViewHolder
 * rows, while moves are reported for any holder.
 */
package com.obvinor.smokeeffect.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import unnamed.SelectedPhotosAdapter

/**
 * Long-press drag to reorder the rows of the contract's list; no swipe.
 */
class ItemMoveCallback(private val contract: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * Dragging is allowed in all four directions, so a grid can reorder as well as a list; the
     * swipe flags are 0.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        contract.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the row has moved, so the contract has to move the
        // data and notify the adapter itself.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Any non-idle state counts as selection. The idle call, which passes a null holder, never
        // reaches the contract.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is SelectedPhotosAdapter.SelectedPhotoViewHolder) {
            contract.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs once the drag has ended and the row's animation has finished.
        if (viewHolder is SelectedPhotosAdapter.SelectedPhotoViewHolder) {
            contract.onRowClear(viewHolder)
        }
    }

    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: SelectedPhotosAdapter.SelectedPhotoViewHolder)
        fun onRowClear(myViewHolder: SelectedPhotosAdapter.SelectedPhotoViewHolder)
    }
}
