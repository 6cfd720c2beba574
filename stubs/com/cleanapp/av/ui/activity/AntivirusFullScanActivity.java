// Stand-in screen for the antivirus module's full scan (com.cleanapp.av, outside this code).
package com.cleanapp.av.ui.activity;

import clean.StandInActivity;

public class AntivirusFullScanActivity extends StandInActivity {
}
