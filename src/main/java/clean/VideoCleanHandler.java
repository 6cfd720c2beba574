/*
 * Handles function 3 in a chain of clean actions. It stores the video scan result in CleanManager,
 * opens the video cleaner with request code 3, and reports a click carrying the item count. Any
 * other id goes to the handler passed in. Each call first lets PatchProxy with changeQuickRedirect
 * take it over.
 */
package clean;

import android.app.Activity;
import android.content.Intent;

import com.miletix.filesgo.ui.cleaner.videoclean.VideoCleanerActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 视频清理的Handler
 */
public class VideoCleanHandler implements CleanActionHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void handle(Activity activity, CleanInfo cleanInfo, int functionId, CleanActionHandler nextHandler) {
        if (PatchProxy.proxy(new Object[]{activity, cleanInfo, Integer.valueOf(functionId), nextHandler}, this, changeQuickRedirect, false, 37597, new Class[]{Activity.class, CleanInfo.class, Integer.TYPE, CleanActionHandler.class}, Void.TYPE).isSupported) {
            return;
        }
        if (functionId == 3) {
            // For function 3, cleanInfo must be a VideoCleanData, or this cast throws.
            VideoCleanData videoData = (VideoCleanData) cleanInfo;
            Intent intent = new Intent(activity, VideoCleanerActivity.class);
            intent.putExtra("from_source", 1);
            // The result reaches the cleaner screen through the CleanManager singleton rather than
            // the intent, and it is stored before the activity is started.
            CleanManager.getInstance().setCleanData(videoData.result);
            // The function id doubles as the request code, so the caller's result callback
            // receives 3.
            activity.startActivityForResult(intent, functionId);
            // Reported only when the result exists. The count is sent as text, e.g. size 12 gives
            // "12".
            if (videoData != null && videoData.result != null) {
                StatsReporter.reportClick("HomePage", "Videos Clean", null, "" + videoData.result.size);
            }
        } else {
            nextHandler.handle(activity, cleanInfo, functionId, nextHandler);
        }
    }
}
