/*
 * Serves two roles, and the constructor decides which one an instance has. Built from a
 * RoomDatabaseManager, its fields hold a MultiEntityInsertAdapter and two
 * EntityDeletionOrUpdateBinder instances, and the template methods join a BillTemplate's tag ids
 * with commas, then insert, update or delete the template inside a Room transaction. Built with no
 * arguments, the same fields hold a HashMap of keys to ResourceWeakReference, a ReferenceQueue and
 * a single-thread executor, and activate and cleanupActiveReference track Glide engine resources
 * through them. Each method casts the fields to its own role's types, so it works only on an
 * instance from the matching constructor.
 */
package app.data.query;

import androidx.room.RoomDatabase;

import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import engine.EngineResource;
import com.bumptech.glide.load.engine.Resource;
import engine.ResourceWeakReference;
import engine.WorkerThreadFactory;
import com.bumptech.glide.load.Key;
import tasks.BackgroundTask;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BillTemplateRepository {

    /**
     * Insert adapter in the Room role; map from Key to ResourceWeakReference in the resource role.
     */
    public final Object insertDao;

    /**
     * Binder used by updateTemplate in the Room role; the ReferenceQueue that every new weak
     * reference registers with in the resource role.
     */
    public final Object updateDao;

    public final Object roomDatabase;

    /**
     * Non-final: binder variant 21 in the Room role; the no-argument constructor leaves it null,
     * and cleanupActiveReference needs it set to a ResourceListener first.
     */
    public Object database;

    public BillTemplateRepository(RoomDatabaseManager manager) {
        this.roomDatabase = manager;
        insertDao = new MultiEntityInsertAdapter(manager, 14);
        updateDao = new EntityDeletionOrUpdateBinder(manager, 20);
        database = new EntityDeletionOrUpdateBinder(manager, 21);
    }

    /**
     * Joins the tag ids with commas and drops the last comma, so tags 3 and 7 give "3,7," and then
     * "3,7"; an empty list leaves tags unchanged. Returns the new row id boxed as a Long.
     */
    public static Long insertTemplate(BillTemplateRepository repository, BillTemplate template) {
        // Store the tag ids as a comma separated list
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(template.getTagList())) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < template.getTagList().size(); i++) {
                buffer.append(template.getTagList().get(i).getId());
                buffer.append(",");
            }
            template.setTags(buffer.substring(0, buffer.length() - 1));
        }
        RoomDatabase db = (RoomDatabase) repository.roomDatabase;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        long insertAndReturnId;
        try {
            // If the insert throws, success is never marked and endTransaction ends without
            // committing.
            insertAndReturnId = ((MultiEntityInsertAdapter) repository.insertDao).insertAndReturnId(template);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insertAndReturnId;
    }

    /**
     * Same tag joining as insertTemplate, then hands the template to binder variant 21 in its own
     * transaction.
     */
    public static void saveTemplate(BillTemplateRepository repository, BillTemplate template) {
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(template.getTagList())) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < template.getTagList().size(); i++) {
                buffer.append(template.getTagList().get(i).getId());
                buffer.append(",");
            }
            template.setTags(buffer.substring(0, buffer.length() - 1));
        }
        RoomDatabase db = (RoomDatabase) repository.roomDatabase;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityDeletionOrUpdateBinder) repository.database).handle(template);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public synchronized void activate(Key key, EngineResource engineResource) {
        // Replacing an entry for the same key detaches the old reference: its resource is nulled
        // and it is cleared, so it no longer holds the resource for cleanup.
        ResourceWeakReference resourceWeakReference = new ResourceWeakReference(key, engineResource, (ReferenceQueue) this.updateDao);
        ResourceWeakReference resourceWeakReference2 = (ResourceWeakReference) ((HashMap) this.insertDao).put(key, resourceWeakReference);
        if (resourceWeakReference2 != null) {
            resourceWeakReference2.resource = null;
            resourceWeakReference2.clear();
        }
    }

    /**
     * Removes the entry under the lock; only a cacheable reference that still holds its resource
     * is rewrapped and passed to the listener, and that step runs outside the lock.
     */
    public void cleanupActiveReference(ResourceWeakReference resourceWeakReference) {
        Resource resource;
        synchronized (this) {
            ((HashMap) this.insertDao).remove(resourceWeakReference.key);
            if (!resourceWeakReference.cacheable || (resource = resourceWeakReference.resource) == null) {
                return;
            }
        }
        EngineResource engineResource2 = new EngineResource(resource, true, false, resourceWeakReference.key, (EngineResource.ResourceListener) this.database);
        ((EngineResource.ResourceListener) this.database).e(resourceWeakReference.key, engineResource2);
    }

    /**
     * The inner transaction is nested in the outer one; both must be marked successful, in this
     * order, for the change to commit.
     */
    public void updateTemplate(BillTemplate template) {
        RoomDatabase db = (RoomDatabase) this.roomDatabase;
        db.beginTransaction();
        try {
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                ((EntityDeletionOrUpdateBinder) updateDao).handle(template);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public BillTemplateRepository() {
        // The executor starts BackgroundTask at once, during construction, on its single thread.
        ExecutorService service = Executors.newSingleThreadExecutor(new WorkerThreadFactory(0));
        insertDao = new HashMap<>();
        updateDao = new ReferenceQueue<>();
        roomDatabase = service;
        ((Executor) roomDatabase).execute(new BackgroundTask(this, 2));
    }


    /**
     * Deletes the template: updateDao holds variant 20, the DELETE statement of bill_template, so
     * updateTemplate removes the row.
     */
    public void delete(BillTemplate template) {
        updateTemplate(template);
    }

    /** {@link #saveTemplate(BillTemplateRepository, BillTemplate)} on this repository. */
    public void saveTemplate(BillTemplate template) {
        saveTemplate(this, template);
    }
}
