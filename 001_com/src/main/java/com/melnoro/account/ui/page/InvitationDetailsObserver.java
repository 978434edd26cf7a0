/*
 * Observer for the invitation details page. Kind 0 takes a Theme, applies its primary and reverse
 * primary colors to the fragment, then stores the theme in the view model. Every other kind takes
 * an API response and shows a failure toast, a sign-in prompt, the server message, or the reloaded
 * list.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.theme.Theme;

import java.util.List;

import helper.ListDataHelper;
import app.accountbook.util.BillUtils;

public final class InvitationDetailsObserver implements Observer {
  public final int kind;

  public final InvitationDetailsFragment fragment;

  public InvitationDetailsObserver(InvitationDetailsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(final Object object) {
    final InvitationDetailsFragment bs;
    switch (kind) {
      case 0:
        Theme theme = (Theme) object;
        int colorPrimary =
            (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(
                R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
        int reversePrimary =
            (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(
                R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
        bs = fragment;
        bs.applyThemeColors(colorPrimary, reversePrimary);
        bs.viewModel.theme.set(theme);

        break;
      default:
        ApiResponse listApiResponse = (ApiResponse) object;
        // A null response shows the generic request-failed toast.
        if (listApiResponse == null) {
          ToastUtils.showLong(R.string.request_fails);
        } else if (listApiResponse.isExpired()) {
          bs = fragment;
          // Expiry is checked before success, so an expired session leads to the sign-in prompt
          // and not to an error toast.
          BillUtils.showSignInPrompt(bs, bs.sharedViewModel, new MultiCaseClickListener(bs, 15));
        } else {
          bs = fragment;
          if (!listApiResponse.isSuccess()) {
            ToastUtils.showLong(listApiResponse.getMsg());
          } else {
            // The data of a successful response is cast to a List, so this observer expects list
            // payloads.
            bs.viewModel.reloadData(ListDataHelper.wrap((List) listApiResponse.getData()));
          }
        }

        break;
    }
  }
}
