/*
 * Binds the account book edit screen's views to an AccountBookEditViewModel, a SharedViewModel and
 * an AccountBookEditHolder click proxy. setVariable and onFieldChange only record dirty bits and
 * request a rebind. executeBindings later takes a snapshot of those bits and, for each matching
 * mask, pushes the account book's fields into row texts and visibility, theme colors into the
 * toolbar and icons, and status bar padding through the fragment. Click listeners and text
 * watchers are attached once, on the full-rebind pass. _internalCallbackOnClick receives each
 * row's click by source id and navigates from the holder's fragment, reading the view model's
 * current account book.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import app.data.query.ColorBindingAdapter;
import app.data.query.AmountTextWatcher;
import app.binding2.BindingAdapters;
import actions.BindingClickListener;
import app.handlers.MultiTypeCallback;
import listeners.ClickCallback;
import app.binding.CallbackDispatcher;

import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.AccountBookEditParam;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AccountBookEditFragment;
import com.melnoro.account.ui.page.AccountBookEditHolder;
import com.melnoro.account.ui.page.BillInfoCategorySettingTabFragmentArgs;
import com.melnoro.account.ui.page.CategoryIconSelectFragmentArgs;
import com.melnoro.account.ui.state.AccountBookEditViewModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements ClickCallback because each BindingClickListener built in the constructor is given
 * this binding as its first argument, and clicks come back through _internalCallbackOnClick.
 */
public class FragmentAccountBookEditBindingImpl extends FragmentAccountBookEditBinding implements ClickCallback {
    /**
     * These three watcher objects also take this binding; they are handed to
     * TextViewBindingAdapter.setTextWatcher only on the full-rebind pass in executeBindings.
     */
    public final AmountTextWatcher nameTextAttrChanged = new AmountTextWatcher(this, 18);
    public final MultiTypeCallback remarkTextAttrChanged = new MultiTypeCallback(this, 18);
    public final CallbackDispatcher accountNameTextAttrChanged = new CallbackDispatcher(this, 38);
    // Dirty bits: 0x1 theme, 0x2 account book, 0x4 fragment, 0x8 view model,
    // 0x10 shared view model, 0x20 click proxy, 0x40 full rebind.
    public long mDirtyFlags = -1L;
    public final EditText nameEdit;
    public final LinearLayout iconContainer;
    public final IconTextView iconText;
    public final LinearLayout categorySettingContainer;
    public final View categorySettingDivider;
    public final View categorySettingBottomDivider;
    public final LinearLayout consumeCategoryContainer;
    public final AppCompatTextView consumeCategoryText;
    public final View consumeCategoryDivider;
    public final LinearLayout incomeCategoryContainer;
    public final AppCompatTextView incomeCategoryText;
    public final View incomeCategoryDivider;
    public final EditText remarkEdit;
    public final AppCompatTextView titleText;
    public final FrameLayout saveButton;
    public final AppCompatImageView colorIcon;
    public final LinearLayout templateContainer;
    public final AppCompatTextView accountNameText;
    public final LinearLayout currencyContainer;
    public final AppCompatTextView currencyText;
    public final BindingClickListener saveClickListener;
    public final BindingClickListener incomeIconsClickListener;
    public final BindingClickListener currencyClickListener;
    public final BindingClickListener categorySettingClickListener;
    public final BindingClickListener backClickListener;
    public final BindingClickListener templateClickListener;
    public final BindingClickListener consumeIconsClickListener;
    public final BindingClickListener iconClickListener;

    /**
     * mapBindings walks the inflated view tree and returns an array of 23 views indexed 0 to 22,
     * which the private constructor unpacks by index.
     */
    public FragmentAccountBookEditBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 23, null, null));
    }

    private FragmentAccountBookEditBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Index 2 is the back icon and index 1 the toolbar, both held by the parent binding; index
        // 0 is the root LinearLayout, which only has its tag cleared.
        super(component, view, (IconTextView) bindings[2], (Toolbar) bindings[1]);
        this.backIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Each view is captured into its field before its tag is cleared, so the lookup tags don't
        // stay on the views after binding.
        this.nameEdit = (EditText) bindings[10];
        this.nameEdit.setTag(null);
        this.iconContainer = (LinearLayout) bindings[11];
        this.iconContainer.setTag(null);
        this.iconText = (IconTextView) bindings[12];
        this.iconText.setTag(null);
        this.categorySettingContainer = (LinearLayout) bindings[13];
        this.categorySettingContainer.setTag(null);
        this.categorySettingDivider = (View) bindings[14];
        this.categorySettingDivider.setTag(null);
        this.categorySettingBottomDivider = (View) bindings[15];
        this.categorySettingBottomDivider.setTag(null);
        this.consumeCategoryContainer = (LinearLayout) bindings[16];
        this.consumeCategoryContainer.setTag(null);
        this.consumeCategoryText = (AppCompatTextView) bindings[17];
        this.consumeCategoryText.setTag(null);
        this.consumeCategoryDivider = (View) bindings[18];
        this.consumeCategoryDivider.setTag(null);
        this.incomeCategoryContainer = (LinearLayout) bindings[19];
        this.incomeCategoryContainer.setTag(null);
        this.incomeCategoryText = (AppCompatTextView) bindings[20];
        this.incomeCategoryText.setTag(null);
        this.incomeCategoryDivider = (View) bindings[21];
        this.incomeCategoryDivider.setTag(null);
        this.remarkEdit = (EditText) bindings[22];
        this.remarkEdit.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.saveButton = (FrameLayout) bindings[4];
        this.saveButton.setTag(null);
        this.colorIcon = (AppCompatImageView) bindings[5];
        this.colorIcon.setTag(null);
        this.templateContainer = (LinearLayout) bindings[6];
        this.templateContainer.setTag(null);
        this.accountNameText = (AppCompatTextView) bindings[7];
        this.accountNameText.setTag(null);
        this.currencyContainer = (LinearLayout) bindings[8];
        this.currencyContainer.setTag(null);
        this.currencyText = (AppCompatTextView) bindings[9];
        this.currencyText.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so ViewDataBinding can find it again from that
        // view.
        setRootTag(view);
        // listeners
        saveClickListener = new BindingClickListener(this, 2, 2);
        // The second argument of each listener matches a case in _internalCallbackOnClick: back 1,
        // save 2, template 3, currency 4, icon 5, category setting 6, consume icons 7, income
        // icons 8.
        incomeIconsClickListener = new BindingClickListener(this, 8, 2);
        currencyClickListener = new BindingClickListener(this, 4, 2);
        categorySettingClickListener = new BindingClickListener(this, 6, 2);
        backClickListener = new BindingClickListener(this, 1, 2);
        templateClickListener = new BindingClickListener(this, 3, 2);
        consumeIconsClickListener = new BindingClickListener(this, 7, 2);
        iconClickListener = new BindingClickListener(this, 5, 2);
        // invalidateAll replaces the initial -1 flags with just the full-rebind bit 0x40, which
        // every mask in executeBindings includes, so the first pass binds everything and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Dispatches on the source id fixed when each listener was built. Every case does nothing
        // if the click proxy has not been set, and cases 3 to 8 also do nothing while the fragment
        // is hidden.
        switch (sourceId) {
            case 1:
                {
                    AccountBookEditHolder clickProxy = mClickProxy;
                    if (clickProxy != null) {
                        AccountBookEditFragment fragment = clickProxy.fragment;
                        NavHostFragment.findNavController(fragment).navigateUp();
                    }
                    break;
                }
            case 2:
                {
                    AccountBookEditHolder clickProxy = mClickProxy;
                    if (clickProxy != null) {
                        AccountBookEditFragment fragment = clickProxy.fragment;
                        // The view model's current value is written into the shared view model
                        // before navigateUp, so it is already in place when this screen is popped.
                        fragment.sharedViewModel.editedAccountBook.setValue(
                                (AccountBookEditParam) fragment.viewModel.accountBook.getValue());
                        NavHostFragment.findNavController(fragment).navigateUp();
                        return;
                    }
                    break;
                }
            case 3:
                {
                    AccountBookEditHolder clickProxy = mClickProxy;
                    if (clickProxy != null) {
                        AccountBookEditFragment fragment = clickProxy.fragment;
                        if (!fragment.isHidden()) {
                            // Opening the template picker needs no loaded account book, unlike
                            // cases 4 to 8.
                            fragment.navigate(R.id.action_accountBookEditFragment_to_accountBookTemplateSelectDialogFragment);
                            return;
                        }
                    }
                    break;
                }
            case 4:
                {
                    AccountBookEditHolder clickProxy = mClickProxy;
                    if (clickProxy != null) {
                        AccountBookEditFragment fragment = clickProxy.fragment;
                        // Currency selection requires a loaded account book; the bundle carries
                        // only "account_book" under the "target" key.
                        if (!fragment.isHidden() && fragment.viewModel.accountBook.getValue() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("target", "account_book");
                            fragment.navigate(R.id.action_accountBookEditFragment_to_currencySelectListDialogFragment, bundle);
                            return;
                        }
                    }
                    break;
                }
            case 5:
                {
                    AccountBookEditHolder clickProxy = mClickProxy;
                    if (clickProxy != null) {
                        AccountBookEditFragment fragment = clickProxy.fragment;
                        if (!fragment.isHidden() && fragment.viewModel.accountBook.getValue() != null) {
                            // Builds a one-element list holding the current icon, adds icChose as
                            // TRUE, and lets CategoryIconSelectFragmentArgs turn the map into the
                            // icon picker's bundle.
                            ArrayList list = new ArrayList<>();
                            list.add(((AccountBookEditParam) fragment.viewModel.accountBook.getValue()).getIcon());
                            HashMap map = new HashMap<>();
                            map.put("target", "ACCOUNT_BOOK_ICON");
                            map.put("icons", list);
                            map.put("icChose", Boolean.TRUE);
                            Bundle bundle = new CategoryIconSelectFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_accountBookEditFragment_to_categoryIconSelectFragment,
                                    fragment.getPageName(), bundle);
                            return;
                        }
                    }
                    break;
                }
            case 6:
                {
                    AccountBookEditHolder clickProxy = mClickProxy;
                    if (clickProxy != null) {
                        AccountBookEditFragment fragment = clickProxy.fragment;
                        if (!fragment.isHidden() && fragment.viewModel.accountBook.getValue() != null) {
                            // The map returned by this helper gets the book's id under
                            // accountBookId. executeBindings shows this row only when isExisting
                            // is true, so the id passed is non-zero when it is reached by a click.
                            HashMap map = androidx.documentfile.provider.a_2.mapOfOne("category", "\u652f\u51fa");
                            map.put("accountBookId",
                                    ((AccountBookEditParam) fragment.viewModel.accountBook.getValue()).getId());
                            Bundle bundle = new BillInfoCategorySettingTabFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_accountBookEditFragment_to_billInfoCategorySettingTabFragment,
                                    fragment.getPageName(), bundle);
                            return;
                        }
                    }
                    break;
                }
            case 7:
                {
                    AccountBookEditHolder clickProxy = mClickProxy;
                    if (clickProxy != null) {
                        AccountBookEditFragment fragment = clickProxy.fragment;
                        if (!fragment.isHidden() && fragment.viewModel.accountBook.getValue() != null) {
                            // Opens the same icon picker as case 5, passing the book's selected
                            // consume icons cast to ArrayList; case 8 does the same with the
                            // income icons and a different target string.
                            HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", "\u652f\u51fa");
                            map.put("icons", (ArrayList) ((AccountBookEditParam) fragment.viewModel.accountBook
                                    .getValue()).getSelectedConsumeIcons());
                            Bundle bundle = new CategoryIconSelectFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_accountBookEditFragment_to_categoryIconSelectFragment,
                                    fragment.getPageName(), bundle);
                            return;
                        }
                    }
                    break;
                }
            case 8:
                {
                    AccountBookEditHolder clickProxy = mClickProxy;
                    if (clickProxy != null) {
                        AccountBookEditFragment fragment = clickProxy.fragment;
                        if (!fragment.isHidden() && fragment.viewModel.accountBook.getValue() != null) {
                            HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", "\u6536\u5165");
                            map.put("icons", (ArrayList) ((AccountBookEditParam) fragment.viewModel.accountBook
                                    .getValue()).getSelectedIncomeIcons());
                            Bundle bundle = new CategoryIconSelectFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_accountBookEditFragment_to_categoryIconSelectFragment,
                                    fragment.getPageName(), bundle);
                            return;
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void invalidateAll() {
        // Resets to the full-rebind bit under the same lock executeBindings uses, so a pass in
        // progress can't clear it half-way, then schedules a new pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the click-proxy bit 0x20 set by
            // setVariable.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known variable is stored, its dirty bit set under the lock and a rebind requested;
        // an unknown id returns false so the caller can tell this layout has no such variable.
        if (BR.fragment == variableId) {
            mFragment = (AccountBookEditFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            mViewModel = (AccountBookEditViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            mClickProxy = (AccountBookEditHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the theme LiveData and 1 the account book LiveData, matching the slots
        // passed to updateLiveDataRegistration. A fieldId of 0 sets bit 0x1 or 0x2, and returning
        // true lets ViewDataBinding schedule the rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a change arriving during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseFragment fragment = mFragment;
        AccountBookEditViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        // fragmentFlags (0x44) reacts to a new fragment or a full rebind; accountBookFlags (0x4a)
        // reacts to an account book LiveData change, a new view model or a full rebind. For
        // example, a LiveData update sets only 0x2, so the theme and listener blocks are skipped.
        long fragmentFlags = 0x44L & dirtyFlags;
        long accountBookFlags = 0x4aL & dirtyFlags;
        int colorPrimaryReverse = 0;
        boolean isExisting;
        String name;
        String billConsumeCategoryTexts;
        String baseCurrencyCode;
        String billIncomeCategoryTexts;
        String icon;
        String remark;
        boolean isNew;
        if (accountBookFlags != 0L) {
            LiveData accountBook;
            if (viewModel != null) {
                accountBook = viewModel.accountBook;
            } else {
                accountBook = null;
            }
            // Slot 1 is registered again on every matching pass so it follows the current view
            // model's LiveData; with a null view model null is passed, which drops any earlier
            // observer.
            updateLiveDataRegistration(1, accountBook);
            AccountBookEditParam value;
            if (accountBook != null) {
                value = (AccountBookEditParam) accountBook.getValue();
            } else {
                value = null;
            }
            long id;
            // A missing value falls back to id 0 and null texts, so the id test below treats it as
            // a new account book.
            if (value != null) {
                name = value.getName();
                billConsumeCategoryTexts = value.getBillConsumeCategoryTexts();
                baseCurrencyCode = value.getBaseCurrencyCode();
                billIncomeCategoryTexts = value.getBillIncomeCategoryTexts();
                icon = value.getIcon();
                remark = value.getRemark();
                id = value.getId();
            } else {
                id = 0L;
                name = null;
                billConsumeCategoryTexts = null;
                baseCurrencyCode = null;
                billIncomeCategoryTexts = null;
                icon = null;
                remark = null;
            }
            // An id of 0 means the account book has not been saved yet
            isNew = id == 0L;
            // Example: id 0 gives isNew true, which shows the template, consume and income rows
            // with their dividers and hides the category setting row; id 7 gives the reverse.
            isExisting = id != 0L;
        } else {
            // Both stay false here, but they are only read below when accountBookFlags is
            // non-zero.
            isExisting = false;
            isNew = false;
            icon = null;
            remark = null;
            billIncomeCategoryTexts = null;
            name = null;
            billConsumeCategoryTexts = null;
            baseCurrencyCode = null;
        }
        // themeFlags (0x51) reacts to a theme LiveData change, a new shared view model or a full
        // rebind; slot 0 is then re-registered the same way as slot 1 above.
        long themeFlags = dirtyFlags & 0x51L;
        ColorStateList colorStateList;
        int colorPrimary;
        if (themeFlags != 0L) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            updateLiveDataRegistration(0, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            } else {
                theme = null;
            }
            // A null theme leaves both colors at 0 and the tint list null, and those values are
            // still applied in the block below.
            if (theme != null) {
                colorPrimary = theme.getColorPrimary();
                colorPrimaryReverse = theme.getColorPrimaryReverse();
            } else {
                colorPrimary = 0;
            }
            if (theme != null) {
                colorStateList = theme.getColorStateList(colorPrimaryReverse);
            } else {
                colorStateList = null;
            }
        } else {
            colorPrimary = 0;
            colorStateList = null;
        }
        if (themeFlags != 0L) {
            ColorBindingAdapter.setTint(this.backIcon, colorPrimaryReverse);
            ColorBindingAdapter.setTint(this.titleText, colorPrimaryReverse);
            ColorBindingAdapter.setToolbarColor(colorPrimary, this.toolbar);
            // setImageTintList exists only from API 21, so on older platforms the color icon keeps
            // its untinted image.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.colorIcon.setImageTintList(colorStateList);
            }
        }
        // Listeners and watchers depend on none of the bound variables, so they are attached only
        // on the full-rebind pass.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.backIcon.setOnClickListener(backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameTextAttrChanged);
            BindingAdapters.setThrottledClickListener(this.iconContainer, iconClickListener);
            BindingAdapters.setThrottledClickListener(this.categorySettingContainer, categorySettingClickListener);
            BindingAdapters.setThrottledClickListener(this.consumeCategoryContainer, consumeIconsClickListener);
            BindingAdapters.setThrottledClickListener(this.incomeCategoryContainer, incomeIconsClickListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, remarkTextAttrChanged);
            BindingAdapters.setThrottledClickListener(this.saveButton, saveClickListener);
            BindingAdapters.setThrottledClickListener(this.templateContainer, templateClickListener);
            TextViewBindingAdapter.setTextWatcher(this.accountNameText, null, null, null, accountNameTextAttrChanged);
            BindingAdapters.setThrottledClickListener(this.currencyContainer, currencyClickListener);
        }
        // The same name feeds both the editable name field and accountNameText.
        if (accountBookFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameEdit, name);
            TextViewBindingAdapter.setText(this.iconText, icon);
            BindingAdapters.setVisible(this.categorySettingContainer, isExisting);
            BindingAdapters.setVisible(this.categorySettingDivider, isExisting);
            BindingAdapters.setVisible(this.categorySettingBottomDivider, isExisting);
            BindingAdapters.setVisible(this.consumeCategoryContainer, isNew);
            TextViewBindingAdapter.setText(this.consumeCategoryText, billConsumeCategoryTexts);
            BindingAdapters.setVisible(this.consumeCategoryDivider, isNew);
            BindingAdapters.setVisible(this.incomeCategoryContainer, isNew);
            TextViewBindingAdapter.setText(this.incomeCategoryText, billIncomeCategoryTexts);
            BindingAdapters.setVisible(this.incomeCategoryDivider, isNew);
            TextViewBindingAdapter.setText(this.remarkEdit, remark);
            BindingAdapters.setVisible(this.templateContainer, isNew);
            TextViewBindingAdapter.setText(this.accountNameText, name);
            TextViewBindingAdapter.setText(this.currencyText, baseCurrencyCode);
        }
        // Runs when the fragment variable is set or on a full rebind; mFragment was read into a
        // BaseFragment local at the start of the pass.
        if (fragmentFlags != 0L) {
            fragment.addStatusBarPadding(this.toolbar);
        }
    }
}
