package com.kunminx.architecture.ui.page;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity: {@link DataBindingActivity} sets its {@link DataBindingConfig} layout as content
 * through data binding and binds the view model and the other binding params. Activities override
 * one name of each hook: the config ({@code c()} or {@code createDataBindingConfig()}) and the view
 * models ({@code d()} or {@code initViewModel()}).
 */
public abstract class BaseActivity extends DataBindingActivity {

    /** Main-thread handler of the activities and their tasks. */
    public static final Handler c_3 = new Handler(Looper.getMainLooper());

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return c();
    }

    public DataBindingConfig c() {
        return createDataBindingConfig();
    }

    public DataBindingConfig createDataBindingConfig() {
        return null;
    }

    @Override
    public void initViewModel() {
        d();
    }

    public void d() {
    }

    public <T extends ViewModel> T e(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        return e(modelClass);
    }
}
