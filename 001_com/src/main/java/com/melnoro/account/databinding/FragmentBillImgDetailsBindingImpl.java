/*
 * Binds the bill image detail screen: a toolbar with a back button and title, the bill's creator,
 * remark, icon and amount, and a preview list with head and foot bindings. The variables fragment,
 * vm and click arrive through setVariable. The view model's file LiveData and current-position
 * field are watched in observer slots 0 and 1. Each source sets a bit in mDirtyFlags, and
 * executeBindings reads the bits once and refreshes only the views that depend on them. The back
 * button gets mCallback1, and _internalCallbackOnClick navigates up from the handler's fragment.
 */
package com.melnoro.account.databinding;

import android.view.View;

import app.binding2.BindingAdapters;
import listeners.ClickCallback;
import actions.BindingClickListener;
import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;
import com.melnoro.account.BR;

public class FragmentBillImgDetailsBindingImpl extends FragmentBillImgDetailsBinding  implements ClickCallback {

    /**
     * Bits: 0x1 file LiveData changed, 0x2 current position changed, 0x4 fragment set, 0x8 vm set,
     * 0x10 click set, 0x20 full rebind. The value is -1 until the constructor's invalidateAll sets
     * it to 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    /**
     * Gets both the card background color and the icon with its color from the BillInfo.
     */
    public final com.melnoro.account.ui.widget.IconView mboundView6;
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    public final BindingClickListener mCallback1;

    public FragmentBillImgDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Of the 9 tagged views, index 0 is the outer LinearLayout; 1, 2, 3 and 7 go to the
        // superclass fields, and 4, 5, 6 and 8 to this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private FragmentBillImgDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores these four views, and the lines after this call read them back
        // through its fields to clear their tags.
        super(bindingComponent, root
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.melnoro.account.ui.widget.PreviewRecyclerView) bindings[1]
            );
        this.backButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melnoro.account.ui.widget.IconView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.previewList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Called last, so the first rebind finds every field and mCallback1 already set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x20 alone refreshes everything, because every mask tested in
            // executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Setting click (0x10) refreshes no view, since mHandler is read only when the back button is
     * clicked. Setting fragment (0x4) reruns the status bar padding and the preview list binding,
     * which both take the fragment.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.fragment == variableId) {
            this.mFragment = (com.melnoro.account.ui.page.BillImgDetailsFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            this.mViewModel = (com.melnoro.account.ui.state.BillImgDetailsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.mHandler = (com.melnoro.account.ui.page.BillImgDetailsHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the file LiveData and slot 1 the current-position field, both registered in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFileVoLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPosition((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFileVoLiveData(androidx.lifecycle.MutableLiveData ViewModelFileVoLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets 0x1; the position handler below
        // follows the same rule with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPosition(androidx.databinding.ObservableField ViewModelCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Derived locals start at null, 0 or false; when the LiveData holds no value, every bill
        // view receives these defaults and the remark is hidden.
        com.melnoro.account.ui.page.BillImgDetailsFragment fragment = mFragment;
        com.melnoro.account.ui.state.BillImgDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelBillInfoNameText = null;
        java.lang.Integer viewModelCurrentPositionGet = null;
        int viewModelBillInfoIconTextColor = 0;
        java.lang.String viewModelBillInfoRemark = null;
        boolean viewModelBillInfoRemarkVisible = false;
        java.lang.String viewModelBillInfoCreateByText = null;
        java.lang.String viewModelBillInfoItemBgColor = null;
        com.melnoro.account.data.entity.BillInfo viewModelBillInfo = null;
        java.util.ArrayList viewModelHeadBinding = null;
        android.text.SpannableStringBuilder viewModelBillInfoMoneyText = null;
        androidx.lifecycle.LiveData viewModelFileVoLiveData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGet = 0;
        androidx.databinding.ObservableField viewModelCurrentPosition = null;
        com.melnoro.account.data.entity.vo.FileVo androidxLifecycleLiveDataGetValue = null;
        java.lang.String viewModelBillInfoIcon = null;
        com.caesarlib.brvahbinding.CSItemBindingAdapter viewModelBindingAdapter = null;
        java.util.ArrayList viewModelFootBinding = null;

        // 0x2f gates all view-model reads, and the inner checks then select the subset each group
        // of views needs.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x2c includes the fragment bit because the list binding below also passes the
            // fragment, although these reads depend only on vm.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHeadBinding()
                    viewModelHeadBinding = viewModel.getHeadBinding();
                    // read viewModel.bindingAdapter
                    viewModelBindingAdapter = viewModel.bindingAdapter;
                    // read viewModel.getFootBinding()
                    viewModelFootBinding = viewModel.getFootBinding();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fileVoLiveData
                        viewModelFileVoLiveData = viewModel.fileVoLiveData;
                    }
                // Re-registers slot 0 on the current LiveData each pass, so each new FileVo
                // reaches onFieldChange.
                updateLiveDataRegistration(0, viewModelFileVoLiveData);


                if (viewModelFileVoLiveData != null) {
                    // read viewModel.fileVoLiveData.getValue()
                    androidxLifecycleLiveDataGetValue = (com.melnoro.account.data.entity.vo.FileVo) viewModelFileVoLiveData.getValue();
                }


                if (androidxLifecycleLiveDataGetValue != null) {
                    // read viewModel.fileVoLiveData.getValue().getBillInfo()
                    viewModelBillInfo = androidxLifecycleLiveDataGetValue.getBillInfo();
                }


                // A null LiveData, value or BillInfo leaves every bill field at its default.
                if (viewModelBillInfo != null) {
                    viewModelBillInfoIcon = viewModelBillInfo.getIcon();
                    viewModelBillInfoRemark = viewModelBillInfo.getRemark();
                    viewModelBillInfoIconTextColor = viewModelBillInfo.getIconTextColor();
                    viewModelBillInfoItemBgColor = viewModelBillInfo.getItemBgColor();
                    viewModelBillInfoMoneyText = viewModelBillInfo.getMoneyText();
                    viewModelBillInfoCreateByText = viewModelBillInfo.getCreateByText();
                    viewModelBillInfoNameText = viewModelBillInfo.getNameText();
                }

                // Example: a remark of "" or null gives false and hides mboundView5, while "note"
                // shows it.
                viewModelBillInfoRemarkVisible = com.blankj.utilcode.util.ObjectUtils.isNotEmpty(viewModelBillInfoRemark);
            }
            if ((dirtyFlags & 0x2aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.currentPosition
                        viewModelCurrentPosition = viewModel.currentPosition;
                    }
                // Re-registers slot 1 on the current position field, so each set on it reaches
                // onFieldChange.
                updateRegistration(1, viewModelCurrentPosition);


                // safeUnbox below turns a null position into 0, which the preview block treats
                // like position 0.
                if (viewModelCurrentPosition != null) {
                    // read viewModel.currentPosition.get()
                    viewModelCurrentPositionGet = (java.lang.Integer) viewModelCurrentPosition.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPosition.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPositionGet);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, because mCallback1 is fixed at construction.
            this.backButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBillInfoCreateByText);
            BindingAdapters.setVisible(this.mboundView5, viewModelBillInfoRemarkVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBillInfoRemark);
            BindingAdapters.setCardColorHex(this.mboundView6, viewModelBillInfoItemBgColor);
            BindingAdapters.setIconAndColor(this.mboundView6, viewModelBillInfoIcon, viewModelBillInfoIconTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBillInfoMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBillInfoNameText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs on a full rebind or a fragment change, so the fragment variable must be set
            // before the first executeBindings.
            fragment.addStatusBarPadding(this.toolbar);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // a non-zero position is handed to the preview list after a short delay
            android.view.View previewListView = this.previewList;
            // Example: position 4 posts one task built from the list, 4 and 3, to run after 50 ms;
            // each later position change posts another task.
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGet != 0) {
                previewListView.postDelayed(new androidx.core.content.res.a_2(previewListView, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPositionGet, 3), 50L);
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The head and foot binding lists come from vm, and the fragment goes in as the last
            // argument, so this reruns when either variable changes.
            RecyclerViewBindingAdapter.bind(this.previewList, viewModelBindingAdapter, new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, null, null, null, null, null, null, fragment);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.melnoro.account.ui.page.BillImgDetailsHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.fragment
        com.melnoro.account.ui.page.BillImgDetailsFragment handlerFragment = null;



        // sourceId is not checked since mCallback1 is the only listener; with no handler bound,
        // the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handlerFragment = handler.fragment;
            // Moves up one destination in the NavController of the handler's fragment.
            androidx.navigation.fragment.NavHostFragment.findNavController(handlerFragment).navigateUp();
        }
    }
}
