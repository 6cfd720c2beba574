// Stand-in screen for the power locker SDK's charging screen (com.taldario.locker, outside this code).
package com.taldario.locker.sdk;

import clean.StandInActivity;

public class SLPowerActivity extends StandInActivity {
}
