package org.app.latou.hunternote.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Opens the app database and fills it from the bundled script assets/hunternote.sql. The script
 * drops and rebuilds the reference tables and keeps the user's my_set and my_decoration rows.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "hunternote.db";
    private static final String SQL_ASSET = "hunternote.sql";

    /**
     * Version of the bundled data, stored as the database's user_version. Raise it whenever
     * hunternote.sql changes, so that installed databases run the script again.
     */
    private static final int DB_VERSION = 1;

    private Context mContext;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mContext = context;
    }

    /**
     * Runs the script on first start and whenever the stored version differs from DB_VERSION.
     * SQLiteOpenHelper calls onCreate or onUpgrade inside the transaction that also stores the new
     * version, so a failed run leaves the previous data and version in place.
     */
    public void updateDataBase() throws IOException {
        try {
            getWritableDatabase();
        } catch (ScriptReadException e) {
            throw e.ioException;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        runScript(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        runScript(db);
    }

    /**
     * An older app over newer data also reloads its own bundled data.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        runScript(db);
    }

    /**
     * Each statement ends with ";" at the end of a line. Blank lines and lines starting with "--"
     * are skipped.
     */
    private void runScript(SQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                mContext.getAssets().open(SQL_ASSET), StandardCharsets.UTF_8))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                String trimmed = line.trim();
                if (trimmed.isEmpty() || trimmed.startsWith("--")) {
                    continue;
                }
                statement.append(line).append('\n');
                if (trimmed.endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
        } catch (IOException e) {
            throw new ScriptReadException(e);
        }
    }

    /**
     * Carries an IOException out of the SQLiteOpenHelper callbacks, which cannot throw it.
     */
    private static class ScriptReadException extends RuntimeException {
        final IOException ioException;

        ScriptReadException(IOException e) {
            super(e);
            ioException = e;
        }
    }
}
