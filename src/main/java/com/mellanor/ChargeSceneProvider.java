/*
 * Provides the "charge" scene: a fixed id, a localized title and description, and a getIntent that
 * reacts to the device starting or stopping charging. On CHARGE it starts battery charge
 * recording; on UN_CHARGE it stops and then saves that recording. In both cases it returns a
 * lock-screen intent when locking is enabled or forced, or when either charge activity reports
 * itself as showing. Otherwise it returns a scene intent: the charge-on activity for CHARGE and
 * the common dialog for UN_CHARGE. Every other scene type gets null. When debugLogEnabled is true,
 * each branch also logs a line and posts a toast.
 */
package com.mellanor;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import clean.AppUtils;
import clean.SceneProvider;
import clean.SceneType;

import com.baselib.utils.HandlerUtils;
import com.miletix.filesgo.R;
import com.miletix.filesgo.scene.charge.ChargeOnSceneActivity;
import com.miletix.filesgo.ui.outpop.CommonExtDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mellanor.receiver.BatteryChargeRecManger;

public class ChargeSceneProvider implements SceneProvider {
    /**
     * Patch hook checked by PatchProxy.proxy; when a method call is supported by it, the patch
     * result replaces the method's own result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gates every log line and debug toast in getIntent. It starts false, and nothing in this
     * class changes it.
     */
    private static boolean debugLogEnabled = false;

    /**
     * Returns the same "charge" string that PowerChargeActivity and UnPowerChargeActivity return
     * from getSceneName.
     */
    @Override
    public String getId() {
        return "charge";
    }

    @Override
    public String getTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35306, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Resolves the string through the application context, so the result follows the current
        // locale at call time.
        return AppUtils.getContext().getString(R.string.string_charge_setting_title);
    }

    @Override
    public String getDescription() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35307, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return AppUtils.getContext().getString(R.string.string_charge_setting_desc);
    }

    /**
     * Chooses the screen to open for a charging change; the returned Intent is not started here.
     */
    @Override
    public Intent getIntent(SceneType sceneType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sceneType}, this, changeQuickRedirect, false, 35308, new Class[]{SceneType.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // Debug-only trace. Toasts are posted to the main handler because getIntent may run on a
        // thread without a Looper.
        if (debugLogEnabled) {
            Log.i("PowerChargeTag", "IScene:ChargeScene:tryShow");
            // Each debug Runnable has its own patch hook and proxy check, so a patch can suppress
            // a single toast.
            HandlerUtils.getMainHandler().post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35254, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    Toast.makeText(AppUtils.getContext(), "IScene:ChargeScene:tryShow", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Recording starts before any screen is chosen, so it runs whichever intent this branch
        // returns.
        if (sceneType == SceneType.CHARGE) {
            BatteryChargeRecManger.INSTANCE.startRecord(AppUtils.getContext());
            if (debugLogEnabled) {
                Log.i("PowerChargeTag", "IScene:ChargeScene");
                HandlerUtils.getMainHandler().post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35250, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        Toast.makeText(AppUtils.getContext(), "IScene:ChargeScene", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // The lock check comes before the showing check, so when locking is on, code 1001 is
            // returned whatever the activity flags say.
            if (BaseChargeActivity.isLockEnabled() || BaseChargeActivity.isLockForced()) {
                if (debugLogEnabled) {
                    Log.i("PowerChargeTag", "IScene:ChargeScene:ShowChargeLock");
                    HandlerUtils.getMainHandler().post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35255, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            Toast.makeText(AppUtils.getContext(), "IScene:ChargeScene:ShowChargeLock", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // Code 1001 marks a lock requested on power connection; the UN_CHARGE branch
                // passes 1002 instead.
                return BaseChargeActivity.getLockIntent(1001);
            }
            // These static flags are set in each activity's onCreate and cleared when it finishes,
            // goes back or is destroyed. While either flag is true, the lock intent is returned
            // instead of the dialog.
            if (PowerChargeActivity.isShowing || UnPowerChargeActivity.isShowing) {
                if (debugLogEnabled) {
                    Log.i("PowerChargeTag", "IScene:ChargeScene:isStart:ShowChargeLock");
                    HandlerUtils.getMainHandler().post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35251, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            Toast.makeText(AppUtils.getContext(), "IScene:ChargeScene:isStart:ShowChargeLock", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                return BaseChargeActivity.getLockIntent(1001);
            }
            if (debugLogEnabled) {
                Log.i("PowerChargeTag", "IScene:ChargeScene:ShowChargeDialog");
                HandlerUtils.getMainHandler().post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35260, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        Toast.makeText(AppUtils.getContext(), "IScene:ChargeScene:ShowChargeDialog", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // Reached only when locking is off and neither charge activity is showing.
            return ChargeOnSceneActivity.createIntent(AppUtils.getContext());
        }
        if (sceneType == SceneType.UN_CHARGE) {
            // stopRecord runs before saveRecord, so the record is saved only after recording has
            // ended.
            BatteryChargeRecManger.INSTANCE.stopRecord(AppUtils.getContext());
            BatteryChargeRecManger.INSTANCE.saveRecord(AppUtils.getContext());
            if (debugLogEnabled) {
                Log.i("PowerChargeTag", "IScene:UnChargeScene");
                HandlerUtils.getMainHandler().post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35253, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        Toast.makeText(AppUtils.getContext(), "IScene:UnChargeScene", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // Same decision order as the CHARGE branch, but uses lock code 1002.
            if (BaseChargeActivity.isLockEnabled() || BaseChargeActivity.isLockForced()) {
                if (debugLogEnabled) {
                    Log.i("PowerChargeTag", "IScene:UnChargeScene:ShowChargeLock");
                    HandlerUtils.getMainHandler().post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35258, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            Toast.makeText(AppUtils.getContext(), "IScene:UnChargeScene:ShowChargeLock", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                return BaseChargeActivity.getLockIntent(1002);
            }
            if (PowerChargeActivity.isShowing || UnPowerChargeActivity.isShowing) {
                if (debugLogEnabled) {
                    Log.i("PowerChargeTag", "IScene:UnChargeScene:isStart:ShowChargeLock");
                    HandlerUtils.getMainHandler().post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35356, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            Toast.makeText(AppUtils.getContext(), "IScene:UnChargeScene:isStart:ShowChargeLock", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                return BaseChargeActivity.getLockIntent(1002);
            }
            if (debugLogEnabled) {
                Log.i("PowerChargeTag", "IScene:UnChargeScene:ShowChargeDialog");
                HandlerUtils.getMainHandler().post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35300, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        Toast.makeText(AppUtils.getContext(), "IScene:UnChargeScene:ShowChargeDialog", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // Fallback for disconnection when no lock screen is needed.
            return CommonExtDialog.createIntent(AppUtils.getContext());
        }
        // Any other scene type, including null, matches neither == check and yields no intent.
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void release() {
    }
}
