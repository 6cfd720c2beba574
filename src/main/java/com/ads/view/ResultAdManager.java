/*
 * Serves the ads of the result pages from one shared instance. getSourceTag reads a scene's
 * placement id from juhe_result_ads_config.prop under result_native_ad_posid_<scene>, falling back
 * to getDefaultConfigId. onPageExit asks CommonNativeAdManager to load again. showAd takes what
 * InterstitialAdManager holds and, if anything is there, passes it the view ids of the big_ads
 * layout. The getters ignore their scene argument, so every page receives the same cached ad.
 */
package com.ads.view;

import android.content.Context;
import android.util.Log;

import clean.AdContainerFactory;
import clean.AdInteractionListener;
import clean.CommonNativeAdManager;
import clean.InterstitialAdManager;
import clean.PropertyFileUtil;

import com.miletix.filesgo.R;

import org.hulk.mediation.openapi.e;
import org.hulk.mediation.openapi.f;
import org.hulk.mediation.openapi.h;

/**
 * Ads of the result pages: the placement of each page (overridable in juhe_result_ads_config.prop)
 * and the native ad and interstitial loaded ahead for them.
 */
public class ResultAdManager {
    private static final String TAG = "ResultAdManager";
    private static final ResultAdManager INSTANCE = new ResultAdManager();

    public static ResultAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * scene is not used; every page gets whatever CommonNativeAdManager has cached at that moment.
     */
    public h getCachedNativeAd(int scene) {
        return CommonNativeAdManager.getInstance().getCachedAd();
    }

    public f getInterstitialAd(int adInteractionType) {
        return InterstitialAdManager.getInstance().getAd();
    }

    /**
     * Returns the same id for every scene.
     */
    public String getDefaultConfigId(int scene) {
        return "YOUR_AD_POSITION_ID";
    }

    /**
     * For example, scene 328 gives the key result_native_ad_posid_328.
     */
    public String getConfigIdKey(int scene) {
        return "result_native_ad_posid_" + scene;
    }

    public String getDefaultBackupConfigId(int scene) {
        return "";
    }

    /**
     * Builds a key of the same form for the backup strategy, such as
     * result_native_ad_strategy_328; getSourceTag does not read it.
     */
    public String getBackupConfigIdKey(int scene) {
        return "result_native_ad_strategy_" + scene;
    }

    /** Loads the next page's native ad once the user leaves a result page. */
    public void onPageExit(int scene) {
        CommonNativeAdManager.getInstance().loadAd();
    }

    /** Shows the interstitial loaded ahead, if there is one. */
    public void showAd(int adScene, Context context, String from, AdInteractionListener listener) {
        f ad = getInterstitialAd(adScene);
        // When nothing has been loaded yet, the method returns without attaching the listener or
        // building any view.
        if (ad == null) {
            return;
        }
        // The listener is passed on only when one is given.
        if (listener != null) {
            ad.a(listener);
        }
        // AdContainerFactory.create receives the scene, ad.m() and the context. The chain then
        // receives one view id per call, for app name, description, icon, image, button, source
        // label and close, and ends with a().
        ad.a(new e.a(AdContainerFactory.create(adScene, ad.m(), context))
                .a(R.id.big_ads_app_name)
                .b(R.id.big_ads_desc)
                .d(R.id.big_ads_icon)
                .f(R.id.big_ads_img)
                .c(R.id.big_ads_btn)
                .e(R.id.resule_ads_source)
                .g(R.id.result_ads_close)
                .a());
    }

    /** The placement a page's ads come from. */
    public static String getSourceTag(Context context, int scene) {
        // Looks up the scene's key in the prop file, with getDefaultConfigId as the default value.
        return PropertyFileUtil.getString(context, "juhe_result_ads_config.prop",
                INSTANCE.getConfigIdKey(scene), INSTANCE.getDefaultConfigId(scene));
    }

    /**
     * Writes to the debug log only, prefixed with "result" and with the fields separated by spaces
     * in parameter order.
     */
    public static void logAdResult(int scene, String source, String title, String desc, String id, String type) {
        Log.d(TAG, "result " + scene + " " + source + " " + title + " " + desc + " " + id + " " + type);
    }

    /**
     * Writes to the debug log only, prefixed with "request" and with the fields in parameter
     * order.
     */
    public static void logAdEvent(int scene, String source, String placementId, String unitId, String name) {
        Log.d(TAG, "request " + scene + " " + source + " " + placementId + " " + unitId + " " + name);
    }
}
