// Stand-in screen for the memory booster; its feature lies outside this code.
package com.miletix.filesgo.ui.boost;

import clean.StandInActivity;

public class NotificationBoostActivity extends StandInActivity {
}
