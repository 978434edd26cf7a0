/*
 * Abstract base binding for the tag edit screen, holding the back button and toolbar views and
 * public fields for the fragment, view model, shared view model and click holder.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.TagsEditFragment;
import com.melnoro.account.ui.page.TagsEditHolder;
import com.melnoro.account.ui.state.TagsEditViewModel;

public abstract class FragmentTagsEditBinding extends ViewDataBinding {
    /**
     * The m-prefixed fields are separate references from the fields of the same type below;
     * setting one does not set the other.
     */
    public TagsEditFragment mFragment;
    public SharedViewModel mSharedViewModel;
    public TagsEditViewModel mViewModel;
    @NonNull
    public final IconTextView backButton;
    @NonNull
    public final Toolbar toolbar;
    public TagsEditFragment fragment;
    public TagsEditViewModel viewModel;
    public TagsEditHolder mClickProxy;
    public SharedViewModel sharedViewModel;
    public FragmentTagsEditBinding(DataBindingComponent _bindingComponent, View _root
        , IconTextView backButton
        , Toolbar toolbar
        ) {
        // The 6 sets how many observable slots ViewDataBinding reserves for this binding.
        super((Object) _bindingComponent, _root, 6);
        this.backButton = backButton;
        this.toolbar = toolbar;
    }
}
