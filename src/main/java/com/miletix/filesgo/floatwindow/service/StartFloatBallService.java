package com.miletix.filesgo.floatwindow.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service behind the floating ball; the ball itself lies outside this code, so the service
 * only runs.
 */
public class StartFloatBallService extends Service {

    public static void start(Context context) {
        context.startService(new Intent(context, StartFloatBallService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
