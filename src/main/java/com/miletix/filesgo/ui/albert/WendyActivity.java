/*
 * Adds nothing to SLPowerActivity; all behavior is inherited from it.
 */
package com.miletix.filesgo.ui.albert;

import com.taldario.locker.sdk.SLPowerActivity;

public class WendyActivity extends SLPowerActivity {
}
