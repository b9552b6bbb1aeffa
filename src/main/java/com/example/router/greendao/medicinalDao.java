/*
 * Maps medListBean entities to a three-column MEDICINAL table through greenDAO's AbstractDao
 * hooks: an autoincrement _id key, MEDICINAL_ID and COUNT. createTable and dropTable issue the
 * schema SQL, and readEntity and readKey turn a cursor row into an entity or its key. bindValues
 * writes an entity into a statement, and the key hooks report and store the Long id. All of them
 * use the same column order: id first, medicinal id second, count third.
 */
package com.example.router.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.router.bean.medListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class medicinalDao extends AbstractDao<medListBean, Long> {

    public static final String TABLENAME = "MEDICINAL";

    public medicinalDao(DaoConfig config) {
        super(config);
    }
    
    public medicinalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, running this against an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MEDICINAL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MEDICINAL_ID\" INTEGER," + // 1: medicinal_id
                "\"COUNT\" INTEGER );"); // 2: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDICINAL\"";
        db.execSQL(sql);
    }

    @Override
    protected medListBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the entity's first column; with offset 3, id comes from
        // column 3, medicinal_id from 4 and count from 5, and a SQL NULL becomes a Java null.
        medListBean entity = new medListBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // medicinal_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // count
        );
        return entity;
    }
     
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    protected void readEntity(Cursor cursor, medListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMedicinal_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getString(offset + 2));
     }
    
    @Override
    protected void bindValues(DatabaseStatement stmt, medListBean entity) {
        // The statement may be reused for several entities, and a binding left from an earlier
        // entity would otherwise fill a column skipped here because its value is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, and SQLite then assigns the next rowid to the
        // INTEGER PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String medicinal_id = entity.getMedicinal_id();
        if (medicinal_id != null) {
            stmt.bindString(2, medicinal_id);
        }
        stmt.bindString(3, entity.getCount());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, medListBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String medicinal_id = entity.getMedicinal_id();
        if (medicinal_id != null) {
            stmt.bindString(2, medicinal_id);
        }
        stmt.bindString(3, entity.getCount());
    }

    @Override
    protected final Long updateKeyAfterInsert(medListBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    protected Long getKey(medListBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(medListBean entity) {
        // save treats an entity with a non-null id as already stored and updates it rather than
        // inserting it.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
