/*
 * Checks that SlideFadeItemAnimator leaves an inserted row in its resting place at full opacity,
 * and that a removed row is gone once its animation ends. A two-item adapter of fixed-height text
 * rows feeds a RecyclerView shown in a real activity. settle runs after each adapter change, so
 * layout happens and queued animations finish before anything is asserted.
 */
package clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SlideFadeItemAnimatorTest {

    /**
     * The test edits the items list directly, so each change must be followed by the matching
     * notify call for RecyclerView to schedule an add or remove animation.
     */
    static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> items = new ArrayList<>(Arrays.asList("a", "b"));

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Rows are 100 pixels high, so three rows fit easily in the 1000-pixel list and each
            // position has a laid-out view.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Measures and lays out at a fixed 1080 by 1000 size, then moves the main looper's clock
     * forward two seconds so pending item animations run to their end.
     */
    private static void settle(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void addedItemsSlideInAndRemovedItemsLeave() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setItemAnimator(new SlideFadeItemAnimator());
        Adapter adapter = new Adapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        settle(list);

        // Appending "c" and notifying position 2 makes the new row an add; once settled, its view
        // must be back at translation 0 and alpha 1.
        adapter.items.add("c");
        adapter.notifyItemInserted(2);
        settle(list);
        View added = list.getLayoutManager().findViewByPosition(2);
        assertEquals(0f, added.getTranslationY(), 0f);
        assertEquals(1f, added.getAlpha(), 0f);

        adapter.items.remove(0);
        adapter.notifyItemRemoved(0);
        settle(list);
        // After "a" is removed, the animator must be idle and only two children must remain with
        // "b" first, so the removed view was detached and not left in place.
        assertFalse(list.getItemAnimator().isRunning());
        assertEquals(2, list.getChildCount());
        assertEquals("b", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
