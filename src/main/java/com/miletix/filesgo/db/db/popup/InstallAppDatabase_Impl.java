/*
 * Concrete Room database for install_app.db, with one table, already_install_app. createOpenHelper
 * wires a RoomOpenHelper whose delegate creates, drops and validates that table at schema version
 * 1, and forwards create and open events to registered callbacks. The open helper itself comes
 * from the configured factory. createInvalidationTracker watches the single table and
 * clearAllTables empties it. alreadyInstallAppDao hands out one lazily created DAO bound to this
 * database.
 */
package com.miletix.filesgo.db.db.popup;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class InstallAppDatabase_Impl extends InstallAppDatabase {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Built on first request and then reused; volatile pairs with the synchronized check in
   * alreadyInstallAppDao.
   */
  private volatile AlreadyInstallAppDao _alreadyInstallAppDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{configuration}, this, changeQuickRedirect, false, 38720, new Class[]{DatabaseConfiguration.class}, SupportSQLiteOpenHelper.class);
    if (proxyResult.isSupported) {
      return (SupportSQLiteOpenHelper) proxyResult.result;
    }
    
    // The 1 given to the delegate is the schema version RoomOpenHelper compares with the file's
    // stored version. The first string after the delegate is the identity hash written into
    // room_master_table below, and RoomOpenHelper checks the stored hash against these strings on
    // open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 38704, new Class[]{SupportSQLiteDatabase.class}, void.class).isSupported) {
          return;
        }
        
        // uuid is INTEGER PRIMARY KEY AUTOINCREMENT, which is what gives the DAO's nullif(?, 0)
        // insert its generated keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `already_install_app` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT, `app_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity string; INSERT OR REPLACE keeps a single row however
        // often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b4834cdcf92cb40e8066dc2eaf18b4af\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 38705, new Class[]{SupportSQLiteDatabase.class}, void.class).isSupported) {
          return;
        }
        
        // Drops only the entity table; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `already_install_app`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 38706, new Class[]{SupportSQLiteDatabase.class}, void.class).isSupported) {
          return;
        }
        
        // mCallbacks comes from RoomDatabase and is null when no callback was added to the
        // builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 38707, new Class[]{SupportSQLiteDatabase.class}, void.class).isSupported) {
          return;
        }
        
        // Sets the database reference and the invalidation tracker before the callbacks run, so
        // the callbacks can already query through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 38708, new Class[]{SupportSQLiteDatabase.class}, void.class).isSupported) {
          return;
        }
        
        // Removes full-text-search sync triggers before migrating; the schema here defines no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        if (PatchProxy.proxy(new Object[]{_db}, this, changeQuickRedirect, false, 38709, new Class[]{SupportSQLiteDatabase.class}, void.class).isSupported) {
          return;
        }
        
        // Builds the expected schema with Column(name, type, notNull, primaryKeyPosition): uuid is
        // the non-null first key column, and both text columns are nullable and hold no key
        // position.
        final HashMap<String, TableInfo.Column> _columnsAlreadyInstallApp = new HashMap<String, TableInfo.Column>(3);
        _columnsAlreadyInstallApp.put("uuid", new TableInfo.Column("uuid", "INTEGER", true, 1));
        _columnsAlreadyInstallApp.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0));
        _columnsAlreadyInstallApp.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlreadyInstallApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlreadyInstallApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlreadyInstallApp = new TableInfo("already_install_app", _columnsAlreadyInstallApp, _foreignKeysAlreadyInstallApp, _indicesAlreadyInstallApp);
        final TableInfo _existingAlreadyInstallApp = TableInfo.read(_db, "already_install_app");
        // TableInfo.read describes the actual table; any mismatch after a migration throws with
        // both descriptions so the difference can be compared.
        if (! _infoAlreadyInstallApp.equals(_existingAlreadyInstallApp)) {
          throw new IllegalStateException("Migration didn't properly handle already_install_app(com.miletix.filesgo.db.db.popup.InstallApp).\n"
                  + " Expected:\n" + _infoAlreadyInstallApp + "\n"
                  + " Found:\n" + _existingAlreadyInstallApp);
        }
      }
    }, "b4834cdcf92cb40e8066dc2eaf18b4af", "d6e2e28f3ec768b8d8bbba43dc1442a9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38721, new Class[0], InvalidationTracker.class);
    if (proxyResult.isSupported) {
      return (InvalidationTracker) proxyResult.result;
    }
    
    // Passes no shadow or view tables; only already_install_app is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "already_install_app");
  }

  @Override
  public void clearAllTables() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38722, new Class[0], void.class).isSupported) {
      return;
    }
    
    // Refuses to run on the main thread because the writes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `already_install_app`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL checkpoint and VACUUM reclaim the freed space; VACUUM
      // is skipped while an outer transaction is still open, since SQLite cannot vacuum inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AlreadyInstallAppDao alreadyInstallAppDao() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38723, new Class[0], AlreadyInstallAppDao.class);
    if (proxyResult.isSupported) {
      return (AlreadyInstallAppDao) proxyResult.result;
    }
    
    if (_alreadyInstallAppDao != null) {
      return _alreadyInstallAppDao;
    } else {
      // Uses double-checked creation locked on this database instance, so concurrent callers
      // receive the same DAO.
      synchronized(this) {
        if(_alreadyInstallAppDao == null) {
          _alreadyInstallAppDao = new AlreadyInstallAppDao_Impl(this);
        }
        return _alreadyInstallAppDao;
      }
    }
  }
}
