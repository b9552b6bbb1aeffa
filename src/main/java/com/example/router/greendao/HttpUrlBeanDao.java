/*
 * Converts HttpUrlBean objects to and from rows of HTTP_URL_BEAN for greenDAO. The static methods
 * create or drop the table, and bindValues copies id, url and murl into statement parameters 1 to
 * 3. The cursor readers rebuild an entity from columns offset+0 to offset+2, and the insert hook
 * stores the new row id on the entity. offset is non-zero only when this table's columns start
 * later in a wider query row.
 */
package com.example.router.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.router.bean.HttpUrlBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HTTP_URL_BEAN".
 */
public class HttpUrlBeanDao extends AbstractDao<HttpUrlBean, Long> {

    public static final String TABLENAME = "HTTP_URL_BEAN";

    /**
     * Properties of entity HttpUrlBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id; each ordinal is one less than its bind
         * parameter number.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1: bind parameter 2 and cursor column offset+1.
         */
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        /**
         * Ordinal 2: bind parameter 3 and cursor column offset+2.
         */
        public final static Property Murl = new Property(2, String.class, "murl", false, "MURL");
    }


    public HttpUrlBeanDao(DaoConfig config) {
        super(config);
    }

    public HttpUrlBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "HTTP_URL_BEAN"
        // (...), which does nothing if the table already exists. With false, a second create
        // fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HTTP_URL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"MURL\" TEXT);"); // 2: murl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HTTP_URL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HttpUrlBean entity) {
        // The statement is reused across inserts, so old values are cleared first. Any null field
        // stays unbound and is stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        // For example, an entity with id null, url set and murl null binds only parameter 2; id
        // and murl go in as NULL, and AUTOINCREMENT picks the id.
        String murl = entity.getMurl();
        if (murl != null) {
            stmt.bindString(3, murl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HttpUrlBean entity) {
        // Same steps for the platform SQLiteStatement; keep both bindValues methods in step with
        // the column order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String murl = entity.getMurl();
        if (murl != null) {
            stmt.bindString(3, murl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HttpUrlBean readEntity(Cursor cursor, int offset) {
        // Values are read in constructor order. A row (3, "u", NULL) gives id 3, url "u" and murl
        // null.
        HttpUrlBean entity = new HttpUrlBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // murl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HttpUrlBean entity, int offset) {
        // Refills an existing entity in place; each field is set even when the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMurl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(HttpUrlBean entity, long rowId) {
        // The new SQLite row id is copied into the entity, so later updates and deletes by key
        // reach the right row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HttpUrlBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HttpUrlBean entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows may be updated in place by key.
        return true;
    }

}
