/*
 * An empty view whose height is always 12 dp in pixels, for example 24 px at density 2, while its
 * width follows the parent's measure spec.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.View;

public class ShadowCell extends View {

    public ShadowCell(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (12 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
