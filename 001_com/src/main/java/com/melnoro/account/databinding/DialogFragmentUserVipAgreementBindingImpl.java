/*
 * Binds the VIP agreement dialog layout: a styled, clickable title built from a
 * UserVipAgreementViewModel, and an agree text that closes the dialog. setVariable stores the view
 * model or the click handler, sets a dirty bit and requests a rebind. executeBindings snapshots
 * and clears the bits, rebuilds the title when the view model changed or a full rebind is due, and
 * attaches the click listener only on a full rebind. A tap on the agree text comes back through
 * _internalCallbackOnClick.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SpanUtils;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.UserVipAgreementDialog;
import com.melnoro.account.ui.page.UserVipAgreementDialogHolder;
import com.melnoro.account.ui.state.TimestampClickSpan;
import com.melnoro.account.ui.state.UserVipAgreementViewModel;

import java.util.Optional;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class DialogFragmentUserVipAgreementBindingImpl extends DialogFragmentUserVipAgreementBinding implements ClickCallback {

    public final AppCompatTextView agreeText;
    public final AppCompatTextView titleText;
    public final BindingClickListener agreeClickCallback;

    /**
     * Dirty bits: 1 means the view model changed, 4 means the click handler changed, 8 means a
     * full rebind. The constructor's invalidateAll replaces the initial all-ones value with 8.
     */
    public long dirtyFlags = -1L;

    public DialogFragmentUserVipAgreementBindingImpl(
            View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);

        // mapBindings fills slots 0 to 2 from the tagged views; each tag is then cleared once its
        // view has been captured.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        FrameLayout frameLayout0 = (FrameLayout) bindings[0];
        frameLayout0.setTag(null);

        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.agreeText = (AppCompatTextView) bindings[2];
        this.agreeText.setTag(null);

        setRootTag(root);
        // Source id 1 identifies the agree text's click. The listener is created once here and
        // attached in executeBindings.
        this.agreeClickCallback = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so only the full-rebind bit remains; executeBindings
            // treats bit 8 as covering every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.viewModel = (UserVipAgreementViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (14 == variableId) {
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
        } else if (3 == variableId) {
            this.clickHandler = (UserVipAgreementDialogHolder) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so a change made during this pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserVipAgreementViewModel ViewModel = this.viewModel;
        boolean ViewModelIsAgreed = false;
        SpannableStringBuilder title = null;

        // Mask 9 means the view model changed or a full rebind is due. With no view model, the
        // title stays null and the title view is cleared.
        if ((9L & dirtyFlags) != 0L && ViewModel != null) {
            // read ViewModel.isAgreed
            ViewModelIsAgreed = ViewModel.isAgreed;

            SpanUtils textSpanBuilder = new SpanUtils();
            textSpanBuilder.append(Utils.getApp().getString(R.string.ui_member_agreement_read_prefix));
            textSpanBuilder.setBold();
            textSpanBuilder.append(Utils.getApp().getString(R.string.ui_member_agreement_title));
            // The accent colour is looked up via the current theme's accent, with
            // R.color.colorAccent passed alongside; theme.get() must hold a Theme here.
            textSpanBuilder.setForegroundColor((Integer)
                            org.apache.xmlbeans.impl.schema.a_2.colorOrResource(
                                    R.color.colorAccent,
                                    Optional.ofNullable(((Theme) ViewModel.theme.get()).getColorAccent())));
            textSpanBuilder.setClickSpan(new TimestampClickSpan(ViewModel, 0));
            textSpanBuilder.setBold();
            title = textSpanBuilder.create();
        }

        if ((9L & dirtyFlags) != 0L) {
            // The link movement method lets the click span receive taps, and it is installed only
            // when isAgreed is true.
            if (ViewModelIsAgreed) {
                titleText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((8L & dirtyFlags) != 0L) {
            this.agreeText.setOnClickListener(this.agreeClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View actionSource) {
        // The handler is read at tap time, and with none set the tap does nothing. Otherwise it
        // sets accountDescLiveData to true for observers of the shared view model, then pops this
        // dialog off the navigation back stack.
        UserVipAgreementDialogHolder clickHandler = this.clickHandler;
        if (clickHandler != null) {
            UserVipAgreementDialog dialog = clickHandler.dialog;
            dialog.sharedViewModel.accountDescLiveData.setValue(true);
            NavHostFragment.findNavController(dialog).navigateUp();
        }
    }
}
