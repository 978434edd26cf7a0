/*
 * Keeps one shared instance, since the constructor is private. It records the simple class names
 * of observed owners, and `emptyLiveData` publishes true only once no name remains. That is the
 * opposite sense of the visibility flags in the two similar helpers.
 */
package com.melnoro.account.ui.helper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.ArrayList;

/**
 * 记录当前打开的抽屉，并通知是否已全部关闭。
 */
public class DrawerCoordinateHelper implements DefaultLifecycleObserver {

    public static final DrawerCoordinateHelper instance = new DrawerCoordinateHelper();

    public final ArrayList<String> drawerNames = new ArrayList<>();
    public final UnPeekLiveData<Boolean> emptyLiveData = new UnPeekLiveData<>();

    /**
     * 私有化
     */
    private DrawerCoordinateHelper() {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        drawerNames.add(owner.getClass().getSimpleName());
        emptyLiveData.setValue(drawerNames.size() == 0);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Removes a single equal name, so each create must be matched by a destroy before the list
        // reports empty.
        drawerNames.remove(owner.getClass().getSimpleName());
        emptyLiveData.setValue(drawerNames.size() == 0);
    }
}
