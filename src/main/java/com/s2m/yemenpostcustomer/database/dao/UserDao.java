/*
 * Declares the Room operations on the user table: an insert that replaces a conflicting row, a
 * read of all users inside a transaction, and a delete of every user row.
 */
package com.s2m.yemenpostcustomer.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.s2m.yemenpostcustomer.Model.User;

import java.util.List;

@Dao
public interface UserDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User model);

    @Transaction
    @Query("SELECT * FROM user")
    List<User> loadUsers();

    @Transaction
    @Query("DELETE FROM user ")
    void deleteUserTable();

}
