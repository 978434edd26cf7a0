/*
 * Holds a notice dialog's state: an event that carries a string to the page, and a message text
 * that starts empty rather than null.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GuideUsersToNoticeDialogViewModel extends ViewModel {

  public final MutableLiveData<String> noticeEvent = new MutableLiveData<>();
  public final ObservableField<String> message = new ObservableField<>("");
}
