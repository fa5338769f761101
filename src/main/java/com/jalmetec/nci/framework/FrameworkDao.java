/*
 * Static SQLite queries on the framework table. Every finder goes through query, which filters by
 * at most one column and orders by moduleOrderby, then rowid. It copies fourteen columns of each
 * row into a new Framework.
 */
package com.jalmetec.nci.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the module table (framework) of the local database.
 */
public class FrameworkDao {

    public static List<Framework> findByParentId(SQLiteDatabase db, String parentId) {
        return query(db, "parentId=?", parentId);
    }

    public static Framework findByModuleId(SQLiteDatabase db, String moduleId) {
        List<Framework> list = query(db, "moduleId=?", moduleId);
        // If several rows share the moduleId, the first in sort order is returned; if none match,
        // the result is null.
        return list.isEmpty() ? null : list.get(0);
    }

    public static List<Framework> findByFixedPage(SQLiteDatabase db, String isFixedPage) {
        // isFixedPage is only a filter column; query does not copy it into Framework.
        return query(db, "isFixedPage=?", isFixedPage);
    }

    static ArrayList<Framework> findAll(SQLiteDatabase db) {
        // A null selection with no arguments returns every row.
        return query(db, null);
    }

    private static ArrayList<Framework> query(SQLiteDatabase db, String where, String... args) {
        ArrayList<Framework> list = new ArrayList<Framework>();
        // A null projection selects all columns. rowid breaks ties between equal moduleOrderby
        // values, so the order stays the same from call to call.
        Cursor c = db.query("framework", null, where, args, null, null, "moduleOrderby, rowid");
        while (c.moveToNext()) {
            Framework f = new Framework();
            // getColumnIndex gives -1 for a column that does not exist, and getString then fails,
            // so each of these fourteen columns must be present in the table.
            f.moduleId = c.getString(c.getColumnIndex("moduleId"));
            f.moduleName = c.getString(c.getColumnIndex("moduleName"));
            f.subModuleName = c.getString(c.getColumnIndex("subModuleName"));
            f.parentId = c.getString(c.getColumnIndex("parentId"));
            f.moduleType = c.getString(c.getColumnIndex("moduleType"));
            f.packageName = c.getString(c.getColumnIndex("packageName"));
            f.clickUrl = c.getString(c.getColumnIndex("clickUrl"));
            f.iconName = c.getString(c.getColumnIndex("iconName"));
            f.thumbnailName = c.getString(c.getColumnIndex("thumbnailName"));
            f.isVisible = c.getString(c.getColumnIndex("isVisible"));
            f.isLogin = c.getString(c.getColumnIndex("isLogin"));
            f.isAddmenuItem = c.getString(c.getColumnIndex("isAddmenuItem"));
            f.moduleOrderby = c.getString(c.getColumnIndex("moduleOrderby"));
            f.updateDate = c.getString(c.getColumnIndex("updateDate"));
            list.add(f);
        }
        c.close();
        return list;
    }
}
