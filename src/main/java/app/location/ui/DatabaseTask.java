/*
 * Queues a database job: the constructor keeps a manager, callback and query string as plain
 * Objects, and apply casts them back and hands them, with the SQLiteDatabase it receives, to a
 * DatabaseRunnable run on the manager's executor.
 */
package app.location.ui;

import android.database.sqlite.SQLiteDatabase;

import app.styleable.DatabaseCallback;
import app.styleable.DatabaseFunction;
import app.styleable.DatabaseManager;
import app.styleable.DatabaseRunnable;

public final class DatabaseTask implements DatabaseFunction {

    public final Object manager;
    public final Object callback;
    public final Object query;

    /**
     * Returns null without waiting for the runnable; a field of the wrong type throws
     * ClassCastException here, not in the constructor.
     */
    @Override
    public final Object apply(Object obj) {
        DatabaseManager databaseManager = (DatabaseManager) this.manager;
        DatabaseCallback databaseCallback = (DatabaseCallback) this.callback;
        String text = (String) this.query;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        databaseManager.executor.execute(new DatabaseRunnable(database, text, databaseCallback));
        return null;
    }

    public DatabaseTask(Object manager, Object callback, Object query) {
        this.manager = manager;
        this.callback = callback;
        this.query = query;
    }
}
