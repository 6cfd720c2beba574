/*
 * Verifies that both click listener variants let a first click through and drop a second click
 * made before the main looper runs. Once the looper has processed its pending work, clicks are
 * accepted again. Each anonymous subclass bumps a shared one-element counter.
 */
package com.miletix.filesgo.scene.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickListenersTest {

    /**
     * An array because the anonymous callbacks cannot reassign a field of a local; JUnit makes a
     * new instance per test method, so each test starts at zero.
     */
    private final int[] clicks = new int[1];

    private void assertDroppedUntilReset(View.OnClickListener listener) {
        View view = new View(RuntimeEnvironment.getApplication());
        listener.onClick(view);
        listener.onClick(view);
        assertEquals(1, clicks[0]);
        // Idling runs the reset queued on the main looper, so the third click counts and brings
        // the total to 2.
        shadowOf(Looper.getMainLooper()).idle();
        listener.onClick(view);
        assertEquals(2, clicks[0]);
        // Drains the reset queued by the third click so nothing stays pending after the test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void debouncedListenerDropsClicksUntilTheResetRuns() {
        assertDroppedUntilReset(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                clicks[0]++;
            }
        });
    }

    @Test
    public void throttledListenerDropsClicksUntilTheResetRuns() {
        assertDroppedUntilReset(new ThrottledClickListener() {
            @Override
            public void onViewClick(View view) {
                clicks[0]++;
            }
        });
    }
}
