package com.melnoro.account.ui.state;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span for the agreement text's links: type 0 is the privacy policy link, any other type
 * the user agreement link; the dialog opens the page of each.
 */
public final class AgreementClickableSpan extends ClickableSpan {
  public final int type;
  public final UserAgreementViewModel viewModel;

  public AgreementClickableSpan(UserAgreementViewModel viewModel, int i) {
    super();
    this.type = i;
    this.viewModel = viewModel;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        // Posts a timestamp so that each click is a new value even when clicked twice.
        viewModel.disagreeEvent.setValue(System.currentTimeMillis());
        break;

      default:
        viewModel.agreeEvent.setValue(System.currentTimeMillis());
        break;
    }
  }
}
