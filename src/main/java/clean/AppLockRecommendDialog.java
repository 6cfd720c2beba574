/*
 * Shows a dialog that invites the user to turn on app lock, with an app count worked into its
 * title. newInstance stores the count in the fragment arguments, and onCreateView reads it back
 * into appSize before bindViews writes the title, so the arguments must be set before the view is
 * created. Either button closes the dialog; the protect button first logs a click and opens the
 * password screen. Each method first asks PatchProxy whether changeQuickRedirect takes the call,
 * and if so returns that result instead of running its own body.
 */
package clean;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.miletix.filesgo.R;
import com.kot.applock.activity.AppLockPasswordActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Locale;

public class AppLockRecommendDialog extends DialogFragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Count of apps shown in the title; it stays 0 when the dialog is created without arguments.
     */
    private int appSize;

    public AppLockRecommendDialog() {
    }

    public static AppLockRecommendDialog newInstance(int size) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, null, changeQuickRedirect, true, 37672, new Class[]{Integer.TYPE}, AppLockRecommendDialog.class);
        if (proxy.isSupported) {
            return (AppLockRecommendDialog) proxy.result;
        }
        AppLockRecommendDialog fragment = new AppLockRecommendDialog();
        Bundle args = new Bundle();
        // Kept in the arguments rather than only in a field, so the count survives the fragment
        // being recreated by the system.
        args.putInt("app_size", size);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 37673, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // A transparent window background lets the inflated layout's own edges show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        StatsReporter.logShow("pop_applockopen","window","");
        View view = inflater.inflate(R.layout.dialog_applock_recommend, container, false);
        if (getArguments() != null) {
            appSize = getArguments().getInt("app_size");
        }
        bindViews(view);

        return view;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37674, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Width is fixed at 292 dp, converted to pixels for the screen density; this runs after
        // super.onStart, so the dialog window already exists.
        params.width = DensityUtils.dp2px(getContext(), 292.0f);
        getDialog().getWindow().setAttributes(params);
    }

    private void bindViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37675, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView title = view.findViewById(com.thunder.cleaner.R.id.tv_title);
        // The count fills the format slot in the tip string as text, e.g. appSize 5 gives "5", and
        // the result is parsed as HTML so markup in the string renders.
        title.setText(Html.fromHtml(String.format(Locale.US, getString(R.string.app_lock_tips), "" + appSize)));

        view.findViewById(com.cleanapp.av.R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_protect).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 37676, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (v.getId() == R.id.tv_protect) {
            StatsReporter.logClick("","pop_applockopen", "window");
            AppLockPasswordActivity.start(getContext());
        }
        // Reached for both the close and the protect button; the showing check avoids dismissing a
        // dialog that is not on screen.
        if (isDialogShowing()) {
            dismiss();
        }
    }

    public boolean isDialogShowing() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37677, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return getDialog() != null && getDialog().isShowing();
    }
    
    @Override
    public void show(FragmentManager manager, String tag) {
        if (PatchProxy.proxy(new Object[]{manager, tag}, this, changeQuickRedirect, false, 37678, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Skips showing when the fragment is already added, so a second call does not add it
            // twice; any exception thrown while showing is caught and ignored.
            if (!isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
        }
    }
}
