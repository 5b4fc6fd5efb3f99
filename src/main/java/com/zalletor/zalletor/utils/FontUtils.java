/*
 * Applies bundled font files to the TextViews in a view tree. Eight Typeface objects are created
 * from the app's assets on first use and kept in static fields shared by every caller, so each
 * setupFonts overload first calls loadFonts with the view's context. The one-argument overload
 * walks the tree and picks a font for each TextView from a tag held in its font feature settings,
 * or else from its current style. The Style overloads walk the tree and give every TextView one
 * chosen font, and the varargs form repeats that for several roots.
 */
package com.zalletor.zalletor.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalletor.zalletor.R;

import java.util.Objects;

public class FontUtils {

    /**
     * Cached typefaces, null until loadFonts runs; being static, they outlive any Activity and are
     * reused by all later calls.
     */
    private static Typeface TYPEFACE_OPENSANS_LIGHT;
    private static Typeface TYPEFACE_OPENSANS_REGULAR;
    /**
     * The ITALIC, MEDIUM and MEDIUM_ITALIC fields are loaded from Gelion files, not OpenSans ones,
     * despite their names.
     */
    private static Typeface TYPEFACE_OPENSANS_ITALIC;
    private static Typeface TYPEFACE_OPENSANS_MEDIUM_ITALIC;
    private static Typeface TYPEFACE_OPENSANS_MEDIUM;
    private static Typeface TYPEFACE_OPENSANS_SEMIBOLD;
    private static Typeface TYPEFACE_OPENSANS_BOLD;
    private static Typeface TYPEFACE_OPENSANS_EXTRABOLD;

    /**
     * Picks the single font that the Style overloads apply; each constant maps to one cached field
     * in the switch below.
     */
    public enum Style {
        LIGHT,
        REGULAR,
        ITALIC,
        MEDIUM,
        MEDIUM_ITALIC,
        SEMI_BOLD,
        BOLD,
        EXTRA_BOLD
    }

    private static void loadFonts(Context context) {
        // Only three of the eight fields are tested, so loading runs when any of those is null and
        // otherwise returns at once; this keeps the call cheap at every level of recursion.
        if (TYPEFACE_OPENSANS_REGULAR == null || TYPEFACE_OPENSANS_SEMIBOLD == null || TYPEFACE_OPENSANS_LIGHT == null) {
            Log.i("FontUtils", "loading fonts...");

            // Load the font from the assets dir
            TYPEFACE_OPENSANS_LIGHT = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
            // Each asset name must exist in the assets directory; createFromAsset throws for a
            // missing file instead of returning null, which leaves the fields assigned before it
            // set and the rest null.
            TYPEFACE_OPENSANS_REGULAR = Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf");
            TYPEFACE_OPENSANS_ITALIC = Typeface.createFromAsset(context.getAssets(), "Gelion_Regular_Italic.ttf");
            TYPEFACE_OPENSANS_MEDIUM = Typeface.createFromAsset(context.getAssets(), "Gelion-Medium.ttf");
            TYPEFACE_OPENSANS_MEDIUM_ITALIC = Typeface.createFromAsset(context.getAssets(), "Gelion-MediumItalic.ttf");
            TYPEFACE_OPENSANS_SEMIBOLD = Typeface.createFromAsset(context.getAssets(), "OpenSans-Semibold.ttf");
            TYPEFACE_OPENSANS_BOLD = Typeface.createFromAsset(context.getAssets(), "OpenSans-Bold.ttf");
            TYPEFACE_OPENSANS_EXTRABOLD = Typeface.createFromAsset(context.getAssets(), "OpenSans-ExtraBold.ttf");

            Log.i("FontUtils", "fonts loaded successfully");
        }
    }

    /**
     * Recurses depth-first, styling children before the view itself. A Toolbar's children are left
     * alone because the loop skips it, and a Toolbar is not a TextView, so it is not changed
     * either.
     */
    public static void setupFonts(View v) {
        // Returns quietly for a null view or one with no context, which also ends the recursion at
        // null children.
        if (v == null || v.getContext() == null) return;

        loadFonts(v.getContext());

        // Chamos recursivamente se for um ViewGroup, menos quando encontrarmos
        // uma Toolbar.
        if ((v instanceof ViewGroup) && !(v instanceof Toolbar)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                setupFonts(((ViewGroup) v).getChildAt(i));
            }
        }

        Context context = v.getContext();

        // Por ultimo, alteramos a fonte do widget
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            // The font feature settings string serves as a tag: it is compared with string
            // resources, and the first equal one decides the font. Objects.equals lets a view with
            // no settings (null) fall through to the style checks.
            if (Objects.equals(textView.getFontFeatureSettings(), context.getString(R.string.Font_Light_300))) {
                textView.setTypeface(TYPEFACE_OPENSANS_LIGHT);
            } else if (Objects.equals(textView.getFontFeatureSettings(), context.getString(R.string.Font_Regular_400))) {
                textView.setTypeface(TYPEFACE_OPENSANS_REGULAR);
            } else if (Objects.equals(textView.getFontFeatureSettings(), context.getString(R.string.Font_Italic_400))) {
                textView.setTypeface(TYPEFACE_OPENSANS_ITALIC);
            } else if (Objects.equals(textView.getFontFeatureSettings(), context.getString(R.string.Font_Medium_500))) {
                textView.setTypeface(TYPEFACE_OPENSANS_MEDIUM);
            } else if (Objects.equals(textView.getFontFeatureSettings(), context.getString(R.string.Font_MediumItalic_500))) {
                textView.setTypeface(TYPEFACE_OPENSANS_MEDIUM_ITALIC);
            } else if (Objects.equals(textView.getFontFeatureSettings(), context.getString(R.string.Font_SemiBold_600))) {
                textView.setTypeface(TYPEFACE_OPENSANS_SEMIBOLD);
            } else if (Objects.equals(textView.getFontFeatureSettings(), context.getString(R.string.Font_Bold_700))) {
                textView.setTypeface(TYPEFACE_OPENSANS_BOLD);
            } else if (Objects.equals(textView.getFontFeatureSettings(), context.getString(R.string.Font_ExtraBold_800))) {
                textView.setTypeface(TYPEFACE_OPENSANS_EXTRABOLD);
            } else if (textView.getTypeface() != null && textView.getTypeface().getStyle() == Typeface.BOLD) {
                textView.setTypeface(TYPEFACE_OPENSANS_BOLD);
            } else if (textView.getTypeface() != null && textView.getTypeface().getStyle() == Typeface.ITALIC) {
                textView.setTypeface(TYPEFACE_OPENSANS_ITALIC);
            } else if (textView.getTypeface() != null && textView.getTypeface().getStyle() == Typeface.BOLD_ITALIC) {
                textView.setTypeface(TYPEFACE_OPENSANS_SEMIBOLD);
            } else {
                textView.setTypeface(TYPEFACE_OPENSANS_REGULAR);
            }
        }
    }

    /**
     * Unlike the tag-based overload, this one descends into every ViewGroup, Toolbar included, and
     * gives each TextView the same font whatever its tag or style.
     */
    public static void setupFonts(Style style, View v) {
        if (v == null || v.getContext() == null) return;

        loadFonts(v.getContext());

        // Chamos recursivamente se for um ViewGroup
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                setupFonts(style, ((ViewGroup) v).getChildAt(i));
            }
        }

        // Por ultimo, alteramos a fonte do widget
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            // A null style throws here, but only once a TextView is reached.
            switch (style) {
                case LIGHT:
                    textView.setTypeface(TYPEFACE_OPENSANS_LIGHT);
                    break;
                case REGULAR:
                    textView.setTypeface(TYPEFACE_OPENSANS_REGULAR);
                    break;
                case ITALIC:
                    textView.setTypeface(TYPEFACE_OPENSANS_ITALIC);
                    break;
                case MEDIUM:
                    textView.setTypeface(TYPEFACE_OPENSANS_MEDIUM);
                    break;
                case MEDIUM_ITALIC:
                    textView.setTypeface(TYPEFACE_OPENSANS_MEDIUM_ITALIC);
                    break;
                case SEMI_BOLD:
                    textView.setTypeface(TYPEFACE_OPENSANS_SEMIBOLD);
                    break;
                case BOLD:
                    textView.setTypeface(TYPEFACE_OPENSANS_BOLD);
                    break;
                case EXTRA_BOLD:
                    textView.setTypeface(TYPEFACE_OPENSANS_EXTRABOLD);
                    break;
            }
        }
    }

    /**
     * Only the first view's context is checked up front, so a missing context there skips all
     * views. A later view with no context is skipped by the single-view call, and the loop goes
     * on.
     */
    public static void setupFonts(Style style, View... views) {
        if (views == null || views.length == 0 || views[0].getContext() == null)
            return;

        for (View v : views) {
            setupFonts(style, v);
        }
    }

}
