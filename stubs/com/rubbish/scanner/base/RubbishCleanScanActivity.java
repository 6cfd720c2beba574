// Stand-in screen for the junk-file scan (com.rubbish.scanner, outside this code); its feature lies outside this code.
package com.rubbish.scanner.base;

import clean.StandInActivity;

public class RubbishCleanScanActivity extends StandInActivity {
}
