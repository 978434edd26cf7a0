/*
 * Abstract binding base for the tag-category editing screen. It holds the fragment, view model,
 * click holder and shared view model variables, plus the back button and toolbar views that the
 * generated subclass wires up. Its constructor reserves four observable field slots for that
 * subclass.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.TagCategoryEditFragment;
import com.melnoro.account.ui.page.TagCategoryEditHolder;
import com.melnoro.account.ui.state.TagCategoryEditViewModel;

/**
 *
 *
 * 标签分类编辑
 *
 */
public abstract class FragmentTagCategoryEditBinding extends ViewDataBinding {
    public TagCategoryEditFragment fragment;
    public TagCategoryEditViewModel viewModel;
    public TagCategoryEditHolder clickHandler;
    public SharedViewModel sharedViewModel;
    public final IconTextView backButton;
    public final Toolbar toolbar;
    public FragmentTagCategoryEditBinding(DataBindingComponent bindingComponent, View root, IconTextView backIcon, Toolbar toolbar) {
        super((Object) bindingComponent, root, 4);
        this.backButton = backIcon;
        this.toolbar = toolbar;
    }
}
