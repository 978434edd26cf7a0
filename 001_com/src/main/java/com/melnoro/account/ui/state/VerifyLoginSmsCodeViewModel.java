/*
 * Holds the state for logging in with an SMS code: helpers to send and verify the code and to log
 * in, the entered code and phone, and the text and colour of the send-code label. onCleared
 * disposes a stored countdown subscription, if there is one. The code-entry listener feeds the
 * filled code into toastEvent.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;

import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

import account.points.BillRoomQueries;
import account.points.UserQueries;

import com.melnoro.account.ui.widget.verifycode.VerifyCodeView;
import app.data.query.ColorResolver;

public class VerifyLoginSmsCodeViewModel extends ViewModel {

    public final UserQueries sendCodeRequest = new UserQueries();
    public final UserQueries verifyRequest = new UserQueries();

    public final BillRoomQueries loginRequest = new BillRoomQueries();
    public final ObservableField code = new ObservableField<>();

    /**
     * Must stay above sendCodeClick: field initializers run in order, and toastEvent::setValue
     * throws if toastEvent is still null when it is evaluated.
     */
    public final UnPeekLiveData toastEvent = new UnPeekLiveData<>();

    /**
     * The initial text of the send-code label.
     */
    public final ObservableField sendCodeText = new ObservableField<>("获取验证码");

    public final ObservableField sendCodeColor = new ObservableField<>(
        ColorResolver.getColor(com.blankj.utilcode.util.Utils.getApp(),
            R.color.colorAccent));

    public LambdaSubscriber countdownSubscriber;
    /** The uuid of the code last sent, checked together with the code. */
    public final ObservableField<String> uuid = new ObservableField<>();

    public final ObservableField phone = new ObservableField<>();

    /** Hands the code on once every box is filled; the page's toastEvent observer logs in with it. */
    public final VerifyCodeView.OnAllFilledListener sendCodeClick = toastEvent::setValue;

    @Override
    public final void onCleared() {
        super.onCleared();
        // The field is null when no countdown was ever stored, so this check avoids a
        // NullPointerException.
        if (countdownSubscriber != null) {
            countdownSubscriber.dispose();
        }
    }
}
