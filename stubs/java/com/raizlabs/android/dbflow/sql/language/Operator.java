// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: the condition
// "column equals value"; the value is bound as a parameter, never written into the SQL.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public final class Operator<T> {
    final String columnName;
    final T value;

    public Operator(String columnName, T value) {
        this.columnName = columnName;
        this.value = value;
    }

    /** Joins the conditions with AND into a WHERE clause and adds their values to args. */
    public static String clause(Operator<?>[] conditions, List<String> args) {
        StringBuilder clause = new StringBuilder();
        for (Operator<?> condition : conditions) {
            if (clause.length() > 0) {
                clause.append(" AND ");
            }
            clause.append('`').append(condition.columnName).append("`=?");
            args.add(String.valueOf(condition.value));
        }
        return clause.toString();
    }
}
