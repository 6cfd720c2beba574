/*
 * Inflates preview_native_ad_layout and checks that the custom ad widget classes are created from
 * the XML: NativeAdContainer as the root, with NativeMediaView and AdIconView as its first two
 * children in that order.
 */
package com.ads.lib.mediation.widget;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.miletix.filesgo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdWidgetsTest {

    @Test
    public void theThreeWidgetsInflateFromXml() {
        // With a null parent, inflate returns the layout's own root view, so its type and child
        // order can be checked directly.
        ViewGroup root = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.preview_native_ad_layout, null);
        assertTrue(root instanceof NativeAdContainer);
        assertTrue(root.getChildAt(0) instanceof NativeMediaView);
        assertTrue(root.getChildAt(1) instanceof AdIconView);
    }
}
