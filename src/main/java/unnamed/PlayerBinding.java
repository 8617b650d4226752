/*
 * Abstract binding over a player card layout. Its constructor passes the component, root and
 * observable-field count to ViewDataBinding and keeps none of the views it receives as fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {

  public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPlayerView, PlayerView playerView, ImageView previewThumb, TextView retry,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
