/*
 * Maps User objects to the USER table through greenDAO's AbstractDao. The static methods create
 * and drop the table, bindValues writes an entity into a statement, and readEntity turns a cursor
 * row back into a User. DOCTOR_ID and PHONE are NOT NULL columns backed by primitive longs, so
 * unlike the other fields they are always bound and read without a null check. Column order is
 * shared by Properties, the CREATE TABLE text, the bind indexes and the cursor offsets. After an
 * insert, the new row id is copied into the entity.
 */
package com.example.router.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.router.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 are both the column positions in CREATE TABLE and the cursor offsets
         * added to readEntity's offset argument.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * doctorId and phone are primitive long, matching the NOT NULL columns, so neither has a
         * null state.
         */
        public final static Property DoctorId = new Property(3, long.class, "doctorId", false, "DOCTOR_ID");
        public final static Property Phone = new Property(4, long.class, "phone", false, "PHONE");
        public final static Property Clientid = new Property(5, String.class, "clientid", false, "CLIENTID");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement does nothing on a database that already has the
        // table, instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TOKEN\" TEXT," + // 1: token
                "\"NAME\" TEXT," + // 2: name
                "\"DOCTOR_ID\" INTEGER NOT NULL," + // 3: doctorId
                "\"PHONE\" INTEGER NOT NULL," + // 4: phone
                "\"CLIENTID\" TEXT);"); // 5: clientid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first means any nullable field skipped below is stored as NULL, not as a value
        // left from the previous entity bound to this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // The bind index is the column ordinal plus one. With no id, _id is left NULL and
            // SQLite assigns the next AUTOINCREMENT value.
            stmt.bindLong(1, id);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        // Bound unconditionally because the getter returns a primitive long. An unset doctorId is
        // stored as 0, which satisfies NOT NULL.
        stmt.bindLong(4, entity.getDoctorId());

        stmt.bindLong(5, entity.getPhone());

        String clientid = entity.getClientid();
        if (clientid != null) {
            stmt.bindString(6, clientid);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        stmt.bindLong(4, entity.getDoctorId());

        stmt.bindLong(5, entity.getPhone());

        String clientid = entity.getClientid();
        if (clientid != null) {
            stmt.bindString(6, clientid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, for example 0 for a plain
        // query on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Arguments follow the User constructor's parameter order. Columns 3 and 4 are read with
        // getLong directly, because the NOT NULL schema guarantees a value.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getLong(offset + 3), // doctorId
            cursor.getLong(offset + 4), // phone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // clientid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing User in place from the same columns, in the same order, as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDoctorId(cursor.getLong(offset + 3));
        entity.setPhone(cursor.getLong(offset + 4));
        entity.setClientid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Example: an insert that returns rowId 12 sets the entity's id to 12, so later updates
        // and deletes find the row by it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // Expects a non-null entity. False means the entity has no id yet, for example before its
        // first insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
