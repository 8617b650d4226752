/*
 * Abstract binding for a video preview card that exposes the close image and the VideoView as
 * public fields; the card view parameter is accepted but not stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPreviewBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView closeVideoImage;

  @NonNull
  public final VideoView videoView;

  public VideoPreviewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, ImageView closeVideoImage, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeVideoImage = closeVideoImage;
    this.videoView = videoView;
  }

}
