package com.obvinor.smokeeffect.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback a list row uses to ask its owner to start dragging it.
 */
public interface StartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void requestDrag(RecyclerView.ViewHolder viewHolder);

}
