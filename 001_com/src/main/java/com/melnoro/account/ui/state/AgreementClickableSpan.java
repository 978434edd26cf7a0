package com.melnoro.account.ui.state;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span for the agreement text: type 0 means disagree, any other type means agree.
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
