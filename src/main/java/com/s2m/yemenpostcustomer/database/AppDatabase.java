/*
 * Creates one encrypted Room database for the process and gives the same instance to every later
 * caller. On the first call, getAppDatabase turns Tools.methd2() into a SQLCipher passphrase and
 * chooses a journal mode. It then builds the configuration, loads the Room-generated
 * implementation class by reflection and initialises it. It also exposes LiveData that is set to
 * true when the database file is already present on disk.
 */
package com.s2m.yemenpostcustomer.database;

import android.app.ActivityManager;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;

import com.s2m.yemenpostcustomer.database.dao.BeneficiaryDao;
import com.s2m.yemenpostcustomer.database.dao.UserDao;
import com.s2m.yemenpostcustomer.utils.Tools;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import executor.IoExecutor;
import executor.TaskExecutors;

import net.sqlcipher.database.SupportFactory;

public abstract class AppDatabase extends RoomDatabase {


    public static final String DATABASE_NAME = "mobile-app-db.db";

    public abstract UserDao userDao();
    public abstract BeneficiaryDao beneficiaryDao();

    /**
     * Stays null until getAppDatabase runs for the first time, after which it is reused.
     */
    private static AppDatabase sInstance;
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    /**
     * Requires a prior getAppDatabase call, because sInstance is null before that. Rows are
     * emptied, but the file and schema remain.
     */
    public static void removeDatbase() {
         sInstance.clearAllTables();
    }

    public static AppDatabase getAppDatabase(Context context) {
        if (sInstance == null) {
            // The database can only be opened with the same passphrase it was created with, so
            // this string must be identical on every run.
            final byte[] passkey = Tools.methd2().getBytes(StandardCharsets.UTF_8);
            final SupportFactory factory = new SupportFactory(passkey);
            Context appContext = context.getApplicationContext();

            RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
            if (appContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            IoExecutor executor = TaskExecutors.ioExecutor;
            // journal mode depends on whether the device is low on RAM
            ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Write-ahead logging is used unless the device reports low RAM or ActivityManager is
            // unavailable, in which case TRUNCATE is used.
            RoomDatabase.JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                    ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;
            // The file name passed here must match DATABASE_NAME, since updateDatabaseCreated
            // checks the path built from that constant.
            DatabaseConfiguration configuration = new DatabaseConfiguration(appContext, "mobile-app-db.db", factory, migrationContainer,
                    null, false, journalMode, executor, executor, false, true, false, null);
            RoomDatabase db;
            String fullPackage = AppDatabase.class.getPackage().getName();
            String name = AppDatabase.class.getCanonicalName();

            // For a package "com.s2m.yemenpostcustomer.database", the canonical name loses that
            // prefix and its dot, leaving "AppDatabase".
            final String postPackageName = fullPackage.isEmpty()
                    ? name
                    : (name.substring(fullPackage.length() + 1));

            // Dots from nested class names become underscores, so "AppDatabase" leads to
            // "AppDatabase_Impl" in the same package.
            final String implName = postPackageName.replace('.', '_') + "_Impl";
            try {
                final String fullClassName = fullPackage.isEmpty()
                        ? implName
                        : (fullPackage + "." + implName);
                // Requires a generated class with an accessible no-argument constructor; each of
                // the three failures is wrapped in a RuntimeException naming this class.
                db = (RoomDatabase) Class.forName(fullClassName).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". "
                        + implName + " does not exist");
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
            } catch (InstantiationException e) {
                throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
            }

            // The instance cannot be used before init, which gives it the SQLCipher factory,
            // journal mode and executors.
            db.init(configuration);
            sInstance = (AppDatabase) db;
            // If the file does not exist yet, nothing is posted, and the LiveData keeps no value.
            sInstance.updateDatabaseCreated(context.getApplicationContext());
        }
        return sInstance;
    }

    private void setDatabaseCreated() {
        // postValue lets this run from any thread; observers receive the value on the main thread.
        mIsDatabaseCreated.postValue(true);
    }

    private void updateDatabaseCreated(final Context context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }
}
