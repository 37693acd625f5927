package com.s2m.yemenpostcustomer.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.s2m.yemenpostcustomer.database.dao.BeneficiaryDao;
import com.s2m.yemenpostcustomer.database.dao.BeneficiaryDao_Impl;
import com.s2m.yemenpostcustomer.database.dao.UserDao;
import com.s2m.yemenpostcustomer.database.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import s1.e_2;

/**
 * Room database implementation backing the `user`, `SecretQuestion` and `beneficiary` tables. Each
 * DAO is created lazily, and at most one exists per database instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile UserDao _userDao;

  private volatile BeneficiaryDao _beneficiaryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 7. Any change to the CREATE statements must be matched in onValidateSchema
    // and in the stored identity hash, and must come with a version bump. Otherwise, opening an
    // existing database fails validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list must match _columnsUser in onValidateSchema entry for entry. Only
        // attempCounter is NOT NULL. idUser is the autoincrement primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`idUser` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `type` TEXT, `language` TEXT, `secretQuestion` TEXT, `addAdr1` TEXT, `addAdr2` TEXT, `postalCode` TEXT, `city` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `fourthName` TEXT, `email` TEXT, `nationality` TEXT, `defaultAccount` TEXT, `defaultCurrency` TEXT, `attempCounter` INTEGER NOT NULL, `deviceStatus` TEXT, `terminalNumber` TEXT, `pinEntryIndicator` INTEGER, `phone` TEXT, `login` TEXT, `photoUrl` TEXT, `equipementList` TEXT, `firstLoginInd` INTEGER, `tokenLifetime` REAL, `secretQuestionList` TEXT, `profileCurrencies` TEXT, `institutionCurrencies` TEXT, `multipleWalletIndicator` TEXT, `pullNotifPeriodicity` REAL, `nbrUnreadALerts` TEXT, `beneficiaryList` TEXT, `services` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SecretQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `value` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beneficiary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `status` TEXT, `iden` TEXT, `alphaCode` TEXT, `beneficiaryType` TEXT, `mobilePhone` TEXT, `accountNumber` TEXT, `maskedPan` TEXT, `pin` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps a single row under a fixed id, so INSERT OR REPLACE overwrites it and never adds a
        // second identity row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6cc6e1888341155c8e1f47c3761cc8f9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity tables. room_master_table is kept, and its row is replaced when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `SecretQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `beneficiary`");
        // Fails if any callback has been registered.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          android.support.v4.media.a_2.C(mCallbacks.get(0));
          throw null;
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Fails if any callback has been registered.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          android.support.v4.media.a_2.C(mCallbacks.get(0));
          throw null;
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker is set up on the same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        // Fails if any callback has been registered.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          android.support.v4.media.a_2.C(mCallbacks.get(0));
          throw null;
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops leftover FTS content sync triggers before migrating.
        final ArrayList<String> _triggers = new ArrayList<String>();
        // Trigger names are collected first and dropped only after the cursor is closed, so
        // sqlite_master is not changed while it is being read.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          if (_trigger.startsWith("room_fts_content_sync_")) {
            // Only triggers with this prefix are dropped. Any other trigger survives the
            // migration.
            _db.execSQL("DROP TRIGGER IF EXISTS ".concat(_trigger));
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacities 35, 3 and 10 equal each table's column count. Each entry must agree
        // with that table's CREATE TABLE statement, or validation fails and the database is not
        // opened.
        final HashMap<String, s1.a_2> _columnsUser = new HashMap<String, s1.a_2>(35);
        _columnsUser.put("idUser", new s1.a_2("idUser", "INTEGER", false, 1, null, 1));
        _columnsUser.put("id", new s1.a_2("id", "TEXT", false, 0, null, 1));
        _columnsUser.put("type", new s1.a_2("type", "TEXT", false, 0, null, 1));
        _columnsUser.put("language", new s1.a_2("language", "TEXT", false, 0, null, 1));
        _columnsUser.put("secretQuestion", new s1.a_2("secretQuestion", "TEXT", false, 0, null, 1));
        _columnsUser.put("addAdr1", new s1.a_2("addAdr1", "TEXT", false, 0, null, 1));
        _columnsUser.put("addAdr2", new s1.a_2("addAdr2", "TEXT", false, 0, null, 1));
        _columnsUser.put("postalCode", new s1.a_2("postalCode", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new s1.a_2("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstName", new s1.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("middleName", new s1.a_2("middleName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new s1.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("fourthName", new s1.a_2("fourthName", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new s1.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("nationality", new s1.a_2("nationality", "TEXT", false, 0, null, 1));
        _columnsUser.put("defaultAccount", new s1.a_2("defaultAccount", "TEXT", false, 0, null, 1));
        _columnsUser.put("defaultCurrency", new s1.a_2("defaultCurrency", "TEXT", false, 0, null, 1));
        _columnsUser.put("attempCounter", new s1.a_2("attempCounter", "INTEGER", true, 0, null, 1));
        _columnsUser.put("deviceStatus", new s1.a_2("deviceStatus", "TEXT", false, 0, null, 1));
        _columnsUser.put("terminalNumber", new s1.a_2("terminalNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("pinEntryIndicator", new s1.a_2("pinEntryIndicator", "INTEGER", false, 0, null, 1));
        _columnsUser.put("phone", new s1.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsUser.put("login", new s1.a_2("login", "TEXT", false, 0, null, 1));
        _columnsUser.put("photoUrl", new s1.a_2("photoUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("equipementList", new s1.a_2("equipementList", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstLoginInd", new s1.a_2("firstLoginInd", "INTEGER", false, 0, null, 1));
        _columnsUser.put("tokenLifetime", new s1.a_2("tokenLifetime", "REAL", false, 0, null, 1));
        _columnsUser.put("secretQuestionList", new s1.a_2("secretQuestionList", "TEXT", false, 0, null, 1));
        _columnsUser.put("profileCurrencies", new s1.a_2("profileCurrencies", "TEXT", false, 0, null, 1));
        _columnsUser.put("institutionCurrencies", new s1.a_2("institutionCurrencies", "TEXT", false, 0, null, 1));
        _columnsUser.put("multipleWalletIndicator", new s1.a_2("multipleWalletIndicator", "TEXT", false, 0, null, 1));
        _columnsUser.put("pullNotifPeriodicity", new s1.a_2("pullNotifPeriodicity", "REAL", false, 0, null, 1));
        _columnsUser.put("nbrUnreadALerts", new s1.a_2("nbrUnreadALerts", "TEXT", false, 0, null, 1));
        _columnsUser.put("beneficiaryList", new s1.a_2("beneficiaryList", "TEXT", false, 0, null, 1));
        _columnsUser.put("services", new s1.a_2("services", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet _indicesUser = new HashSet(0);
        final e_2 _infoUser = new e_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final e_2 _existingUser = e_2.a(_db, "user");
        // Returns on the first mismatching table, so the message names only that table and later
        // tables are not checked.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult("user(com.s2m.yemenpostcustomer.Model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser, false);
        }
        final HashMap<String, s1.a_2> _columnsSecretQuestion = new HashMap<String, s1.a_2>(3);
        _columnsSecretQuestion.put("id", new s1.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsSecretQuestion.put("key", new s1.a_2("key", "TEXT", false, 0, null, 1));
        _columnsSecretQuestion.put("value", new s1.a_2("value", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSecretQuestion = new HashSet(0);
        final HashSet _indicesSecretQuestion = new HashSet(0);
        final e_2 _infoSecretQuestion = new e_2("SecretQuestion", _columnsSecretQuestion, _foreignKeysSecretQuestion, _indicesSecretQuestion);
        final e_2 _existingSecretQuestion = e_2.a(_db, "SecretQuestion");
        if (!_infoSecretQuestion.equals(_existingSecretQuestion)) {
          return new RoomOpenHelper.ValidationResult("SecretQuestion(com.s2m.yemenpostcustomer.Model.SecretQuestion).\n"
                  + " Expected:\n" + _infoSecretQuestion + "\n"
                  + " Found:\n" + _existingSecretQuestion, false);
        }
        final HashMap<String, s1.a_2> _columnsBeneficiary = new HashMap<String, s1.a_2>(10);
        _columnsBeneficiary.put("id", new s1.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsBeneficiary.put("name", new s1.a_2("name", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("status", new s1.a_2("status", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("iden", new s1.a_2("iden", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("alphaCode", new s1.a_2("alphaCode", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("beneficiaryType", new s1.a_2("beneficiaryType", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("mobilePhone", new s1.a_2("mobilePhone", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("accountNumber", new s1.a_2("accountNumber", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("maskedPan", new s1.a_2("maskedPan", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("pin", new s1.a_2("pin", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBeneficiary = new HashSet(0);
        final HashSet _indicesBeneficiary = new HashSet(0);
        final e_2 _infoBeneficiary = new e_2("beneficiary", _columnsBeneficiary, _foreignKeysBeneficiary, _indicesBeneficiary);
        final e_2 _existingBeneficiary = e_2.a(_db, "beneficiary");
        if (!_infoBeneficiary.equals(_existingBeneficiary)) {
          return new RoomOpenHelper.ValidationResult("beneficiary(com.s2m.yemenpostcustomer.Model.Beneficiary).\n"
                  + " Expected:\n" + _infoBeneficiary + "\n"
                  + " Found:\n" + _existingBeneficiary, false);
        }
        // Reached only when all three tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    });
    final Context _context = config.context;
    // Checked here because the open helper configuration cannot be built without a context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty. The table names passed
    // below must cover every table whose changes observers should see.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","SecretQuestion","beneficiary");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `SecretQuestion`");
      _db.execSQL("DELETE FROM `beneficiary`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint is attempted even when a delete fails and the
      // transaction rolls back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When this call is nested in a caller's
      // still-open transaction, the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking. The volatile field makes a DAO built under the lock visible to
    // threads that read it without locking.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public BeneficiaryDao beneficiaryDao() {
    // Same lazy single-instance pattern as userDao, guarded by the same lock on this database.
    if (_beneficiaryDao != null) {
      return _beneficiaryDao;
    } else {
      synchronized(this) {
        if(_beneficiaryDao == null) {
          _beneficiaryDao = new BeneficiaryDao_Impl(this);
        }
        return _beneficiaryDao;
      }
    }
  }
}
