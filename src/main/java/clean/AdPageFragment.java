/*
 * A header page that holds only a close button in its top-end corner. It reports to the Listener
 * given to setListener when the button is tapped, and when show finds the view created. With no
 * listener set, both events are dropped.
 */
package clean;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miletix.filesgo.R;

/**
 * Page 1 of the home header pager: the page ad (slot 320) with a close button.
 */
public class AdPageFragment extends BaseFragment {
    private Listener listener;

    public static AdPageFragment newInstance() {
        return new AdPageFragment();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        TextView close = new TextView(inflater.getContext());
        close.setText(R.string.home_ad_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
        // WRAP_CONTENT with Gravity.TOP | Gravity.END pins the button to the top corner on the end
        // side, which is the right side in left-to-right layouts.
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return root;
    }

    /** Shows the page once its view is there. */
    public void show(Activity activity, boolean fromScroll) {
        // Before onCreateView has run, getView is null, so a show call that early does nothing.
        if (getView() != null && listener != null) {
            listener.onShow();
        }
    }

    public interface Listener {
        void onClose();

        void onShow();
    }
}
