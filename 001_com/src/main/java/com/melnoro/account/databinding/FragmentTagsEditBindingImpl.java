/*
 * Binds the tag-edit screen's layout to a TagsEditFragment, a TagsEditViewModel, a SharedViewModel
 * and a TagsEditHolder. It also turns taps on the screen's rows into navigation, a color dialog or
 * a background save. Each of the four variables and each observed source sets its own bit in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads only the sources whose bits
 * are set, and writes the results into the views. Observers are registered by slot number inside
 * executeBindings, and onFieldChange maps the same slot numbers back to dirty bits. Clicks reach
 * _internalCallbackOnClick by listener id, and every case does nothing unless the holder variable
 * has been set.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ActionDispatchRunnable;
import com.melnoro.account.ui.page.CategoryBillSelectFragmentArgs;
import com.melnoro.account.ui.page.ColorChangedListener;
import com.melnoro.account.ui.page.FilterPredicate;
import com.melnoro.account.ui.page.FilterPredicate2;
import com.melnoro.account.ui.page.IndexedRunnable;
import com.melnoro.account.ui.page.MappingFunction;
import com.melnoro.account.ui.page.MultiActionCallback;
import com.melnoro.account.ui.page.MultiCaseClickListener;
import com.melnoro.account.ui.page.TagCategorySelectListBottomSheetFragmentArgs;
import com.melnoro.account.ui.page.TagsEditFragment;
import com.melnoro.account.ui.page.TagsEditHolder;
import com.melnoro.account.ui.state.TagsEditViewModel;

import actions.BindingClickListener;

import app.binding.CallbackDispatcher;

import app.binding2.BindingAdapters;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import app.core.BackgroundExecutor;

import listeners.ClickCallback;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements ClickCallback so that the six BindingClickListener fields can route their clicks back
 * into _internalCallbackOnClick on this object.
 */
public class FragmentTagsEditBindingImpl extends FragmentTagsEditBinding implements ClickCallback {

    // two-way text listeners for the name and remark inputs
    public final CallbackDispatcher nameTextChanged = new CallbackDispatcher(this, 37);
    public final CallbackDispatcher remarkTextChanged = new CallbackDispatcher(this, 10);

    // views
    public final LinearLayout colorRow;
    public final TextView categoryNameText;
    public final CardView colorPreviewCard;
    public final LinearLayout categoryRow;
    public final LinearLayout incomeRow;
    public final FrameLayout saveFrame;
    public final LinearLayout expenseRow;
    public final AppCompatTextView titleText;
    public final TextView budgetCategoriesText;
    public final TextView incomeCategoriesText;
    public final AppCompatImageView colorIcon;
    public final EditText nameEdit;
    public final EditText remarkEdit;

    // ClickListener Listeners
    public final BindingClickListener expenseClickRow;
    public final BindingClickListener categorySelectClickListener;
    public final BindingClickListener saveClickListener;
    public final BindingClickListener incomeClickListener;
    public final BindingClickListener saveFrameClickListener;
    public final BindingClickListener colorClickListener;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 16-slot array from the inflated view tree, and the private constructor
     * reads indexes 0 to 15 of it.
     */
    public FragmentTagsEditBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 16, null, null));
    }

    /**
     * Each slot index is tied to a fixed view. Changing the layout's bound views means changing
     * these indexes to match, or the casts below fail.
     */
    private FragmentTagsEditBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 2 becomes the inherited backButton and slot 1 the inherited toolbar, both held by
        // the abstract parent binding.
        super(component, view, (IconTextView) bindings[2], (Toolbar) bindings[1]);
        // Tags were used to find the views during mapBindings. Clearing them afterwards leaves the
        // views' tags free for other uses.
        this.backButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.colorRow = (LinearLayout) bindings[10];
        this.colorRow.setTag(null);
        this.colorPreviewCard = (CardView) bindings[11];
        this.colorPreviewCard.setTag(null);
        this.expenseRow = (LinearLayout) bindings[12];
        this.expenseRow.setTag(null);
        this.budgetCategoriesText = (TextView) bindings[13];
        this.budgetCategoriesText.setTag(null);
        this.incomeRow = (LinearLayout) bindings[14];
        this.incomeRow.setTag(null);
        this.incomeCategoriesText = (TextView) bindings[15];
        this.incomeCategoriesText.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.saveFrame = (FrameLayout) bindings[4];
        this.saveFrame.setTag(null);
        this.colorIcon = (AppCompatImageView) bindings[5];
        this.colorIcon.setTag(null);
        this.categoryRow = (LinearLayout) bindings[6];
        this.categoryRow.setTag(null);
        this.categoryNameText = (TextView) bindings[7];
        this.categoryNameText.setTag(null);
        this.nameEdit = (EditText) bindings[8];
        this.nameEdit.setTag(null);
        this.remarkEdit = (EditText) bindings[9];
        this.remarkEdit.setTag(null);
        this.toolbar.setTag(null);
        // Marks the root view so that the binding can be looked up from it later.
        this.setRootTag(view);
        // listeners
        this.expenseClickRow = new BindingClickListener(this, 5, 2);
        this.categorySelectClickListener = new BindingClickListener(this, 3, 2);
        this.saveClickListener = new BindingClickListener(this, 1, 2);
        this.incomeClickListener = new BindingClickListener(this, 6, 2);
        this.saveFrameClickListener = new BindingClickListener(this, 2, 2);
        this.colorClickListener = new BindingClickListener(this, 4, 2);
        // Runs last, after every listener field is assigned, so that the first binding pass
        // attaches non-null listeners.
        invalidateAll();
    }

    /**
     * Requests a full rebind. Every view-writing mask in executeBindings includes the 0x400 bit,
     * so one pass after this refreshes all views and re-attaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced by the single
                // full-refresh bit. This is harmless because 0x400 is part of every mask.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning executeBindings has not yet consumed the
     * latest changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit layout used by the setters: 0x40 fragment, 0x80 view model, 0x100 shared view model,
     * 0x200 click holder. Bits 0x1 to 0x20 are set by the field-change handlers.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variable ids: 9 fragment, 17 viewModel, 14 sharedViewModel, 3 clickProxy
        if (BR.fragment == variableId) {
            // The cast throws ClassCastException if the caller passes a variable of another type
            // under this id.
            this.mFragment = (TagsEditFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        // Setting the view model marks 0x80, which is in every view-model mask (0x482, 0x484,
        // 0x488, 0x490, 0x4a0), so every view-model-driven view is refreshed.
        if (BR.vm == variableId) {
            this.mViewModel = (TagsEditViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // Bit 0x100 is in the theme mask 0x501, so replacing the shared view model re-reads the
        // theme colors.
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // The holder is read only at click time, so bit 0x200 is not tested by any mask in
        // executeBindings.
        if (BR.click == variableId) {
            this.mClickProxy = (TagsEditHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration
     * in executeBindings: 0 theme, 1 tag category, 2 remark, 3 name, 4 tag list, 5 color. Unknown
     * slots return false and cause no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelThemeColors((MutableLiveData<Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelTagCategory((MutableLiveData<TagCategory>) object, fieldId);
            case 2 :
                return onChangeViewModelRemarkText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNameText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTagList((ObservableList<BillCategory>) object, fieldId);
            case 5 :
                return onChangeViewModelColorValue((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to a whole-object change (BR._all), sets the dirty bit for
     * its slot and returns true so that a rebind is scheduled. Changes to a single property are
     * ignored.
     */
    private boolean onChangeSharedViewModelThemeColors(MutableLiveData<Theme> SharedViewModelThemeColors, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelTagCategory(MutableLiveData<TagCategory> ViewModelTagCategory, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelRemarkText(ObservableField<String> ViewModelRemarkText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelNameText(ObservableField<String> ViewModelNameText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelTagList(ObservableList<BillCategory> ViewModelTagList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelColorValue(MutableLiveData<String> ViewModelColorValue, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Runs one binding pass. It collects values for each group whose mask hits the dirty bits,
     * then writes only those groups to the views. Sources whose group is clean are left as null
     * locals and are never written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means any change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseFragment fragment = mFragment;
        TagsEditViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        // Non-zero when the fragment variable changed (0x40) or on a full refresh (0x400). It
        // triggers the status-bar padding step at the end.
        long fragmentDirty = 0x440L & dirtyFlags;
        String tagCategoryName;
        String viewModelRemarkTextGet;
        String viewModelNameTextGet;
        String incomeCategoriesName;
        String expenseCategoriesName;
        String viewModelColorValueGet;
        // 0x4be is the union of every view-model mask, so the whole block is skipped when only
        // theme, fragment or holder bits are set.
        if ((0x4beL & dirtyFlags) != 0L) {
            // 0x482 covers a full refresh, a new view model or a changed tag-category LiveData.
            if ((dirtyFlags & 0x482L) != 0L) {
                LiveData viewModelTagCategory;
                if (viewModel != null) {
                    // read viewModel.tagCategory
                    viewModelTagCategory = viewModel.tagCategory;
                } else {
                    viewModelTagCategory = null;
                }
                // Registration happens on every pass that reads this source, so a new view model
                // moves the observer from the old LiveData to the new one.
                updateLiveDataRegistration(1, viewModelTagCategory);
                TagCategory tagCategory;
                if (viewModelTagCategory != null) {
                    tagCategory = (TagCategory) viewModelTagCategory.getValue();
                } else {
                    tagCategory = null;
                }
                if (tagCategory != null) {
                    tagCategoryName = tagCategory.getName();
                } else {
                    tagCategoryName = null;
                }
            } else {
                tagCategoryName = null;
            }
            if ((dirtyFlags & 0x484L) != 0L) {
                ObservableField viewModelRemarkText;
                if (viewModel != null) {
                    // read viewModel.remarkText
                    viewModelRemarkText = viewModel.remarkText;
                } else {
                    viewModelRemarkText = null;
                }
                updateRegistration(2, viewModelRemarkText);
                if (viewModelRemarkText != null) {
                    // read viewModel.remarkText.get()
                    viewModelRemarkTextGet = (String) viewModelRemarkText.get();
                } else {
                    viewModelRemarkTextGet = null;
                }
            } else {
                viewModelRemarkTextGet = null;
            }
            if ((dirtyFlags & 0x488L) != 0L) {
                ObservableField viewModelNameText;
                if (viewModel != null) {
                    // read viewModel.nameText
                    viewModelNameText = viewModel.nameText;
                } else {
                    viewModelNameText = null;
                }
                updateRegistration(3, viewModelNameText);
                if (viewModelNameText != null) {
                    // read viewModel.nameText.get()
                    viewModelNameTextGet = (String) viewModelNameText.get();
                } else {
                    viewModelNameTextGet = null;
                }
            } else {
                viewModelNameTextGet = null;
            }
            // Mask 0x490 covers the tag list. Both category texts are rebuilt together from this
            // one list.
            if ((dirtyFlags & 0x490L) != 0L) {
                ObservableArrayList viewModelTagList;
                if (viewModel != null) {
                    // read viewModel.tagList
                    viewModelTagList = viewModel.tagList;
                } else {
                    viewModelTagList = null;
                }
                // Registered as an observable list, so changes to the list object reach
                // onFieldChange slot 4.
                updateRegistration(4, viewModelTagList);
                // The test is on viewModel, not on the list, so the list is dereferenced whenever
                // a view model is present.
                if (viewModel != null) {
                    // join the matching category names with commas
                    incomeCategoriesName = "";
                    StringBuffer incomeBuffer = new StringBuffer();
                    if (!viewModelTagList.isEmpty()) {
                        // FilterPredicate2(28) selects the categories for incomeCategoriesText. An
                        // empty list or no matches leaves the text as "".
                        List list = (List) viewModelTagList.stream().filter(new FilterPredicate2(28)).collect(Collectors.toList());
                        if (!list.isEmpty()) {
                            for (BillCategory category : (List<BillCategory>) list) {
                                incomeBuffer.append(category.getName());
                                incomeBuffer.append(",");
                            }
                            // Drops the trailing separator. For example, "Food" and "Rent" build
                            // "Food,Rent," (10 chars), and substring(0, 9) gives "Food,Rent".
                            incomeCategoriesName = incomeBuffer.substring(0, incomeBuffer.length() - 1);
                        }
                    }
                    expenseCategoriesName = "";
                    StringBuffer expenseBuffer = new StringBuffer();
                    if (!viewModelTagList.isEmpty()) {
                        // FilterPredicate2(27) selects the categories for budgetCategoriesText,
                        // and the same predicate id is used by click case 5.
                        List list = (List) viewModelTagList.stream().filter(new FilterPredicate2(27)).collect(Collectors.toList());
                        if (!list.isEmpty()) {
                            for (BillCategory category : (List<BillCategory>) list) {
                                expenseBuffer.append(category.getName());
                                expenseBuffer.append(",");
                            }
                            expenseCategoriesName = expenseBuffer.substring(0, expenseBuffer.length() - 1);
                        }
                    }
                } else {
                    expenseCategoriesName = null;
                    incomeCategoriesName = null;
                }
            } else {
                expenseCategoriesName = null;
                incomeCategoriesName = null;
            }
            // Mask 0x4a0 covers the color hex string that is shown on colorPreviewCard.
            if ((dirtyFlags & 0x4a0L) != 0L) {
                LiveData viewModelColorValue;
                if (viewModel != null) {
                    // read viewModel.colorValue
                    viewModelColorValue = viewModel.colorValue;
                } else {
                    viewModelColorValue = null;
                }
                updateLiveDataRegistration(5, viewModelColorValue);
                if (viewModelColorValue != null) {
                    // read viewModel.colorValue.getValue()
                    viewModelColorValueGet = (String) viewModelColorValue.getValue();
                } else {
                    viewModelColorValueGet = null;
                }
            } else {
                viewModelColorValueGet = null;
            }
        } else {
            expenseCategoriesName = null;
            viewModelColorValueGet = null;
            tagCategoryName = null;
            viewModelRemarkTextGet = null;
            viewModelNameTextGet = null;
            incomeCategoriesName = null;
        }
        // 0x501 is a full refresh, a new shared view model, or a change in the theme LiveData
        // (slot 0).
        long themeDirty = 0x501L & dirtyFlags;
        int colorPrimaryReverse;
        int colorPrimary;
        ColorStateList colorStateList;
        if (themeDirty != 0L) {
            LiveData sharedViewModelThemeColors;
            if (sharedViewModel != null) {
                // read sharedViewModel.themeColors
                sharedViewModelThemeColors = sharedViewModel.getThemeColors();
            } else {
                sharedViewModelThemeColors = null;
            }
            // When the theme or its value is null, both colors stay 0 and the state list stays
            // null, and these values are still written to the views below.
            colorPrimaryReverse = 0;
            updateLiveDataRegistration(0, sharedViewModelThemeColors);
            Theme sharedViewModelThemeColorsGet;
            if (sharedViewModelThemeColors != null) {
                sharedViewModelThemeColorsGet = (Theme) sharedViewModelThemeColors.getValue();
            } else {
                sharedViewModelThemeColorsGet = null;
            }
            // colorPrimaryReverse is read first because it is the argument used to build the
            // icon's ColorStateList below.
            if (sharedViewModelThemeColorsGet != null) {
                colorPrimary = sharedViewModelThemeColorsGet.getColorPrimary();
                colorPrimaryReverse = sharedViewModelThemeColorsGet.getColorPrimaryReverse();
            } else {
                colorPrimary = 0;
            }
            if (sharedViewModelThemeColorsGet != null) {
                colorStateList = sharedViewModelThemeColorsGet.getColorStateList(colorPrimaryReverse);
            } else {
                colorStateList = null;
            }
        } else {
            colorPrimaryReverse = 0;
            colorPrimary = 0;
            colorStateList = null;
        }
        // batch finished
        if (themeDirty != 0L) {
            // The back button and the title take the reverse color, and the toolbar's background
            // tint takes the primary color.
            ColorBindingAdapter.setTextColor(this.backButton, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.titleText, colorPrimaryReverse);
            ColorBindingAdapter.setBackgroundTint(this.toolbar, Converters.convertColorToColorStateList(colorPrimary));
            // setImageTintList exists only from API 21, so the icon tint is skipped on older
            // platform builds.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.colorIcon.setImageTintList(colorStateList);
            }
        }
        // Listeners and text watchers are attached only on a full refresh (0x400), which the
        // constructor triggers once. Variable changes alone do not re-attach them.
        if ((dirtyFlags & 0x400L) != 0) {
            this.backButton.setOnClickListener(this.saveClickListener);
            BindingAdapters.setThrottledClickListener(this.colorRow, this.colorClickListener);
            BindingAdapters.setThrottledClickListener(this.expenseRow, this.expenseClickRow);
            BindingAdapters.setThrottledClickListener(this.incomeRow, this.incomeClickListener);
            BindingAdapters.setThrottledClickListener(this.saveFrame, this.saveFrameClickListener);
            BindingAdapters.setThrottledClickListener(this.categoryRow, this.categorySelectClickListener);
            // The dispatcher is passed as the text-attribute-changed callback, so user edits are
            // reported back for two-way binding of the name and remark fields.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, remarkTextChanged);
        }
        // Shares the 0x4a0 mask with the read above, so the card is updated exactly when
        // viewModelColorValueGet was computed.
        if ((dirtyFlags & 0x4a0L) != 0) {
            BindingAdapters.setCardColorHex(this.colorPreviewCard, viewModelColorValueGet);
        }
        // Both category texts are written together. With no view model, both are set to null.
        if ((dirtyFlags & 0x490L) != 0) {
            TextViewBindingAdapter.setText(this.budgetCategoriesText, expenseCategoriesName);
            TextViewBindingAdapter.setText(this.incomeCategoriesText, incomeCategoriesName);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.categoryNameText, tagCategoryName);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // TextViewBindingAdapter.setText skips text that is already equal, so an echo from the
            // two-way watcher does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            TextViewBindingAdapter.setText(this.remarkEdit, viewModelRemarkTextGet);
        }
        // Re-applies the status-bar padding whenever the fragment is set or on a full refresh. It
        // dereferences the fragment without a null check.
        if (fragmentDirty != 0L) {
            fragment.addStatusBarPadding(this.toolbar);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // Ids come from the BindingClickListener fields. Every case reads mClickProxy first, and a
        // null holder makes the click a no-op.
        switch (viewId) {
            case 1: {
                // back
                TagsEditHolder clickProxy = this.mClickProxy;
                // Id 1 is attached to backButton and simply pops the navigation stack.
                if (clickProxy != null) {
                    TagsEditFragment fragment = clickProxy.fragment;
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            }
            case 2: {
                // save the tag
                TagsEditHolder clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    TagsEditFragment fragment = clickProxy.fragment;
                    // A missing tag category stops the save with a long toast and leaves the
                    // screen open.
                    if (fragment.viewModel.tagCategory.getValue() == null) {
                        ToastUtils.showLong(R.string.ui_select_tag_category_23a5fee);
                        return;
                    }
                    // Without loaded user details the save is dropped silently and the screen
                    // stays open.
                    if (fragment.sharedViewModel.getUserDetails().getValue() == null) {
                        break;
                    }
                    Tag tag = new Tag();
                    // Editing reuses the existing Tag from tagVo, so its id is kept. Otherwise a
                    // fresh Tag with id 0 is filled in.
                    if (fragment.viewModel.tagVo.getValue() != null) {
                        tag = ((TagVo) fragment.viewModel.tagVo.getValue()).getTag();
                    }
                    // The color, name and remark are copied straight from the view model without
                    // validation, so they may be null.
                    tag.setColor((String) fragment.viewModel.colorValue.getValue());
                    tag.setName((String) fragment.viewModel.nameText.get());
                    if (fragment.viewModel.tagCategory.getValue() != null) {
                        tag.setTagCategoryId(fragment.viewModel.tagCategory.getValue().getId());
                    }
                    tag.setRemark((String) fragment.viewModel.remarkText.get());
                    // setCreateBy receives the current time in milliseconds.
                    tag.setCreateBy(System.currentTimeMillis());
                    tag.setUserId(fragment.sharedViewModel.getUserDetails().getValue().getUser().getId());
                    // Status is always set to 1 before the tag is dispatched.
                    tag.setStatus(1);
                    // A non-zero id sends the tag to ActionDispatchRunnable(…, 3). Id 0 sets
                    // weight 0 and sends it to IndexedRunnable(…, 17). Both run on
                    // BackgroundExecutor.pool.
                    if (tag.getId() != 0L) {
                        BackgroundExecutor.pool.execute(new ActionDispatchRunnable(clickProxy, tag, 3));
                    } else {
                        tag.setWeight(0);
                        BackgroundExecutor.pool.execute(new IndexedRunnable(clickProxy, tag, 17));
                    }
                    // Navigation happens right after the work is queued, without waiting for the
                    // background task to finish.
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
                break;
            }
            case 3: {
                // pick the tag category
                TagsEditHolder clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    // The current category, possibly null, is passed so that the bottom sheet can
                    // start from it.
                    HashMap map = new HashMap<>();
                    TagsEditFragment fragment = clickProxy.fragment;
                    map.put("tagCategory", fragment.viewModel.tagCategory.getValue());
                    TagCategorySelectListBottomSheetFragmentArgs args = new TagCategorySelectListBottomSheetFragmentArgs(map);
                    // convert the navigation arguments into a bundle
                    Bundle bundle = new Bundle();
                    // Converts the arguments to a Bundle. Parcelable is preferred, Serializable is
                    // the fallback, and any other type throws UnsupportedOperationException.
                    HashMap arguments = args.arguments;
                    if (arguments.containsKey("tagCategory")) {
                        TagCategory category = (TagCategory) arguments.get("tagCategory");
                        // A null category skips the Serializable branch and is stored through
                        // putParcelable as null.
                        if (!Parcelable.class.isAssignableFrom(TagCategory.class) && category != null) {
                            if (!Serializable.class.isAssignableFrom(TagCategory.class)) {
                                throw new UnsupportedOperationException(TagCategory.class.getName()
                                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                            }
                            bundle.putSerializable("tagCategory", Serializable.class.cast(category));
                        } else {
                            bundle.putParcelable("tagCategory", Parcelable.class.cast(category));
                        }
                    } else {
                        // This branch runs only if the arguments lack the key, which the put above
                        // prevents here.
                        bundle.putSerializable("tagCategory", null);
                    }
                    // navigateSafely receives the current destination id together with the action
                    // id.
                    fragment.navigateSafely(R.id.action_tagsEditFragment_to_tagCategorySelectListBottomSheetFragment, fragment.getDestinationId(), bundle);
                    return;
                }
                break;
            }
            case 4: {
                // pick the tag color
                TagsEditHolder clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    TagsEditFragment fragment = clickProxy.fragment;
                    // A detached fragment has no context, so the dialog is not built.
                    if (fragment.getContext() == null) {
                        break;
                    }
                    // Only IllegalArgumentException is caught. The dialog is not shown in that
                    // case, and the stack trace is printed.
                    try {
                        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(fragment.getContext());
                        ColorPickerView pickerView = builder.colorPickerView;
                        AlertDialog.Builder dialogBuilder = builder.builder;
                        dialogBuilder.setTitle(Utils.getApp().getString(R.string.ui_choose_color_91732e2));
                        builder.isColorEditEnabled = true;
                        pickerView.setColorEditTextColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextPrimary));
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, which lands in the catch below.
                        builder.initialColor(Color.parseColor((String) fragment.viewModel.colorValue.getValue()));
                        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                        pickerView.setDensity(12);
                        // Selection changes go to ColorChangedListener(5). The save and
                        // theme-color buttons are handled by the holder through ids 10 and 22.
                        builder.setOnColorSelectedListener(new ColorChangedListener(5));
                        builder.setPositiveButton(fragment.getContext().getString(R.string.str_save), new MultiActionCallback(clickProxy, 10));
                        dialogBuilder.setNegativeButton(Utils.getApp().getString(R.string.ui_use_theme_color_98fc983),
                                new MultiCaseClickListener(clickProxy, 22));
                        builder.build().show();
                        return;
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                break;
            }
            case 5: {
                // pick expense categories
                TagsEditHolder clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    TagsEditFragment fragment = clickProxy.fragment;
                    // The same literal is written to billType here and passed as the "category"
                    // argument below.
                    fragment.billType = "\u652f\u51fa";
                    ArrayList list = new ArrayList<>();
                    // Uses the same FilterPredicate2(27) that builds budgetCategoriesText, so the
                    // picker receives the items now shown in that row. Each item is mapped by
                    // MappingFunction(9).
                    list.addAll((Collection) fragment.viewModel.tagList.stream().filter(new FilterPredicate2(27)).map(new MappingFunction(9))
                            .collect(Collectors.toList()));
                    HashMap map = new HashMap<>();
                    // Both rows pass "BudgetCenterFragment" as the target, and
                    // isLoadSecondCategory is set to true.
                    map.put("target", "BudgetCenterFragment");
                    map.put("selectIds", list);
                    map.put("isLoadSecondCategory", Boolean.TRUE);
                    map.put("category", "\u652f\u51fa");
                    // The argument map is converted through
                    // CategoryBillSelectFragmentArgs.toBundle before navigating.
                    Bundle bundle = new CategoryBillSelectFragmentArgs(map).toBundle();
                    fragment.navigateSafely(R.id.action_tagsEditFragment_to_categoryBillSelectFragment, fragment.getDestinationId(), bundle);
                    return;
                }
                break;
            }
            case 6: {
                // pick income categories
                TagsEditHolder clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    TagsEditFragment fragment = clickProxy.fragment;
                    // Mirrors case 5 but uses its own literal, written to billType and to
                    // "category".
                    fragment.billType = "\u6536\u5165";
                    ArrayList list = new ArrayList<>();
                    // FilterPredicate2(28) matches incomeCategoriesText, and the selected items
                    // are mapped by MappingFunction(10).
                    list.addAll((Collection) fragment.viewModel.tagList.stream().filter(new FilterPredicate2(28)).map(new MappingFunction(10))
                            .collect(Collectors.toList()));
                    HashMap map = new HashMap<>();
                    map.put("target", "BudgetCenterFragment");
                    map.put("selectIds", list);
                    map.put("isLoadSecondCategory", Boolean.TRUE);
                    map.put("category", "\u6536\u5165");
                    Bundle bundle = new CategoryBillSelectFragmentArgs(map).toBundle();
                    fragment.navigateSafely(R.id.action_tagsEditFragment_to_categoryBillSelectFragment, fragment.getDestinationId(), bundle);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }
}
