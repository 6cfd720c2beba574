/*
 * Abstract Room database holding the already_install_app table, exposed as a lazily built
 * process-wide singleton.
 */
package com.miletix.filesgo.db.db.popup;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 应用程序数据库
 */
public abstract class InstallAppDatabase extends RoomDatabase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built database to
     * other threads.
     */
    private static volatile InstallAppDatabase instance;

    public abstract AlreadyInstallAppDao alreadyInstallAppDao();

    public static InstallAppDatabase getInstance(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 38719, new Class[]{Context.class}, InstallAppDatabase.class);
        if (proxyResult.isSupported) {
            return (InstallAppDatabase) proxyResult.result;
        }
        
        if (instance == null) {
            // A null context yields null only while no instance exists; once the database is
            // built, it is returned whatever the argument.
            if (context == null){
                return null;
            }
            synchronized (InstallAppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding a short-lived
                    // context. fallbackToDestructiveMigration drops and recreates tables when a
                    // version change has no migration, losing the stored rows.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            InstallAppDatabase.class, "install_app.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

}
