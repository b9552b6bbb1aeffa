/*
 * Maps SearchPatient objects to the SEARCH_PATIENT table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity's
 * fields into a statement, and the readEntity methods rebuild entities from cursor rows. Column
 * order is shared by Properties, the CREATE TABLE text, the bind indexes and the cursor offsets,
 * so all four must change together. After an insert, the generated row id is written back into the
 * entity, which is how a new object gets its key.
 */
package com.example.router.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.router.bean.SearchPatient;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_PATIENT".
 */
public class SearchPatientDao extends AbstractDao<SearchPatient, Long> {

    public static final String TABLENAME = "SEARCH_PATIENT";

    /**
     * Properties of entity SearchPatient.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column "_id". The ordinals here match the cursor offsets
         * used in readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property PatientId = new Property(2, String.class, "patientId", false, "PATIENT_ID");
    }


    public SearchPatientDao(DaoConfig config) {
        super(config);
    }

    public SearchPatientDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement does nothing on a database that already has the
        // table, instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_PATIENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PATIENT_ID\" TEXT);"); // 2: patientId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_PATIENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchPatient entity) {
        // Clearing first leaves every slot unbound. A null field is then stored as SQL NULL, not
        // as a value left over from the entity last bound to this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // The bind index is the column ordinal plus one. With no id, _id stays NULL and SQLite
            // assigns the next AUTOINCREMENT value.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(3, patientId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchPatient entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(3, patientId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, for example 0 for a plain
        // query on this table. A NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchPatient readEntity(Cursor cursor, int offset) {
        SearchPatient entity = new SearchPatient( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // patientId
        );
        return entity;
    }

    /**
     * Refills an existing entity in place from the same columns, in the same order, as the other
     * readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, SearchPatient entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPatientId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(SearchPatient entity, long rowId) {
        // Example: an insert that returns rowId 7 sets the entity's id to 7, so later updates or
        // deletes find the row by it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchPatient entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchPatient entity) {
        // Unlike getKey, this expects a non-null entity. False means the entity has no id yet, for
        // example before its first insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
