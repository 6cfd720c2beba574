/*
 * A fragment whose view is a centred 18sp TextView showing the banner string. setData stores the
 * data and calls refresh, and refresh writes the text only while the view exists.
 */
package clean;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miletix.filesgo.R;

/**
 * Page 0 of the home header pager: the banner. It is ready once its view shows.
 */
public class TopBannerFragment extends BaseFragment {
    private TopBannerData data;
    private TextView bannerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bannerView = new TextView(inflater.getContext());
        bannerView.setGravity(Gravity.CENTER);
        bannerView.setTextSize(18);
        // Calling refresh here fills the text as soon as the view is built, even when setData ran
        // before any view existed.
        refresh();
        return bannerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference makes isReady false and turns later refresh calls into no-ops
        // until onCreateView runs again.
        bannerView = null;
    }

    public boolean isReady() {
        return bannerView != null;
    }

    public void refresh() {
        if (bannerView != null) {
            bannerView.setText(R.string.home_banner_text);
        }
    }

    public void setData(TopBannerData data) {
        this.data = data;
        refresh();
    }
}
