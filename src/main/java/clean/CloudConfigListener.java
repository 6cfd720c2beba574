package clean;

import android.app.Application;
import android.util.Log;

import org.adoto.xrg.XrgSdk;
import org.cloud.library.CloudConfig;

/**
 * Notes the cloud config and file updates; the readers pick the new files up on their next read.
 */
public class CloudConfigListener implements XrgSdk.Listener, CloudConfig.ConfigListener, CloudConfig.FileListener {
    private final Application application;

    public CloudConfigListener(Application application) {
        this.application = application;
    }

    @Override
    public void onCloudConfigUpdated(String key) {
        Log.d("CloudConfigListener", "config updated: " + key);
    }

    @Override
    public void onCloudFileUpdated(String fileName) {
        Log.d("CloudConfigListener", "file updated: " + fileName + " in " + application.getFilesDir());
    }
}
