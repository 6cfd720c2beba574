/*
 * Drives the about screen: it shows a version line built from the SDK app key and adds the session
 * id on a new line only at the fourth icon tap, leaving it unchanged on a fifth. The back button
 * finishes the activity. The agreement preference is set true before each test, as the other
 * screen tests here also do.
 */
package com.miletix.filesgo.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import clean.PrefsHelper;
import clean.SdkFacade;

import com.miletix.filesgo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Before
    public void agreed() {
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "key_has_agreement_splash", true);
    }

    @Test
    public void showsVersionAndRevealsSessionIdOnceOnFourthTap() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView version = activity.findViewById(R.id.app_version);
        assertNotNull(SdkFacade.getAppKey());
        String line = "Version " + SdkFacade.getAppKey();
        assertEquals(line, version.getText().toString());

        View icon = activity.findViewById(R.id.iv_app_icon);
        // Three taps leave the text as it was; the fourth tap reveals the session id, and the
        // fifth shows it is appended once rather than on every tap.
        for (int i = 0; i < 3; i++) {
            icon.performClick();
        }
        assertEquals(line, version.getText().toString());
        icon.performClick();
        String withSession = line + "\n" + SdkFacade.getSessionId();
        assertEquals(withSession, version.getText().toString());
        icon.performClick();
        assertEquals(withSession, version.getText().toString());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
