package com.miletix.filesgo.ui.result;

import android.content.Intent;

/**
 * A result page that shows the texts the transition screen hands over (the commontransition
 * extras) and reports under the ad type it was started with.
 */
public abstract class TaskResultActivity extends CommonResultNewActivity {
    private String bottomTitle;
    private String bottomContent;
    private int adScene = -1;
    protected int resultType = -1;

    @Override
    protected void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        bottomTitle = intent.getStringExtra("commontransition_bottomtitle_text");
        bottomContent = intent.getStringExtra("commontransition_bottomcontent_text");
        pageId = intent.getStringExtra("AD_FROM_SOURCE");
        adScene = intent.getIntExtra("AD_INTERACTION_TYPE", -1);
        resultType = intent.getIntExtra("RESULT_TYPE", -1);
    }

    @Override
    public void initContent() {
        titleText.setText(bottomTitle);
        contentText.setText(bottomContent);
    }

    @Override
    protected int getAdScene() {
        return adScene;
    }
}
