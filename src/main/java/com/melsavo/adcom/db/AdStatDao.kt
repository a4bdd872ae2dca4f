/*
 * Room access to the AdBizInfo table. Single and batch inserts replace rows whose key already
 * exists, deletes match rows by primary key, and queryAll reads every row.
 */
package com.melsavo.adcom.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsavo.adcom.stat.bean.AdBizInfo

@Dao
interface AdStatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(bean: AdBizInfo)

    @Delete
    fun delete(bean: AdBizInfo)

    @Query("select * from AdBizInfo")
    fun queryAll(): List<AdBizInfo>

    /**
     * Empties the table in one statement, whereas deleteList removes only the given rows.
     */
    @Query("delete from AdBizInfo")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putList(bean: List<AdBizInfo>)

    @Delete
    fun deleteList(beans: List<AdBizInfo>)
}
