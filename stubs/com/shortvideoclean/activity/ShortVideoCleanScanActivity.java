// Stand-in screen for the short-video cache cleaner (com.shortvideoclean, outside this code).
package com.shortvideoclean.activity;

import clean.StandInActivity;

public class ShortVideoCleanScanActivity extends StandInActivity {
}
