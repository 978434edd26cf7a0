/*
 * Serves as Room's SupportSQLiteOpenHelper.Factory by passing the stored Context and each
 * configuration to WorkDatabase.Companion's a method, which returns the helper.
 */
package androidx.work.impl;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class WorkDatabaseOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
   public final Context context;

   public WorkDatabaseOpenHelperFactory(Context context) {
      this.context = context;
   }

   @Override
   public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
      return ((WorkDatabase.Companion) null).a(this.context, configuration);
   }
}
