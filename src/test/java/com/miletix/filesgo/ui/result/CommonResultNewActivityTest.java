/*
 * Tests the result pages shown after a feature has run. Each page is built with a RESULT_TYPE
 * extra and its interstitial turned off, and the main looper clock is then moved on 500 ms so
 * delayed startup work runs before any assertion. The first test samples the recommended card on
 * the junk and antivirus pages until all nine feature types have been seen. Each tap must open
 * that feature's screen and finish the page.
 */
package com.miletix.filesgo.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clean.CleanManager;
import clean.FacebookCleanData;
import clean.PrefsHelper;
import clean.WhatsAppCleanData;

import com.batterysave.activity.SavePowerActivity;
import com.cleanapp.av.ui.activity.AntiVirusFastScanActivity;
import com.kot.applock.activity.AppLockMainActivity2;
import com.miletix.filesgo.R;
import com.miletix.filesgo.ui.appclean.AppCleanActivity;
import com.miletix.filesgo.ui.boost.NotificationBoostActivity;
import com.miletix.filesgo.ui.main.fragment.HomeFragment;
import com.miletix.filesgo.ui.ui.CpuScanActivity;
import com.rubbish.scanner.base.RubbishCleanScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CommonResultNewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreed() {
        PrefsHelper.putBoolean(app, "key_has_agreement_splash", true);
    }

    private CommonResultNewActivity start(Class<? extends CommonResultNewActivity> page, int resultType) {
        Intent intent = new Intent(app, page);
        intent.putExtra("RESULT_TYPE", resultType);
        intent.putExtra("SHOW_INTERSTITIAL_AD", false);
        // setup() takes the activity through create, start and resume before the clock is
        // advanced.
        CommonResultNewActivity activity = Robolectric.buildActivity(page, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    @Test
    public void recommendedCardOpensItsFeatureAndFinishes() {
        // A card's type is its title's index in result_card_titles plus one, which then indexes
        // features. For example, a title at index 3 gives type 4 and RubbishCleanScanActivity;
        // types 8 and 9 both open AppCleanActivity.
        List<String> titles = Arrays.asList(app.getResources().getStringArray(R.array.result_card_titles));
        Class<?>[] features = {AntiVirusFastScanActivity.class, clean.NotificationCleanerActivity.class,
                AppLockMainActivity2.class, RubbishCleanScanActivity.class, NotificationBoostActivity.class,
                CpuScanActivity.class, SavePowerActivity.class, AppCleanActivity.class, AppCleanActivity.class};
        // the home scan found WhatsApp and Facebook files, so their cleaners are offered too
        HomeFragment.whatsAppCleaner = new WhatsAppCleanData();
        // Both static cleaners get non-null results and are set back to null at the end, so later
        // tests see no WhatsApp or Facebook data.
        HomeFragment.whatsAppCleaner.result = new CleanManager.CategoryResult();
        HomeFragment.facebookCleaner = new FacebookCleanData();
        HomeFragment.facebookCleaner.result = new CleanManager.CategoryResult();
        Set<Integer> seen = new HashSet<>();
        // Alternates the junk page (303) and the antivirus page (305). The first card differs
        // between starts, so the loop repeats up to 24 times, stopping early once all nine types
        // have been seen.
        for (int i = 0; i < 24 && seen.size() < features.length; i++) {
            boolean junkPage = i % 2 == 0;
            CommonResultNewActivity activity = junkPage ? start(RubbishCleanedResultActivity.class, 303)
                    : start(AntivirusCleanedResultActivity.class, 305);
            RecyclerView list = activity.findViewById(R.id.layout_common_result_rl);
            // Only the list's first child is checked, as the recommended card.
            TextView title = list.getChildAt(0).findViewById(R.id.result_card_title);
            int type = titles.indexOf(title.getText().toString()) + 1;
            // a page never recommends the feature it reports on
            assertNotEquals(junkPage ? 4 : 1, type);
            list.getChildAt(0).performClick();
            assertEquals(features[type - 1].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
            seen.add(type);
        }
        // Fails unless every feature type came up within the 24 starts.
        assertEquals(features.length, seen.size());
        HomeFragment.whatsAppCleaner = null;
        HomeFragment.facebookCleaner = null;
    }

    @Test
    public void backFinishesWithoutInterstitial() {
        // Type 308 is the notification clean page; with the interstitial off, back must finish it
        // straight away.
        CommonResultNewActivity activity = start(NotificationCleanResultActivity.class, 308);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
