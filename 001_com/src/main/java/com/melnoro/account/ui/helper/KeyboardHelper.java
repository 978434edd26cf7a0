/*
 * Tracks observed LifecycleOwners by their simple class name in `activityNames`.
 * `visibilityLiveData` publishes true after any create or destroy that leaves at least one name
 * recorded.
 */
package com.melnoro.account.ui.helper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.ArrayList;

/**
 * 记录已创建的 LifecycleOwner，并通知当前是否仍有记录。
 */
public class KeyboardHelper implements DefaultLifecycleObserver {

    public static final KeyboardHelper instance = new KeyboardHelper();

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
        // Only the first equal name is removed, so duplicates from one class must each be
        // destroyed before the value turns false.
        activityNames.remove(activityName);
        visibilityLiveData.setValue(activityNames.size() != 0);
    }
}
