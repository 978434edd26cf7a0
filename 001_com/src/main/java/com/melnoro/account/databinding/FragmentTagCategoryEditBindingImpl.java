/*
 * Binds the tag-category edit screen. It copies the view model's title, name and remark into the
 * text views and tints the back button, title, toolbar and image from the shared theme. It turns
 * the back and save clicks into navigation and saves. setVariable and the onChange handlers only
 * set bits in dirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * under the same lock and updates only the views whose bits are set. The save click builds or
 * edits a TagCategory, hands the write to BackgroundExecutor and navigates up.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ActionDispatchRunnable;
import com.melnoro.account.ui.page.PageActionTask;
import com.melnoro.account.ui.page.TagCategoryEditFragment;
import com.melnoro.account.ui.page.TagCategoryEditHolder;
import com.melnoro.account.ui.state.TagCategoryEditViewModel;

import app.data.query.AmountTextWatcher;

import app.data.query.ColorBindingAdapter;

import app.binding.CallbackDispatcher;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import app.core.BackgroundExecutor;

import actions.BindingClickListener;

public class FragmentTagCategoryEditBindingImpl extends FragmentTagCategoryEditBinding implements ClickCallback {

    // views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final AppCompatImageView tintImage;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText remarkEdit;
    // listeners
    @Nullable
    public final BindingClickListener saveListener;
    @Nullable
    public final BindingClickListener backListener;
    public final CallbackDispatcher nameWatcher;
    public final AmountTextWatcher remarkWatcher;
    // dirty bits: 0x1 title, 0x2 theme, 0x4 remark, 0x8 name, 0x10 fragment,
    // 0x20 view model, 0x40 shared view model, 0x80 click handler, 0x100 everything
    public long dirtyFlags = -1L;

    public FragmentTagCategoryEditBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated layout and collects 8 tagged views into an array; the
        // private constructor below unpacks indexes 0 to 7 by their expected types.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private FragmentTagCategoryEditBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (IconTextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        nameWatcher = new CallbackDispatcher(this, 9);
        remarkWatcher = new AmountTextWatcher(this, 40);
        // Each mapped view's tag is cleared once mapBindings has read it; setRootTag then ties
        // this binding to the root view.
        this.backButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.containerLayout = (FrameLayout) bindings[4];
        this.containerLayout.setTag(null);
        this.tintImage = (AppCompatImageView) bindings[5];
        this.tintImage.setTag(null);
        this.nameEdit = (EditText) bindings[6];
        this.nameEdit.setTag(null);
        this.remarkEdit = (EditText) bindings[7];
        this.remarkEdit.setTag(null);
        setRootTag(root);
        // listeners
        saveListener = new BindingClickListener(this, 2, 2);
        backListener = new BindingClickListener(this, 1, 2);
        // Schedules the first binding pass with only the full-rebind bit, which is enough to set
        // every listener, watcher, text and tint once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one raised by a change that arrived while a pass was
            // running, means the views are stale.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id stores the value, marks its own bit, notifies observers of this binding
        // and requests a rebind. An unknown id returns false so the caller knows this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            this.fragment = (TagCategoryEditFragment) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (BR.vm == variableId) {
            this.viewModel = (TagCategoryEditViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else if (BR.click == variableId) {
            this.clickHandler = (TagCategoryEditHolder) variable;
            synchronized(this) {
                dirtyFlags |= 0x80L;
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
        // Slot numbers here are the ones executeBindings passes to updateRegistration: 0 title, 1
        // theme LiveData, 2 remark, 3 name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
        // Field id 0 means the whole observable changed. The handler only marks the bit and
        // returns true so a rebind is scheduled; the new value is read later in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData sharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(ObservableField viewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step, so a bit set while views are being
        // updated is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read into locals once, so this whole pass works with one set of references
        // even if setVariable runs meanwhile.
        BaseFragment fragment = this.fragment;
        TagCategoryEditViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // 0x110 means a new fragment or a full rebind. When set, the fragment's
        // addStatusBarPadding(toolbar) runs at the end, and it assumes the fragment is not null.
        long dirtyFlagsAndBRfragment = dirtyFlags & 0x110L;
        String viewModelTitleGet;
        String viewModelRemarkGet;
        String viewModelNameGet;
        // 0x12d is 0x100 | 0x20 | 0x8 | 0x4 | 0x1: a full rebind, a new view model, or a name,
        // remark or title change. Each inner mask narrows to one field, e.g. 0x121 for the title,
        // so a remark change (0x4) reads only the remark.
        if ((dirtyFlags & 0x12dL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                ObservableField viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                // updateRegistration points observation slot 0 at the current title field, or
                // drops it when the view model is null, so later title changes reach
                // onChangeViewModelTitle.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableField viewModelRemark;
                if (viewModel != null) {
                    viewModelRemark = viewModel.remark;
                } else {
                    viewModelRemark = null;
                }
                updateRegistration(2, viewModelRemark);
                if (viewModelRemark != null) {
                    viewModelRemarkGet = (String) viewModelRemark.get();
                } else {
                    viewModelRemarkGet = null;
                }
            } else {
                viewModelRemarkGet = null;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                ObservableField viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = (String) viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
            } else {
                viewModelNameGet = null;
            }
        } else {
            viewModelRemarkGet = null;
            viewModelNameGet = null;
            viewModelTitleGet = null;
        }

        // 0x142 is 0x100 | 0x40 | 0x2: a full rebind, a new shared view model or a theme change.
        long dirtyFlagsAndBRtheme = dirtyFlags & 0x142L;
        int colorPrimary;
        int colorPrimaryReverse;
        ColorStateList colorPrimaryReverseStateList;
        if (dirtyFlagsAndBRtheme != 0) {
            LiveData sharedViewModelThemeLiveData;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                sharedViewModelThemeLiveData = null;
            }
            updateLiveDataRegistration(1, sharedViewModelThemeLiveData);
            Theme theme;
            if (sharedViewModelThemeLiveData != null) {
                theme = (Theme) sharedViewModelThemeLiveData.getValue();
            } else {
                theme = null;
            }
            if (theme != null) {
                colorPrimary = theme.getColorPrimary();
                colorPrimaryReverse = theme.getColorPrimaryReverse();
            } else {
                // Without a theme both colors fall back to 0 and the image tint list to null, and
                // these fallbacks are still applied to the views below.
                colorPrimaryReverse = 0;
                colorPrimary = 0;
            }
            colorPrimaryReverseStateList = theme != null ? theme.getColorStateList(colorPrimaryReverse) : null;
        } else {
            colorPrimaryReverseStateList = null;
            colorPrimaryReverse = 0;
            colorPrimary = 0;
        }
        if (dirtyFlagsAndBRtheme != 0) {
            ColorBindingAdapter.setTextColor(this.backButton, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.titleText, colorPrimaryReverse);
            ColorBindingAdapter.setBackgroundTint(this.toolbar, Converters.convertColorToColorStateList(colorPrimary));
            // ImageView.setImageTintList exists only from API 21, so older devices leave the image
            // tint untouched.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tintImage.setImageTintList(colorPrimaryReverseStateList);
            }
        }
        // The listeners and text watchers depend on no variable, so they are attached only on a
        // full rebind.
        long dirtyFlagsAndNBR_all = dirtyFlags & 0x100L;
        if (dirtyFlagsAndNBR_all != 0) {
            this.backButton.setOnClickListener(backListener);
            BindingAdapters.setThrottledClickListener(this.containerLayout, saveListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkWatcher);
        }
        // Text is written only for fields whose bit is set; when the view model is missing, the
        // local stays null and that null is what gets written.
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.remarkEdit, viewModelRemarkGet);
        }
        if (dirtyFlagsAndBRfragment != 0) {
            fragment.addStatusBarPadding(this.toolbar);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null clickHandler makes both clicks do nothing.
        switch(sourceId) {
            case 1: {
                TagCategoryEditHolder clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    TagCategoryEditFragment fragment = clickHandler.fragment;
                    // Back only pops this destination; nothing typed is saved.
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case 2: {
                TagCategoryEditHolder clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    TagCategoryEditFragment fragment = clickHandler.fragment;
                    // Saving needs loaded user details; when they are null the click falls through
                    // to break and nothing happens, not even navigation.
                    if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                        // TextUtils.isEmpty treats null and "" as empty, so a name of only spaces
                        // still passes; on failure the toast shows and the screen stays open.
                        if (TextUtils.isEmpty((CharSequence) fragment.tagCategoryEditViewModel.name.get())) {
                            ToastUtils.showLong(R.string.ui_enter_tag_category_name_47b2e07);
                            return;
                        }
                        TagCategory tagCategory = fragment.tagCategory;
                        if (tagCategory == null) {
                            // no category was passed in, so a new one is created
                            TagCategory category = new TagCategory();
                            // Fixed values for a new category: sysFlag 0, status 1, weight 999.
                            // The creation time is in epoch milliseconds and the user id comes
                            // from the loaded user details.
                            category.setSysFlag(0);
                            category.setCreateAt(System.currentTimeMillis());
                            category.setName(fragment.tagCategoryEditViewModel.name.get());
                            category.setRemark(fragment.tagCategoryEditViewModel.remark.get());
                            category.setUserId(fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
                            category.setStatus(1);
                            category.setWeight(999);
                            // The write runs on BackgroundExecutor's executor, and navigateUp
                            // below runs at once without waiting for it.
                            BackgroundExecutor.executor.execute(new ActionDispatchRunnable(clickHandler, category, 2));
                        } else {
                            // The edit path changes the passed-in TagCategory in place before the
                            // background task is queued.
                            tagCategory.setName(fragment.tagCategoryEditViewModel.name.get());
                            fragment.tagCategory.setRemark(fragment.tagCategoryEditViewModel.remark.get());
                            BackgroundExecutor.executor.execute(new PageActionTask(clickHandler, 4));
                        }
                        // Both branches reach this line, so a save that passes the checks leaves
                        // the screen.
                        NavHostFragment.findNavController(fragment).navigateUp();
                        return;
                    }
                }
                break;
            }
        }
    }
}
