/*
 * Loads a native ad in the background and hands each loaded ad to NativeAdCache for later use.
 * loadAd is the entry point. It stops when the config reports the slot as off or when the cache
 * says no more ads are needed; otherwise requestAd reads the position id and strategy from a
 * property file and starts a loader. One process-wide instance holds the current loader, so a new
 * request is not started while the last one is still loading. getCachedAd and shouldLoadAd only
 * pass through to the cache. Each method first lets PatchProxy with changeQuickRedirect answer the
 * call in its place.
 */
package clean;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.hulk.mediation.core.base.BaseAd;
import org.hulk.mediation.openapi.h;
import org.hulk.mediation.openapi.i;
import org.hulk.mediation.openapi.j;

public class CommonNativeAdManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile CommonNativeAdManager instance = null;
    /**
     * Only switches the extra log lines on; each branch returns the same way whether it is set or
     * not.
     */
    private static boolean debugLog = false;
    /**
     * Loader from the most recent request; it is replaced on each new request and checked so that
     * loads do not overlap.
     */
    private i nativeAdLoader;

    public static CommonNativeAdManager getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 31412, new Class[0], CommonNativeAdManager.class);
        if (proxy.isSupported) {
            return (CommonNativeAdManager) proxy.result;
        }
        // The outer check avoids taking the lock once the instance exists; the inner one stops two
        // threads that both saw null from each creating a manager.
        if (instance == null) {
            synchronized (CommonNativeAdManager.class) {
                if (instance == null) {
                    instance = new CommonNativeAdManager();
                }
            }
        }
        return instance;
    }

    public void loadAd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31413, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (debugLog) {
            Log.e("CommonNativeAdManager", "loadAd ====");
        }
        if (!ConfigHelper.get(AppUtils.getContext()).isEnabled()) {
            if (debugLog) {
                Log.e("CommonNativeAdManager", "公共原生广告位关闭");
                return;
            }
            return;
        }
        // The cache makes this decision; when it reports it holds enough, no request is made.
        if (!shouldLoadAd()) {
            if (debugLog) {
                Log.e("CommonNativeAdManager", "已缓存到激励广告");
                return;
            }
            return;
        }
        requestAd(AppUtils.getContext());
    }

    private void requestAd(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 31414, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both values come from the same property file; a non-empty default is passed for the
        // position id and an empty one for the strategy.
        String adPositionId = PropertyFileUtil.getString(context, "juhe_result_ads_config.prop", "common_result_native_ad_posid", "YOUR_AD_POSITION_ID");
        String adStrategy = PropertyFileUtil.getString(context, "juhe_result_ads_config.prop", "common_result_native_ad_strategy", "");
        if (debugLog) {
            Log.e("CommonNativeAdManager", "adPositionId = " + adPositionId);
            Log.e("CommonNativeAdManager", "adStrategy = " + adStrategy);
        }
        // An empty position id leaves nothing to request, so the method returns before any loader
        // is built.
        if (TextUtils.isEmpty(adPositionId)) {
            return;
        }
        i nativeAdLoader = this.nativeAdLoader;
        // A loader that is still loading is left to finish, so repeated calls do not start
        // parallel requests.
        if (nativeAdLoader != null && nativeAdLoader.c()) {
            Log.d("CommonNativeAdManager", "nativeAdLoader isLoading");
            return;
        }
        // Builds the media view config for the native ad type; the loader is then given the
        // application context, so it holds no reference to the caller's activity.
        j mediaViewConfig = new j.a(AdType.NATIVE_TYPE_156_100).a(1).e(32).a();
        nativeAdLoader = new i(context.getApplicationContext(), adPositionId, adStrategy, mediaViewConfig);
        this.nativeAdLoader = nativeAdLoader;
        // The listener is attached before a() is called on the last line of this method.
        nativeAdLoader.a(new NativeAdListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAdError(AdError adError) {
                if (PatchProxy.proxy(new Object[]{adError}, this, changeQuickRedirect, false, 31345, new Class[]{AdError.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CommonNativeAdManager.debugLog) {
                    Log.d("CommonNativeAdManager", "\u8bf7\u6c42\u539f\u2f63\u2f34\u544a\u5931\u8d25");
                }
            }

            @Override
            public void onAdLoaded(BaseAd adData, boolean isCache) {
                if (PatchProxy.proxy(new Object[]{adData, new Byte(isCache ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31347, new Class[]{BaseAd.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The generic callback casts the ad to h and forwards it to the typed onAdLoaded
                // below, so both callbacks end in the same cache insert.
                onAdLoaded((h) adData, isCache);
            }

            @Override
            public void onAdReady(AdInfo adInfo) {
            }

            @Override
            public void onAdError(AdError adError, AdInfo adInfo) {
            }

            @Override
            public void onAdLoaded(h adData, boolean isCache) {
                if (PatchProxy.proxy(new Object[]{adData, new Byte(isCache ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31346, new Class[]{h.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (CommonNativeAdManager.debugLog) {
                    Log.d("CommonNativeAdManager", "\u8bf7\u6c42\u539f\u2f63\u2f34\u544a\u6210\u529f");
                }
                // Null results are dropped rather than added to the cache.
                if (adData != null) {
                    NativeAdCache.getInstance().addAd(adData);
                }
            }
        });
        this.nativeAdLoader.a();
    }

    public boolean shouldLoadAd() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31415, new Class[0], Boolean.TYPE);
        if (proxy.isSupported)
            return ((Boolean) proxy.result).booleanValue();
        return NativeAdCache.getInstance().shouldLoad();
    }

    public h getCachedAd() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31417, new Class[0], h.class);
        if (proxy.isSupported)
            return (h) proxy.result;
        // Returns whatever the cache holds; it does not start a load.
        return NativeAdCache.getInstance().getAd();
    }
}
