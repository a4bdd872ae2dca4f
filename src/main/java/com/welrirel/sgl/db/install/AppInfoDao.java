/*
 * Data access for stored AppInfo rows: insert or delete one or many, list all, or find rows by
 * package name.
 */
package com.welrirel.sgl.db.install;

import com.welrirel.sgl.net.bean.AppInfo;

import java.util.List;

/**
 * The installed apps' table (implemented by AppInfoDaoImpl).
 */
public interface AppInfoDao {

    void insert(AppInfo app);

    List<AppInfo> getAll();

    List<AppInfo> findByPackageName(String packageName);

    void delete(AppInfo app);

    void insertAll(List<? extends AppInfo> apps);

    void deleteAll(List<? extends AppInfo> apps);
}
