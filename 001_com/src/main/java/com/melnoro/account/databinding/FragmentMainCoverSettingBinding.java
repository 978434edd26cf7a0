/*
 * Abstract data-binding base for the cover-setting screen. It holds the two views addressed by
 * name, the add button and the cover image. It also holds the three variables the concrete binding
 * reads: the screen's view model, the shared view model and the click holder, which setVariable
 * fills in.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.MainCoverSettingHolder;
import com.melnoro.account.ui.state.MainCoverSettingViewModel;

public abstract class FragmentMainCoverSettingBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addCoverButton;

    @NonNull
    public final AppCompatImageView coverImage;

    public MainCoverSettingViewModel mainCoverSettingViewModel;

    public SharedViewModel sharedViewModel;

    public MainCoverSettingHolder actions;

    public FragmentMainCoverSettingBinding(DataBindingComponent _bindingComponent, View _root, FloatingActionButton addCoverButton, AppCompatImageView coverImage) {
        // The 3 is the number of observed local fields, matching the ids 0 to 2 that the
        // implementation registers for LiveData.
        super((Object) _bindingComponent, _root, 3);
        this.addCoverButton = addCoverButton;
        this.coverImage = coverImage;
    }
}
