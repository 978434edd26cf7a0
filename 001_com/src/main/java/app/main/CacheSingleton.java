/*
 * Plays several unrelated roles chosen by the kind field and the constructor used. These roles are
 * a holder for two RPC service objects, a per-key lock registry with a bounded pool of released
 * locks, permission and settings callbacks for a bill-import fragment or the main activity, and
 * Glide decode callbacks around input streams. The untyped payload and target fields are cast by
 * each method to the types it expects, so a method works only on an instance built for its role.
 * For example, releaseLock needs the HashMap and MultiTypeCallback that the int constructor
 * creates for any kind other than 5.
 */
package app.main;

import com.hjq.permissions.XXPermissions;
import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.ToastUtils;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.collection.ArrayMap;

import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.ui.page.BillImportFragment;

import app.cache.EltaRioRunnable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.Preconditions;

import app.permission.PermissionCallback;

import app.handlers.MultiTypeCallback;

import app.core.BackgroundExecutor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheSingleton implements PermissionCallback, Downsampler.DecodeCallbacks {
    public static CacheSingleton instance;
    public static DataReportResult lastReport;
    // Selects which role this instance plays in the switches below.
    public final int kind;
    /**
     * Its type depends on the role: a lock map, a File, a name, a stream or an RPC result.
     */
    public Object payload;
    public Object target;

    /**
     * Passes userName into params, then stores what provider.a returns for BugTrackMessageService
     * in payload and for DataReportService in target, with kind 0.
     */
    public CacheSingleton(Context applicationContext, String userName) {
        super();

        this.kind = 0;
        this.payload = null;
        this.target = null;
        ab params = new ab();
        params.a(userName);

        final h provider = new h(applicationContext);

        this.payload = provider.a(BugTrackMessageService.class, params);
        this.target = provider.a(DataReportService.class, params);
    }

    /**
     * Under this instance's monitor, decrements the holder count of the lock registered for
     * safeKey, and when the count reaches zero, removes the entry and offers it to the pool. With
     * interestedThreads 2 the count drops to 1 and the entry stays; with 1 it drops to 0 and the
     * entry is removed. A count below 1 means the lock is not held and raises
     * IllegalStateException.
     */
    public void releaseLock(String safeKey) {
        EltaRioRunnable writeLock;
        synchronized (this) {
            Object value = ((HashMap) this.payload).get(safeKey);
            // The key must already be registered, or checkNotNull throws.
            Preconditions.checkNotNull(value, "Argument must not be null");
            writeLock = (EltaRioRunnable) value;
            int interestedThreads = writeLock.interestedThreads;
            if (interestedThreads >= 1) {
                --interestedThreads;
                writeLock.interestedThreads = interestedThreads;
                if (interestedThreads == 0) {
                    EltaRioRunnable removed = (EltaRioRunnable) ((HashMap) this.payload).remove(safeKey);
                    // The removed entry must be the same object whose count was decremented; any
                    // other object means the map changed unexpectedly.
                    if (removed.equals(writeLock)) {
                        // Return the lock to the pool, which keeps at most 10 entries.
                        MultiTypeCallback pool = (MultiTypeCallback) target;
                        synchronized (pool.target) {
                            if (((ArrayDeque) pool.target).size() < 10) {
                                ((ArrayDeque) pool.target).offer(removed);
                            }
                        }
                    } else {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                    }
                }
            } else {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + writeLock.interestedThreads);
            }
        }

        // The underlying lock is released only after the bookkeeping is done and the monitor is
        // left, and a thrown exception above skips this unlock.
        writeLock.lock.unlock();
    }

    @Override
    public void onSettingsResult(boolean granted) {
        // Kind 2 reads target as a BillImportFragment and payload as a name, and every other kind
        // reads target as MainActivity and payload as a File.
        switch (this.kind) {
            case 2:
                if (!granted) return;
                BillImportFragment viewModel = (BillImportFragment) this.target;
                String name = (String) this.payload;
                // getContext is null once the fragment is detached, so neither the loading message
                // nor the background work starts then.
                if (viewModel.getContext() == null) return;
                viewModel.showLoading(viewModel.getString(R.string.ui_loading_create));
                BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(viewModel, name, 25));
                return;
            default:
                if (!granted) return;
                MainActivity activity = (MainActivity) this.target;
                activity.saveFileToExternal((File) this.payload);
        }
    }

    @Override
    public void onPermissionsResult(ArrayList permissions, boolean result) {
        switch (this.kind) {
            case 2:
                if (result) {
                    BillImportFragment fragment = (BillImportFragment) this.target;
                    XXPermissions.startPermissionActivity(fragment.getContext(), permissions);
                } else {
                    ToastUtils.showLong(R.string.ui_file_management_permission_reque_e35842f);
                }
                return;
            default:
                if (result) {
                    MainActivity activity = (MainActivity) this.target;
                    XXPermissions.startPermissionActivity(activity, permissions);
                } else {
                    ToastUtils.showLong(R.string.ui_file_management_permission_reque_e35842f);
                }
        }
    }

    /**
     * Target must be an ExceptionPassthroughInputStream.
     */
    @Override
    public void onDecodeComplete(BitmapPool pool, Bitmap bitmap) throws IOException {
        // An IOException recorded by the stream is rethrown here, after any decoded bitmap is put
        // back into the pool for reuse.
        IOException exception = ((ExceptionPassthroughInputStream) target).getException();
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap);
            }

            throw exception;
        }
    }

    /**
     * payload must be a RecyclableBufferedInputStream for this callback.
     */
    @Override
    public void onObtainBounds() {
        ((RecyclableBufferedInputStream) payload).fixMarkLimit();
    }

    /**
     * Sets kind, target and payload directly, for example kind 2 with a BillImportFragment and a
     * name for the permission callbacks.
     */
    public CacheSingleton(Object target, int kind, Object payload, boolean flag) {

        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Note the order: parent is stored in payload and list in target.
     */
    public CacheSingleton(Object parent, Object list, int idx) {

        this.kind = idx;
        this.payload = parent;
        this.target = list;
    }

    /**
     * Kind 5 gets an AtomicReference and an ArrayMap, while every other kind gets the HashMap
     * registry and MultiTypeCallback pool holder that releaseLock casts to.
     */
    public CacheSingleton(int idx) {
        this.kind = idx;

        switch (idx) {
            case 5:
                this.payload = new AtomicReference();
                this.target = new ArrayMap();
                return;
            default:
                this.payload = new HashMap();
                this.target = new MultiTypeCallback(6);
        }
    }
}
