/*
 * Checks that data binding maps preview_native_ad_layout to the generated
 * PreviewNativeAdLayoutBinding class, and that the binding's root is the NativeAdContainer from
 * the layout.
 */
package com.miletix.filesgo;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import clean.PreviewNativeAdLayoutBinding;

import com.ads.lib.mediation.widget.NativeAdContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataBinderMapperTest {

    @Test
    public void previewNativeAdLayoutInflatesToItsBinding() {
        // The FrameLayout is passed only to supply layout parameters; false keeps the inflated
        // view from being attached to it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.preview_native_ad_layout, new FrameLayout(RuntimeEnvironment.getApplication()), false);
        assertTrue(binding instanceof PreviewNativeAdLayoutBinding);
        assertTrue(binding.getRoot() instanceof NativeAdContainer);
    }
}
