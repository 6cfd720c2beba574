// Stand-in for the scene SDK's base screen (the SDK is not served by any registry): an activity
// that names the scene it shows.
package com.diversion.newera.activity;

import android.app.Activity;

public abstract class BaseSceneActivity extends Activity {
    public abstract String getSceneId();
}
