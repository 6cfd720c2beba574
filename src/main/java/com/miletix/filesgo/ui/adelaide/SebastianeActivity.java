/*
 * Adds nothing to SLPowerActivity; all behavior is inherited from it.
 */
package com.miletix.filesgo.ui.adelaide;

import com.taldario.locker.sdk.SLPowerActivity;

public class SebastianeActivity extends SLPowerActivity {
}
