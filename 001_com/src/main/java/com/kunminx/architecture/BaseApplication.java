/*
 * Application that is also a ViewModelStoreOwner, so view models fetched through
 * appViewModelProvider live as long as the application object and are shared by every page. The
 * store is created lazily and forced into being in onCreate; when the running application is some
 * other class, a static fallback store plays the same role.
 */
package com.kunminx.architecture;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Application that owns the application-scoped view models the pages share.
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {

    /** Store used when the running application is not a BaseApplication. */
    private static final ViewModelStore OTHER_APPLICATION_STORE = new ViewModelStore();

    private ViewModelStore appViewModelStore;

    @Override
    public void onCreate() {
        super.onCreate();
        // Called only for its side effect: the store exists before any page asks for it.
        getViewModelStore();
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Lazy creation keeps the getter usable even if it runs before onCreate.
        if (appViewModelStore == null) {
            appViewModelStore = new ViewModelStore();
        }
        return appViewModelStore;
    }

    /**
     * Provider of the application-scoped view models for a page of this application.
     */
    public static ViewModelProvider appViewModelProvider(Context context) {
        Application application = (Application) context.getApplicationContext();
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        // Only an application that owns a store lends it; the AndroidViewModelFactory lets view
        // models whose constructor takes the Application be built.
        if (application instanceof ViewModelStoreOwner) {
            return new ViewModelProvider((ViewModelStoreOwner) application, factory);
        }
        return new ViewModelProvider(OTHER_APPLICATION_STORE, factory);
    }
}
