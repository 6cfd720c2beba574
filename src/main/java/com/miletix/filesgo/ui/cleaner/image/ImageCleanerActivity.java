/*
 * A cleaner screen that uses AppCleanActivity's behaviour unchanged, adding nothing.
 */
package com.miletix.filesgo.ui.cleaner.image;

import com.miletix.filesgo.ui.appclean.AppCleanActivity;

public class ImageCleanerActivity extends AppCleanActivity {
}
