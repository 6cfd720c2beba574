/*
 * Defines the short_video unlock scene, which opens ShortVideoCleanScanActivity with the default
 * enabled check.
 */
package com.miletix.filesgo.scene.video;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.shortvideoclean.activity.ShortVideoCleanScanActivity;

public class VideoScene extends ScreenScene {

    public VideoScene() {
        super("short_video", R.string.scene_title_short_video, SceneType.UNLOCK, ShortVideoCleanScanActivity.class);
    }
}
