package com.jalmetec.nci.common.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalmetec.nci.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The app's local database (modules, codes, adverts, themes, ...). On first open it runs the
 * script assets/nci_db.sql: a statement ends at the line where its brackets and quotes close.
 * The script's addresses name the default server (string server_address); the server setting
 * (SharedPreferences "server", "address", as AppConfig.initNet reads it) takes its place.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String SCRIPT = "nci_db.sql";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "nci.db", null, 1);
        this.context = context.getApplicationContext();
    }

    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String defaultAddress = context.getString(R.string.server_address);
        String address = context.getSharedPreferences("server", Context.MODE_PRIVATE).getString("address", defaultAddress);
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(SCRIPT), "UTF-8"));
            StringBuilder statement = new StringBuilder();
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("--")) {
                    continue;
                }
                statement.append(line).append('\n');
                if (balanced(statement)) {
                    db.execSQL(statement.toString().replace(defaultAddress, address));
                    statement.setLength(0);
                }
            }
            in.close();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SCRIPT, e);
        }
    }

    private static boolean balanced(CharSequence s) {
        int depth = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\'') {
                quoted = !quoted;
            } else if (!quoted && ch == '(') {
                depth++;
            } else if (!quoted && ch == ')') {
                depth--;
            }
        }
        return depth == 0 && !quoted;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
