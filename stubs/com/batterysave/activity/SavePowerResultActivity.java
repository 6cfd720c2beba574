// Stand-in screen for the battery-saver module's result page (com.batterysave, outside this code).
package com.batterysave.activity;

import clean.StandInActivity;

public class SavePowerResultActivity extends StandInActivity {
}
