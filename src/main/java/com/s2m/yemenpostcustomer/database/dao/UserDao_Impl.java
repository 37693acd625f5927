/*
 * Stores and reads User records in the SQLite table `user` through Room, one column per stored
 * User property. The constructor prepares two reusable statements on the shared database handle:
 * an insert-or-replace whose 35 placeholders are filled from the User getters, and a delete of
 * every row. insert and deleteUserTable each run their statement inside a transaction that commits
 * only when the statement finishes without throwing. loadUsers reads every row back into a new
 * User through the matching setters. List-valued and object-valued properties pass through
 * converter classes as text in both directions, and nullable Boolean properties are stored as 1, 0
 * or NULL.
 */
package com.s2m.yemenpostcustomer.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.s2m.yemenpostcustomer.Model.User;
import com.s2m.yemenpostcustomer.database.converters.BeneficiariesConverter;
import com.s2m.yemenpostcustomer.database.converters.EquipmentsConverter;
import com.s2m.yemenpostcustomer.database.converters.InstitutionCurrenciesConverter;
import com.s2m.yemenpostcustomer.database.converters.ProfileCurrencyConverter;
import com.s2m.yemenpostcustomer.database.converters.SecretQuestionConverter;
import com.s2m.yemenpostcustomer.database.converters.SecretQuestionListConverter;
import com.s2m.yemenpostcustomer.database.converters.StringListConverter;

import java.util.ArrayList;
import java.util.List;

import drawables.EquipmentBackgrounds;

/**
 * Implements UserDao on top of a single RoomDatabase; each operation calls
 * assertNotSuspendingTransaction on it before touching the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every statement and query runs against; it also owns the transactions that
  // insert and deleteUserTable begin and end.
  private final RoomDatabase __db;

  // Reused for every insert: it takes its SQL from createQuery and calls bind with each User
  // before executing.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Shared statement for the full-table delete; it must be acquired before use and released
  // afterwards so the same compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserTable;

  // Only builds the two statement holders around the given database; no SQL is executed here.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that would violate a uniqueness constraint is removed and the new
        // row written, so inserting a User that is already stored replaces it instead of failing.
        // The column order fixes the placeholder positions used in bind, from 1 for idUser to 35
        // for services, so adding or moving a column means renumbering every later bind call.
        return "INSERT OR REPLACE INTO `user` (`idUser`,`id`,`type`,`language`,`secretQuestion`,`addAdr1`,`addAdr2`,`postalCode`,`city`,`firstName`,`middleName`,`lastName`,`fourthName`,`email`,`nationality`,`defaultAccount`,`defaultCurrency`,`attempCounter`,`deviceStatus`,`terminalNumber`,`pinEntryIndicator`,`phone`,`login`,`photoUrl`,`equipementList`,`firstLoginInd`,`tokenLifetime`,`secretQuestionList`,`profileCurrencies`,`institutionCurrencies`,`multipleWalletIndicator`,`pullNotifPeriodicity`,`nbrUnreadALerts`,`beneficiaryList`,`services`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getIdUser() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdUser());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        // The secretQuestion object is stored as text produced by SecretQuestionConverter; a null
        // result from the converter becomes SQL NULL, and loadUsers turns the text back with
        // stringToSecretQuestion.
        final String _tmp = SecretQuestionConverter.someObjectListToString(value.getSecretQuestion());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAddAdr1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddAdr1());
        }
        if (value.getAddAdr2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddAdr2());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostalCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastName());
        }
        if (value.getFourthName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFourthName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmail());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNationality());
        }
        if (value.getDefaultAccount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDefaultAccount());
        }
        if (value.getDefaultCurrency() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDefaultCurrency());
        }
        // attempCounter has no NULL branch: its value is always bound as a number, and loadUsers
        // reads it back with getInt into an int.
        stmt.bindLong(18, value.getAttempCounter());
        if (value.getDeviceStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeviceStatus());
        }
        if (value.getTerminalNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTerminalNumber());
        }
        // The nullable Boolean is encoded for column 21 as true to 1, false to 0 and null to NULL;
        // loadUsers reverses this mapping.
        final Integer _tmp_1;
        if (value.getPinEntryIndicator() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPinEntryIndicator() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        if (value.getPhone() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPhone());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLogin());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPhotoUrl());
        }
        // The column for this value is spelled equipementList in the SQL while the getter is
        // getEquipmentList; the column spelling must stay identical here and in loadUsers.
        final String _tmp_2 = EquipmentsConverter.someObjectListToString(value.getEquipmentList());
        if (_tmp_2 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_2);
        }
        // Same 1, 0 or NULL encoding as pinEntryIndicator, for column 26.
        final Integer _tmp_3;
        if (value.getFirstLoginInd() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getFirstLoginInd() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_3);
        }
        // tokenLifetime is stored as a floating-point value with bindDouble, and null becomes
        // NULL.
        if (value.getTokenLifetime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getTokenLifetime());
        }
        // Columns 28 to 30 hold text from three separate converters. Each pairs with a stringTo
        // call in loadUsers, so a change to one converter's text format affects both writing and
        // reading.
        final String _tmp_4 = SecretQuestionListConverter.someObjectListToString(value.getSecretQuestionList());
        if (_tmp_4 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_4);
        }
        final String _tmp_5 = ProfileCurrencyConverter.someObjectListToString(value.getProfileCurrencies());
        if (_tmp_5 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_5);
        }
        final String _tmp_6 = InstitutionCurrenciesConverter.someObjectListToString(value.getInstitutionCurrencies());
        if (_tmp_6 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_6);
        }
        if (value.getMultipleWalletIndicator() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMultipleWalletIndicator());
        }
        // pullNotifPeriodicity is also stored as a floating-point value, with NULL for null.
        if (value.getPullNotifPeriodicity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindDouble(32, value.getPullNotifPeriodicity());
        }
        // nbrUnreadALerts is stored as text, not as a number.
        if (value.getNbrUnreadALerts() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getNbrUnreadALerts());
        }
        final String _tmp_7 = BeneficiariesConverter.someObjectListToString(value.getBeneficiaryList());
        if (_tmp_7 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_7);
        }
        // services is a list of strings encoded by StringListConverter; column 35 is the last
        // placeholder, matching the 35 question marks in the query.
        final String _tmp_8 = StringListConverter.someObjectListToString(value.getServices());
        if (_tmp_8 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_8);
        }
      }
    };
    // The DELETE has no WHERE clause, so it removes every row in the user table.
    this.__preparedStmtOfDeleteUserTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public void insert(final User user) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only in the finally block after
    // endTransaction, so the statement goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserTable.release(_stmt);
    }
  }

  @Override
  public List<User> loadUsers() {
    // Reads every row with no WHERE or ORDER BY, so the list follows whatever order SQLite
    // returns.
    final String _sql = "SELECT * FROM user";
    // The query takes zero bind arguments. It comes from Room's pool and is returned by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled once it starts.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column indices are looked up by name once, before the loop, and reused for every row.
      // These names must match the columns written by insert, including the spelling
      // equipementList.
      final int _cursorIndexOfIdUser = EquipmentBackgrounds.getColumnIndex(_cursor, "idUser");
      final int _cursorIndexOfId = EquipmentBackgrounds.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfType = EquipmentBackgrounds.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfLanguage = EquipmentBackgrounds.getColumnIndex(_cursor, "language");
      final int _cursorIndexOfSecretQuestion = EquipmentBackgrounds.getColumnIndex(_cursor, "secretQuestion");
      final int _cursorIndexOfAddAdr1 = EquipmentBackgrounds.getColumnIndex(_cursor, "addAdr1");
      final int _cursorIndexOfAddAdr2 = EquipmentBackgrounds.getColumnIndex(_cursor, "addAdr2");
      final int _cursorIndexOfPostalCode = EquipmentBackgrounds.getColumnIndex(_cursor, "postalCode");
      final int _cursorIndexOfCity = EquipmentBackgrounds.getColumnIndex(_cursor, "city");
      final int _cursorIndexOfFirstName = EquipmentBackgrounds.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfMiddleName = EquipmentBackgrounds.getColumnIndex(_cursor, "middleName");
      final int _cursorIndexOfLastName = EquipmentBackgrounds.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfFourthName = EquipmentBackgrounds.getColumnIndex(_cursor, "fourthName");
      final int _cursorIndexOfEmail = EquipmentBackgrounds.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfNationality = EquipmentBackgrounds.getColumnIndex(_cursor, "nationality");
      final int _cursorIndexOfDefaultAccount = EquipmentBackgrounds.getColumnIndex(_cursor, "defaultAccount");
      final int _cursorIndexOfDefaultCurrency = EquipmentBackgrounds.getColumnIndex(_cursor, "defaultCurrency");
      final int _cursorIndexOfAttempCounter = EquipmentBackgrounds.getColumnIndex(_cursor, "attempCounter");
      final int _cursorIndexOfDeviceStatus = EquipmentBackgrounds.getColumnIndex(_cursor, "deviceStatus");
      final int _cursorIndexOfTerminalNumber = EquipmentBackgrounds.getColumnIndex(_cursor, "terminalNumber");
      final int _cursorIndexOfPinEntryIndicator = EquipmentBackgrounds.getColumnIndex(_cursor, "pinEntryIndicator");
      final int _cursorIndexOfPhone = EquipmentBackgrounds.getColumnIndex(_cursor, "phone");
      final int _cursorIndexOfLogin = EquipmentBackgrounds.getColumnIndex(_cursor, "login");
      final int _cursorIndexOfPhotoUrl = EquipmentBackgrounds.getColumnIndex(_cursor, "photoUrl");
      final int _cursorIndexOfEquipmentList = EquipmentBackgrounds.getColumnIndex(_cursor, "equipementList");
      final int _cursorIndexOfFirstLoginInd = EquipmentBackgrounds.getColumnIndex(_cursor, "firstLoginInd");
      final int _cursorIndexOfTokenLifetime = EquipmentBackgrounds.getColumnIndex(_cursor, "tokenLifetime");
      final int _cursorIndexOfSecretQuestionList = EquipmentBackgrounds.getColumnIndex(_cursor, "secretQuestionList");
      final int _cursorIndexOfProfileCurrencies = EquipmentBackgrounds.getColumnIndex(_cursor, "profileCurrencies");
      final int _cursorIndexOfInstitutionCurrencies = EquipmentBackgrounds.getColumnIndex(_cursor, "institutionCurrencies");
      final int _cursorIndexOfMultipleWalletIndicator = EquipmentBackgrounds.getColumnIndex(_cursor, "multipleWalletIndicator");
      final int _cursorIndexOfPullNotifPeriodicity = EquipmentBackgrounds.getColumnIndex(_cursor, "pullNotifPeriodicity");
      final int _cursorIndexOfNbrUnreadALerts = EquipmentBackgrounds.getColumnIndex(_cursor, "nbrUnreadALerts");
      final int _cursorIndexOfBeneficiaryList = EquipmentBackgrounds.getColumnIndex(_cursor, "beneficiaryList");
      final int _cursorIndexOfServices = EquipmentBackgrounds.getColumnIndex(_cursor, "services");
      // The list capacity is the cursor's row count: for example, 3 rows give a list of capacity
      // 3. An empty table returns an empty list, never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        // Each row becomes a new User, filled property by property through its setters.
        _item = new User();
        final Long _tmpIdUser;
        // The column is checked with isNull first, so a NULL idUser comes back as null instead of
        // being read as a number.
        if (_cursor.isNull(_cursorIndexOfIdUser)) {
          _tmpIdUser = null;
        } else {
          _tmpIdUser = _cursor.getLong(_cursorIndexOfIdUser);
        }
        _item.setIdUser(_tmpIdUser);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        // Reverses the text stored by SecretQuestionConverter in insert.
        _item.setSecretQuestion(SecretQuestionConverter.stringToSecretQuestion(_cursor.getString(_cursorIndexOfSecretQuestion)));
        final String _tmpAddAdr1;
        _tmpAddAdr1 = _cursor.getString(_cursorIndexOfAddAdr1);
        _item.setAddAdr1(_tmpAddAdr1);
        final String _tmpAddAdr2;
        _tmpAddAdr2 = _cursor.getString(_cursorIndexOfAddAdr2);
        _item.setAddAdr2(_tmpAddAdr2);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _item.setPostalCode(_tmpPostalCode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpMiddleName;
        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        _item.setMiddleName(_tmpMiddleName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpFourthName;
        _tmpFourthName = _cursor.getString(_cursorIndexOfFourthName);
        _item.setFourthName(_tmpFourthName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpNationality;
        _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        _item.setNationality(_tmpNationality);
        final String _tmpDefaultAccount;
        _tmpDefaultAccount = _cursor.getString(_cursorIndexOfDefaultAccount);
        _item.setDefaultAccount(_tmpDefaultAccount);
        final String _tmpDefaultCurrency;
        _tmpDefaultCurrency = _cursor.getString(_cursorIndexOfDefaultCurrency);
        _item.setDefaultCurrency(_tmpDefaultCurrency);
        final int _tmpAttempCounter;
        _tmpAttempCounter = _cursor.getInt(_cursorIndexOfAttempCounter);
        _item.setAttempCounter(_tmpAttempCounter);
        final String _tmpDeviceStatus;
        _tmpDeviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        _item.setDeviceStatus(_tmpDeviceStatus);
        final String _tmpTerminalNumber;
        _tmpTerminalNumber = _cursor.getString(_cursorIndexOfTerminalNumber);
        _item.setTerminalNumber(_tmpTerminalNumber);
        final Boolean _tmpPinEntryIndicator;
        final Integer _tmp;
        // Decodes the 1, 0 or NULL form. NULL gives null and 0 gives false. Any other integer,
        // such as 1 or 5, gives true.
        if (_cursor.isNull(_cursorIndexOfPinEntryIndicator)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPinEntryIndicator);
        }
        if (_tmp == null) {
          _tmpPinEntryIndicator = null;
        } else {
          _tmpPinEntryIndicator = _tmp != 0;
        }
        _item.setPinEntryIndicator(_tmpPinEntryIndicator);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        _item.setLogin(_tmpLogin);
        final String _tmpPhotoUrl;
        _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
        _item.setPhotoUrl(_tmpPhotoUrl);
        // Reads the equipementList column back through EquipmentsConverter, the counterpart of
        // someObjectListToString used in bind.
        _item.setEquipmentList(EquipmentsConverter.stringToEquipments(_cursor.getString(_cursorIndexOfEquipmentList)));
        final Boolean _tmpFirstLoginInd;
        final Integer _tmp_1;
        // Same decoding as pinEntryIndicator: NULL gives null, 0 gives false, and any other
        // integer gives true.
        if (_cursor.isNull(_cursorIndexOfFirstLoginInd)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFirstLoginInd);
        }
        if (_tmp_1 == null) {
          _tmpFirstLoginInd = null;
        } else {
          _tmpFirstLoginInd = _tmp_1 != 0;
        }
        _item.setFirstLoginInd(_tmpFirstLoginInd);
        final Double _tmpTokenLifetime;
        // A NULL tokenLifetime stays null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfTokenLifetime)) {
          _tmpTokenLifetime = null;
        } else {
          _tmpTokenLifetime = _cursor.getDouble(_cursorIndexOfTokenLifetime);
        }
        _item.setTokenLifetime(_tmpTokenLifetime);
        // Three converter columns are decoded straight into their setters. The method names differ
        // per converter, so each must stay paired with the someObjectListToString call used for
        // that column in bind.
        _item.setSecretQuestionList(SecretQuestionListConverter.stringToSecretQuestionList(_cursor.getString(_cursorIndexOfSecretQuestionList)));
        _item.setProfileCurrencies(ProfileCurrencyConverter.stringToProfileCurrencies(_cursor.getString(_cursorIndexOfProfileCurrencies)));
        _item.setInstitutionCurrencies(InstitutionCurrenciesConverter.stringToEquipments(_cursor.getString(_cursorIndexOfInstitutionCurrencies)));
        final String _tmpMultipleWalletIndicator;
        _tmpMultipleWalletIndicator = _cursor.getString(_cursorIndexOfMultipleWalletIndicator);
        _item.setMultipleWalletIndicator(_tmpMultipleWalletIndicator);
        final Double _tmpPullNotifPeriodicity;
        // The same null check as tokenLifetime, applied to the pullNotifPeriodicity column.
        if (_cursor.isNull(_cursorIndexOfPullNotifPeriodicity)) {
          _tmpPullNotifPeriodicity = null;
        } else {
          _tmpPullNotifPeriodicity = _cursor.getDouble(_cursorIndexOfPullNotifPeriodicity);
        }
        _item.setPullNotifPeriodicity(_tmpPullNotifPeriodicity);
        final String _tmpNbrUnreadALerts;
        _tmpNbrUnreadALerts = _cursor.getString(_cursorIndexOfNbrUnreadALerts);
        _item.setNbrUnreadALerts(_tmpNbrUnreadALerts);
        // Decodes the beneficiaryList text written by BeneficiariesConverter in bind.
        _item.setBeneficiaryList(BeneficiariesConverter.stringToBeneficiaries(_cursor.getString(_cursorIndexOfBeneficiaryList)));
        final List<String> _tmpServices;
        // The services text is decoded back into a list of strings by StringListConverter.
        _tmpServices = StringListConverter.stringToStringList(_cursor.getString(_cursorIndexOfServices));
        _item.setServices(_tmpServices);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the return path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
