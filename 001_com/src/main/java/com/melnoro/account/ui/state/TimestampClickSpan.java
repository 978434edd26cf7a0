/*
 * A clickable text span that, when tapped, posts the current time in milliseconds to a view model
 * event. Kind 0 fires agreeEvent on a UserVipAgreementViewModel, and any other kind fires
 * closeEvent on a VipFeaturesViewModel.
 */
package com.melnoro.account.ui.state;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.ViewModel;

public final class TimestampClickSpan extends ClickableSpan {

    public final int kind;

    /**
     * Must be the view model type that kind expects, because onClick casts it.
     */
    public final ViewModel viewModel;

    public TimestampClickSpan(ViewModel viewModel, final int n) {
        this.kind = n;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View widget) {
        switch (this.kind) {
            case 0: {
                ((UserVipAgreementViewModel) this.viewModel).agreeEvent
                    .setValue(System.currentTimeMillis());
                break;
            }
            default: {
                ((VipFeaturesViewModel) this.viewModel).closeEvent
                    .setValue(System.currentTimeMillis());
            }
        }
    }
}
