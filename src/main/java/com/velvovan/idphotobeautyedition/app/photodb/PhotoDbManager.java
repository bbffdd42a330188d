/*
 * Single shared greenDAO access point for PhotoEntity rows in the photo.db SQLite file. init
 * builds the DAO and must run before getInstance, which throws until then. The instance methods
 * insert, look up, list and delete rows through that one DAO.
 */
package com.velvovan.idphotobeautyedition.app.photodb;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.velvovan.idphotobeautyedition.mvp.model.entity.db.DaoMaster;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.DaoSession;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.PhotoEntity;
import com.velvovan.idphotobeautyedition.mvp.model.entity.db.PhotoEntityDao;

import java.util.List;

public class PhotoDbManager {
    /**
     * Each init call replaces this with a manager holding a new DAO.
     */
    private static PhotoDbManager instance;
    private PhotoEntityDao entityDao;

    private PhotoDbManager(Application application) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application, "photo.db");
        // Opens or creates the database at once, so construction does disk work on the calling
        // thread.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster master = new DaoMaster(db);
        DaoSession session = master.newSession();
        entityDao = session.getPhotoEntityDao();
    }

    public static void init(Application application) {
        instance = new PhotoDbManager(application);
    }

    public static PhotoDbManager getInstance() {
        if (instance != null) return instance;
        else throw new RuntimeException("not init");
    }

    /**
     * Bulk delete query: entity objects already loaded stay attached to the session.
     */
    public void delete(long id) {
        entityDao.queryBuilder()
                .where(PhotoEntityDao.Properties.Id.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void insert(PhotoEntity entity) {
        entityDao.insert(entity);
    }

    /**
     * Returns null when no row has this id.
     */
    public PhotoEntity query(long id) {
        return entityDao.queryBuilder()
                .where(PhotoEntityDao.Properties.Id.eq(id))
                .build()
                .unique();
    }

    public List<PhotoEntity> loadAll() {
        return entityDao.queryBuilder().build().list();
    }

    /**
     * Compares ids only; the first entity and its id must be non-null.
     */
    public static boolean isSameEntity(PhotoEntity entity1, PhotoEntity entity2) {
        return entity1.getId().equals(entity2.getId());
    }
}
