// Stand-in for the support library's DrawableCompat (com.android.support, not served by Maven
// Central), which material-dialogs 0.9.x calls: the members it calls, done by androidx.core.
package android.support.v4.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class DrawableCompat {

    public static Drawable wrap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, tint);
    }
}
