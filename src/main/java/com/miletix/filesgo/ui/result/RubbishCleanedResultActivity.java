/*
 * Shows the result page for a junk clean, filled from the extras that the transition page
 * forwards. handleIntent stores the titles, the deep-clean flag, the cache size, the page id and
 * the source flags, and initContent puts the titles on screen and records the clean. getScene and
 * getAdScene turn the source flags into scene codes. onCreate saves the clean time to preferences
 * and, when a property allows it, shows a share button that opens a dialog.
 */
package com.miletix.filesgo.ui.result;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import clean.AdStatsReporter;
import clean.PrefsHelper;
import clean.PropertyFileUtil;
import clean.ShareResultDialog;

import com.airbnb.lottie.LottieAnimationView;

public class RubbishCleanedResultActivity extends CommonResultNewActivity {

    private String bottomTitle;
    long sysCacheSize;
    boolean isDeepClean;
    private String bottomContent;
    private ObjectAnimator animator;
    private ShareResultDialog shareDialog;
    private int fromSource;
    private boolean fromWeixin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrefsHelper.putLong(this, "sp_home_back_guide_rubbish_time", System.currentTimeMillis());
        PrefsHelper.putBoolean(this, "sp_home_back_guide_key_isrubbishcleaned", true);

        // The share button shows when share_clean_event_weixin is "1", which is also the default
        // when the key is missing.
        if ("1".equals(PropertyFileUtil.getString(this, "common_result_priority.prop", "share_clean_event_weixin", "1"))) {
            findViewById(com.miletix.filesgo.R.id.ll_share).setVisibility(View.VISIBLE);
            findViewById(com.miletix.filesgo.R.id.ll_share).setOnClickListener(this);
            ((LottieAnimationView) findViewById(com.miletix.filesgo.R.id.lav_share)).playAnimation();
        }
    }


    @Override
    public void initContent() {
        titleText.setText(bottomTitle);

        // Titles other than the string_optimized text are enlarged to 40; a null or empty title
        // keeps the layout's size.
        if (!TextUtils.isEmpty(bottomTitle) && !bottomTitle.equals(getResources().getString(com.miletix.filesgo.R.string.string_optimized))) {
            titleText.setTextSize(40);
        }

        com.rubbish.scanner.base.CleanStats.record(this, 3);
        // Without content, a default summary is set but given alpha 0, so it keeps its space
        // without being seen.
        if (TextUtils.isEmpty(bottomContent)) {
            contentText.setAlpha(0);
            contentText.setText(getString(com.miletix.filesgo.R.string.junk_cleaned_summary));
        } else {
            contentText.setText(bottomContent);
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        Bundle extrasBundle = intent.getExtras();
        if (extrasBundle == null) {
            return;
        }

        bottomTitle = extrasBundle.getString("commontransition_bottomtitle_text");
        bottomContent = extrasBundle.getString("commontransition_bottomcontent_text");

        // isDeepClean and fromSource are read from getIntent(), not from the intent passed in.
        isDeepClean = getIntent().getBooleanExtra("key_extra_is_deep_clean", false);
        sysCacheSize = extrasBundle.getLong("BUNDLE_SYS_CACHE_SIZE", 0);
        pageId = extrasBundle.getString("AD_FROM_SOURCE");
        fromWeixin = extrasBundle.getBoolean("FORM_WEIXIN_PAGE", false);
        fromSource = getIntent().getIntExtra("from", 0);
    }

    @Override
    protected int getScene() {
        // FORM_WEIXIN_PAGE takes priority over from; for example, from 1 alone gives 511, with
        // that flag it gives 507, and neither gives 303.
        return fromWeixin ? 507 : (fromSource == 1 ? 511 : 303);
    }

    @Override
    protected int getAdScene() {
        return fromWeixin ? 508 : 700;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

    }

    @Override
    public void onClick(View v) {
        // Share clicks skip the base handler, and all other clicks go to it. The dialog is created
        // once and reused.
        if (v.getId() != com.miletix.filesgo.R.id.ll_share) {
            super.onClick(v);
        }

        if (v.getId() == com.miletix.filesgo.R.id.ll_share) {
            if (shareDialog == null) {
                shareDialog = ShareResultDialog.newInstance();
            }
            shareDialog.show(getSupportFragmentManager(), CommonResultNewActivity.class.getSimpleName());
            AdStatsReporter.reportAction(null, "share_clean_event_weixin", null);
        }
    }

    @Override
    protected String getPageName() {
        return "ResultPage";
    }
}
