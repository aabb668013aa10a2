package de.tellero.carnet.app.state.persistence;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.function.Supplier;

/**
 * The adapter of a table of {@link IdRow}s: the table holds only the autoincrement id.
 */
public class IdRowAdapter<T extends IdRow> extends ModelAdapter<T> {
    private final String tableName;
    private final Supplier<T> rows;

    public IdRowAdapter(DatabaseDefinition databaseDefinition, String tableName, Supplier<T> rows) {
        super(databaseDefinition);
        this.tableName = tableName;
        this.rows = rows;
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `" + tableName + "`(`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public T newInstance() {
        return rows.get();
    }

    @Override
    public void loadFromCursor(Cursor cursor, T model) {
        model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
    }

    @Override
    public void bindToContentValues(ContentValues values, T model) {
    }

    @Override
    public Operator<?>[] getPrimaryConditionClause(T model) {
        return new Operator<?>[] {new Operator<>("id", model.id)};
    }

    @Override
    public void updateAutoIncrement(T model, long id) {
        model.id = id;
    }
}
