/*
 * Decides when to post the notification-clean scene, turns scene data into an intent for
 * IntentLauncher, and stores per-feature pop-up switches in preferences. showNotificationScene
 * keeps a show count under "sts_key_scene_nc" and a time stamp under "sti_key_scene_nc", and
 * updates both only when sendSceneNotification returns true. Each is*Enabled check takes its
 * default from out_app_pop_dialog.prop and lets the matching stored switch override it unless that
 * switch reads -1, the getters' unset default. Every method first gives a loaded Robust patch the
 * chance to answer in its place.
 */
package com.notification.scene;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import clean.PrefsHelper;
import clean.PropertyFileUtil;
import clean.SceneNotificationData;
import clean.SceneSettings;

import com.inland.cnlibs.ads.IntentLauncher;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashSet;

/**
 * 文件描述 通知栏弹出
 */

public class NotificationSceneHelper {
    public static boolean sceneEnabled;

    /**
     * Robust redirect slot read by every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Posts the clean scene at most three times: the first show waits until three days after the
     * first call, and each later show needs two days since the previous one. Example: the first
     * call on day 0 stores the time and returns; a call on day 3 sends with a button and records
     * count 1 and the new time; the next send can happen from day 5 on, without button text.
     */
    public static void showNotificationScene(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27442, new Class[]{Context.class}, Void.TYPE).isSupported)
            return;
        // Defaults to 0 when nothing has been shown yet.
        int showTimes = PrefsHelper.getInt(context, getSceneStateKey("key_scene_nc"), 0);
        // A count of 3 or more ends here, which caps successful shows at three.
        if (showTimes > 2) {
            return;
        }
        // One clock reading serves every comparison and write below.
        long now = System.currentTimeMillis();
        String firstShowTimeKey = getSceneTimeKey("key_scene_nc");
        long firstShowTime = PrefsHelper.getLong(context, firstShowTimeKey, 0);
        // The time is stored on the first call even if nothing is shown, so the three-day wait
        // starts from that call; after each show it is overwritten with the show time.
        if (firstShowTime <= 0) {
            firstShowTime = now;
            PrefsHelper.putLong(context, firstShowTimeKey, now);
        }
        // When the factory reports the scene as supported, nothing is posted; the time written
        // above is kept.
        if (SceneIntentFactoryHolder.getInstance().isSceneSupported(context)) {
            return;
        }

        // 259200000 ms = 3 days, 172800000 ms = 2 days
        if (showTimes != 0 || (now - firstShowTime) < 259200000L) {
            // A negative elapsed time, meaning the stored time is later than the clock, skips this
            // block and falls through to the send with a button below, whatever the count.
            long elapsed = now - firstShowTime;
            if (elapsed >= 0) {
                // Because of the short-circuit &&, sendSceneNotification only runs once two days
                // have passed and the count is 1 or 2; a count of 0 inside the three-day window
                // gets no show.
                if (elapsed >= 172800000L && showTimes > 0 && showTimes < 3
                        && sendSceneNotification(
                        context,
                        SceneNotificationData.builder().key("key_scene_nc")
                                .bigTitle(context.getString(R.string.string_more_notification_disturb))
                                .subTitle(context.getString(R.string.string_notification_clean_intro))
                                .clickIntent(SceneIntentFactoryHolder.getInstance().createSceneServiceIntent(context, "key_scene_nc"))
                                .build())) {
                    // Count and time are written only after a successful send, so a rejected key
                    // leaves the schedule unchanged.
                    PrefsHelper.putInt(context, getSceneStateKey("key_scene_nc"), showTimes + 1);
                    PrefsHelper.putLong(context, getSceneTimeKey("key_scene_nc"), now);
                }
                // Returns whether or not anything was sent, so the path below is reached only by a
                // count of 0 after three days or by a negative elapsed time.
                return;
            }
        }
        // Unlike the repeat show above, this one carries button text.
        if (sendSceneNotification(
                context,
                SceneNotificationData.builder().key("key_scene_nc")
                        .bigTitle(context.getString(R.string.string_more_notification_disturb))
                        .subTitle(context.getString(R.string.string_notification_clean_intro))
                        .buttonText(context.getString(R.string.string_boost_dialog_btn_clean))
                        .clickIntent(SceneIntentFactoryHolder.getInstance().createSceneServiceIntent(context, "key_scene_nc"))
                        .build())) {
            // Same bookkeeping as the repeat path: count plus one and the time reset to now, which
            // starts the next two-day wait.
            PrefsHelper.putInt(context, getSceneStateKey("key_scene_nc"), showTimes + 1);
            PrefsHelper.putLong(context, getSceneTimeKey("key_scene_nc"), now);
        }
    }

    /**
     * Prefixes the scene key, e.g. "key_scene_nc" becomes "sts_key_scene_nc", the preference
     * holding the show count.
     */
    private static String getSceneStateKey(String sceneKey) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sceneKey}, null, changeQuickRedirect, true, 27443, new Class[]{String.class}, String.class);
        if (result.isSupported)
            return (String) result.result;
        return "sts_" + sceneKey;
    }

    /**
     * Builds the matching time key, e.g. "sti_key_scene_nc".
     */
    private static String getSceneTimeKey(String sceneKey) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sceneKey}, null, changeQuickRedirect, true, 27444, new Class[]{String.class}, String.class);
        if (result.isSupported)
            return (String) result.result;
        return "sti_" + sceneKey;
    }

    /**
     * Packs the scene data into an intent addressed to this app's own package and hands it to
     * IntentLauncher, returning whether the scene was accepted.
     */
    public static boolean sendSceneNotification(Context context, SceneNotificationData data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, data}, null, changeQuickRedirect, true, 27445, new Class[]{Context.class, SceneNotificationData.class}, Boolean.TYPE);
        if (result.isSupported)
            return (Boolean) result.result;
        HashSet<String> sceneSet = SceneSettings.getSupportedScenes(context);
        // A null supported set filters nothing; otherwise a key outside the set returns false
        // before any intent is built, so callers record no show.
        if (sceneSet != null && !sceneSet.contains(data.key))
            return false;
        Intent intent = new Intent();
        // The action is derived from the package name, e.g. package p gives
        // "p.action.SEND_NOTIFICATION_SCENES", and setPackage keeps the intent inside this app.
        intent.setAction(context.getPackageName()
                + ".action.SEND_NOTIFICATION_SCENES");
        intent.setPackage(context.getPackageName());
        // Every field is put as an extra whether or not the builder set it.
        intent.putExtra("key", data.key);
        intent.putExtra("bigTitle", data.bigTitle);
        intent.putExtra("subTitle", data.subTitle);
        intent.putExtra("buttonText", data.buttonText);
        intent.putExtra("unit", data.unit);
        // The value is put as a String via String.valueOf, not as a number.
        intent.putExtra("value", String.valueOf(data.value));
        // The app name comes from this app's resources, not from the scene data.
        intent.putExtra("appName", context.getString(R.string.string_app_name));
        if (data.intent != null && data.intent.getComponent() != null
                && !TextUtils.isEmpty(data.intent.getComponent().getClassName())) {
            intent.putExtra("deepLink", "vision://" + context.getPackageName() + "?class_name="
                    + data.intent.getComponent().getClassName());
            intent.putExtra("class_name", data.intent.getComponent().getClassName());
        }
        // Modes 1 and 2 launch identically; any other mode launches nothing, yet true is still
        // returned and callers record a show.
        int sceneMode = SceneSettings.getSceneMode(context);
        if (sceneMode == 1) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            IntentLauncher.launch(context, intent);
        } else if (sceneMode == 2) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            IntentLauncher.launch(context, intent);
        }
        return true;
    }

    /**
     * Stores the switch that isRamBoosterEnabled reads through getDialogBoosterOpen: 1 enables, -1
     * defers to the property file, any other value disables.
     */
    public static void setDialogBoosterOpen(Context context, int open) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(open)}, null, changeQuickRedirect, true, 27451, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_dialog_booster_open", open);
    }

    /**
     * Returns -1 when nothing is stored, which isRamBoosterEnabled treats as unset.
     */
    public static int getDialogBoosterOpen(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27452, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        return PrefsHelper.getInt(context, "key_dialog_booster_open", -1);
    }

    /**
     * Switch read by isCpuEnabled, with the same 1, -1 or other meaning.
     */
    public static void setCpuShowOpen(Context context, int open) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(open)}, null, changeQuickRedirect, true, 27453, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_cpu_show_open", open);
    }

    public static int getCpuShowOpen(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27454, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        return PrefsHelper.getInt(context, "key_cpu_show_open", -1);
    }

    /**
     * Switch read by isSavePowerDialogEnabled through getDialogBatteryOpen.
     */
    public static void setDialogBatteryOpen(Context context, int open) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(open)}, null, changeQuickRedirect, true, 27459, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_dialog_battery_open", open);
    }

    /**
     * Returns -1 when unset, so isSavePowerDialogEnabled falls back to the property.
     */
    public static int getDialogBatteryOpen(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27460, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        return PrefsHelper.getInt(context, "key_dialog_battery_open", -1);
    }

    /**
     * Stores the count as given, with no range check.
     */
    public static void setBoosterLastClickCancelTimes(Context context, int times) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(times)}, null, changeQuickRedirect, true, 27463, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_booster_last_click_cancel_times", times);
    }

    public static void setResidualLastClickCancelTimes(Context context, int times) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(times)}, null, changeQuickRedirect, true, 27467, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_residual_last_click_cancel_times", times);
    }

    public static void setBatteryLastClickCancelTimes(Context context, int times) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(times)}, null, changeQuickRedirect, true, 27469, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_battery_last_click_cancel_times", times);
    }

    /**
     * Switch read by isRegularCleanEnabled.
     */
    public static void setDialogRegularCleanOpen(Context context, int open) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(open)}, null, changeQuickRedirect, true, 27475, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_dialog_regular_clean_open", open);
    }

    /**
     * Returns -1 when unset, the value isRegularCleanEnabled treats as no override.
     */
    public static int getDialogRegularCleanOpen(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27476, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        return PrefsHelper.getInt(context, "key_dialog_regular_clean_open", -1);
    }

    public static void setRegularCleanLastClickCancelTimes(Context context, int times) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(times)}, null, changeQuickRedirect, true, 27477, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_regular_clean_last_click_cancel_times", times);
    }

    /**
     * Returns -1 when unset; isFindResidualEnabled uses this stored count as its on/off switch.
     */
    public static int getFindResidualLastShowTimes(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27479, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        return PrefsHelper.getInt(context, "key_find_residual_last_show_times", -1);
    }

    public static void setFindResidualLastShowTimes(Context context, int times) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(times)}, null, changeQuickRedirect, true, 27480, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_find_residual_last_show_times", times);
    }

    /**
     * Switch read by isRubbishEnabled; -1 when unset.
     */
    public static int getRubbishShowOpen(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27481, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        return PrefsHelper.getInt(context, "key_rubbish_show_open", -1);
    }

    public static void setRubbishShowOpen(Context context, int open) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(open)}, null, changeQuickRedirect, true, 27482, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_rubbish_show_open", open);
    }

    /**
     * Switch read by isAntiEnabled; -1 when unset.
     */
    public static int getAntiShowOpen(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27483, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        return PrefsHelper.getInt(context, "key_anti_show_open", -1);
    }

    public static void setAntiShowOpen(Context context, int open) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(open)}, null, changeQuickRedirect, true, 27484, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_anti_show_open", open);
    }

    /**
     * The flag is boxed as a Byte 1 or 0 for PatchProxy while the declared parameter type stays
     * boolean.
     */
    public static void setClipboardCleanOperation(Context context, boolean operated) {
        if (PatchProxy.proxy(new Object[]{context, new Byte(operated ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 27485, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putBoolean(context, "key_clipboard_clean_operation", operated);
    }

    /**
     * Property out_regular_clean_enable gives the default and the stored switch overrides it
     * unless -1; e.g. property 1 with switch -1 gives true, while switch 0 gives false whatever
     * the property says.
     */
    public static boolean isRegularCleanEnabled(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27487, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported)
            return (Boolean) result.result;
        // Unlike most checks below, reads the property file with the given context rather than its
        // application context.
        int enable = PropertyFileUtil.getInt(context, "out_app_pop_dialog.prop",
                "out_regular_clean_enable", 0);
        int regularCleanOpen = NotificationSceneHelper.getDialogRegularCleanOpen(context);
        if (regularCleanOpen == -1) {
            return enable == 1 ? true : false;
        } else {
            return regularCleanOpen == 1 ? true : false;
        }

    }

    /**
     * Default from save_power_dialog_enable, overridden by the battery switch unless it reads -1.
     */
    public static boolean isSavePowerDialogEnabled(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27488, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported)
            return (Boolean) result.result;
        int enable = PropertyFileUtil.getInt(context, "out_app_pop_dialog.prop",
                "save_power_dialog_enable", 0);
        int savePowerDialogOpen = NotificationSceneHelper.getDialogBatteryOpen(context);
        if (savePowerDialogOpen == -1) {
            return enable == 1 ? true : false;
        } else {
            return savePowerDialogOpen == 1 ? true : false;
        }

    }

    /**
     * Here the override is the stored find-residual show count: -1 falls back to
     * out_find_residual_enable, exactly 1 enables, and any other count disables.
     */
    public static boolean isFindResidualEnabled(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27490, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported)
            return (Boolean) result.result;
        int enable = PropertyFileUtil.getInt(context.getApplicationContext(), "out_app_pop_dialog.prop",
                "out_find_residual_enable", 0);
        int findResidualOpen = NotificationSceneHelper.getFindResidualLastShowTimes(context);
        if (findResidualOpen == -1) {
            return enable == 1 ? true : false;
        } else {
            return findResidualOpen == 1 ? true : false;
        }

    }

    /**
     * Default from out_rubbish_enable, overridden by getRubbishShowOpen unless -1.
     */
    public static boolean isRubbishEnabled(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27491, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported)
            return (Boolean) result.result;
        int enable = PropertyFileUtil.getInt(context.getApplicationContext(), "out_app_pop_dialog.prop",
                "out_rubbish_enable", 0);
        int rubbishOpen = NotificationSceneHelper.getRubbishShowOpen(context);
        if (rubbishOpen == -1) {
            return enable == 1 ? true : false;
        } else {
            return rubbishOpen == 1 ? true : false;
        }

    }

    /**
     * Default from out_anti_enable, overridden by getAntiShowOpen unless -1.
     */
    public static boolean isAntiEnabled(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27492, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported)
            return (Boolean) result.result;
        int enable = PropertyFileUtil.getInt(context.getApplicationContext(), "out_app_pop_dialog.prop",
                "out_anti_enable", 0);
        int antiOpen = NotificationSceneHelper.getAntiShowOpen(context);
        if (antiOpen == -1) {
            return enable == 1 ? true : false;
        } else {
            return antiOpen == 1 ? true : false;
        }
    }

    /**
     * Default from out_ram_booster_enable, overridden by getDialogBoosterOpen unless -1; only a
     * value of exactly 1 from whichever source applies enables it, so 2 counts as off.
     */
    public static boolean isRamBoosterEnabled(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27493, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported)
            return (Boolean) result.result;
        int ramBoosterEnable = PropertyFileUtil.getInt(context.getApplicationContext(), "out_app_pop_dialog.prop",
                "out_ram_booster_enable", 0);
        int ramBoosterDialogOpen = NotificationSceneHelper.getDialogBoosterOpen(context);
        if (ramBoosterDialogOpen == -1) {
            return ramBoosterEnable == 1 ? true : false;
        } else {
            return ramBoosterDialogOpen == 1 ? true : false;
        }
    }

    /**
     * Default from out_cpu_enable, overridden by getCpuShowOpen unless -1.
     */
    public static boolean isCpuEnabled(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27494, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported)
            return (Boolean) result.result;
        int cpuEnable = PropertyFileUtil.getInt(context.getApplicationContext(), "out_app_pop_dialog.prop",
                "out_cpu_enable", 0);
        int cpuDialogOpen = NotificationSceneHelper.getCpuShowOpen(context);
        if (cpuDialogOpen == -1) {
            return cpuEnable == 1 ? true : false;
        } else {
            return cpuDialogOpen == 1 ? true : false;
        }
    }

    /**
     * Same rule as the checks above, with the switch stored by setUninstallShowOpen.
     */
    public static boolean isUninstallPopDialogEnabled(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27495, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported)
            return (Boolean) result.result;
        int uninstallEnable = PropertyFileUtil.getInt(context.getApplicationContext(), "out_app_pop_dialog.prop",
               "is_show_uninstall_pop_dialog", 0);
        int uninstallDialogOpen = NotificationSceneHelper.getUninstallShowOpen(context);
        if (uninstallDialogOpen == -1) {
            return uninstallEnable == 1 ? true : false;
        } else {
            return uninstallDialogOpen == 1 ? true : false;
        }
    }

    /**
     * Same rule, with out_show_power_con_pop_dialog as default and the switch from
     * setPowerConnShowOpen.
     */
    public static boolean isPowerConnPopDialogEnabled(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27496, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported)
            return (Boolean) result.result;
        int enable = PropertyFileUtil.getInt(context.getApplicationContext(), "out_app_pop_dialog.prop",
                "out_show_power_con_pop_dialog", 0);
        int powerConnOpen = NotificationSceneHelper.getPowerConnShowOpen(context);
        if (powerConnOpen == -1) {
            return enable == 1 ? true : false;
        } else {
            return powerConnOpen == 1 ? true : false;
        }
    }

    /**
     * Stores the switch isUninstallPopDialogEnabled reads; -1 restores the property default.
     */
    public static void setUninstallShowOpen(Context context, int open) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(open)}, null, changeQuickRedirect, true, 27497, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_uninstall_show_open", open);
    }

    /**
     * Returns -1 when unset, sending isUninstallPopDialogEnabled back to its property.
     */
    public static int getUninstallShowOpen(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27498, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        return PrefsHelper.getInt(context, "key_uninstall_show_open", -1);
    }

    /**
     * Stores the switch isPowerConnPopDialogEnabled reads.
     */
    public static void setPowerConnShowOpen(Context context, int open) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(open)}, null, changeQuickRedirect, true, 27499, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        PrefsHelper.putInt(context, "key_power_conn_show_open", open);
    }

    public static int getPowerConnShowOpen(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27500, new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        return PrefsHelper.getInt(context, "key_power_conn_show_open", -1);
    }
}
