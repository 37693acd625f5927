/*
 * Defines the SQLite schema behind AppDatabase and hands out its two DAOs. createOpenHelper gives
 * a RoomOpenHelper delegate to the configured SQLite helper factory. That delegate creates, drops,
 * validates and pre-migrates the user, SecretQuestion and beneficiary tables, and stores a schema
 * identity hash in room_master_table. onOpen keeps the open database and starts the invalidation
 * tracker, whose watched tables come from createInvalidationTracker. clearAllTables empties the
 * three tables in one transaction, while userDao and beneficiaryDao build each DAO once on first
 * use and share it afterwards.
 */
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

import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Created lazily by userDao. It is volatile so the unlocked first check in userDao sees a fully
   * built instance published by another thread.
   */
  private volatile UserDao _userDao;

  /**
   * Created lazily by beneficiaryDao under the same volatile, double-checked scheme as _userDao.
   */
  private volatile BeneficiaryDao _beneficiaryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 7 goes to the delegate. The hash passed after the delegate must equal the one
    // written into room_master_table in createAllTables, or RoomOpenHelper will reject the stored
    // database as a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and constraints here must agree with the expected TableInfo built in
        // onValidateSchema, or validation fails on the next open. attempCounter is the only NOT
        // NULL column, and each table's key is an autoincrement integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`idUser` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `type` TEXT, `language` TEXT, `secretQuestion` TEXT, `addAdr1` TEXT, `addAdr2` TEXT, `postalCode` TEXT, `city` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `fourthName` TEXT, `email` TEXT, `nationality` TEXT, `defaultAccount` TEXT, `defaultCurrency` TEXT, `attempCounter` INTEGER NOT NULL, `deviceStatus` TEXT, `terminalNumber` TEXT, `pinEntryIndicator` INTEGER, `phone` TEXT, `login` TEXT, `photoUrl` TEXT, `equipementList` TEXT, `firstLoginInd` INTEGER, `tokenLifetime` REAL, `secretQuestionList` TEXT, `profileCurrencies` TEXT, `institutionCurrencies` TEXT, `multipleWalletIndicator` TEXT, `pullNotifPeriodicity` REAL, `nbrUnreadALerts` TEXT, `beneficiaryList` TEXT, `services` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SecretQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `value` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beneficiary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `status` TEXT, `iden` TEXT, `alphaCode` TEXT, `beneficiaryType` TEXT, `mobilePhone` TEXT, `accountNumber` TEXT, `maskedPan` TEXT, `pin` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so running creation again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6cc6e1888341155c8e1f47c3761cc8f9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `SecretQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `beneficiary`");
        // Every registered callback hears of it.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) _callback.onDestructiveMigration(_db);
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Every registered callback hears of it.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) _callback.onCreate(_db);
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is kept in the base class's mDatabase before the tracker starts and
        // before callbacks run, so code reacting to onOpen can already use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        // Every registered callback hears of it.
        if (mCallbacks != null && mCallbacks.size() > 0) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) _callback.onOpen(_db);
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops leftover FTS content sync triggers before migrating.
        final ArrayList<String> _triggers = new ArrayList<String>();
        // Trigger names are collected first and the cursor is closed before any DROP, so the
        // schema does not change while the query is still being read.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers with this prefix are dropped; every other trigger survives the
          // migration.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS ".concat(_trigger));
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked in turn. Its expected shape is built column by column and compared
        // with TableInfo.read of the live table. The first mismatch returns a failed result
        // showing the expected and found shapes, and the tables after it are not checked.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(35);
        // The third argument is the not-null flag and the fourth is the primary-key position: 1
        // for the key column, 0 for every other column.
        _columnsUser.put("idUser", new TableInfo.Column("idUser", "INTEGER", false, 1, null, 1));
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsUser.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsUser.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsUser.put("secretQuestion", new TableInfo.Column("secretQuestion", "TEXT", false, 0, null, 1));
        _columnsUser.put("addAdr1", new TableInfo.Column("addAdr1", "TEXT", false, 0, null, 1));
        _columnsUser.put("addAdr2", new TableInfo.Column("addAdr2", "TEXT", false, 0, null, 1));
        _columnsUser.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("fourthName", new TableInfo.Column("fourthName", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, 1));
        _columnsUser.put("defaultAccount", new TableInfo.Column("defaultAccount", "TEXT", false, 0, null, 1));
        _columnsUser.put("defaultCurrency", new TableInfo.Column("defaultCurrency", "TEXT", false, 0, null, 1));
        // This is the only column with a true not-null flag, matching NOT NULL in the create
        // statement; a live table without that constraint fails validation.
        _columnsUser.put("attempCounter", new TableInfo.Column("attempCounter", "INTEGER", true, 0, null, 1));
        _columnsUser.put("deviceStatus", new TableInfo.Column("deviceStatus", "TEXT", false, 0, null, 1));
        _columnsUser.put("terminalNumber", new TableInfo.Column("terminalNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("pinEntryIndicator", new TableInfo.Column("pinEntryIndicator", "INTEGER", false, 0, null, 1));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUser.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, 1));
        _columnsUser.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("equipementList", new TableInfo.Column("equipementList", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstLoginInd", new TableInfo.Column("firstLoginInd", "INTEGER", false, 0, null, 1));
        _columnsUser.put("tokenLifetime", new TableInfo.Column("tokenLifetime", "REAL", false, 0, null, 1));
        _columnsUser.put("secretQuestionList", new TableInfo.Column("secretQuestionList", "TEXT", false, 0, null, 1));
        _columnsUser.put("profileCurrencies", new TableInfo.Column("profileCurrencies", "TEXT", false, 0, null, 1));
        _columnsUser.put("institutionCurrencies", new TableInfo.Column("institutionCurrencies", "TEXT", false, 0, null, 1));
        _columnsUser.put("multipleWalletIndicator", new TableInfo.Column("multipleWalletIndicator", "TEXT", false, 0, null, 1));
        _columnsUser.put("pullNotifPeriodicity", new TableInfo.Column("pullNotifPeriodicity", "REAL", false, 0, null, 1));
        _columnsUser.put("nbrUnreadALerts", new TableInfo.Column("nbrUnreadALerts", "TEXT", false, 0, null, 1));
        _columnsUser.put("beneficiaryList", new TableInfo.Column("beneficiaryList", "TEXT", false, 0, null, 1));
        _columnsUser.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, 1));
        // Both sets are empty because the table is expected to have no foreign keys and no
        // indices.
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet _indicesUser = new HashSet(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.s2m.yemenpostcustomer.Model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsSecretQuestion = new HashMap<String, TableInfo.Column>(3);
        _columnsSecretQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSecretQuestion.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsSecretQuestion.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSecretQuestion = new HashSet(0);
        final HashSet _indicesSecretQuestion = new HashSet(0);
        final TableInfo _infoSecretQuestion = new TableInfo("SecretQuestion", _columnsSecretQuestion, _foreignKeysSecretQuestion, _indicesSecretQuestion);
        final TableInfo _existingSecretQuestion = TableInfo.read(_db, "SecretQuestion");
        if (!_infoSecretQuestion.equals(_existingSecretQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "SecretQuestion(com.s2m.yemenpostcustomer.Model.SecretQuestion).\n"
                  + " Expected:\n" + _infoSecretQuestion + "\n"
                  + " Found:\n" + _existingSecretQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsBeneficiary = new HashMap<String, TableInfo.Column>(10);
        _columnsBeneficiary.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBeneficiary.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("iden", new TableInfo.Column("iden", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("alphaCode", new TableInfo.Column("alphaCode", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("beneficiaryType", new TableInfo.Column("beneficiaryType", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("maskedPan", new TableInfo.Column("maskedPan", "TEXT", false, 0, null, 1));
        _columnsBeneficiary.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBeneficiary = new HashSet(0);
        final HashSet _indicesBeneficiary = new HashSet(0);
        final TableInfo _infoBeneficiary = new TableInfo("beneficiary", _columnsBeneficiary, _foreignKeysBeneficiary, _indicesBeneficiary);
        final TableInfo _existingBeneficiary = TableInfo.read(_db, "beneficiary");
        if (!_infoBeneficiary.equals(_existingBeneficiary)) {
          return new RoomOpenHelper.ValidationResult(false, "beneficiary(com.s2m.yemenpostcustomer.Model.Beneficiary).\n"
                  + " Expected:\n" + _infoBeneficiary + "\n"
                  + " Found:\n" + _existingBeneficiary);
        }
        // Reached only when all three tables matched their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6cc6e1888341155c8e1f47c3761cc8f9", "6cc6e1888341155c8e1f47c3761cc8f9");
    final Context _context = config.context;
    // Fails before any helper is built when the configuration carries no context, because the
    // SQLite helper configuration below needs one.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The factory taken from the configuration decides the concrete helper. The RoomOpenHelper
    // callback built above is what that helper calls when the database is created, upgraded or
    // opened.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The schema has no shadow tables or views, so both maps are empty and only the three named
    // tables are tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","SecretQuestion","beneficiary");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below can
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all; a failure in any of them leaves every
      // table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `SecretQuestion`");
      _db.execSQL("DELETE FROM `beneficiary`");
      super.setTransactionSuccessful();
    } finally {
      // Ending in finally closes the transaction even when a delete throws, and the checkpoint and
      // VACUUM then run in either case.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main database file before VACUUM
      // rebuilds that file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when clearAllTables ran
      // within an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Fast path without locking once the DAO exists.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both passed the first check still
        // create only one instance.
        if(_userDao == null) {
          // The DAO receives this database, so its queries go through the same open helper,
          // transactions and invalidation tracker.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public BeneficiaryDao beneficiaryDao() {
    // Same double-checked creation as userDao, guarded by the same lock on this database.
    if (_beneficiaryDao != null) {
      return _beneficiaryDao;
    } else {
      synchronized(this) {
        if(_beneficiaryDao == null) {
          // Built with this database so beneficiary queries share its helper and transactions.
          _beneficiaryDao = new BeneficiaryDao_Impl(this);
        }
        return _beneficiaryDao;
      }
    }
  }
}
