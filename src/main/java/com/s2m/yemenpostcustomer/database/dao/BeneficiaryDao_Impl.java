/*
 * Implements BeneficiaryDao on a RoomDatabase. The constructor prepares one insertion adapter and
 * two reusable delete statements, and each method then binds its arguments and runs its SQL. Every
 * write follows the same order: assert the thread state, begin a transaction, execute, mark
 * success, then in finally end the transaction and release any shared statement. The read maps
 * each cursor row onto a new Beneficiary by column name, and it closes the cursor and releases the
 * query whether it returns or throws.
 */
package com.s2m.yemenpostcustomer.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.s2m.yemenpostcustomer.Model.Beneficiary;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeneficiaryDao_Impl implements BeneficiaryDao {
    private final RoomDatabase __db;

    // Built once in the constructor; its insert writes one row through the INSERT OR REPLACE
    // statement below.
    private final EntityInsertionAdapter __insertionAdapterOfBeneficiary;

    // Each shared statement is acquired per call and must be released afterwards so later calls
    // can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBeneficiaryTable;

    public BeneficiaryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBeneficiary = new EntityInsertionAdapter<Beneficiary>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that hits a uniqueness conflict is deleted and the
                // new row is written in its place. bind fills the ten placeholders in the listed
                // column order.
                return "INSERT OR REPLACE INTO `beneficiary` (`id`,`name`,`status`,`iden`,`alphaCode`,`beneficiaryType`,`mobilePhone`,`accountNumber`,`maskedPan`,`pin`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Beneficiary value) {
                // Placeholder positions are fixed: 1 id, 2 name, 3 status, 4 iden, 5 alphaCode, 6
                // beneficiaryType, 7 mobilePhone, 8 accountNumber, 9 maskedPan, 10 pin. Reordering
                // either this code or the column list puts values in the wrong columns. Each field
                // is checked first so that a null is stored as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStatus());
                }
                if (value.getIden() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIden());
                }
                // The getter getAplphaCode supplies the column alphaCode.
                if (value.getAplphaCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAplphaCode());
                }
                if (value.getBeneficiaryType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBeneficiaryType());
                }
                if (value.getMobilePhone() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMobilePhone());
                }
                if (value.getAccountNumber() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAccountNumber());
                }
                if (value.getMaskedPan() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMaskedPan());
                }
                if (value.getPin() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPin());
                }
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single ? is the mobilePhone value that deleteById binds at index 1.
                final String _query = "DELETE FROM beneficiary WHERE mobilePhone = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteBeneficiaryTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM beneficiary";
                return _query;
            }
        };
    }

    @Override
    public void insert(Beneficiary model) {
        // Fails if the calling thread is inside a suspending Room transaction, before any database
        // work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBeneficiary.insert(model);
            // Reached only when insert did not throw. endTransaction in finally commits if success
            // was marked and rolls back otherwise, so a failed insert leaves the table unchanged.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(String id) {
        __db.assertNotSuspendingTransaction();
        // Binding happens before the transaction. A null id binds NULL, and mobilePhone = NULL is
        // never true in SQL, so nothing is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            // The count of deleted rows is ignored, so deleting a phone number that matches no
            // rows still succeeds.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction inside finally, so the statement goes back for reuse
            // even when the delete throws.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteBeneficiaryTable() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBeneficiaryTable.acquire();
        __db.beginTransaction();
        try {
            // Removes every row in one statement, and still succeeds on an empty table.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBeneficiaryTable.release(_stmt);
        }
    }

    @Override
    public List<Beneficiary> loadBeneficiaries() {
        final String _sql = "SELECT * FROM beneficiary";
        // The query has no bind arguments, hence a size of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_statement, null);
        try {
            // Column positions are looked up by name once, before the loop. A renamed or missing
            // column throws here instead of producing misread rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIden = CursorUtil.getColumnIndexOrThrow(_cursor, "iden");
            final int _cursorIndexOfAplphaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alphaCode");
            final int _cursorIndexOfBeneficiaryType = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaryType");
            final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePhone");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
            final int _cursorIndexOfMaskedPan = CursorUtil.getColumnIndexOrThrow(_cursor, "maskedPan");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            // Presized to the row count. An empty table yields an empty list, never null.
            final List<Beneficiary> _result = new ArrayList<Beneficiary>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Beneficiary _item;
                _item = new Beneficiary();
                final Long _tmpId;
                // isNull is checked so that a NULL id stays null in the boxed Long instead of
                // being read as a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpIden;
                _tmpIden = _cursor.getString(_cursorIndexOfIden);
                _item.setIden(_tmpIden);
                final String _tmpAplphaCode;
                _tmpAplphaCode = _cursor.getString(_cursorIndexOfAplphaCode);
                _item.setAplphaCode(_tmpAplphaCode);
                final String _tmpBeneficiaryType;
                _tmpBeneficiaryType = _cursor.getString(_cursorIndexOfBeneficiaryType);
                _item.setBeneficiaryType(_tmpBeneficiaryType);
                final String _tmpMobilePhone;
                _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
                _item.setMobilePhone(_tmpMobilePhone);
                final String _tmpAccountNumber;
                _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
                _item.setAccountNumber(_tmpAccountNumber);
                final String _tmpMaskedPan;
                _tmpMaskedPan = _cursor.getString(_cursorIndexOfMaskedPan);
                _item.setMaskedPan(_tmpMaskedPan);
                final String _tmpPin;
                _tmpPin = _cursor.getString(_cursorIndexOfPin);
                _item.setPin(_tmpPin);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both run whether the mapping finishes or throws, so neither the cursor nor the
            // pooled query is left open.
            _cursor.close();
            _statement.release();
        }
    }
}
