/*
 * Checks that the animated button, inflated from the dialog layout, draws exactly one ripple
 * circle while animating, none after stopAnimation and one again after startAnimation. Each check
 * renders the button into a fresh 300 by 120 bitmap canvas and counts circles through
 * Robolectric's legacy canvas shadow.
 */
package com.miletix.filesgo.scene.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.miletix.filesgo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
public class AnimationEffectButtonTest {

    /**
     * Each call builds a new canvas, because the shadow keeps its circle history per canvas;
     * reusing one would carry earlier circles forward and hide the zero expected after stopping.
     */
    private static int circlesDrawn(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        int count = shadow.getCirclePaintHistoryCount();
        if (count > 0) {
            // the ripple keeps the colour given in the layout; only its alpha fades
            assertEquals(0xFFD54F, shadow.getDrawnCircle(0).paint.getColor() & 0xFFFFFF);
        }
        return count;
    }

    @Test
    public void ripplesFromXmlAndSwitchesOnAndOff() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_new_door_dialog_content, null);
        AnimationEffectButton button = root.findViewById(R.id.new_door_tv_scene_button);
        // Measuring and laying out at exactly 300 by 120 gives the button the same size as the
        // canvas; without a layout pass it would be drawn at zero size.
        button.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, 300, 120);
        // No start call comes first, so the layout itself must leave the button animating.
        assertEquals(1, circlesDrawn(button));

        button.stopAnimation();
        assertEquals(0, circlesDrawn(button));

        button.startAnimation();
        assertEquals(1, circlesDrawn(button));
    }
}
