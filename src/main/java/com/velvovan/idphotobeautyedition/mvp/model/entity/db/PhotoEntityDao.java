/*
 * Maps PhotoEntity objects to and from the PHOTO_ENTITY table. DaoMaster calls createTable and
 * dropTable. Both bindValues overloads fill insert and update statements through one shared bind
 * routine. readEntity rebuilds an entity from cursor columns in Properties order, and after an
 * insert the new row id is written back into the entity.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PHOTO_ENTITY", in the form greenDAO's generator writes it.
 */
public class PhotoEntityDao extends AbstractDao<PhotoEntity, Long> {

    public static final String TABLENAME = "PHOTO_ENTITY";

    /**
     * Each ordinal is the column's cursor position relative to the offset; bind uses ordinal + 1,
     * because statement indexes start at 1.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property TypeId = new Property(3, int.class, "typeId", false, "TYPE_ID");
        public final static Property Count = new Property(4, int.class, "count", false, "COUNT");
        public final static Property Size = new Property(5, String.class, "size", false, "SIZE");
        public final static Property Clothing = new Property(6, boolean.class, "clothing", false, "CLOTHING");
    }

    public PhotoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the SQL becomes CREATE TABLE IF NOT EXISTS "PHOTO_ENTITY"; with false,
        // creating an existing table fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHOTO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"PATH\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"TYPE_ID\" INTEGER NOT NULL ," +
                "\"COUNT\" INTEGER NOT NULL ," +
                "\"SIZE\" TEXT," +
                "\"CLOTHING\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoEntity entity) {
        // Clears the previous values first, so a null field skipped by bind leaves its slot NULL
        // instead of keeping another entity's value.
        stmt.clearBindings();
        bind(entity, new Binder() {
            public void text(int index, String value) { stmt.bindString(index, value); }
            public void number(int index, long value) { stmt.bindLong(index, value); }
        });
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoEntity entity) {
        stmt.clearBindings();
        bind(entity, new Binder() {
            public void text(int index, String value) { stmt.bindString(index, value); }
            public void number(int index, long value) { stmt.bindLong(index, value); }
        });
    }

    /**
     * Lets one bind routine serve both DatabaseStatement and SQLiteStatement, which have the same
     * bind methods but no common type here.
     */
    private interface Binder {
        void text(int index, String value);

        void number(int index, long value);
    }

    private static void bind(PhotoEntity entity, Binder binder) {
        Long id = entity.getId();
        // A null id is left unbound, so it stays NULL and AUTOINCREMENT assigns the key on insert.
        if (id != null) {
            binder.number(1, id);
        }
        if (entity.getPath() != null) {
            binder.text(2, entity.getPath());
        }
        if (entity.getType() != null) {
            binder.text(3, entity.getType());
        }
        binder.number(4, entity.getTypeId());
        binder.number(5, entity.getCount());
        if (entity.getSize() != null) {
            binder.text(6, entity.getSize());
        }
        // Stores the boolean as 1 or 0; readEntity turns any nonzero value back into true.
        binder.number(7, entity.isClothing() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public PhotoEntity readEntity(Cursor cursor, int offset) {
        // With offset 0 this reads columns 0 to 6; a row of (5, "/a.jpg", "一寸", 3, 8, "295x413",
        // 1) gives id 5, count 8 and clothing true, and NULL text columns give null fields.
        return new PhotoEntity(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.getShort(offset + 6) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, PhotoEntity entity, int offset) {
        // Entities are only rebuilt whole by the readEntity above; this in-place variant always
        // throws UnsupportedOperationException.
        throw new UnsupportedOperationException("entities are read whole");
    }

    @Override
    protected final Long updateKeyAfterInsert(PhotoEntity entity, long rowId) {
        // If the insert returns row id 5, the entity's id becomes 5 and the same key is returned.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PhotoEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PhotoEntity entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
