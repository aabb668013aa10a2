// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: maps one model class
// to its table. The app's generated subclasses name the table and its columns; rows are written
// through SQLite with the values bound as parameters.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelAdapter<T> {

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
    }

    public abstract String getTableName();

    public abstract String getCreationQuery();

    public abstract T newInstance();

    public abstract void loadFromCursor(Cursor cursor, T model);

    /** All columns except an autoincrement primary key. */
    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract Operator<?>[] getPrimaryConditionClause(T model);

    public void updateAutoIncrement(T model, long id) {
    }

    /** Updates the model's row when it exists, else inserts it. */
    public boolean save(T model, DatabaseWrapper databaseWrapper) {
        return update(model, databaseWrapper) || insert(model, databaseWrapper) != -1;
    }

    /** Changes the model's row; false when there is none. */
    public boolean update(T model, DatabaseWrapper databaseWrapper) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        List<String> args = new ArrayList<>();
        String clause = Operator.clause(getPrimaryConditionClause(model), args);
        return databaseWrapper.getDatabase().update("`" + getTableName() + "`", values, clause, args.toArray(new String[0])) > 0;
    }

    public long insert(T model, DatabaseWrapper databaseWrapper) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        long id = databaseWrapper.getDatabase().insertOrThrow("`" + getTableName() + "`", null, values);
        updateAutoIncrement(model, id);
        return id;
    }
}
