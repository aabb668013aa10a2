// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: a SELECT or DELETE
// with its conditions, run on SQLite with the values bound as parameters.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public final class Where<T> {
    private final From<T> from;
    private final Operator<?>[] conditions;

    Where(From<T> from, Operator<?>[] conditions) {
        this.from = from;
        this.conditions = conditions;
    }

    public T querySingle() {
        List<T> rows = query(" LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<T> queryList() {
        return query("");
    }

    private List<T> query(String limit) {
        if (from.delete) {
            throw new IllegalStateException("A DELETE returns no rows; call execute");
        }
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        DatabaseWrapper database = FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
        List<String> args = new ArrayList<>();
        String clause = Operator.clause(conditions, args);
        String sql = "SELECT * FROM `" + adapter.getTableName() + "`" + (clause.isEmpty() ? "" : " WHERE " + clause) + limit;
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database.getDatabase().rawQuery(sql, args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                rows.add(model);
            }
        }
        return rows;
    }

    public void execute(DatabaseWrapper databaseWrapper) {
        if (!from.delete) {
            throw new IllegalStateException("Only a DELETE can be executed");
        }
        List<String> args = new ArrayList<>();
        String clause = Operator.clause(conditions, args);
        databaseWrapper.getDatabase().delete("`" + FlowManager.getModelAdapter(from.table).getTableName() + "`",
                clause.isEmpty() ? null : clause, args.toArray(new String[0]));
    }
}
