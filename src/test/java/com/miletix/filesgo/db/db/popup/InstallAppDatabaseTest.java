/*
 * Tests the singleton InstallAppDatabase and its already_install_app table. Two entries are
 * inserted through the DAO, and the rows are read back with raw SQL ordered by uuid. Then all rows
 * are deleted. DAO calls and reads run through onWorker, and rows formats each row as
 * "uuid:package:name;".
 */
package com.miletix.filesgo.db.db.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class InstallAppDatabaseTest {

    /**
     * Runs the work on a new single-thread executor and blocks on the Future until it ends. A
     * failure in the work comes back from get wrapped in ExecutionException. The executor is shut
     * down on both paths.
     */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(work).get();
        } finally {
            worker.shutdown();
        }
    }

    /**
     * Reads through the open helper directly, not the DAO, so the check sees exactly what was
     * stored. An empty table yields the empty string.
     */
    private static String rows(InstallAppDatabase db) {
        StringBuilder out = new StringBuilder();
        try (Cursor c = db.getOpenHelper().getReadableDatabase()
                .query("SELECT uuid, package_name, app_name FROM already_install_app ORDER BY uuid")) {
            while (c.moveToNext()) {
                out.append(c.getInt(0)).append(':').append(c.getString(1)).append(':').append(c.getString(2)).append(';');
            }
        }
        return out.toString();
    }

    @Test
    public void insertsWithGeneratedKeysAndDeletesAll() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InstallAppDatabase db = InstallAppDatabase.getInstance(context);
        // A second getInstance call must return the same object.
        assertSame(db, InstallAppDatabase.getInstance(context));
        assertEquals("install_app.db", db.getOpenHelper().getDatabaseName());

        AlreadyInstallApp first = new AlreadyInstallApp();
        first.packageName = "com.example.one";
        first.appName = "One";
        AlreadyInstallApp second = new AlreadyInstallApp();
        second.packageName = "com.example.two";
        second.appName = "Two";
        // Both entries are inserted without a uuid and receive keys 1 and 2 in insertion order,
        // giving "1:com.example.one:One;2:com.example.two:Two;".
        String stored = onWorker(() -> {
            db.alreadyInstallAppDao().insertAll(first, second);
            return rows(db);
        });
        assertEquals("1:com.example.one:One;2:com.example.two:Two;", stored);

        String left = onWorker(() -> {
            db.alreadyInstallAppDao().deleteAll();
            return rows(db);
        });
        assertEquals("", left);
    }
}
