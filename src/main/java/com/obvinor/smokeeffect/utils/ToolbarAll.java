/*
 * Wires a shared toolbar inside an activity: a back button that finishes the activity, and a title
 * text.
 */
package com.obvinor.smokeeffect.utils;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvinor.smokeeffect.R;

public class ToolbarAll {

    /**
     * Looks up btn_back and text_Title in the activity's current content view, so it must be
     * called after a layout containing both ids is set; otherwise findViewById returns null and
     * the next call throws.
     */
    public static final void Toolbar(Activity mContext, String title) {
        ImageView back;
        TextView text_Title;

        back = mContext.findViewById(R.id.btn_back);
        text_Title = mContext.findViewById(R.id.text_Title);

        back.setOnClickListener(v -> {
            mContext.finish();
        });
        text_Title.setText(title);
    }

}
