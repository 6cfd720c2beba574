/*
 * A button that can draw a filled circle over its normal content, growing from the centre and
 * fading as it grows, while the animating flag is set. The flag starts from an XML attribute and
 * is changed by startAnimation and stopAnimation. While it is set, each measure pass takes the
 * centre and maximum radius from the measured size and builds a new repeating one-second
 * ValueAnimator. Each animator update posts a redraw, and onDraw paints the circle at the
 * animator's current value. The Paint is created only when animation is first enabled.
 */
package com.miletix.filesgo.scene.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.miletix.filesgo.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 动画效果按钮
 */
public class AnimationEffectButton extends AppCompatButton implements ValueAnimator.AnimatorUpdateListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ValueAnimator animator;
    private Paint paint;

    private int centerX, centerY;
    private int maxRadius;

    private int color;
    private boolean animating = false;

    public AnimationEffectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public AnimationEffectButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Every method first calls PatchProxy; when it reports the call as supported, the method
        // returns at once and its own body does not run.
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 38889, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }

        // The TypedArray must be recycled after reading, so both values are copied into fields
        // before the recycle call.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimationEffectButton);
        color = typedArray.getColor(R.styleable.AnimationEffectButton_animationColor, Color.WHITE);
        animating = typedArray.getBoolean(R.styleable.AnimationEffectButton_animating, false);
        typedArray.recycle();
        // Without the attribute the paint stays null until startAnimation creates it.
        if (animating) {
            initPaint(color);
        }
    }

    private void initPaint(int color) {
        if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 38890, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(color);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 38891, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Both branches measure the same way; only the animating one also derives ripple geometry
        // from the measured size.
        if (animating){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            updateSize(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void updateSize(int width, int height) {
        if (PatchProxy.proxy(new Object[]{width, height}, this, changeQuickRedirect, false, 38892, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // For a 200 by 80 view, maxRadius is 100 and the centre is (100, 40), so the circle
        // reaches the longer side's edges.
        maxRadius = Math.max(width, height) >> 1;
        centerX = width >> 1;
        centerY = height >> 1;
        // A new animator is built on every measure pass so its end value follows the current
        // radius.
        initAnimator();
        // When reached from onMeasure this branch always runs, restarting the ripple from radius 0
        // with the new animator.
        if (animating){
            animator.cancel();
            animator.start();
        }
    }

    private void initAnimator() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38893, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The previous animator repeats forever, so stop it before replacing it
        if (animator != null) {
            animator.cancel();
        }
        // If maxRadius is 0 the animator only produces 0, and drawRipple skips drawing in that
        // case.
        animator = ValueAnimator.ofInt(0, maxRadius);
        animator.getAnimatedValue();
        // Each cycle lasts one second and repeats until cancel is called by updateSize,
        // startAnimation, stopAnimation or a later initAnimator.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000L);
        // The listener is added once per new animator, so each animator has a single registration.
        animator.addUpdateListener(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 38894, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        // The button is drawn first so the circle is painted over its background and text.
        super.onDraw(canvas);
        if (animating){
            drawRipple(canvas);
        }
    }

    private void drawRipple(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 38895, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        if (paint == null){
            return;
        }
        if (animator == null){
            return;
        }

        // This guard keeps the alpha formula below from dividing by zero before a measure pass has
        // set the radius.
        if (maxRadius <= 0){
            return;
        }
        int rippleRadius = (int) animator.getAnimatedValue();
        // The ripple fades out as it grows towards the maximum radius
        int alpha = 255 - rippleRadius * 255 / maxRadius;

        // With maxRadius 100 and radius 50, alpha is 255 - 12750 / 100 = 255 - 127 = 128; radius 0
        // gives 255 and radius 100 gives 0.
        paint.setAlpha(alpha);
        canvas.drawCircle(centerX, centerY, rippleRadius, paint);
    }

    public void startAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38896, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        animating = true;
        // Requesting layout makes the next measure pass call updateSize, which replaces the
        // animator with one sized to the view.
        requestLayout();

        if (paint == null){
            initPaint(color);
        }
        // The animator is null if the view was never measured while animating; it may then run
        // with a radius of 0 until layout sizes it.
        if (animator == null){
            initAnimator();
        } else{
            // Cancelling before start restarts the current animator from radius 0.
            animator.cancel();
        }
        animator.start();
        postInvalidate();
    }

    public void stopAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38897, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // With the flag cleared, onDraw skips the circle and onMeasure stops rebuilding the
        // animator.
        animating = false;
        if (animator != null){
            animator.cancel();
        }
        postInvalidate();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 38898, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
            return;
        }
        // One redraw per animation frame, so onDraw picks up the new radius and alpha.
        postInvalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        // The animator repeats without end, so it is cancelled here to stop redraw requests once
        // the view leaves the window.
        stopAnimation();
    }
}
