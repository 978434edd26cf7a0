/*
 * Holds the form state of the phone-binding page: the phone, code and password text, the uuid of
 * the sent code, and the look of the code button (label, colour, stroke, corner radius and alpha).
 * codeAlpha and statusTextColor are the same field objects as alpha and codeButtonColor, so a
 * write under either name updates both bindings. The subscription kept in disposable is disposed
 * when the model is cleared.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.R;

import account.points.UserQueries;
import app.data.query.ColorResolver;
import com.blankj.utilcode.util.SizeUtils;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;

public class BindPhoneViewModel
    extends ViewModel {

    public final UserQueries phoneState = new UserQueries();
    public final UserQueries codeState = new UserQueries();
    public final ObservableField<String> phoneField
        = new ObservableField<>();
    public final ObservableField<String> codeField
        = new ObservableField<>();
    public final ObservableField<String> passwordField
        = new ObservableField<>();
    /** Id of the sent verification code, returned by the server with the code. */
    public final ObservableField<String> uuidField = new ObservableField<>();
    public final ObservableField<String> codeButtonText
        = new ObservableField<>("获取验证码");
    /**
     * The starting button colour is resolved once from colorAccent when the model is built.
     */
    public final ObservableField<Integer> codeButtonColor
        = new ObservableField<>(ColorResolver.getColor(
            Utils.getApp(),
            R.color.colorAccent
        ));
    /**
     * Stroke width and corner radius are 1dp and 2dp in pixels, which gives 3 and 6 at a density
     * of 3.
     */
    public final ObservableField<Integer> strokeWidth
        = new ObservableField<>(SizeUtils.dp2px(1f));
    public final ObservableField<Integer> cornerRadius
        = new ObservableField<>(SizeUtils.dp2px(2f));

    /**
     * 255 is the highest alpha value, so the button starts fully opaque.
     */
    public final ObservableField<Integer> alpha
        = new ObservableField<>(255);
    /** The code button's look under the names the layout uses: its alpha and its text colour. */
    public final ObservableField<Integer> codeAlpha = alpha;
    public final ObservableField<Integer> statusTextColor = codeButtonColor;

    /**
     * This class never sets it, so it may still be null when the model is cleared, and onCleared
     * checks for that.
     */
    public LambdaSubscriber disposable;

    @Override public final void onCleared() {
        super.onCleared();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
