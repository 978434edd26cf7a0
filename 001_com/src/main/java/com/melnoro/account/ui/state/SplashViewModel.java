package com.melnoro.account.ui.state;

import androidx.lifecycle.ViewModel;

/**
 * State of the splash screen, bound to its layout; the screen only routes on, so it holds nothing.
 */
public class SplashViewModel extends ViewModel {
}
