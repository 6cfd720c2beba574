/*
 * Draws a centred row of dots sized by the view's height, with the current dot opaque and the rest
 * faint.
 */
package com.miletix.filesgo.ui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page dots under the home header pager; the current page's dot is filled.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int currentIndex;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        float step = radius * 4;
        // Centres of adjacent dots are two diameters apart. For example, width 200, height 20 and
        // count 3 give radius 10, step 40 and start 60, so the centres fall at 60, 100 and 140.
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            // An index outside 0 to count-1 leaves every dot faint.
            paint.setAlpha(i == currentIndex ? 255 : 80);
            canvas.drawCircle(start + step * i, radius, radius, paint);
        }
    }
}
