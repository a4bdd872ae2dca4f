/*
 * A Room database with one AppInfo entity, whose helper methods pass straight through to the DAO
 * that Room generates for appListDao.
 */
package com.welrirel.sgl.db.install

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welrirel.sgl.net.bean.AppInfo

@Database(
    entities = [AppInfo::class],
    version = 1,
    exportSchema = false,
)
abstract class AppListDb : RoomDatabase() {

    fun queryAll(): List<AppInfo> = appListDao().getAll()

    fun putList(infos: List<AppInfo>) {
        appListDao().insertAll(infos)
    }

    fun queryByPkgName(pkgName: String): List<AppInfo> = appListDao().findByPackageName(pkgName)

    fun put(info: AppInfo) {
        appListDao().insert(info)
    }

    fun delete(info: AppInfo?) {
        // A null info throws NullPointerException before the DAO is called.
        appListDao().delete(info!!)
    }

    fun deleteList(infos: List<AppInfo>) {
        appListDao().deleteAll(infos)
    }

    abstract fun appListDao(): AppInfoDao
}
