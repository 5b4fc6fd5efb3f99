/*
 * Tints every icon in a menu, descending into submenus, and tints single drawables with one
 * colour.
 */
package com.zalletor.zalletor.utils;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints the icons of a menu and single drawables with one colour.
 */
public class MenuTintUtils {

    /**
     * Items without an icon are skipped, and a submenu is tinted after its parent item's own icon.
     */
    public static void tintAllIcons(Menu menu, @ColorInt int color) {
        if (menu == null) return;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                item.setIcon(setTintDrawable(icon, color));
            }
            if (item.hasSubMenu()) {
                tintAllIcons(item.getSubMenu(), color);
            }
        }
    }

    public static Drawable setTintDrawable(Drawable drawable, @ColorInt int color) {
        if (drawable == null) return null;
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables sharing the same constant state.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
