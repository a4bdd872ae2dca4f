/*
 * Room database holding the download rows, created once per process under the file name
 * download.db.
 */
package com.welrirel.sgl.db.download;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The downloads' Room database (its generated code is DownloadDb_Impl).
 */
@Database(entities = {DownloadApp.class}, version = 1, exportSchema = false)
public abstract class DownloadDb extends RoomDatabase {

    private static volatile DownloadDb instance;

    public abstract DownloadDao getDownloadDao();

    public static DownloadDb getInstance(Context context) {
        // With the volatile field, the double check lets only one of several concurrent first
        // calls build the database, and it uses the application context.
        if (instance == null) {
            synchronized (DownloadDb.class) {
                if (instance == null) {
                    // A version change without a migration drops and recreates the tables, so the
                    // stored downloads are lost.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DownloadDb.class, "download.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
