/*
 * Base class for activities that wraps every attached base context with ColorResolver.wrapContext
 * before the framework uses it. Each instance also gets its own SharedViewModelProvider.
 */
package com.melnoro.account;

import android.content.Context;

import com.kunminx.architecture.ui.page.BaseActivity;

import app.data.query.ColorResolver;

/**
 * 为所有 Activity 绑定日间/夜间模式的基类
 */
public abstract class NightModeBaseActivity extends BaseActivity {

    public final SharedViewModelProvider applicationViewModelProvider = new SharedViewModelProvider();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ColorResolver.wrapContext(newBase));
    }
}
