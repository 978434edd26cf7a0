package com.melnoro.account.ui.state;

import androidx.lifecycle.ViewModel;

/**
 * <p>Description: Vip功能提示类 </p>
 */
public class VipFeaturesTipViewModel extends ViewModel {
}
