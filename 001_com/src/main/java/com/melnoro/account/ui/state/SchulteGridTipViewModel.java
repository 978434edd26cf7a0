/*
 * A ViewModel with no fields or methods, so its page keeps no state in it.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.ViewModel;

public class SchulteGridTipViewModel extends ViewModel {
}
