package com.jalmetec.nci.common.data;

import android.database.sqlite.SQLiteDatabase;

import com.jalmetec.nci.framework.CrashHandler;
import com.jalmetec.nci.framework.Framework;
import com.taltator.healthrun.sport.app.App;

import java.util.ArrayList;

/**
 * The process Application: holds the local database and every module row (AppConfig.initDb fills
 * both).
 */
public class MyApplication extends App {

    public SQLiteDatabase db;
    public ArrayList<Framework> frameworks = new ArrayList<Framework>();

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(this);
    }
}
