/*
 * Abstract data-binding base for a web preview layout that keeps an ImageView and a WebView as
 * public fields.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final WebView webView;

    /**
     * locationText and rootLayout are accepted by position and not stored.
     */
    public WebPreviewBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView locationText, ConstraintLayout rootLayout, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.webView = webView;
    }
}
