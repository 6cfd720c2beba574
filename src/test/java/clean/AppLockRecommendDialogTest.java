/*
 * Checks in Robolectric that the app-lock recommendation dialog keeps its app count across
 * recreation, that protect opens password setup and dismisses the dialog, and that close only
 * dismisses it. The main looper is idled after showing, recreating and clicking, so queued
 * transactions and clicks run before the asserts.
 */
package clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kot.applock.activity.AppLockPasswordActivity;
import com.miletix.filesgo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppLockRecommendDialogTest {

    /**
     * Runs before each test and stores the agreement preference as accepted.
     */
    @Before
    public void agreed() {
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "key_has_agreement_splash", true);
    }

    private AppLockRecommendDialog show(FragmentActivity activity, int apps) {
        AppLockRecommendDialog dialog = AppLockRecommendDialog.newInstance(apps);
        dialog.show(activity.getSupportFragmentManager(), "applock");
        // Runs the pending show transaction so the dialog exists before the caller looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void protectOpensPasswordSetupAndCloseOnlyDismisses() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        show(controller.get(), 5);
        // rotation: the fragment manager makes the dialog anew through its public constructor
        FragmentActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppLockRecommendDialog dialog = (AppLockRecommendDialog) activity.getSupportFragmentManager().findFragmentByTag("applock");
        TextView title = dialog.getDialog().findViewById(R.id.tv_title);
        assertTrue(title.getText().toString().contains("Lock 5 apps"));
        dialog.getDialog().findViewById(R.id.tv_protect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the later null check sees only
        // what the close click started.
        assertEquals(AppLockPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isDialogShowing());

        // A second dialog, with 2 apps and on the recreated activity, checks that close dismisses
        // it without starting anything.
        AppLockRecommendDialog second = show(activity, 2);
        assertTrue(second.isDialogShowing());
        second.getDialog().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isDialogShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
