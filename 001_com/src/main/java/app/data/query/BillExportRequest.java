package app.data.query;

import com.hjq.permissions.XXPermissions;
import com.blankj.utilcode.util.ToastUtils;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.bumptech.glide.load.EncodeStrategy;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.GesturePasswordCheckActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.page.BillExportListSelectFragment;
import com.melnoro.account.ui.page.DelayedActionRunnable;

import export.ExportResultListener;
import app.handler.TaskRunnable;
import app.permission.PermissionCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The role depends on the constructor used. Fields value and target hold different objects per
 * role and are cast on each use.
 */
public final class BillExportRequest implements ExportResultListener, com.bumptech.glide.load.ResourceEncoder, PermissionCallback {
    // Selects the role of this instance; 3 is the grouped linked map printed by toString()
    public final int type;
    public Object value;
    public Object target;

    public BillExportRequest(final int type) {
        this.type = type;
    }

    public BillExportRequest(final Object value, final Object target, final int obj) {
        type = obj;
        this.value = value;
        this.target = target;
    }

    public BillExportRequest(Object target2, File value1, final int obj) {
        type = obj;
        this.target = target2;
        this.value = value1;
    }

    /**
     * value holds the database and target holds the insert adapter built with 20.
     */
    public BillExportRequest(RoomDatabaseManager databaseManager) {
        type = 0;
        this.value = databaseManager;
        this.target = new MultiEntityInsertAdapter(databaseManager, 20);
        new EntityDeletionOrUpdateBinder(databaseManager, 28);
        new EntityDeletionOrUpdateBinder(databaseManager, 29);
    }

    /**
     * In role 3, value is a head entry with a null key. Entries link through their next and prev
     * fields in a ring back to it, and target maps each key to its entry.
     */
    public BillExportRequest() {
        type = 3;
        this.value = new d1.d_2(null);
        this.target = new HashMap();
    }

    // Reports the newest log file other than today's and deletes the older ones;
    // the reported file is deleted too once the upload succeeded.
    public static void cleanLogFiles(BillExportRequest o) {
        try {
            synchronized (o) {
                final File value = (File) o.value;
                if (value == null) {
                    return;
                }
                if (!value.exists() || !((File) o.value).isDirectory() || ((File) o.value).list().length == 0) {
                    return;
                }
                final ArrayList<String> list = new ArrayList<>();
                for (final String s : ((File) o.value).list()) {
                    list.add(s);
                }
                Collections.sort(list);
                String name = list.get(list.size() - 1);
                // Indices from 0 up to i are deleted at the end. For example, take three files
                // where the last is today's: the second is reported and i becomes 2. Success
                // deletes the first two, and failure deletes only the first.
                int i = list.size();
                final Date time = Calendar.getInstance().getTime();
                final StringBuilder sb = new StringBuilder();
                sb.append(new SimpleDateFormat("yyyyMMdd").format(time));
                sb.append(".log");
                if (name.equals(sb.toString())) {
                    if (list.size() >= 2) {
                        name = list.get(list.size() - 2);
                        i--;
                    } else {
                        // Only today's file exists, so nothing is reported or deleted.
                        return;
                    }
                }
                final String string = com.blankj.utilcode.util.FileIOUtils.readFile2String(new File((File) o.value, name));
                String s2;
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", "id");
                    jsonObject.put("error", string);
                    s2 = jsonObject.toString();
                }
                catch (Exception ex) {
                    s2 = "";
                }
                final app.main.CacheSingleton reportClient = market.AppStoreNavigator.reportClient;
                boolean success = false;
                if (!app.util.AssetMapLoader.isBlank(s2)) {
                    final BugTrackMessageService bugTrackMessageService = (BugTrackMessageService) reportClient.payload;
                    if (bugTrackMessageService != null) {
                        String s3;
                        try {
                            // Any throwable from the upload counts as no reply.
                            s3 = bugTrackMessageService.logCollect(app.util.AssetMapLoader.compressToBase64(s2));
                        }
                        catch (Throwable t) {
                            s3 = null;
                        }
                        if (!app.util.AssetMapLoader.isBlank(s3)) {
                            // A reply without a success key throws JSONException. It escapes
                            // unchecked through rethrow and leaves every file in place.
                            success = (Boolean) new JSONObject(s3).get("success");
                        }
                    }
                }
                if (!success) {
                    // Keeps the reported file when the upload did not succeed.
                    --i;
                }
                for (int j = 0; j < i; ++j) {
                    new File((File) o.value, list.get(j)).delete();
                }
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onSettingsResult(boolean b) {
        if (b) {
            ((GesturePasswordCheckActivity) target).copyToExternalStorage((File) value);
        }
    }

    @Override
    public void onPermissionsResult(ArrayList list, boolean b) {
        if (b) {
            XXPermissions.startPermissionActivity((GesturePasswordCheckActivity) target, list);
        } else {
            ToastUtils.showLong(R.string.ui_file_management_permission_reque_e35842f);
        }
    }

    /**
     * Despite the name, this keeps the entry. It moves the entry to the front, right after the
     * head, and pops the last value added for the key. It returns null when there are none. A
     * missing key gets a new empty entry.
     */
    public Object removeFromCache(final d1.i_2 key) {
        final HashMap<Object, d1.d_2> map = (HashMap<Object, d1.d_2>) this.target;
        d1.d_2 entry = map.get(key);
        if (entry == null) {
            entry = new d1.d_2(key);
            map.put(key, entry);
        }
        else {
            // The stored key stays in the map, and the passed equal key gets returnToPool() called.
            key.returnToPool();
        }
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = (d1.d_2) this.value;
        entry.next = ((d1.d_2) this.value).next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        final ArrayList b = entry.values;
        int size;
        if (b != null) {
            size = b.size();
        }
        else {
            size = 0;
        }
        if (size > 0) {
            return b.remove(size - 1);
        }
        return null;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(final com.bumptech.glide.load.Options encodeOptions) {
        return EncodeStrategy.TRANSFORMED;
    }

    /**
     * A new key is linked in just before the head, at the back. An existing key keeps its place.
     * Values for a key are popped in reverse order of adding.
     */
    public void putIntoCache(final d1.i_2 key, final Object obj) {
        final HashMap<Object, d1.d_2> map = (HashMap<Object, d1.d_2>) this.target;
        d1.d_2 entry = map.get(key);
        if (entry == null) {
            entry = new d1.d_2(key);
            entry.prev = entry;
            final d1.d_2 head = (d1.d_2) this.value;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            map.put(key, entry);
        }
        else {
            key.returnToPool();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<Object>();
        }
        entry.values.add(obj);
    }

    /**
     * Walks from the back through prev. It returns the first value found and drops each empty entry
     * it passes, both from the ring and from the map.
     */
    public Object removeLeastRecent() {
        final d1.d_2 head = (d1.d_2) value;
        d1.d_2 linkedEntry = head.prev;
        while (!linkedEntry.equals(head)) {
            final Object key = linkedEntry.key;
            Object o2 = null;
            final ArrayList b = linkedEntry.values;
            int size;
            if (b != null) {
                size = b.size();
            }
            else {
                size = 0;
            }
            if (size > 0) {
                o2 = b.remove(size - 1);
            }
            if (o2 != null) {
                return o2;
            }
            linkedEntry.prev.next = linkedEntry.next;
            linkedEntry.next.prev = linkedEntry.prev;
            ((HashMap<Object, d1.d_2>) this.target).remove(key);
            ((d1.i_2) key).returnToPool();
            // The unlinked entry keeps its own links, so this still reaches the next entry toward
            // the front.
            linkedEntry = linkedEntry.prev;
        }
        return null;
    }

    /**
     * replyTo lets the receiver answer on the given messenger. value must hold a Messenger in this
     * role.
     */
    public void sendReply(final Messenger obj, final int what, final Bundle data) throws RemoteException {
        final Message obtain = Message.obtain();
        obtain.what = what;
        obtain.arg1 = 1;
        obtain.setData(data);
        obtain.replyTo = obj;
        ((Messenger) value).send(obtain);
    }

    @Override
    public boolean encode(final Object o, final File file, final com.bumptech.glide.load.Options encodeOptions) {
        return ((com.bumptech.glide.load.ResourceEncoder) target).encode(new com.bumptech.glide.load.resource.bitmap.BitmapResource(((BitmapDrawable) ((com.bumptech.glide.load.engine.Resource) o).get()).getBitmap(), (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) value), file, encodeOptions);
    }

    @Override
    public void onError(final String s) {
        final SimpleDateFormat fileNameDateFormat = BillExportListSelectFragment.fileNameDateFormat;
        // The posted task does the UI work on the main thread; here the target is only checked to
        // be a fragment that is there (null check).
        BaseFragment.MAIN_HANDLER.post(new TaskRunnable(this, s, 7));
        ((BillExportListSelectFragment) target).getClass();
    }

    @Override
    public void onSuccess(final String s) {
        final SimpleDateFormat fileNameDateFormat = BillExportListSelectFragment.fileNameDateFormat;
        BaseFragment.MAIN_HANDLER.post(new DelayedActionRunnable(this, 17));
    }

    @Override
    public String toString() {
        switch (this.type) {
            default:
                return super.toString();
            case 3: {
                // The entries print front to back with their value counts, as in
                // "GroupedLinkedMap( {k:2}, {j:0} )". An empty map prints "GroupedLinkedMap(  )".
                final StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                final d1.d_2 linkedEntry = (d1.d_2) this.value;
                d1.d_2 linkedEntry2 = linkedEntry.next;
                int length = 0;
                while (!linkedEntry2.equals(linkedEntry)) {
                    sb.append('{');
                    sb.append(linkedEntry2.key);
                    sb.append(':');
                    final ArrayList b = linkedEntry2.values;
                    int size;
                    if (b != null) {
                        size = b.size();
                    }
                    else {
                        size = 0;
                    }
                    sb.append(size);
                    sb.append("}, ");
                    linkedEntry2 = linkedEntry2.next;
                    length = 1;
                }
                if (length != 0) {
                    // Trims the trailing ", " only when at least one entry was printed.
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This never returns normally. The RuntimeException return type only lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
