// Stand-in for the support library's ColorUtils (com.android.support, not served by Maven
// Central), which materialprogressbar (under material-dialogs 0.9.x) calls: done by androidx.core.
package android.support.v4.graphics;

public class ColorUtils {

    public static int setAlphaComponent(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
