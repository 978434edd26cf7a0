/*
 * Holds the result type of a backup restore; the private constructor keeps the class from being
 * instantiated.
 */
package com.melnoro.account.utils;

/**
 * Outcomes of restoring a database backup over the app's database file.
 */
public final class DatabaseBackupUtils {

    private DatabaseBackupUtils() {
    }

    /**
     * The three outcomes tell the caller whether the database has to be opened again.
     */
    public enum DatabaseReplacementResult {
        /** The backup now stands in place of the database. */
        SUCCESS,
        /** Nothing was changed: the open database is still in use. */
        FAILED,
        /** Failed once the live database was being closed or replaced, so it must be opened again. */
        FAILED_AFTER_DATABASE_CLOSE
    }
}
