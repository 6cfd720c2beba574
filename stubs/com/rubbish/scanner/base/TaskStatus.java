// Stand-in for the junk scanner module's task state (com.rubbish.scanner, outside this code): the
// module's scan and clean tasks do not run in this build.
package com.rubbish.scanner.base;

public final class TaskStatus {
    private TaskStatus() {
    }

    public static boolean isScanRunning() {
        return false;
    }

    public static boolean isCleanRunning() {
        return false;
    }
}
