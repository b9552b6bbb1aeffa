/*
 * Maps medListBean objects to the MED_LIST_BEAN table through greenDAO's AbstractDao. The static
 * methods create and drop the table, bindValues copies the id, MEDICINAL_ID and COUNT fields into
 * a statement, and readEntity turns a cursor row back into an entity. Both ids and counts are kept
 * as text. Column order is shared by Properties, the CREATE TABLE text, the bind indexes and the
 * cursor offsets, so they must change together. After an insert, the generated row id is stored in
 * the entity.
 */
package com.example.router.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.router.bean.medListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MED_LIST_BEAN".
 */
public class medListBeanDao extends AbstractDao<medListBean, Long> {

    public static final String TABLENAME = "MED_LIST_BEAN";

    /**
     * Properties of entity medListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key "_id". The ordinals match the cursor offsets used by
         * readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Medicinal_id = new Property(1, String.class, "medicinal_id", false, "MEDICINAL_ID");
        /**
         * COUNT is a TEXT column, so queries that order or compare by it compare strings: "10"
         * sorts before "9".
         */
        public final static Property Count = new Property(2, String.class, "count", false, "COUNT");
    }


    public medListBeanDao(DaoConfig config) {
        super(config);
    }

    public medListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement does nothing on a database that already has the
        // table, instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MED_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MEDICINAL_ID\" TEXT," + // 1: medicinal_id
                "\"COUNT\" TEXT);"); // 2: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MED_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, medListBean entity) {
        // Clearing first lets a null field be stored as NULL instead of keeping the value bound
        // for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // The bind index is the column ordinal plus one. With no id, SQLite assigns the next
            // AUTOINCREMENT value to _id.
            stmt.bindLong(1, id);
        }

        String medicinal_id = entity.getMedicinal_id();
        if (medicinal_id != null) {
            stmt.bindString(2, medicinal_id);
        }

        String count = entity.getCount();
        if (count != null) {
            stmt.bindString(3, count);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, medListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String medicinal_id = entity.getMedicinal_id();
        if (medicinal_id != null) {
            stmt.bindString(2, medicinal_id);
        }

        String count = entity.getCount();
        if (count != null) {
            stmt.bindString(3, count);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, for example 0 for a plain
        // query on this table. A NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public medListBean readEntity(Cursor cursor, int offset) {
        medListBean entity = new medListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // medicinal_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // count
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, medListBean entity, int offset) {
        // Refills an existing entity in place from the same three columns that the
        // constructor-based readEntity reads.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMedicinal_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(medListBean entity, long rowId) {
        // Example: an insert that returns rowId 3 sets the entity's id to 3, so later updates and
        // deletes find the row by it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(medListBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(medListBean entity) {
        // Expects a non-null entity. False means the entity has no id yet, for example before its
        // first insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
