// Stand-in for the support library's ResourcesCompat (com.android.support, not served by Maven
// Central), which material-dialogs 0.9.x calls: the member it calls, done by androidx.core.
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourcesCompat {

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }
}
