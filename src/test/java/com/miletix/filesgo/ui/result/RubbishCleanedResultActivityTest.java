/*
 * Launches the junk-cleaning result screen in Robolectric with title and content extras and checks
 * four things: the text shown, the title size in sp, the home-back-guide prefs stored on launch,
 * and that tapping share adds exactly one fragment. A second launch with the optimized string as
 * title must get a different title size.
 */
package com.miletix.filesgo.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import clean.PrefsHelper;

import com.miletix.filesgo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RubbishCleanedResultActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreed() {
        // Runs before each test, so the agreement pref is already true when any activity here is
        // built.
        PrefsHelper.putBoolean(app, "key_has_agreement_splash", true);
    }

    private RubbishCleanedResultActivity start(String title) {
        Intent intent = new Intent(app, RubbishCleanedResultActivity.class);
        intent.putExtra("commontransition_bottomtitle_text", title);
        intent.putExtra("commontransition_bottomcontent_text", "Junk files cleaned");
        intent.putExtra("SHOW_INTERSTITIAL_AD", false);
        // setup() takes the activity through create, start and resume, so the layout and any prefs
        // written on launch are in place before the asserts run.
        return Robolectric.buildActivity(RubbishCleanedResultActivity.class, intent).setup().get();
    }

    private static float titleSp(RubbishCleanedResultActivity activity) {
        TextView title = activity.findViewById(R.id.layout_common_result_text_title);
        // Divides the pixel text size by the pixels in one sp for the current display metrics; if
        // one sp were 2 px, an 80 px title would read as 40.
        return title.getTextSize() / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                activity.getResources().getDisplayMetrics());
    }

    @Test
    public void showsCleanedSizeStoresGuidePrefsAndSharesInOneDialog() {
        RubbishCleanedResultActivity activity = start("120 MB");
        assertEquals("120 MB", ((TextView) activity.findViewById(R.id.layout_common_result_text_title)).getText().toString());
        // The 0.01 tolerance absorbs float rounding from the px-to-sp division.
        assertEquals(40f, titleSp(activity), 0.01f);
        assertEquals("Junk files cleaned",
                ((TextView) activity.findViewById(R.id.layout_common_result_text_content)).getText().toString());
        // Opening the screen alone must set the guide flag and store a timestamp above the 0
        // default.
        assertTrue(PrefsHelper.getBoolean(app, "sp_home_back_guide_key_isrubbishcleaned", false));
        assertTrue(PrefsHelper.getLong(app, "sp_home_back_guide_rubbish_time", 0L) > 0L);

        View share = activity.findViewById(R.id.ll_share);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // Runs pending main-thread work so the fragment commit started by the click finishes
        // before the fragments are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        // assertNotEquals with a delta fails if the size is within 0.01 of 40, so the optimized
        // title must use another size.
        assertNotEquals(40f, titleSp(start(app.getString(R.string.string_optimized))), 0.01f);
    }
}
