package com.miletix.filesgo.ui.result;

/**
 * Result page of the antivirus quick scan (result type 305) and full scan (315).
 */
public class AntivirusCleanedResultActivity extends TaskResultActivity {

    @Override
    protected int getScene() {
        return resultType == 315 ? 315 : 305;
    }
}
