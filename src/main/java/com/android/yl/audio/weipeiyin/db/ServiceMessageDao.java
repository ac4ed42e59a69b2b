package com.android.yl.audio.weipeiyin.db;

import aa.a_2;
import aa.c_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.appcompat.app.t_2;

import com.android.yl.audio.weipeiyin.dao.ServiceMessage;

import database.Database;

/**
 * DAO for table "SERVICE_MESSAGE".
 */
public final class ServiceMessageDao extends a_2 {

    public static final String TABLENAME = "SERVICE_MESSAGE";

    /**
     * Column properties of entity ServiceMessage.
     */
    public static class Properties {
        /**
         * The leading numbers 0 to 5 equal the cursor indices read in g and are one less than the
         * bind positions used in a and b. Keep all three in step when a column changes.
         */
        public final static c_2 Id = new c_2(0, Long.class, true, "_id");
        public final static c_2 Type = new c_2(1, String.class, false, "TYPE");
        public final static c_2 MsgText = new c_2(2, String.class, false, "MSG_TEXT");
        public final static c_2 MsgImage = new c_2(3, String.class, false, "MSG_IMAGE");
        public final static c_2 MsgProblemList = new c_2(4, String.class, false, "MSG_PROBLEM_LIST");
        public final static c_2 IsMyMessage = new c_2(5, boolean.class, false, "IS_MY_MESSAGE");
    }


    public ServiceMessageDao(da.a_2 config, Database db) {
        super(config);

    }

    // Binds through the wrapped statement: its field a holds the SQLiteStatement, b binds a string.
    @Override
    public final void b(t_2 stmt, Object object) {
        // This does the same work as a. Binding is cleared first because a null field is skipped,
        // not bound, so it would otherwise keep the previous entity's value.
        ServiceMessage entity = (ServiceMessage) object;
        ((SQLiteStatement) stmt.a).clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            ((SQLiteStatement) stmt.a).bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.b(2, type);
        }
 
        String msgText = entity.getMsgText();
        if (msgText != null) {
            stmt.b(3, msgText);
        }
 
        String msgImage = entity.getMsgImage();
        if (msgImage != null) {
            stmt.b(4, msgImage);
        }
 
        String msgProblemList = entity.getMsgProblemList();
        if (msgProblemList != null) {
            stmt.b(5, msgProblemList);
        }
        ((SQLiteStatement) stmt.a).bindLong(6, entity.getIsMyMessage() ? 1L: 0L);
    }

    @Override
    public final void a(SQLiteStatement stmt, Object object) {
        ServiceMessage entity = (ServiceMessage) object;
        // Clearing first makes each skipped null field bind as SQL NULL.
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
        // The flag is stored as 1 or 0, and g reads any nonzero value back as true.
        stmt.bindLong(6, entity.getIsMyMessage() ? 1L: 0L);
    }

    @Override
    public final Object g(Cursor cursor) {
        // The arguments follow column order 0 to 5. Nullable columns are checked with isNull so
        // they come back as null rather than a default value.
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

}
