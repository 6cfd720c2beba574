/*
 * A cleaner screen that uses AppCleanActivity's behaviour unchanged, adding nothing.
 */
package com.miletix.filesgo.ui.cleaner.videoclean;

import com.miletix.filesgo.ui.appclean.AppCleanActivity;

public class VideoCleanerActivity extends AppCleanActivity {
}
