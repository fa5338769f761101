// Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.Selector (not served): a query on one
// entity table with one condition, run by DbUtils.
package com.lidroid.xutils.db.sqlite;

public class Selector {
    final Class<?> entityType;
    String whereClause;
    Object whereValue;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String columnName, String op, Object value) {
        whereClause = columnName + " " + op + " ?";
        whereValue = value;
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public String getWhereClause() {
        return whereClause;
    }

    public Object getWhereValue() {
        return whereValue;
    }
}
