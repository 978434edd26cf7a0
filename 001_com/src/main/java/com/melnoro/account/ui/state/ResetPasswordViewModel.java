/*
 * Holds the password-reset form as observable fields bound to the page, with a UserQueries
 * repository for the request.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import account.points.UserQueries;

/**
 * 用户重置密码
 */
public class ResetPasswordViewModel extends ViewModel {

    public final UserQueries repository = new UserQueries();

    /**
     * Each field is created without a value, so reading it before the user types returns null, not
     * an empty string.
     */
    public final ObservableField<String> oldPassword = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> confirmPassword = new ObservableField<>();
    public final ObservableField<String> passwordHint = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    /** Phone and request id of the reset, from the navigation arguments. */
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> uuid = new ObservableField<>();

}
