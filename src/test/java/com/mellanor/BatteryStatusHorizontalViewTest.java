/*
 * Draws BatteryStatusHorizontalView into a 299 by 20 bitmap and reads the last rectangle recorded
 * on the canvas. The rectangle's paint colour shows which state the problem code selected, and its
 * right edge shows how far the level fills the bar.
 */
package com.mellanor;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
public class BatteryStatusHorizontalViewTest {
    /**
     * The expected fill colours, one per state the view can draw.
     */
    private static final int DANGER = 0xFFE53935, UNHEALTHY = 0xFFFB8C00, NORMAL = 0xFF43A047, FULL = 0xFF1E88E5;

    /**
     * Sets the problem code and level after layout, then draws once. The legacy canvas shadow
     * keeps a history of drawn rectangles, and the last one is the fill.
     */
    private static ShadowCanvas.RectPaintHistoryEvent draw(int problem, int level) {
        BatteryStatusHorizontalView view = new BatteryStatusHorizontalView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(299, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 299, 20);
        view.setBatteryProblem(problem);
        view.setBatteryLevel(level);
        Canvas canvas = new Canvas(Bitmap.createBitmap(299, 20, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        return shadow.getLastDrawnRect();
    }

    @Test
    public void problemCodePicksTheDrawable() {
        // Pairs each problem code with its expected colour by index; codes 100, 102 and 104 share
        // one colour, and 103 and 101 share another.
        int[] problems = {100, 102, 104, 105, 106, 103, 101};
        int[] colours = {DANGER, DANGER, DANGER, UNHEALTHY, FULL, NORMAL, NORMAL};
        for (int i = 0; i < problems.length; i++) {
            assertEquals("problem " + problems[i], colours[i], draw(problems[i], 50).paint.getColor());
        }
    }

    @Test
    public void fillWidthFollowsTheClampedLevel() {
        // 33 percent of 299 is 98.67 and the expected right edge is 98, so the fraction is
        // dropped. Level 150 fills the full 299 and level -5 fills nothing, so the level is
        // clamped to 0 to 100.
        assertEquals(98f, draw(103, 33).right, 0f);
        assertEquals(299f, draw(103, 150).right, 0f);
        assertEquals(0f, draw(103, -5).right, 0f);
    }
}
