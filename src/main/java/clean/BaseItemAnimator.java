/*
 * RecyclerView item animator that animates only removals and additions. animateRemove and
 * animateAdd end any animation on the holder and queue it. runPendingAnimations moves the queued
 * holders into the running lists and calls the subclass's start hooks, removals first. A holder
 * leaves its running list only when the RemoveAnimatorListener or AddAnimatorListener attached by
 * the subclass sees its animation end; that listener then reports the holder finished and, once
 * all four lists are empty, reports the whole pass finished. Moves and changes are reported
 * finished at once, so those views jump into place.
 */
package clean;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator that queues adds and removes and runs them through the subclass's hooks. Moves and
 * changes are not animated.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {
    /**
     * Linear by default; protected so subclasses can use or replace it in their own animations.
     */
    protected Interpolator interpolator = new LinearInterpolator();

    /**
     * Queued by animateRemove and animateAdd, waiting for runPendingAnimations.
     */
    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    /**
     * Holders whose animation has started; drained only by the two listener classes.
     */
    private final List<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();

    public abstract void startRemoveAnimation(RecyclerView.ViewHolder holder);

    public abstract void prepareAddAnimation(RecyclerView.ViewHolder holder);

    public abstract void startAddAnimation(RecyclerView.ViewHolder holder);

    protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
        return 0L;
    }

    protected long getAddDelay(RecyclerView.ViewHolder holder) {
        return 0L;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ending first keeps a holder from being queued twice when it is still pending from an
        // earlier call.
        endAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // prepareAddAnimation runs when the holder is queued, before runPendingAnimations starts
        // the animation.
        prepareAddAnimation(holder);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        // Returning false means nothing was queued, so this call needs no runPendingAnimations.
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // Both sides are reported done; the second call is skipped when there is no new holder or
        // the new holder is the old one.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // The queues are copied and cleared before any hook runs, so a hook that ends or queues
        // animations does not change the lists being walked.
        List<RecyclerView.ViewHolder> removals = new ArrayList<>(pendingRemovals);
        List<RecyclerView.ViewHolder> additions = new ArrayList<>(pendingAdditions);
        pendingRemovals.clear();
        pendingAdditions.clear();
        for (RecyclerView.ViewHolder holder : removals) {
            removeAnimations.add(holder);
            startRemoveAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : additions) {
            addAnimations.add(holder);
            startAddAnimation(holder);
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        // Cancelling first stops a running animation. A holder that is still only queued is reset
        // to full alpha and no offset, and reported finished here.
        ViewCompat.animate(holder.itemView).cancel();
        if (pendingRemovals.remove(holder)) {
            reset(holder.itemView);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdditions.remove(holder)) {
            reset(holder.itemView);
            dispatchAddFinished(holder);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        // Loops over copies, because endAnimation removes holders from the queues during the loop.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(removeAnimations)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(addAnimations)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty()
                || !removeAnimations.isEmpty() || !addAnimations.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * Puts back the properties the animations change, so a recycled view shows no leftover fade or
     * offset.
     */
    private static void reset(View view) {
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    protected class RemoveAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;

        public RemoveAnimatorListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            // The listener is detached first so the reused view's next animation does not report
            // to this holder.
            ViewCompat.animate(view).setListener(null);
            reset(view);
            // Finish is reported only while the holder is still in the running list, and it is
            // removed from that list in the same step.
            if (removeAnimations.remove(holder)) {
                dispatchRemoveFinished(holder);
                dispatchFinishedWhenDone();
            }
        }
    }

    protected class AddAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;

        public AddAnimatorListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewCompat.animate(view).setListener(null);
            reset(view);
            if (addAnimations.remove(holder)) {
                dispatchAddFinished(holder);
                dispatchFinishedWhenDone();
            }
        }
    }
}
