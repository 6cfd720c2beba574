/*
 * Draws a horizontal battery bar whose filled width is the battery level's share of the view
 * width, using one of four discharge drawables chosen from a problem code. Callers set the level
 * and the code through the two setters, and onDraw reads both on the next draw pass; neither
 * setter requests a redraw itself. getDrawable turns the code into a drawable state and loads each
 * drawable only on first use, then reuses it.
 */
package com.mellanor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.miletix.filesgo.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class BatteryStatusHorizontalView extends View {
    /**
     * Patch hook shared by every PatchProxy.proxy call in this class; when a call reports
     * isSupported, the method returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Paint paint = new Paint();
    private boolean boundsSet = false;
    private Rect bounds = null;
    private int padding = 0;
    /**
     * The four drawables start null and are filled lazily by getDrawable, so each resource is
     * loaded at most once per view.
     */
    private Drawable normalDrawable = null;
    private Drawable unhealthyDrawable = null;
    private Drawable dangerDrawable = null;
    private Drawable fullDrawable = null;
    /**
     * Percentage from 0 to 100, kept in range by setBatteryLevel; the default of 100 fills the
     * full view width.
     */
    private int batteryLevel = 100;
    /**
     * The default 103 matches no case in getDrawable, so a fresh view shows the normal drawable.
     */
    private int batteryProblem = 103;

    public BatteryStatusHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryStatusHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 35261, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Returns the cached drawable for the current batteryProblem, or the patch result if a patch
     * handles the call.
     */
    private Drawable getDrawable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35262, new Class[0], Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        // Map the reported battery problem to one of the four drawable states
        int drawableState = 102;
        // For example, 105 gives state 101 and so the unhealthy drawable, and 106 gives the full
        // drawable; any other code, such as 101 or 103, keeps the initial 102 and gives the normal
        // drawable.
        switch (batteryProblem) {
            case 100:
            case 102:
            case 104:
                drawableState = 100;
                break;
            case 105:
                drawableState = 101;
                break;
            case 106:
                drawableState = 103;
                break;
        }
        Drawable drawable = null;
        // Each state loads its resource only while its field is null and then returns the cached
        // instance.
        switch (drawableState) {
            case 100:
                if (dangerDrawable == null) {
                    dangerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.drawable_discharge_danger);
                }
                drawable = dangerDrawable;
                break;
            case 101:
                if (unhealthyDrawable == null) {
                    unhealthyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.drawable_discharge_unhealthy);
                }
                drawable = unhealthyDrawable;
                break;
            case 102:
                if (normalDrawable == null) {
                    normalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.drawable_discharge_normal);
                }
                drawable = normalDrawable;
                break;
            case 103:
                if (fullDrawable == null) {
                    fullDrawable = ContextCompat.getDrawable(getContext(), R.drawable.drawable_discharge_full);
                }
                drawable = fullDrawable;
                break;
        }
        return drawable;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 35263, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        if (!boundsSet) {
            padding = 0;
            bounds = new Rect(padding, padding, getWidth() - padding, getHeight() - padding);
        }
        Drawable drawable = getDrawable();
        // If no drawable is available, nothing is drawn.
        if (drawable == null) {
            return;
        }
        // The width is scaled by the level: a 200-pixel-wide view at level 45 gives 200 * 45 /
        // 100f = 90.0, so the drawable covers 0 to 90 and keeps the full height.
        drawable.setBounds(0, 0, (int) (getWidth() * batteryLevel / 100f), getHeight());
        drawable.draw(canvas);
    }

    /**
     * Clamps the input to 0..100 before storing it, so 130 is stored as 100 and -5 as 0.
     */
    public void setBatteryLevel(int value) {
        if (value > 100) {
            value = 100;
        }
        if (value < 0) {
            value = 0;
        }
        batteryLevel = value;
    }

    /**
     * Stores the code without checking it; codes that getDrawable does not list fall back to the
     * normal drawable.
     */
    public void setBatteryProblem(int value) {
        batteryProblem = value;
    }
}
