package com.obvinor.smokeeffect.utils;

import android.view.View;

/**
 * A list row was tapped: the row's view and its position.
 */
public interface ItemClickListener {
    void ItemClick(View view, int position);
}
