/*
 * Animates RecyclerView items so that removed rows slide left while fading out, and added rows
 * drop in from above while fading in. The base animator calls prepareAddAnimation to set the
 * starting offset and transparency, then startAddAnimation to move the row back to rest; removal
 * runs in a single step. Durations, delays, the interpolator and the end listeners all come from
 * BaseItemAnimator.
 */
package clean;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 列表项滑动渐隐动画效果
 */
public class SlideFadeItemAnimator extends BaseItemAnimator {
    public static ChangeQuickRedirect changeQuickRedirect;


    @Override
    public void startRemoveAnimation(RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 37496, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Moves the row left by a quarter of the root view's width, e.g. a 1080 px root gives -270
        // px, while alpha goes to 0.
        ViewCompat.animate(holder.itemView)
                .translationX(-holder.itemView.getRootView().getWidth() * 0.25f)
                .alpha(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(interpolator)
                .setListener(new RemoveAnimatorListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }

    @Override
    public void prepareAddAnimation(RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 37497, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Starts a quarter of the item's own height above its place, fully transparent; e.g. a 200
        // px row starts at -50 px, and startAddAnimation then brings it to 0 with alpha 1.
        ViewCompat.setTranslationY(holder.itemView, -holder.itemView.getHeight() * 0.25f);
        ViewCompat.setAlpha(holder.itemView, 0);
    }

    @Override
    public void startAddAnimation(RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 37498, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewCompat.animate(holder.itemView)
                .translationY(0)
                .alpha(1)
                .setDuration(getAddDuration())
                .setInterpolator(interpolator)
                .setListener(new AddAnimatorListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }

}
