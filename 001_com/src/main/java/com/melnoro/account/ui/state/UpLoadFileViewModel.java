/*
 * Holds a single UserQueries instance, uploadRequest, and no other state.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.ViewModel;

import account.points.UserQueries;

public class UpLoadFileViewModel extends ViewModel {

  public final UserQueries uploadRequest = new UserQueries();
}
