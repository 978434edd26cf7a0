/*
 * Observes one LiveData emission of a user-info request and then detaches. Every answer clears the
 * shared refreshing flag, failed or empty ones included. A usable response goes to a background
 * PageTask only when this call wins the shared syncing flag, so at most one task is started per
 * claim of that flag.
 */
package sync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.page.PageTask;

import app.core.BackgroundExecutor;

/**
 * Takes the one answer of a silent user-info refresh: a successful one updates the local user in
 * the background (PageTask), and the time of that update is stored under refreshKey.
 */
public class UserSyncTask implements Observer<Object> {
    private final UserSyncHelper helper;
    private final LiveData liveData;
    private final long userId;
    private final String refreshKey;

    public UserSyncTask(UserSyncHelper helper, LiveData liveData, long userId, String refreshKey) {
        this.helper = helper;
        this.liveData = liveData;
        this.userId = userId;
        this.refreshKey = refreshKey;
    }

    @Override
    public void onChanged(Object obj) {
        // This runs before anything else, so later emissions never reach this observer, even when
        // this answer turns out to be a failure.
        liveData.removeObserver(this);
        UserSyncHelper.refreshing.set(false);
        ApiResponse response = (ApiResponse) obj;
        if (response == null || !response.isSuccess() || response.getData() == null) {
            return;
        }
        // An answer that arrives while syncing is already true is dropped, not queued.
        if (UserSyncHelper.syncing.compareAndSet(false, true)) {
            BackgroundExecutor.INSTANCE.execute(new PageTask(this, userId, response, refreshKey));
        }
    }
}
