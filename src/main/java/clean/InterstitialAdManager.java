/*
 * InterstitialAdManager is a process-wide singleton that prepares and shows one interstitial ad.
 * loadAd checks the config switch and the InterstitialCache before calling requestAd. requestAd
 * reads the position ID and strategy from a property file, builds the ad object once, attaches a
 * listener and starts it, and the listener puts each loaded ad into InterstitialCache. show checks
 * that cache through getAd, displays through ResultAdManager and then passes null to the cache, so
 * loadAd or preload must run first for show to find an ad.
 */
package clean;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ads.view.ResultAdManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class InterstitialAdManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * debugEnabled only gates the Log.e and Log.d calls; nothing in this class ever sets it to
     * true.
     */
    private static boolean debugEnabled;
    /**
     * volatile makes a fully built instance visible to other threads once getInstance has assigned
     * it.
     */
    public static volatile InterstitialAdManager instance;

    private org.hulk.mediation.openapi.f interstitialAd;

    public static InterstitialAdManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31241, new Class[0], InterstitialAdManager.class);
        if (result.isSupported) {
            return (InterstitialAdManager) result.result;
        }
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both passed the outer check from building two
        // instances.
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加载插页广告
     */
    public void loadAd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31242, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (debugEnabled) Log.e("CommonInterstitialAdManager", "loadAd ====");

        // The config switch is checked first, so when it is off neither the cache nor the network
        // is touched.
        boolean isOpen = ConfigHelper.get(AppUtils.getContext()).isEnabled();
        if (!isOpen) {
            if (debugEnabled) Log.e("CommonInterstitialAdManager", "公共插屏广告位关闭");
            return;
        }

        // An ad already held in InterstitialCache stops the request, so repeated loadAd calls do
        // not request a second ad while one waits.
        boolean isCached = isAdCached();
        if (isCached) {
            if (debugEnabled) Log.e("CommonInterstitialAdManager", "已缓存到插屏广告");
            return;
        }

        requestAd(AppUtils.getContext());
    }

    /**
     * 请求广告
     */
    public void requestAd(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 31243, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both values come from the same property file under two keys and are read again on every
        // call.
        String adPositionId = PropertyFileUtil.getString(context, "juhe_result_ads_config.prop", "common_result_interstitial_ad_posid", "1089112132");
        String adStrategy = PropertyFileUtil.getString(context, "juhe_result_ads_config.prop", "common_result_interstitial_ad_strategy", "");

        if (debugEnabled) {
            Log.e("CommonInterstitialAdManager", "adPositionId = " + adPositionId);
            Log.e("CommonInterstitialAdManager", "adStrategy = " + adStrategy);
        }

        // An empty position ID ends the request before any ad object is created.
        if (TextUtils.isEmpty(adPositionId)) {
            return;
        }

        // When an ad object already exists and its k() returns true, the request ends here, so no
        // further listener is attached and i() is not called again.
        if (interstitialAd != null && interstitialAd.k()) {
            Log.d("CommonInterstitialAdManager", "mInterstitialAd isLoading");
            return;
        }

        org.hulk.mediation.openapi.g adConfig = new org.hulk.mediation.openapi.g.a(AdType.INTERSTITIAL_TYPE_2_3)
                .a(true)
                .a();
        // The ad object is created only on the first request; later requests reuse it, so the
        // position ID and strategy read on later calls are not passed to a new object.
        if (interstitialAd == null) {
            interstitialAd = new org.hulk.mediation.openapi.f(context, adPositionId, adStrategy, adConfig);
        }
        // A fresh anonymous listener is attached on each request that gets past the checks above.
        interstitialAd.a(new InterstitialAdListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAdLoaded(org.hulk.mediation.core.base.BaseAd ad, boolean fromCache) {
                if (PatchProxy.proxy(new Object[]{ad, new Byte(fromCache ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31031, new Class[]{org.hulk.mediation.core.base.BaseAd.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The loaded ad is cast to the mediation type before being handed on for caching.
                onInterstitialLoaded((org.hulk.mediation.openapi.f) ad, fromCache);
            }

            public void onInterstitialLoaded(org.hulk.mediation.openapi.f ad, boolean fromCache) {
                if (PatchProxy.proxy(new Object[]{ad, new Byte(fromCache ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31030, new Class[]{org.hulk.mediation.openapi.f.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (debugEnabled) Log.d("CommonInterstitialAdManager", "请求插屏成功");
                // A null ad is skipped and only a non-null ad is put into the cache that
                // isAdCached and getAd read.
                if (ad != null) {
                    InterstitialCache.getInstance().put(ad);
                }
            }

            @Override
            public void onAdFailed(AdError adError, AdInfo adInfo) {

            }

            @Override
            public void onAdFailed(AdError errorMessage) {
                // The failure is only logged, and only when debugEnabled is set; the cache is left
                // unchanged.
                if (PatchProxy.proxy(new Object[]{errorMessage}, this, changeQuickRedirect, false, 31029, new Class[]{AdError.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (debugEnabled) Log.d("CommonInterstitialAdManager", "请求插屏失败 == " + errorMessage.toString());
            }

            @Override
            public void onAdInfo(AdInfo adInfo) {

            }
        });

        interstitialAd.i();
    }

    public boolean isAdCached() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31244, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The answer comes from InterstitialCache alone, so an ad loaded by another path but not
        // put into that cache counts as absent.
        return InterstitialCache.getInstance().isCached();
    }

    /**
     * 获取广告
     */
    public org.hulk.mediation.openapi.f getAd() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31246, new Class[0], org.hulk.mediation.openapi.f.class);
        if (result.isSupported) {
            return (org.hulk.mediation.openapi.f) result.result;
        }
        // Reads the ad from InterstitialCache through peekAd; show uses this result only to test
        // for null.
        return InterstitialCache.getInstance().peekAd();
    }

    public static InterstitialAdManager getInstance(Context context) {
        // The context argument is ignored and the shared instance is returned.
        return getInstance();
    }

    public void preload(int adType) {
        // adType is ignored; preloading is the same as loadAd.
        loadAd();
    }

    /**
     * Shows the interstitial loaded ahead, once; the callback always hears onAdClosed or onAdError.
     */
    public void show(int adType, final ResultFinishCallback callback) {
        // With no cached ad, onAdError is called right away, so callback must not be null on this
        // path.
        if (getAd() == null) {
            callback.onAdError();
            return;
        }
        // The ad object from getAd is not passed on; ResultAdManager receives adType, the app
        // context and an empty string. Its closed, impression and clicked events map to
        // onAdClosed, onAdShown and onAdClicked on the callback.
        ResultAdManager.getInstance().showAd(adType, AppUtils.getContext(), "", new AdInteractionListener() {
            @Override
            public void onAdClosed() {
                callback.onAdClosed();
            }

            @Override
            public void onAdImpression() {
                callback.onAdShown();
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }
        });
        // put(null) runs as soon as showAd returns, not when the ad closes.
        InterstitialCache.getInstance().put(null);
    }
}
