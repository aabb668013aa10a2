// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: SELECT of all
// columns.
package com.raizlabs.android.dbflow.sql.language;

public final class Select {
    Select() {
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, false);
    }
}
