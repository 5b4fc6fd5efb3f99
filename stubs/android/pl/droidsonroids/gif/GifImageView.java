// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the served library
// decodes GIFs in a native library built for Android only, which can't load on the host. Only what
// this app uses, an image view in its layouts; it shows an image resource as a plain ImageView does
// (a GIF's first frame), without animation.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
