// Stand-in for the support library's PathInterpolatorCompat (com.android.support, not served by
// Maven Central), which materialprogressbar (under material-dialogs 0.9.x) calls: done by androidx.core.
package android.support.v4.view.animation;

import android.graphics.Path;
import android.view.animation.Interpolator;

public class PathInterpolatorCompat {

    public static Interpolator create(Path path) {
        return androidx.core.view.animation.PathInterpolatorCompat.create(path);
    }
}
