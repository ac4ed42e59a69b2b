/*
 * Opens weipeiyin.db at schema version 1 through greenDAO and creates its single table when the
 * database is first made.
 */
package app.dao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Opens the app's database and creates its SERVICE_MESSAGE table.
 */
public final class DbOpenHelper extends DatabaseOpenHelper {
    public static final String DB_NAME = "weipeiyin.db";
    public static final int SCHEMA_VERSION = 1;

    public DbOpenHelper(Context context) {
        super(context, DB_NAME, SCHEMA_VERSION);
    }

    @Override
    public void onCreate(Database db) {
        // Runs only for a new database, so a column change needs SCHEMA_VERSION raised.
        // IS_MY_MESSAGE is NOT NULL, so each insert must supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"SERVICE_MESSAGE\" (\"_id\" INTEGER PRIMARY KEY ,\"TYPE\" TEXT,"
                + "\"MSG_TEXT\" TEXT,\"MSG_IMAGE\" TEXT,\"MSG_PROBLEM_LIST\" TEXT,\"IS_MY_MESSAGE\" INTEGER NOT NULL );");
    }
}
