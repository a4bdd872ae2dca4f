/*
 * Room database at schema version 6 whose only entity is AdBizInfo. Its instance methods forward
 * straight to the generated AdStatDao, so callers can work through the database object without
 * fetching the DAO. The companion holds Migration objects a builder can register. Each one runs a
 * single SQL statement, returned by StringResolver.resolve, when upgrading between the two
 * versions passed to its constructor.
 */
package com.melsavo.adcom.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melsavo.adcom.stat.bean.AdBizInfo
import com.welrirel.sgl.StringResolver
import kotlin.jvm.JvmField

/**
 * With exportSchema false, no schema JSON is written at compile time.
 */
@Database(entities = [AdBizInfo::class], version = 6, exportSchema = false)
abstract class AdStatDb : RoomDatabase() {
    /**
     * Room's generated subclass supplies this, and each wrapper below calls it again rather than
     * keeping the DAO in a field.
     */
    abstract fun adStatDao(): AdStatDao
    
    fun put(bean: AdBizInfo) {
        adStatDao().put(bean)
    }

    fun delete(bean: AdBizInfo) {
        adStatDao().delete(bean)
    }

    fun deleteList(beans: List<AdBizInfo>) {
        adStatDao().deleteList(beans)
    }

    fun queryAll(): List<AdBizInfo> {
        return adStatDao().queryAll()
    }

    fun deleteAll() {
        adStatDao().deleteAll()
    }

    /**
     * Rows with matching keys are overwritten rather than causing a failure, following the DAO's
     * REPLACE strategy.
     */
    fun putList(bean: List<AdBizInfo>) {
        adStatDao().putList(bean)
    }

    companion object {
        // 版本 1 到版本 2 的迁移逻辑
        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    StringResolver.resolve("", "")
                )
            }
        }

        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    StringResolver.resolve("", "")
                )
            }
        }

        @JvmField
        val MIGRATION_2_3_ALT: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    StringResolver.resolve("", "")
                )
            }
        }

        @JvmField
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    StringResolver.resolve("", "")
                )
            }
        }

        @JvmField
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    StringResolver.resolve("", "")
                )
            }
        }
    }
}
