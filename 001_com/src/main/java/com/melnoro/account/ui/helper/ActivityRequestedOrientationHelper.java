/*
 * Tracks observed LifecycleOwners by their simple class name. Each `onCreate` appends a name, each
 * `onDestroy` removes one matching entry, and `visibilityLiveData` then publishes true while at
 * least one name remains.
 */
package com.melnoro.account.ui.helper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.ArrayList;

/**
 * 记录已创建的 LifecycleOwner，并通知当前是否仍有记录。
 */
public class ActivityRequestedOrientationHelper implements DefaultLifecycleObserver {

    public static final ActivityRequestedOrientationHelper instance = new ActivityRequestedOrientationHelper();

    public final UnPeekLiveData<Boolean> visibilityLiveData = new UnPeekLiveData<>();
    public final ArrayList<String> activityNames = new ArrayList<>();

    @Override
    public final void onCreate(LifecycleOwner owner) {
        String activityName = owner.getClass().getSimpleName();
        activityNames.add(activityName);
        visibilityLiveData.setValue(activityNames.size() != 0);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        String activityName = owner.getClass().getSimpleName();
        // `remove(Object)` drops only the first equal name. Two live instances of one class
        // therefore need two destroys before the list empties.
        activityNames.remove(activityName);
        visibilityLiveData.setValue(activityNames.size() != 0);
    }
}
