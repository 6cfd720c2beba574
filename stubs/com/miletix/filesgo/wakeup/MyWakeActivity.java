// Stand-in screen that the wake-up SDK would open; waking lies outside this code.
package com.miletix.filesgo.wakeup;

import clean.StandInActivity;

public class MyWakeActivity extends StandInActivity {
}
