/*
 * Reads organization ids and names from the local SQLite organization table into OrganizationItem
 * objects, sorted by organization_id. The finder methods use no instance state and append to the
 * caller's list.
 */
package com.jalmetec.nci.components.healthwalk;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * One row of the local organization table.
 */
public class OrganizationItem {
    private String organization_id;
    private String organization_name;

    public String getOrganization_id() {
        return organization_id;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    /** Adds to list the organizations whose column equals value. */
    public void findByLevel(SQLiteDatabase db, String column, String value, ArrayList<OrganizationItem> list) {
        // Only value is a bound argument; column is placed into the SQL text, so it must name a
        // column of the organization table.
        read(db.rawQuery("select organization_id, organization_name from organization where " + column
                + "=? order by organization_id", new String[] { value }), list);
    }

    /** Adds to list the organizations under parentId. */
    public void findByParent_id(SQLiteDatabase db, String parentId, ArrayList<OrganizationItem> list) {
        read(db.rawQuery("select organization_id, organization_name from organization where parent_id=?"
                + " order by organization_id", new String[] { parentId }), list);
    }

    /**
     * Columns are read by position, 0 then 1, matching the select list; the cursor is closed once
     * all rows are read.
     */
    private static void read(Cursor cursor, ArrayList<OrganizationItem> list) {
        while (cursor.moveToNext()) {
            OrganizationItem item = new OrganizationItem();
            item.organization_id = cursor.getString(0);
            item.organization_name = cursor.getString(1);
            list.add(item);
        }
        cursor.close();
    }
}
