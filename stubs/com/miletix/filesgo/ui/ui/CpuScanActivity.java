// Stand-in screen for the CPU cooler; its feature lies outside this code.
package com.miletix.filesgo.ui.ui;

import clean.StandInActivity;

public class CpuScanActivity extends StandInActivity {
}
