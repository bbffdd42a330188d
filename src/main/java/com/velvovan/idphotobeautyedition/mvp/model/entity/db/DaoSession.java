/*
 * Gives one session its own PhotoEntityDao. It clones the config that DaoMaster registered,
 * applies the chosen identity scope and registers the DAO under PhotoEntity, so generic session
 * calls on a PhotoEntity reach it.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session over the photo database, in the form greenDAO's generator writes it.
 */
public class DaoSession extends AbstractDaoSession {

    private final PhotoEntityDao photoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so each session's identity scope is separate; sessions built from one master
        // would otherwise share a cache.
        DaoConfig photoEntityDaoConfig = daoConfigMap.get(PhotoEntityDao.class).clone();
        photoEntityDaoConfig.initIdentityScope(type);
        photoEntityDao = new PhotoEntityDao(photoEntityDaoConfig, this);
        // Lets AbstractDaoSession methods that take an entity, such as insert, find this DAO by
        // the entity's class.
        registerDao(PhotoEntity.class, photoEntityDao);
    }

    public PhotoEntityDao getPhotoEntityDao() {
        return photoEntityDao;
    }
}
