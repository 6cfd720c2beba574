// Stand-in screen for the short-video cache cleaner (com.shortvideoclean, outside this code).
package com.shortvideoclean.activity;

import clean.StandInActivity;

public class ShortVideoCleanScanActivity extends StandInActivity {

    /** Posted by the module after it cleaned short videos. */
    public static class CleanEvent {
    }
}
