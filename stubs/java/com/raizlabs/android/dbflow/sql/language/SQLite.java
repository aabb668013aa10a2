// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: entry point of the
// query builder.
package com.raizlabs.android.dbflow.sql.language;

public final class SQLite {
    private SQLite() {
    }

    public static Select select() {
        return new Select();
    }

    public static <T> From<T> delete(Class<T> table) {
        return new From<>(table, true);
    }
}
