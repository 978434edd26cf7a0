/*
 * Declares the bill image info list screen's binding: a back button, an empty-state image and the
 * root layout, plus four variables a subclass sets.
 */
package com.melnoro.account.databinding;

import android.view.View;

public abstract class FragmentBillImgInfoListBinding extends androidx.databinding.ViewDataBinding {
    public FragmentBillImgInfoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , androidx.appcompat.widget.AppCompatImageButton backButton, android.widget.ImageView emptyImage, android.widget.RelativeLayout rootLayout
        ) {
        // The 4 sets how many observed objects a subclass can track at once.
        super((Object) bindingComponent, root, 4);
        this.backButton = backButton;
        this.emptyImage = emptyImage;
        this.rootLayout = rootLayout;
    }
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final android.widget.ImageView emptyImage;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * All four variables stay null until a subclass stores them.
     */
    public com.melnoro.account.ui.state.BillImgInfoListViewModel mViewModel;
    public com.melnoro.account.ui.callback.SharedViewModel mSharedViewModel;
    public com.melnoro.account.ui.page.BillImgInfoListDateSelector mHandler;
    public com.melnoro.account.ui.page.BillImgInfoListFragment mFragment;
}
