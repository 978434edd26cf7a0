package com.melnoro.account.ui.state;

import androidx.lifecycle.ViewModel;

/**
 * 注册页面 ViewModel
 */
public class RegisterViewModel extends ViewModel {
}
