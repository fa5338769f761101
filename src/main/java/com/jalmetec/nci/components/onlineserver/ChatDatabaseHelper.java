package com.jalmetec.nci.components.onlineserver;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The chat's local history: one database per chat login, which OnlineServer fills (table chatLog).
 */
public class ChatDatabaseHelper {
    private final Context context;

    public ChatDatabaseHelper(Context context) {
        this.context = context;
    }

    public SQLiteDatabase openDatabase(String loginId) {
        return context.openOrCreateDatabase("onlineserver_" + loginId + ".db", Context.MODE_PRIVATE, null);
    }
}
