/*
 * Gives activities default hooks and a shared main-thread handler; layout inflation and binding
 * are left to DataBindingActivity, which reads getDataBindingConfig.
 */
package com.kunminx.architecture.ui.page;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity: {@link DataBindingActivity} sets its {@link DataBindingConfig} layout as content
 * through data binding and binds the view model and the other binding params. Activities override
 * one name of each hook: the config ({@code getDataBindingConfig()} or {@code createDataBindingConfig()})
 * and the view models ({@code initViewModel()}).
 */
public abstract class BaseActivity extends DataBindingActivity {

    /** Main-thread handler of the activities and their tasks. */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public DataBindingConfig getDataBindingConfig() {
        // The default forwards to createDataBindingConfig, whose own default is null, so an
        // activity overriding neither hook has no config.
        return createDataBindingConfig();
    }

    public DataBindingConfig createDataBindingConfig() {
        return null;
    }

    public void initViewModel() {
    }

    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // A new provider per call is cheap; the view model itself lives in the activity's store,
        // so repeated calls return the same instance.
        return new ViewModelProvider(this).get(modelClass);
    }
}
