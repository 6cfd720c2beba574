/*
 * Implements AlreadyInstallAppDao on top of a RoomDatabase. The constructor builds three SQL
 * helpers once. These are an insertion adapter that binds uuid, package name and app name, a
 * deletion adapter keyed on uuid, and a shared statement that deletes every row. insertAll and
 * deleteAll each run their statement inside a database transaction that is committed only when no
 * exception is thrown.
 */
package com.miletix.filesgo.db.db.popup;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 已安装应用程序字典.
 */
public final class AlreadyInstallAppDao_Impl implements AlreadyInstallAppDao {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAlreadyInstallApp;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAlreadyInstallApp;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AlreadyInstallAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlreadyInstallApp = new EntityInsertionAdapter<AlreadyInstallApp>(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uuid of 0 into NULL so the AUTOINCREMENT key is generated: uuid 0
        // inserts a new row with a fresh key, uuid 5 inserts key 5, and OR ABORT fails the
        // statement if key 5 already exists.
        return "INSERT OR ABORT INTO `already_install_app`(`uuid`,`package_name`,`app_name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlreadyInstallApp value) {
        if (PatchProxy.proxy(new Object[]{stmt, value}, this, changeQuickRedirect, false, 38730, new Class[]{SupportSQLiteStatement.class, AlreadyInstallApp.class}, void.class).isSupported) {
          return;
        }
        
        stmt.bindLong(1, value.uuid);
        // Binds null strings as SQL NULL; both text columns allow it.
        if (value.packageName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.packageName);
        }
        if (value.appName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.appName);
        }
      }
    };
    this.__deletionAdapterOfAlreadyInstallApp = new EntityDeletionOrUpdateAdapter<AlreadyInstallApp>(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public String createQuery() {
        return "DELETE FROM `already_install_app` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlreadyInstallApp value) {
        if (PatchProxy.proxy(new Object[]{stmt, value}, this, changeQuickRedirect, false, 38711, new Class[]{SupportSQLiteStatement.class, AlreadyInstallApp.class}, void.class).isSupported) {
          return;
        }
        
        // Binds only the key, so the row with this uuid is deleted whatever its other fields hold.
        stmt.bindLong(1, value.uuid);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public String createQuery() {
        final String _query = "DELETE FROM already_install_app";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(AlreadyInstallApp... apps) {
    if (PatchProxy.proxy(new Object[]{apps}, this, changeQuickRedirect, false, 38725, new Class[]{AlreadyInstallApp[].class}, void.class).isSupported) {
      return;
    }
    
    __db.beginTransaction();
    try {
      // Inserts all rows in one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of the call.
      __insertionAdapterOfAlreadyInstallApp.insert(apps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38727, new Class[0], void.class).isSupported) {
      return;
    }
    
    // Acquires the shared statement outside the try and releases it in finally after the
    // transaction ends, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
