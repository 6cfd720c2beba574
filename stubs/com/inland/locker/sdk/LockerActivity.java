// Stand-in screen for the locker SDK's lock screen (com.inland.locker, outside this code).
package com.inland.locker.sdk;

import clean.StandInActivity;

public class LockerActivity extends StandInActivity {
}
