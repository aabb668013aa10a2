// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: an asynchronous
// transaction. It runs on its database's queue thread; a failure rolls it back and goes to the
// error callback on the main thread.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public final class Transaction {

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;
    private final Error errorCallback;

    Transaction(Builder builder) {
        transaction = builder.transaction;
        databaseDefinition = builder.databaseDefinition;
        errorCallback = builder.errorCallback;
    }

    public void execute() {
        databaseDefinition.enqueue(this::executeSync);
    }

    void executeSync() {
        try {
            databaseDefinition.executeTransaction(transaction);
        } catch (final Throwable error) {
            if (errorCallback != null) {
                new Handler(Looper.getMainLooper()).post(() -> errorCallback.onError(this, error));
            }
        }
    }

    public static final class Builder {
        final ITransaction transaction;
        final DatabaseDefinition databaseDefinition;
        public Error errorCallback;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Builder error(Error errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
