/*
 * Room data-access interface that adds, changes, deletes and looks up DownloadApp rows, matching
 * single records either by the appId key or by packageName.
 */
package com.welrirel.sgl.db.download;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DownloadDao {

    /**
     * REPLACE removes any row with the same appId before inserting, so this both adds new records
     * and overwrites existing ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DownloadApp> apps);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadApp app);
    @Delete
    void delete(DownloadApp app);

    /**
     * packageName is not a key, so this removes every row with that name, or none.
     */
    @Query("delete from DownloadApp where packageName=:packageName")
    void deleteByPackageName(String packageName);

    @Query("delete from DownloadApp")
    void deleteAll();


    /**
     * Matches the row by appId and returns the number of rows changed, which is 0 when no row has
     * that key.
     */
    @Update
    int update(DownloadApp app);

    /**
     * Returns null when no row matches; if several rows share the name, only one of them comes
     * back.
     */
    @Query("select * from DownloadApp where packageName=:packageName")
    DownloadApp findByPackageName(String packageName);

    /**
     * SQLite column names are case-insensitive, so appid here matches the appId column.
     */
    @Query("select * from DownloadApp where appid=:appid")
    DownloadApp findByAppId(String appid);

    @Query("select * from DownloadApp")
    List<DownloadApp> getAll();
}
