/*
 * Declares the four views and three variables of the bill image detail screen's binding; a
 * subclass fills the variables through setVariable.
 */
package com.melnoro.account.databinding;

import android.view.View;

public abstract class FragmentBillImgDetailsBinding extends androidx.databinding.ViewDataBinding {
    public FragmentBillImgDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.joanzapata.iconify.widget.IconTextView backButton, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView titleText
        , com.melnoro.account.ui.widget.PreviewRecyclerView previewList) {
        // The 2 sets how many observed objects a subclass can track at once.
        super((Object) bindingComponent, root, 2);
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.previewList = previewList;
    }
    public final com.joanzapata.iconify.widget.IconTextView backButton;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final com.melnoro.account.ui.widget.PreviewRecyclerView previewList;
    /**
     * mFragment, mHandler and mViewModel stay null until a subclass stores them.
     */
    public com.melnoro.account.ui.page.BillImgDetailsFragment mFragment;
    public com.melnoro.account.ui.page.BillImgDetailsHolder mHandler;
    public com.melnoro.account.ui.state.BillImgDetailsViewModel mViewModel;
}
