/*
 * Declares the Room operations on the beneficiary table: an insert that replaces on conflict, a
 * read of all rows, a delete keyed on mobilePhone and a delete of every row.
 */
package com.s2m.yemenpostcustomer.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.s2m.yemenpostcustomer.Model.Beneficiary;

import java.util.List;

@Dao
public interface BeneficiaryDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Beneficiary model);

    @Query("SELECT * FROM beneficiary")
    List<Beneficiary> loadBeneficiaries();

    /**
     * The argument named id is compared with mobilePhone, so every beneficiary that shares that
     * phone number is removed.
     */
    @Transaction
    @Query("DELETE FROM beneficiary WHERE mobilePhone = :id")
    void deleteById(String id);

    @Transaction
    @Query("DELETE FROM beneficiary")
    void deleteBeneficiaryTable();

}
