/*
 * A cleaner screen that uses AppCleanActivity's behaviour unchanged, adding nothing.
 */
package com.miletix.filesgo.ui.cleaner.downloadclean;

import com.miletix.filesgo.ui.appclean.AppCleanActivity;

public class DownLoadCleanerActivity extends AppCleanActivity {
}
