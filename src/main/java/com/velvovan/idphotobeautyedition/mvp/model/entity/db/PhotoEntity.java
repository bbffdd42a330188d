/*
 * Holds one album row. greenDAO fills it through the full constructor, and PhotoEntityDao sets the
 * id after an insert.
 */
package com.velvovan.idphotobeautyedition.mvp.model.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved ID photo in the album: its file, the spec's title and type id, prints per sheet and size.
 */
@Entity
public class PhotoEntity {
    /**
     * Null until the row is inserted; PhotoEntityDao.updateKeyAfterInsert writes the new row id
     * back through setId.
     */
    @Id(autoincrement = true)
    private Long id;
    private String path;
    private String type;
    /**
     * typeId, count and clothing are primitives, so their columns are NOT NULL; the String fields
     * may be null and are stored as SQL NULL.
     */
    private int typeId;
    private int count;
    private String size;
    private boolean clothing;

    /**
     * Parameter order matches the column order that PhotoEntityDao.readEntity reads, from _id
     * through CLOTHING.
     */
    public PhotoEntity(Long id, String path, String type, int typeId, int count, String size, boolean clothing) {
        this.id = id;
        this.path = path;
        this.type = type;
        this.typeId = typeId;
        this.count = count;
        this.size = size;
        this.clothing = clothing;
    }

    public Long getId() {
        return id;
    }

    /**
     * Only the id has a setter, so every other field is fixed once the entity is built.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getCount() {
        return count;
    }

    public String getSize() {
        return size;
    }

    public boolean isClothing() {
        return clothing;
    }
}
