package clean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.miletix.filesgo.R;

/**
 * Builds the full-screen container an interstitial is shown in (the big_ads_* views).
 */
public final class AdContainerFactory {
    private AdContainerFactory() {
    }

    public static ViewGroup create(int adScene, AdType adType, Context context) {
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_result_inter_ad, null);
    }
}
