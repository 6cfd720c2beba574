/*
 * Checks the result-page native and interstitial preloads through their log output. With the slot
 * on, each manager sends one request and caches nothing when no ad comes back. With the switch
 * file set to 0, no request is made.
 */
package clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ResultAdPreloadTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Counts the log entries under the tag whose message contains the text.
     */
    private static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    /**
     * The second call to each manager comes while its first load is still running.
     */
    private static void loadTwice() {
        CommonNativeAdManager.getInstance().loadAd();
        InterstitialAdManager.getInstance().loadAd();
        CommonNativeAdManager.getInstance().loadAd();
        InterstitialAdManager.getInstance().loadAd();
    }

    @Test
    public void slotOnRequestsOnceAndKeepsNothingOnNoFill() {
        loadTwice();
        assertEquals(1, logged("HulkAdRequest", "native request YOUR_AD_POSITION_ID"));
        assertEquals(1, logged("HulkAdRequest", "interstitial request 1089112132"));
        // Each manager logs isLoading once, from its second call, so a repeat call sends no second
        // request.
        assertEquals(1, logged("CommonNativeAdManager", "nativeAdLoader isLoading"));
        assertEquals(1, logged("CommonInterstitialAdManager", "mInterstitialAd isLoading"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(CommonNativeAdManager.getInstance().getCachedAd());
        assertNull(InterstitialAdManager.getInstance().getAd());
    }

    @Test
    public void slotOffRequestsNothing() throws IOException {
        // Writes the switch file into the app's files dir before any load, turning the slot off.
        try (FileWriter writer = new FileWriter(new File(app.getFilesDir(), "juhe_total_controll_switch_config.prop"))) {
            writer.write("juhe_total_controll_switch=0\n");
        }
        loadTwice();
        assertEquals(0, ShadowLog.getLogsForTag("HulkAdRequest").size());
    }
}
