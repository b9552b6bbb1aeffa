/*
 * Converts CodeBean objects to and from rows of CODE_BEAN for greenDAO. The static methods create
 * or drop the table, bindValues writes an entity's fields into a prepared statement, and the
 * cursor readers rebuild entities from a query row. After an insert, the new row id is copied back
 * into the entity. Column positions are fixed: 0 is _id and 1 is CODE. offset moves both when the
 * row's columns start later in a wider cursor.
 */
package com.example.router.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.router.bean.CodeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CODE_BEAN".
 */
public class CodeBeanDao extends AbstractDao<CodeBean, Long> {

    public static final String TABLENAME = "CODE_BEAN";

    /**
     * Properties of entity CodeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches bind parameter 1 and cursor column offset+0. The true flag marks it as
         * the primary key column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 ties this column to bind parameter 2 and cursor column offset+1.
         */
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
    }


    public CodeBeanDao(DaoConfig config) {
        super(config);
    }

    public CodeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CODE_BEAN"
        // (...), which does nothing if the table already exists. With false, creating it a second
        // time fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CODE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" TEXT);"); // 1: code
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CODE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CodeBean entity) {
        // Clears values left from the statement's last use. A null field stays unbound and so
        // binds as SQL NULL, which lets AUTOINCREMENT choose the key when id is null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CodeBean entity) {
        // Same binding for the platform SQLiteStatement as for greenDAO's DatabaseStatement; the
        // two methods must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column. A NULL _id gives a null key
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CodeBean readEntity(Cursor cursor, int offset) {
        // Reads columns in the order the constructor takes them; for example a row (7, NULL) gives
        // id 7 and code null.
        CodeBean entity = new CodeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // code
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CodeBean entity, int offset) {
        // Refills an existing object in place rather than making a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(CodeBean entity, long rowId) {
        // The SQLite row id becomes the entity's id, so a later update or delete by key finds the
        // same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CodeBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CodeBean entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows may be updated in place by their key.
        return true;
    }

}
