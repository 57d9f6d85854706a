/*
 * A settings row with a label at the start, a Switch at the end and an optional divider along its
 * bottom. setTextAndCheck fills the label and switch and decides whether onDraw runs. setChecked
 * later changes only the switch, which the owner calls after it handles a tap on the row.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.RippleDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

public class TextCheckCell extends FrameLayout {

    private final TextView textView;
    private final Switch checkBox;
    private final Paint dividerPaint = new Paint();

    public TextCheckCell(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // 21 dp of side padding and a 50 dp minimum height, converted with density: at density 2
        // these are 42 px and 100 px.
        setPadding((int) (21 * density), 0, (int) (21 * density), 0);
        setMinimumHeight((int) (50 * density));
        textView = new TextView(context);
        textView.setTextSize(16);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        checkBox = new Switch(context);
        addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        dividerPaint.setColor(0xffd9d9d9);
    }

    // The row takes every touch, and the switch only shows the value.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    public void setTextAndCheck(String text, boolean checked, boolean divider) {
        textView.setText(text);
        checkBox.setChecked(checked);
        // With willNotDraw true, onDraw is skipped, so no divider line appears. ViewGroups start
        // with drawing off, so no divider shows until this is called with true.
        setWillNotDraw(!divider);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    // The switch takes the row's pressed state, so it ripples when the row is touched.
    public void setDrawCheckRipple(boolean value) {
        checkBox.setDuplicateParentStateEnabled(value);
        // With no content and no mask the ripple is unbounded and may spread past the switch;
        // false removes the background again.
        checkBox.setBackground(value ? new RippleDrawable(ColorStateList.valueOf(0x33000000), null, null) : null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A one-pixel line on the bottom pixel row, from the left padding to the full width, so it
        // starts under the text rather than at the edge.
        canvas.drawLine(getPaddingLeft(), getHeight() - 1, getWidth(), getHeight() - 1, dividerPaint);
    }
}
