// Stand-in for appcompat's DrawableWrapper, which appcompat 1.6 (the version this build pins) no longer
// ships: it was renamed DrawableWrapperCompat. The fast scroller the players screen uses (fastscroll
// 1.1.8, the last version with the PopupTextProvider the app implements) still extends the old name.
// Only the old name; every member is DrawableWrapperCompat's.
package androidx.appcompat.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableWrapper extends DrawableWrapperCompat {

    public DrawableWrapper(Drawable drawable) {
        super(drawable);
    }
}
