/*
 * Makes FrameLayout parameters, passing width and height through unchanged, with no density
 * scaling.
 */
package org.telegram.ui.Components;

import android.widget.FrameLayout;

public class LayoutHelper {

    public static FrameLayout.LayoutParams createFrame(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }
}
