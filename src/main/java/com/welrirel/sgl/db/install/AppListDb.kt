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

    fun queryAll(): List<AppInfo> = appListDao().queryAll()

    fun putList(infos: List<AppInfo>) {
        appListDao().insertList(infos)
    }

    fun queryByPkgName(pkgName: String): List<AppInfo> = appListDao().queryByPkgName(pkgName)

    fun put(info: AppInfo) {
        appListDao().insert(info)
    }

    fun delete(info: AppInfo?) {
        appListDao().delete(info!!)
    }

    fun deleteList(infos: List<AppInfo>) {
        appListDao().deleteList(infos)
    }

    abstract fun appListDao(): AppListDao
}
