/*
 * Maps ServiceMessage objects to rows of the SERVICE_MESSAGE table for greenDAO. The two
 * bindValues overloads copy an entity's six fields into a prepared statement for insert or update.
 * The readEntity pair build a new entity or refill an existing one from a cursor row. readKey,
 * getKey, hasKey and updateKeyAfterInsert let the framework read and assign the Long primary key.
 */
package com.android.yl.audio.weipeiyin.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.android.yl.audio.weipeiyin.dao.ServiceMessage;

import org.greenrobot.greendao.database.Database;

/**
 * DAO for table "SERVICE_MESSAGE".
 */
public final class ServiceMessageDao extends AbstractDao {

    public static final String TABLENAME = "SERVICE_MESSAGE";

    /**
     * Column properties of entity ServiceMessage.
     */
    public static class Properties {
        /**
         * The leading numbers 0 to 5 equal the cursor indices read in readEntity and are one less than the
         * bind positions used in bindValues. Keep all three in step when a column changes.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property MsgText = new Property(2, String.class, "msgText", false, "MSG_TEXT");
        public final static Property MsgImage = new Property(3, String.class, "msgImage", false, "MSG_IMAGE");
        public final static Property MsgProblemList = new Property(4, String.class, "msgProblemList", false, "MSG_PROBLEM_LIST");
        /**
         * isMyMessage is a primitive boolean, so unlike the five nullable columns it has no null
         * case and both bindValues overloads bind it unconditionally.
         */
        public final static Property IsMyMessage = new Property(5, boolean.class, "isMyMessage", false, "IS_MY_MESSAGE");
    }


    /**
     * Table metadata comes from config alone; the db argument is neither passed on nor stored
     * here.
     */
    public ServiceMessageDao(DaoConfig config, Database db) {
        super(config);

    }

    // Binds through the wrapped statement: getRawStatement() holds the SQLiteStatement, bindString binds a string.
    @Override
    public final void bindValues(DatabaseStatement stmt, Object object) {
        // This does the same work as the SQLiteStatement bindValues. Binding is cleared first because a null field is skipped,
        // not bound, so it would otherwise keep the previous entity's value.
        ServiceMessage entity = (ServiceMessage) object;
        ((SQLiteStatement) stmt.getRawStatement()).clearBindings();
 
        // A null id leaves position 1 unbound, so the statement sees NULL for _id; after an
        // insert, updateKeyAfterInsert copies the new row id back into the entity.
        Long id = entity.getId();
        if (id != null) {
            ((SQLiteStatement) stmt.getRawStatement()).bindLong(1, id);
        }
 
        // Bind positions are the property ordinal plus one because SQLite numbers parameters from
        // 1; for example Type, ordinal 1, binds at position 2, and MsgProblemList, ordinal 4, at
        // position 5.
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String msgText = entity.getMsgText();
        if (msgText != null) {
            stmt.bindString(3, msgText);
        }
 
        String msgImage = entity.getMsgImage();
        if (msgImage != null) {
            stmt.bindString(4, msgImage);
        }
 
        String msgProblemList = entity.getMsgProblemList();
        if (msgProblemList != null) {
            stmt.bindString(5, msgProblemList);
        }
        ((SQLiteStatement) stmt.getRawStatement()).bindLong(6, entity.getIsMyMessage() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Object object) {
        // Raw SQLiteStatement form: same checks, positions and order as the DatabaseStatement
        // overload above, with every bind going straight to the statement.
        ServiceMessage entity = (ServiceMessage) object;
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String msgText = entity.getMsgText();
        if (msgText != null) {
            stmt.bindString(3, msgText);
        }
 
        String msgImage = entity.getMsgImage();
        if (msgImage != null) {
            stmt.bindString(4, msgImage);
        }
 
        String msgProblemList = entity.getMsgProblemList();
        if (msgProblemList != null) {
            stmt.bindString(5, msgProblemList);
        }
        // The flag is stored as 1 or 0, and readEntity reads any nonzero value back as true.
        stmt.bindLong(6, entity.getIsMyMessage() ? 1L: 0L);
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // The isNull checks keep NULL columns as Java null; for the id this matters because
        // getLong cannot return null, and hasKey treats a null id as having no key.
        ServiceMessage entity = new ServiceMessage( //
            cursor.isNull(0) ? null : cursor.getLong(0), // id
            cursor.isNull(1) ? null : cursor.getString(1), // type
            cursor.isNull(2) ? null : cursor.getString(2), // msgText
            cursor.isNull(3) ? null : cursor.getString(3), // msgImage
            cursor.isNull(4) ? null : cursor.getString(4), // msgProblemList
            cursor.getShort(5) != 0 // isMyMessage
        );
        return entity;
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public final void readEntity(Cursor cursor, Object object, int offset) {
        ServiceMessage entity = (ServiceMessage) object;
        // Refills an existing entity in place, reading columns offset to offset + 5 in property
        // order; with offset 3, for example, type comes from column 4 and isMyMessage from column
        // 8.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgProblemList(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsMyMessage(cursor.getShort(offset + 5) != 0);
    }

    /**
     * Receives the row id SQLite assigned on insert and makes it both the entity's id and the
     * returned key, so later updates and deletes on the same object find its row.
     */
    @Override
    public final Object updateKeyAfterInsert(Object object, long rowId) {
        ((ServiceMessage) object).setId(rowId);
        return rowId;
    }

    @Override
    public final Object getKey(Object object) {
        // A null object yields a null key instead of throwing.
        return object != null ? ((ServiceMessage) object).getId() : null;
    }

    @Override
    public final boolean hasKey(Object object) {
        // Unlike getKey there is no null check, so the object passed in must be non-null or the
        // getId call throws NullPointerException.
        return ((ServiceMessage) object).getId() != null;
    }

    /**
     * Returning true tells greenDAO that entity fields can be set after construction, which the
     * refill form of readEntity depends on.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
