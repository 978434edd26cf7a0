/*
 * Binds the notice-guide dialog: a title text taken from the view model's message, and two
 * buttons. The message ObservableField is observed in slot 0; its changes set a dirty bit, and
 * executeBindings rewrites the title. Each button has a BindingClickListener that calls back into
 * this class with source id 1 or 2. The handler variable is read only when a click arrives, so
 * setting it needs no view update.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.BR;
import com.melnoro.account.enums.UsersToPraiseEvent;
import com.melnoro.account.ui.page.GuideUsersToNoticeFragment;
import com.melnoro.account.ui.page.GuideUsersToNoticeHolder;
import com.melnoro.account.ui.state.GuideUsersToNoticeDialogViewModel;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class FragmentGuideUsersToNoticeDialogBindingImpl extends FragmentGuideUsersToNoticeDialogBinding implements ClickCallback {

    /**
     * Shows viewModel.message. It is rewritten on message, view-model or full changes (mask 0xb).
     */
    public final AppCompatTextView noticeTitleView;

    public final AppCompatTextView cancelNoticeView;
    /**
     * Forwards clicks on the cancel view to _internalCallbackOnClick with source id 1.
     */
    public final BindingClickListener cancelNoticeViewOnClickListener;

    public final AppCompatTextView gotoNoticeView;
    /**
     * Forwards clicks on the go-to view to _internalCallbackOnClick with source id 2.
     */
    public final BindingClickListener gotoNoticeViewOnClickListener;
    public FragmentGuideUsersToNoticeDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentGuideUsersToNoticeDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 1
              );
        ((FrameLayout) bindings[0]).setTag(null);
        this.noticeTitleView = (AppCompatTextView) bindings[1];
        this.noticeTitleView.setTag(null);
        this.cancelNoticeView = (AppCompatTextView) bindings[2];
        this.cancelNoticeView.setTag(null);
        this.gotoNoticeView = (AppCompatTextView) bindings[3];
        this.gotoNoticeView.setTag(null);

        setRootTag(root);

        // Created once here and attached only during a full bind (bit 0x8); later rebinds reuse
        // the same objects.
        this.gotoNoticeViewOnClickListener = new BindingClickListener(this, 2, 2);
        this.cancelNoticeViewOnClickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            this.mViewModel = (GuideUsersToNoticeDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            // The handler gets bit 0x4, which no step mask in executeBindings includes, because it
            // is read from mHandler only when a click arrives.
            this.mHandler = (GuideUsersToNoticeHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMessageGet = null;
        GuideUsersToNoticeDialogViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMessage = null;

        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                // Slot 0 follows the current message field. With a null view model the message
                // stays null, and the title is set to that null.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.noticeTitleView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidation, since these listener objects never change.
            this.cancelNoticeView.setOnClickListener(cancelNoticeViewOnClickListener);
            this.gotoNoticeView.setOnClickListener(gotoNoticeViewOnClickListener);
        }
    }

      // source 1 cancels the notice, source 2 goes to it; both report the choice and close the dialog
      @Override
      public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
          switch(sourceId) {
            case 1: {
              // A click with no handler set does nothing. With one, the current value of the
              // notice event is paired with the action name and posted to the shared view model
              // before navigating up.
              GuideUsersToNoticeHolder handler = mHandler;
              if (handler != null) {
                  GuideUsersToNoticeFragment fragment = handler.fragment;
                  fragment.sharedViewModel.usersToPraiseEvent.setValue(new UsersToPraiseEvent(fragment.guideViewModel.noticeEvent.getValue(), "onClickCancelNotice"));
                  NavHostFragment.findNavController(fragment).navigateUp();
              }
              break;
            }
            case 2: {
              GuideUsersToNoticeHolder handler = mHandler;
              if (handler != null) {
                  GuideUsersToNoticeFragment fragment = handler.fragment;
                  fragment.sharedViewModel.usersToPraiseEvent.setValue(new UsersToPraiseEvent(fragment.guideViewModel.noticeEvent.getValue(), "onClickGotoNotice"));
                  NavHostFragment.findNavController(fragment).navigateUp();
              }
              break;
            }
          }
      }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
