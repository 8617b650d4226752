/*
 * Abstract data-binding base for a seek-bar panel that receives twelve views and keeps three of
 * them: two text labels and one ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarPanelBinding extends ViewDataBinding {

    @NonNull
    public final TextView seekLabel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView seekLabelAlt;

    /**
     * Arguments bind by position, so a subclass must pass the views in this exact order; seekLabel
     * and seekLabelAlt are the last two, while the SeekBar, the image buttons and the three
     * AppCompatTextView arguments are dropped.
     */
    public SeekBarPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView seekMax, AppCompatTextView seekProgress, AppCompatTextView hiddenSeekMax, ImageView seekPlay, ImageView seekAutoHide, ConstraintLayout seekRepeatContainer, ConstraintLayout constraintLayout2, ImageView seekPrev, SeekBar seekbar, ConstraintLayout timeContainer, TextView seekLabel, TextView seekLabelAlt) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout holds the seekRepeatContainer argument, not constraintLayout2 or the root
        // view. The other views are not stored.
        this.rootLayout = seekRepeatContainer;
        this.seekLabel = seekLabel;
        this.seekLabelAlt = seekLabelAlt;
    }
}
