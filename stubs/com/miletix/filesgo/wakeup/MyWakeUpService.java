// Stand-in for the service the wake-up SDK would start; waking lies outside this code.
package com.miletix.filesgo.wakeup;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyWakeUpService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
