// Stand-in for xUtils 2's com.lidroid.xutils.DbUtils (not served): stores annotated entities in
// an SQLite database of the app, one table per class (@Table), one column per field that is not
// @Transient (@Column names it), keyed by the @Id field.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {
    private static final Map<String, DbUtils> INSTANCES = new HashMap<String, DbUtils>();
    private final SQLiteDatabase db;
    private boolean allowTransaction;
    private boolean debug;

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
    }

    public static synchronized DbUtils create(Context context, String dbName) {
        DbUtils dbUtils = INSTANCES.get(dbName);
        if (dbUtils == null || !dbUtils.db.isOpen()) {
            dbUtils = new DbUtils(context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
            INSTANCES.put(dbName, dbUtils);
        }
        return dbUtils;
    }

    public DbUtils configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
        return this;
    }

    public DbUtils configDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void save(Object entity) throws DbException {
        ContentValues values = values(entity, null);
        Field id = idField(entity.getClass());
        if (id != null && Integer.valueOf(0).equals(get(id, entity))) values.remove(columnName(id));
        write(entity.getClass(), "insert", values, null, null);
    }

    public void delete(Object entity) throws DbException {
        Field id = idField(entity.getClass());
        write(entity.getClass(), "delete", null, columnName(id) + " = ?", new String[]{String.valueOf(get(id, entity))});
    }

    public void update(Object entity, String... updateColumnNames) throws DbException {
        Field id = idField(entity.getClass());
        write(entity.getClass(), "update", values(entity, updateColumnNames), columnName(id) + " = ?",
                new String[]{String.valueOf(get(id, entity))});
    }

    @SuppressWarnings("unchecked")
    public <T> T findFirst(Selector selector) throws DbException {
        Class<T> type = (Class<T>) selector.getEntityType();
        createTableIfNotExist(type);
        String sql = "SELECT * FROM " + tableName(type)
                + (selector.getWhereClause() == null ? "" : " WHERE " + selector.getWhereClause()) + " LIMIT 1";
        if (debug) Log.d("DbUtils", sql);
        String[] args = selector.getWhereClause() == null ? null : new String[]{String.valueOf(selector.getWhereValue())};
        Cursor c = db.rawQuery(sql, args);
        try {
            if (!c.moveToFirst()) return null;
            T entity = type.newInstance();
            for (Field f : columns(type)) {
                int i = c.getColumnIndex(columnName(f));
                if (i < 0 || c.isNull(i)) continue;
                Class<?> t = f.getType();
                // Only int, long, double, boolean and String fields are read back here, whereas
                // xUtils also converts types such as float and Date.
                Object v = t == int.class || t == Integer.class ? (Object) c.getInt(i)
                        : t == long.class || t == Long.class ? (Object) c.getLong(i)
                        : t == double.class || t == Double.class ? (Object) c.getDouble(i)
                        : t == boolean.class || t == Boolean.class ? (Object) (c.getInt(i) != 0)
                        : c.getString(i);
                f.set(entity, v);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new DbException(e);
        } finally {
            c.close();
        }
    }

    private void write(Class<?> type, String op, ContentValues values, String where, String[] args) throws DbException {
        createTableIfNotExist(type);
        String table = tableName(type);
        if (debug) Log.d("DbUtils", op + " " + table + " " + values + " " + where);
        if (allowTransaction) db.beginTransaction();
        try {
            if ("insert".equals(op)) db.insertOrThrow(table, null, values);
            else if ("delete".equals(op)) db.delete(table, where, args);
            else db.update(table, values, where, args);
            if (allowTransaction) db.setTransactionSuccessful();
        } catch (RuntimeException e) {
            throw new DbException(e);
        } finally {
            if (allowTransaction) db.endTransaction();
        }
    }

    private void createTableIfNotExist(Class<?> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type)).append(" (");
        Field id = idField(type);
        for (Field f : columns(type)) {
            sql.append(columnName(f));
            if (f.equals(id)) {
                // Only int ids autoincrement here, so a long id becomes a TEXT key. xUtils also
                // autoincrements long ids. Other columns get no declared type here, where xUtils
                // declares INTEGER, REAL, TEXT or BLOB.
                sql.append(f.getType() == int.class || f.getType() == Integer.class
                        ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " TEXT PRIMARY KEY");
            }
            sql.append(", ");
        }
        sql.setLength(sql.length() - 2);
        db.execSQL(sql.append(")").toString());
    }

    private ContentValues values(Object entity, String[] only) throws DbException {
        ContentValues values = new ContentValues();
        for (Field f : columns(entity.getClass())) {
            String name = columnName(f);
            if (only != null && only.length > 0 && !containsIgnoreCase(only, name)) continue;
            Object v = get(f, entity);
            if (v == null) values.putNull(name);
            else if (v instanceof Boolean) values.put(name, (Boolean) v ? 1 : 0);
            else values.put(name, v.toString());
        }
        return values;
    }

    private static boolean containsIgnoreCase(String[] names, String name) {
        for (String n : names) if (n.equalsIgnoreCase(name)) return true;
        return false;
    }

    private static Object get(Field f, Object entity) throws DbException {
        try {
            return f.get(entity);
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    private static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.name() : type.getName().replace('.', '_');
    }

    private static String columnName(Field f) {
        Column column = f.getAnnotation(Column.class);
        return column != null ? column.column() : f.getName();
    }

    private static Field idField(Class<?> type) {
        for (Field f : columns(type)) {
            if (f.isAnnotationPresent(Id.class)) return f;
        }
        for (Field f : columns(type)) {
            if (f.getName().equals("id") || f.getName().equals("_id")) return f;
        }
        return null;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Field f : type.getDeclaredFields()) {
            if (f.isAnnotationPresent(Transient.class) || Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
            f.setAccessible(true);
            fields.add(f);
        }
        return fields;
    }
}
