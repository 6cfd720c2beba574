/*
 * Tests the transition screen that sits between a finished task and its result page. It shows the
 * title and bottom texts from its extras. When its check animation ends, or on back press, it
 * starts the result page chosen by RESULT_TYPE and finishes. start always passes the same three
 * texts and ad interaction type 700, so only the result type varies.
 */
package com.miletix.filesgo.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import clean.PrefsHelper;

import com.batterysave.activity.SavePowerResultActivity;
import com.miletix.filesgo.R;
import com.miletix.filesgo.scene.internetbooster.ui.NetWorkSpeedResultActivity;
import com.miletix.filesgo.ui.boost.NotificationBoostResultActivity;
import com.miletix.filesgo.ui.ui.CpuCoolResultNewActivity;
import com.miletix.filesgo.wifi.WifiScanAbnormalResultNewActivity;
import com.miletix.filesgo.wifi.WifiScanNormalResultNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ResultCommonTransitionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreed() {
        PrefsHelper.putBoolean(app, "key_has_agreement_splash", true);
    }

    /**
     * Fixed texts let the assertions compare exact strings and check that the bottom title is
     * passed on to the next page.
     */
    private ResultCommonTransitionActivity start(int resultType) {
        Intent intent = new Intent(app, ResultCommonTransitionActivity.class);
        intent.putExtra("RESULT_TYPE", resultType);
        intent.putExtra("AD_INTERACTION_TYPE", 700);
        intent.putExtra("commontransition_title_text", "Junk Files");
        intent.putExtra("commontransition_bottomtitle_text", "120 MB");
        intent.putExtra("commontransition_bottomcontent_text", "cleaned");
        return Robolectric.buildActivity(ResultCommonTransitionActivity.class, intent).setup().get();
    }

    private static String text(ResultCommonTransitionActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void checkAnimationEndOpensJunkResultAndFinishes() {
        ResultCommonTransitionActivity activity = start(303);
        assertEquals("Junk Files", text(activity, R.id.tv_title));
        assertEquals("120 MB", text(activity, R.id.layout_commontransition_text_title));
        // For type 303 the content text stays invisible while the check layout shows; type 307 at
        // the end of the next test shows it.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_commontransition_text_content).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_commontransition_check_layout).getVisibility());

        // the check animation has run to its end
        shadowOf(Looper.getMainLooper()).idle();
        // The next page must not show an interstitial; a default of true makes a missing extra
        // fail. It also gets the same bottom title and a junk-page ad source.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RubbishCleanedResultActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("SHOW_INTERSTITIAL_AD", true));
        assertEquals("120 MB", next.getStringExtra("commontransition_bottomtitle_text"));
        assertEquals("JunkFilesResultPage", next.getStringExtra("AD_FROM_SOURCE"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachResultTypeOpensItsPage() throws IOException {
        // Writes the ads prop before any transition starts so show_inter_ads_before_result is 0
        // for every page in the loop.
        try (FileWriter writer = new FileWriter(new File(app.getFilesDir(), "juhe_inter_ads_on.prop"))) {
            writer.write("show_inter_ads_before_result=0\n");
        }
        // Pairs of result type and expected page; 305 and 315 both go to the antivirus page, and
        // 333, like 303 in the other test, goes to the junk page.
        Object[][] pages = {
                {302, CpuCoolResultNewActivity.class}, {305, AntivirusCleanedResultActivity.class},
                {307, NotificationBoostResultActivity.class}, {308, NotificationCleanResultActivity.class},
                {310, WifiScanNormalResultNewActivity.class}, {311, WifiScanAbnormalResultNewActivity.class},
                {315, AntivirusCleanedResultActivity.class}, {326, SavePowerResultActivity.class},
                {328, NetWorkSpeedResultActivity.class}, {333, RubbishCleanedResultActivity.class}};
        for (Object[] page : pages) {
            ResultCommonTransitionActivity activity = start((Integer) page[0]);
            // Back press starts the result page at once, so each mapping is checked without
            // running the animation.
            activity.onBackPressed();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The type is the assertion message so a failure names the mapping that broke.
            assertEquals("type " + page[0], ((Class<?>) page[1]).getName(), next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
        // Unlike type 303, type 307 shows the content text.
        assertEquals(View.VISIBLE, start(307).findViewById(R.id.layout_commontransition_text_content).getVisibility());
    }
}
