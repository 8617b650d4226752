// Stand-in for xyz.peridy.shimmerlayout (ShimmerLayout): a plain FrameLayout without the shimmer.
package xyz.peridy.shimmerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerLayout extends FrameLayout {
    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
