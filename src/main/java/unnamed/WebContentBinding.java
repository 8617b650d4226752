/*
 * Abstract binding for a screen with a toolbar, back image, title text and WebView. It keeps the
 * back image and WebView as fields, so subclasses and callers can handle navigation and load the
 * page content.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final WebView webView;

    /**
     * The views arrive in this parameter order from the subclass, whatever their slot order in the
     * layout.
     */
    public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageBack
            , TextView textView2
            , ConstraintLayout toolbar
            , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.webView = webView;
    }
}
