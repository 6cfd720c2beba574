/*
 * Defines the wechat_clean unlock scene, which simply opens MainActivity under its own title.
 */
package com.miletix.filesgo.scene.wechat;

import clean.SceneType;
import clean.ScreenScene;

import com.miletix.filesgo.R;
import com.miletix.filesgo.ui.main.MainActivity;

public class WechatScene extends ScreenScene {

    public WechatScene() {
        super("wechat_clean", R.string.scene_title_wechat_clean, SceneType.UNLOCK, MainActivity.class);
    }
}
