/*
 * Runs one of two actions by mode. Mode 0 clears the stored token and refresh token, sets the
 * stored user id to 1, sets the shared project flag to false, navigates up from the account
 * details fragment and schedules a follow-up runnable on the background executor. Any other mode
 * requests count items from a Reactive Streams Subscription held in payload.
 */
package com.melnoro.account.ui.page;

import androidx.navigation.fragment.NavHostFragment;

import app.core.BackgroundExecutor;

import com.tencent.mmkv.MMKV;

import org.reactivestreams.Subscription;

/**
 * 登出，清除用户信息
 */
public final class LogoutTask implements Runnable {
    public final int mode;
    public final Object payload;
    /**
     * Number of items requested from the subscription; mode 0 does not read it.
     */
    public final long count;

    public LogoutTask(int mode, long count, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                ((Subscription) this.payload).request(this.count);
                return;
            case 0:
                MMKV.defaultMMKV().putString("token", "");
                MMKV.defaultMMKV().putString("refreshToken", "");
                MMKV.defaultMMKV().putLong("userId", 1L);
                // The payload must be a ResultObserver whose target is a MultiCaseClickListener,
                // and whose device is an AccountDetailsDeleteListener; otherwise these casts throw
                // ClassCastException.
                MultiCaseClickListener listener = (MultiCaseClickListener) ((ResultObserver) this.payload).target;
                ((AccountDetailsDeleteListener) listener.device).fragment.sharedViewModel.projectLiveData.setValue(Boolean.FALSE);
                NavHostFragment.findNavController(((AccountDetailsDeleteListener) listener.device).fragment).navigateUp();
                BackgroundExecutor.INSTANCE.execute(new DelayedActionRunnable(this, 4));
                return;
        }
    }
}
