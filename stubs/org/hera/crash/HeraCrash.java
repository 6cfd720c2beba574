// Stand-in for the Hera crash reporter (not served by any registry): it keeps its configuration and
// tells whether this is the reporter's own process; it reports nothing.
package org.hera.crash;

import android.app.Application;

import java.io.FileInputStream;
import java.io.IOException;

import clean.AppUtils;
import clean.ProcessUtils;

public class HeraCrash {
    private static final String CRASH_PROCESS_NAME = "org.hera.crash";
    private static Application application;
    private static HeraConfig config;

    public static void init(Application app, HeraConfig heraConfig) {
        application = app;
        config = heraConfig;
    }

    public static boolean isCrashProcess() {
        return CRASH_PROCESS_NAME.equals(processName());
    }

    private static String processName() {
        if (AppUtils.getContext() != null) {
            return ProcessUtils.getProcessName();
        }
        // Asked before the app holds its context: read the name the kernel keeps for this process.
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = Math.max(in.read(buffer), 0);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
