package com.welrirel.sgl.dao;

import com.hz.sdk.core.AppContextHolder;
import com.welrirel.sgl.db.download.DownloadApp;
import com.welrirel.sgl.db.download.DownloadDb;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

/**
 * The downloads table off the main thread: each call runs on the io scheduler and hands the row to
 * the observer.
 */
public class DownloadDao {

    private static final DownloadDao INSTANCE = new DownloadDao();

    public static DownloadDao getInstance() {
        return INSTANCE;
    }

    private com.welrirel.sgl.db.download.DownloadDao dao() {
        return DownloadDb.getInstance(AppContextHolder.getContext()).getDownloadDao();
    }

    /** Inserts or replaces the row. */
    public void save(DownloadApp app, Observer<DownloadApp> observer) {
        Observable.fromCallable(() -> {
            dao().insert(app);
            return app;
        }).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /** Updates the row, inserting it when it is not there yet. */
    public void update(DownloadApp app, Observer<DownloadApp> observer) {
        Observable.fromCallable(() -> {
            if (dao().update(app) == 0) {
                dao().insert(app);
            }
            return app;
        }).subscribeOn(Schedulers.io()).subscribe(observer);
    }
}
