/*
 * Maps a few fixed colour keys to ARGB ints, and tints drawables with those colours.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

public class Theme {

    private static final HashMap<String, Integer> colors = new HashMap<>();

    static {
        colors.put("windowBackgroundGray", 0xfff0f0f0);
        colors.put("windowBackgroundWhite", 0xffffffff);
        colors.put("windowBackgroundChecked", 0xffc8e6c9);
        colors.put("windowBackgroundUnchecked", 0xffffcdd2);
        colors.put("windowBackgroundGrayShadow", 0xffd0d0d0);
    }

    public static int getColor(String key) {
        // An unknown key makes get return null, and unboxing that null to int throws a
        // NullPointerException.
        return colors.get(key);
    }

    // The drawable multiplied by the key's colour, so drawables of different greys stay apart.
    public static Drawable getThemedDrawable(Context context, int resId, String key) {
        // mutate gives this drawable its own state, so the filter does not tint other drawables
        // loaded from the same resource.
        Drawable drawable = context.getDrawable(resId).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(getColor(key), PorterDuff.Mode.MULTIPLY));
        return drawable;
    }
}
