/*
 * Binds a refund-editing screen's views to a RefundBillEditViewModel and a SharedViewModel, and
 * turns taps on its rows and confirm button into navigation or a save. Setters and observed fields
 * set bits in mDirtyFlags. executeBindings takes a snapshot of those bits, clears them, reads only
 * the values whose bits are set, registers observers on the current fields and LiveData, and
 * writes the results to views. Taps arrive in _internalCallbackOnClick keyed by a source id and
 * act through clickProxy.fragment and its viewModel. The confirm path validates input, changes the
 * bill held in billInfoLiveData in place, and hands the save to BackgroundExecutor. Every read or
 * write of mDirtyFlags happens under synchronized(this).
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.CategoryBillVoSelectFragmentArgs;
import com.melnoro.account.ui.page.CurrenciesExchangeDialogFragmentArgs;
import com.melnoro.account.ui.page.DateTimePickerFragmentArgs;
import com.melnoro.account.ui.page.RefundBillEditFragment;
import com.melnoro.account.ui.page.RefundBillEditSaveTask;
import com.melnoro.account.ui.page.RefundBillEditHolder;
import com.melnoro.account.ui.state.RefundBillEditViewModel;
import com.melnoro.account.ui.widget.AmountEditText;
import com.melnoro.account.ui.widget.IconView;

import app.data.query.ColorBindingAdapter;

import app.binding2.BindingAdapters;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import app.data.query.AmountTextWatcher;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import actions.BindingClickListener;

import app.core.DateUtils;
import app.core.BackgroundExecutor;

import app.util.UiUtils;

/**
 * Implements ClickCallback so the BindingClickListener objects built in the constructor, each
 * given this instance, can call back into _internalCallbackOnClick with a source id.
 */
public class FragmentRefundBillEditBindingImpl extends FragmentRefundBillEditBinding implements ClickCallback {

    /**
     * Maps the ll_root view id to slot 21 of the 22-entry bindings array that mapBindings fills,
     * so that view is located by id rather than by a layout tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * After-text watcher attached to amountEditText only on a full rebind; it is created once in
     * the constructor and reused.
     */
    public final AmountTextWatcher afterTextChangedListener;
    /**
     * Bit layout: bits 0 to 10 belong to observed objects (0 amount, 1 theme LiveData, 2 category
     * LiveData, 3 bill LiveData, 4 currency, 5 base currency, 6 icon colour LiveData, 7 account
     * field, 8 the account object, 9 date, 10 category visibility). 0x800 is vm, 0x1000 is sm,
     * 0x2000 is click, and 0x4000 forces every block to run.
     */
    public long mDirtyFlags;
    /**
     * Each listener is built with a number that matches a case in _internalCallbackOnClick, and
     * each is attached to its view only when the 0x4000 bit is set.
     */
    public final BindingClickListener confirmClickListener;
    public final BindingClickListener assetsAccountClickListener;
    public final BindingClickListener currencyClickListener;
    public final BindingClickListener dateClickListener;
    public final BindingClickListener categoryClickListener;
    /**
     * Views pulled from the bindings array in the constructor; each cast must match the view type
     * at that slot, or the constructor throws ClassCastException.
     */
    public final IconTextView assetsAccountNameText;
    public final View divider;
    public final LinearLayout tagsLayout;
    public final AppCompatTextView baseCurrencyText;
    public final AppCompatTextView accountNameText;
    public final LinearLayout assetsAccountLayout;
    public final AppCompatTextView categoryText;
    public final LinearLayout categoryLayout;
    public final AppCompatTextView dateText;
    public final LinearLayout dateLayout;
    public final IconView iconView;
    public final AppCompatTextView moneyText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView currencyText;
    public final LinearLayout currencyLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 21);
    }
 /**
  * mapBindings walks the root view tree into a 22-slot array using the layout tags and
  * sViewsWithIds, then the private constructor takes views out of that array by index.
  */
 public FragmentRefundBillEditBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, sViewsWithIds));
    }
    private FragmentRefundBillEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Views held by the superclass come from slots 20, 10, 2, 6 and 4 of the same array.
        super(bindingComponent, root, (Button) bindings[20]
              , (AmountEditText) bindings[10]
              , (AppCompatTextView) bindings[2]
              , (AppCompatTextView) bindings[6]
              , (AppCompatTextView) bindings[4]
              );
        // -1 sets every bit; invalidateAll at the end then replaces this with 0x4000, which still
        // selects every block in executeBindings because every mask there includes 0x4000.
        mDirtyFlags = -1L;
        afterTextChangedListener = new AmountTextWatcher(this, 6);
        
        // Clearing each tag after lookup removes the markers mapBindings used to find the views,
        // so they don't stay on the views afterwards.
        confirmButton.setTag(null);
        amountEditText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        tagsLayout = (android.widget.LinearLayout) bindings[7];
        tagsLayout.setTag(null);
        assetsAccountNameText = (com.joanzapata.iconify.widget.IconTextView) bindings[9];
        assetsAccountNameText.setTag(null);
        baseCurrencyText = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        baseCurrencyText.setTag(null);
        accountNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        accountNameText.setTag(null);
        assetsAccountLayout = (android.widget.LinearLayout) bindings[11];
        assetsAccountLayout.setTag(null);
        categoryText = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        categoryText.setTag(null);
        categoryLayout = (android.widget.LinearLayout) bindings[18];
        categoryLayout.setTag(null);
        dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        dateText.setTag(null);
        dateLayout = (android.widget.LinearLayout) bindings[16];
        dateLayout.setTag(null);
        iconView = (com.melnoro.account.ui.widget.IconView) bindings[1];
        iconView.setTag(null);
        moneyText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        moneyText.setTag(null);
        statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        statusText.setTag(null);
        currencyText = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        currencyText.setTag(null);
        currencyLayout = (android.widget.LinearLayout) bindings[13];
        currencyLayout.setTag(null);
        divider = (android.view.View) bindings[5];
        divider.setTag(null);
        titleText.setTag(null);
        amountText.setTag(null);
        noteText.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        // listeners
        confirmClickListener = new BindingClickListener(this, 5, 2);
        assetsAccountClickListener = new BindingClickListener(this, 1, 2);
        currencyClickListener = new BindingClickListener(this, 2, 2);
        dateClickListener = new BindingClickListener(this, 3, 2);
        categoryClickListener = new BindingClickListener(this, 4, 2);
        // Must come after the listeners are created, because the full bind it requests attaches
        // them to the views.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings, including a variable that was set
        // but not yet bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits. 0x4000 alone is enough, since every block in
                // executeBindings tests a mask that contains it.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each known id stores the variable, sets that variable's own dirty bit and requests a
        // rebind. An unknown id returns false, telling the caller this binding has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            this.viewModel = (RefundBillEditViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // clickProxy sits under 0x2000, a bit no mask in executeBindings tests, because the click
        // handlers read this.clickProxy at the moment of the tap and no view depends on it.
        if (BR.click == variableId) {
            this.clickProxy = (RefundBillEditHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    // Each observed field owns the dirty bit (1 << localFieldId)
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks the object dirty; any other property id returns false and triggers
        // no rebind. Example: a change reported on localFieldId 7, the account field, sets 0x80,
        // and the 0x4980 block in executeBindings then rereads the account name.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a change that lands while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RefundBillEditViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        // Locals for every bound value; on any path where a block is skipped, its locals get a
        // neutral default of null, false or 0.
        String viewModelAmountGet;
        String billCategoryBillCategoryNameText;
        Integer viewModelIconColorLiveDataValue;
        String billInfoGetIcon;
        String viewModelCurrencyGet;
        String viewModelBaseCurrencyGet;
        String viewModelAccountGetName;
        String formattedDate;
        boolean viewModelCategoryVisibleGet;
        String billInfoRemark;
        boolean billInfoShowAssetsAccount;
        SpannableStringBuilder billInfoAssetsAccountNameText;
        boolean hasRemark;
        SpannableStringBuilder billInfoMoneyText;
        String billInfoStatusText;
        String billInfoHourMinute;
        String billInfoNameText;
        int billInfoStatusTextColor;
        List<Tag> billInfoBillTags;
        User user;
        boolean hasTags;

        // 0x4ffd covers every viewModel-backed block plus vm (0x800) and full rebind (0x4000). It
        // leaves out the theme bit 1 and the sm and click bits, which are handled below. Skipped
        // values never reach a view, because each view write later is guarded by the same mask as
        // the block that computed its value.
        if ((dirtyFlags & 0x4ffdL) != 0L) {
            if ((dirtyFlags & 0x4801L) != 0L) {
                ObservableField viewModelAmount;
                if (viewModel != null) {
                    viewModelAmount = viewModel.amount;
                } else {
                    viewModelAmount = null;
                }
                // Moves the slot-0 listener to the current amount field, or drops it when the
                // field or the viewModel is null, so a replaced viewModel stops driving this view.
                updateRegistration(0, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGet = (String) viewModelAmount.get();
                } else {
                    viewModelAmountGet = null;
                }
            } else {
                viewModelAmountGet = null;
            }
            if ((dirtyFlags & 0x4804L) != 0L) {
                LiveData viewModelCategoryLiveData;
                if (viewModel != null) {
                    viewModelCategoryLiveData = viewModel.categoryLiveData;
                } else {
                    viewModelCategoryLiveData = null;
                }
                // A null LiveData, or one holding no category, leaves the category text null.
                updateLiveDataRegistration(2, viewModelCategoryLiveData);
                BillCategory viewModelCategoryLiveDataValue;
                if (viewModelCategoryLiveData != null) {
                    viewModelCategoryLiveDataValue = (BillCategory) viewModelCategoryLiveData.getValue();
                } else {
                    viewModelCategoryLiveDataValue = null;
                }
                if (viewModelCategoryLiveDataValue != null) {
                    billCategoryBillCategoryNameText = viewModelCategoryLiveDataValue.getName();
                } else {
                    billCategoryBillCategoryNameText = null;
                }
            } else {
                billCategoryBillCategoryNameText = null;
            }
            // Bill and icon colour are read together because the icon needs the icon name from the
            // bill and the colour from iconColorLiveData. The nested 0x4808 test then limits the
            // text fields to bill changes, so a change to the colour alone skips them.
            if ((dirtyFlags & 0x4848L) != 0L) {
                LiveData viewModelBillInfoLiveData;
                LiveData viewModelIconColorLiveData;
                if (viewModel != null) {
                    viewModelBillInfoLiveData = viewModel.billInfoLiveData;
                    viewModelIconColorLiveData = viewModel.iconColorLiveData;
                } else {
                    viewModelBillInfoLiveData = null;
                    viewModelIconColorLiveData = null;
                }
                updateLiveDataRegistration(3, viewModelBillInfoLiveData);
                updateLiveDataRegistration(6, viewModelIconColorLiveData);
                BillInfo viewModelBillInfoLiveDataValue;
                if (viewModelBillInfoLiveData != null) {
                    viewModelBillInfoLiveDataValue = (BillInfo) viewModelBillInfoLiveData.getValue();
                } else {
                    viewModelBillInfoLiveDataValue = null;
                }
                // A missing colour stays null and is passed to setIconAndColor as it is.
                viewModelIconColorLiveDataValue = viewModelIconColorLiveData != null ? (Integer) viewModelIconColorLiveData.getValue() : null;
                if ((dirtyFlags & 0x4808L) != 0L) {
                    if (viewModelBillInfoLiveDataValue != null) {
                        billInfoHourMinute = viewModelBillInfoLiveDataValue.getHourMinute();
                        billInfoNameText = viewModelBillInfoLiveDataValue.getNameText();
                        billInfoMoneyText = viewModelBillInfoLiveDataValue.getMoneyText();
                        billInfoBillTags = viewModelBillInfoLiveDataValue.getBillTags();
                        billInfoStatusTextColor = viewModelBillInfoLiveDataValue.getStatusTextColor();
                        billInfoStatusText = viewModelBillInfoLiveDataValue.getStatusText();
                        user = viewModelBillInfoLiveDataValue.getUser();
                        billInfoRemark = viewModelBillInfoLiveDataValue.getRemark();
                        billInfoShowAssetsAccount = viewModelBillInfoLiveDataValue.isShowAssetsAccount();
                        billInfoAssetsAccountNameText = viewModelBillInfoLiveDataValue.getAssetsAccountNameText();
                    } else {
                        // With no bill loaded, every bill field is cleared: status colour 0,
                        // assets account hidden, texts and tags null.
                        billInfoStatusTextColor = 0;
                        billInfoShowAssetsAccount = false;
                        billInfoHourMinute = null;
                        billInfoNameText = null;
                        billInfoMoneyText = null;
                        billInfoBillTags = null;
                        billInfoStatusText = null;
                        user = null;
                        billInfoRemark = null;
                        billInfoAssetsAccountNameText = null;
                    }
                    // Example: two tags and the remark "lunch" give hasTags true and hasRemark
                    // true. A null list or a null remark counts as length 0, which hides the tag
                    // row and the divider.
                    int tagCount = billInfoBillTags != null ? billInfoBillTags.size() : 0;
                    int remarkLength = billInfoRemark != null ? billInfoRemark.length() : 0;
                    hasTags = tagCount > 0;
                    if (remarkLength > 0) {
                        hasRemark = true;
                    } else {
                        hasRemark = false;
                    }
                } else {
                    billInfoStatusTextColor = 0;
                    billInfoShowAssetsAccount = false;
                    hasTags = false;
                    hasRemark = false;
                    billInfoHourMinute = null;
                    billInfoNameText = null;
                    billInfoMoneyText = null;
                    billInfoBillTags = null;
                    billInfoStatusText = null;
                    user = null;
                    billInfoRemark = null;
                    billInfoAssetsAccountNameText = null;
                }
                // The icon name is read outside the 0x4808 test so that a colour-only change still
                // passes the current icon to the icon view.
                billInfoGetIcon = viewModelBillInfoLiveDataValue != null ? viewModelBillInfoLiveDataValue.getIcon() : null;
            } else {
                billInfoStatusTextColor = 0;
                billInfoShowAssetsAccount = false;
                hasTags = false;
                hasRemark = false;
                billInfoGetIcon = null;
                viewModelIconColorLiveDataValue = null;
                billInfoHourMinute = null;
                billInfoNameText = null;
                billInfoMoneyText = null;
                billInfoBillTags = null;
                billInfoStatusText = null;
                user = null;
                billInfoRemark = null;
                billInfoAssetsAccountNameText = null;
            }
            if ((dirtyFlags & 0x4810L) != 0L) {
                ObservableField viewModelCurrency;
                if (viewModel != null) {
                    viewModelCurrency = viewModel.currency;
                } else {
                    viewModelCurrency = null;
                }
                updateRegistration(4, viewModelCurrency);
                if (viewModelCurrency != null) {
                    viewModelCurrencyGet = (String) viewModelCurrency.get();
                } else {
                    viewModelCurrencyGet = null;
                }
            } else {
                viewModelCurrencyGet = null;
            }
            if ((dirtyFlags & 0x4820L) != 0L) {
                ObservableField viewModelBaseCurrency;
                if (viewModel != null) {
                    viewModelBaseCurrency = viewModel.baseCurrency;
                } else {
                    viewModelBaseCurrency = null;
                }
                updateRegistration(5, viewModelBaseCurrency);
                if (viewModelBaseCurrency != null) {
                    viewModelBaseCurrencyGet = (String) viewModelBaseCurrency.get();
                } else {
                    viewModelBaseCurrencyGet = null;
                }
            } else {
                viewModelBaseCurrencyGet = null;
            }
            if ((dirtyFlags & 0x4980L) != 0L) {
                ObservableField viewModelAccount;
                if (viewModel != null) {
                    viewModelAccount = viewModel.account;
                } else {
                    viewModelAccount = null;
                }
                // Two registrations: slot 7 follows which account the field holds, and slot 8
                // follows the account object itself. A new account, or a change reported by the
                // current one, therefore refreshes the name.
                updateRegistration(7, viewModelAccount);
                AssetsAccount viewModelAccountGet;
                if (viewModelAccount != null) {
                    viewModelAccountGet = (AssetsAccount) viewModelAccount.get();
                } else {
                    viewModelAccountGet = null;
                }
                updateRegistration(8, viewModelAccountGet);
                if (viewModelAccountGet != null) {
                    viewModelAccountGetName = viewModelAccountGet.getName();
                } else {
                    viewModelAccountGetName = null;
                }
            } else {
                viewModelAccountGetName = null;
            }
            if ((dirtyFlags & 0x4a00L) != 0L) {
                ObservableField viewModelDate;
                if (viewModel != null) {
                    viewModelDate = viewModel.date;
                } else {
                    viewModelDate = null;
                }
                updateRegistration(9, viewModelDate);
                // safeUnbox turns a null date into 0, so formatMonthDayTime receives 0 rather than
                // null when no date is set.
                formattedDate = DateUtils.formatMonthDayTime(ViewDataBinding.safeUnbox(viewModelDate != null ? (Long) viewModelDate.get() : null));
            } else {
                formattedDate = null;
            }
            if ((dirtyFlags & 0x4c00L) != 0L) {
                ObservableField viewModelCategoryVisible;
                if (viewModel != null) {
                    viewModelCategoryVisible = viewModel.categoryVisible;
                } else {
                    viewModelCategoryVisible = null;
                }
                updateRegistration(10, viewModelCategoryVisible);
                // A missing field or a null value unboxes to false, which hides the category row
                // below.
                viewModelCategoryVisibleGet = ViewDataBinding.safeUnbox(viewModelCategoryVisible != null ? (Boolean) viewModelCategoryVisible.get() : null);
            } else {
                viewModelCategoryVisibleGet = false;
            }
        } else {
            viewModelCategoryVisibleGet = false;
            billInfoBillTags = null;
            billInfoStatusTextColor = 0;
            formattedDate = null;
            viewModelBaseCurrencyGet = null;
            billInfoStatusText = null;
            viewModelAmountGet = null;
            viewModelAccountGetName = null;
            billCategoryBillCategoryNameText = null;
            billInfoGetIcon = null;
            viewModelIconColorLiveDataValue = null;
            user = null;
            hasTags = false;
            viewModelCurrencyGet = null;
            hasRemark = false;
            billInfoHourMinute = null;
            billInfoNameText = null;
            billInfoShowAssetsAccount = false;
            billInfoMoneyText = null;
            billInfoRemark = null;
            billInfoAssetsAccountNameText = null;
        }
        // The theme colour depends on sm (0x1000), the theme LiveData (bit 1) and a full rebind
        // (0x4000). With no theme value, the accent passed on is 0.
        long themeDirtyFlags = dirtyFlags & 0x5002L;
        int sharedViewModelThemeLiveDataValueColorAccent;
        if (themeDirtyFlags != 0L) {
            LiveData sharedViewModelThemeLiveData;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                sharedViewModelThemeLiveData = null;
            }
            updateLiveDataRegistration(1, sharedViewModelThemeLiveData);
            Theme sharedViewModelThemeLiveDataValue;
            if (sharedViewModelThemeLiveData != null) {
                sharedViewModelThemeLiveDataValue = (Theme) sharedViewModelThemeLiveData.getValue();
            } else {
                sharedViewModelThemeLiveDataValue = null;
            }
            if (sharedViewModelThemeLiveDataValue != null) {
                sharedViewModelThemeLiveDataValueColorAccent = sharedViewModelThemeLiveDataValue.getColorAccent();
            } else {
                sharedViewModelThemeLiveDataValueColorAccent = 0;
            }
        } else {
            sharedViewModelThemeLiveDataValueColorAccent = 0;
        }
        if (themeDirtyFlags != 0L) {
            ColorBindingAdapter.setThemeColor(sharedViewModelThemeLiveDataValueColorAccent, this.confirmButton);
        }
        // 0x4000 marks a full rebind: listeners are attached only then
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.confirmButton.setOnClickListener(confirmClickListener);
            // Only the after-text callback is wired; the before-change and on-change slots are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, afterTextChangedListener);
            // The account and date rows use the throttled click adapter; the currency and category
            // rows and the confirm button use plain setOnClickListener.
            BindingAdapters.setThrottledClickListener(this.assetsAccountLayout, this.assetsAccountClickListener);
            this.currencyLayout.setOnClickListener(currencyClickListener);
            BindingAdapters.setThrottledClickListener(this.dateLayout, this.dateClickListener);
            this.categoryLayout.setOnClickListener(categoryClickListener);
        }
        if ((dirtyFlags & 0x4801L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so the
            // value echoed back while the user types does not reset the field.
            TextViewBindingAdapter.setText(this.amountEditText, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x4848L) != 0L) {
            // Runs on a bill change or an icon colour change, since both feed the icon.
            BindingAdapters.setIconAndColor(this.iconView, billInfoGetIcon, viewModelIconColorLiveDataValue);
        }
        if ((dirtyFlags & 0x4980L) != 0L) {
            TextViewBindingAdapter.setText(this.accountNameText, viewModelAccountGetName);
        }
        if ((dirtyFlags & 0x4810L) != 0L) {
            TextViewBindingAdapter.setText(this.currencyText, viewModelCurrencyGet);
        }
        if ((dirtyFlags & 0x4820L) != 0L) {
            TextViewBindingAdapter.setText(this.baseCurrencyText, viewModelBaseCurrencyGet);
        }
        if ((dirtyFlags & 0x4a00L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, formattedDate);
        }
        if ((dirtyFlags & 0x4c00L) != 0L) {
            // The category row is shown or hidden by the categoryVisible flag read above.
            BindingAdapters.setVisible(this.categoryLayout, viewModelCategoryVisibleGet);
        }
        if ((dirtyFlags & 0x4804L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryText, billCategoryBillCategoryNameText);
        }
        // All bill-derived views refresh together: titleText gets the name text, amountText gets
        // the remark, noteText gets the hour-minute string, and the divider follows whether a
        // remark exists.
        if ((dirtyFlags & 0x4808L) != 0L) {
            ColorBindingAdapter.setTextColor(this.statusText, billInfoStatusTextColor);
            TextViewBindingAdapter.setText(this.statusText, billInfoStatusText);
            BindingAdapters.setVisible(this.divider, hasRemark);
            BindingAdapters.setVisible(this.tagsLayout, hasTags);
            // Receives the tag list and the bill's user; with no bill loaded, both are null.
            BindingAdapters.bindBillTags(this.tagsLayout, billInfoBillTags, user, 0);
            TextViewBindingAdapter.setText(this.moneyText, billInfoMoneyText);
            BindingAdapters.setVisible(this.assetsAccountNameText, billInfoShowAssetsAccount);
            TextViewBindingAdapter.setText(this.assetsAccountNameText, billInfoAssetsAccountNameText);
            TextViewBindingAdapter.setText(this.titleText, billInfoNameText);
            TextViewBindingAdapter.setText(this.amountText, billInfoRemark);
            TextViewBindingAdapter.setText(this.noteText, billInfoHourMinute);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                RefundBillEditHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    RefundBillEditFragment fragment = clickProxy.fragment;
                    // The date picker opens only while the fragment has a context. It receives the
                    // fragment name as target and the current date value wrapped in a DateTime.
                    if (fragment.getContext() != null) {
                        String target = fragment.getFragmentName();
                        // viewModel.date holds a Long, which Joda's DateTime reads as epoch
                        // milliseconds.
                        DateTime currentDate = new DateTime(fragment.viewModel.date.get());
                        HashMap map = new HashMap<>();
                        map.put("target", target);
                        map.put("currentDate", currentDate);
                        Bundle bundle = new DateTimePickerFragmentArgs(map).toBundle();
                        fragment.navigate(R.id.action_refundBillEditFragment_to_dateTimePickerFragment, fragment.getFragmentName(), bundle);
                    }
                }
                
                break;
            }
            case 1: {
                RefundBillEditHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    RefundBillEditFragment fragment = clickProxy.fragment;
                    // The event carries the currently chosen account, which may still be null,
                    // together with the fragment name.
                    AssetsAccountEvent assetsAccountEvent = new AssetsAccountEvent(((AssetsAccount) fragment.viewModel.account.get()), fragment.getFragmentName());
                    HashMap map = new HashMap<>();
                    map.put("assetsAccountEvent", assetsAccountEvent);
                    Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(map).toBundle();
                    fragment.navigate(R.id.action_refundBillEditFragment_to_assetsAccountListBottomSheetDialogFragment, fragment.getFragmentName(), bundle);
                }
                
                break;
            }
            case 5: {
                RefundBillEditHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    RefundBillEditFragment fragment = clickProxy.fragment;
                    // Nothing happens until a bill is loaded. The checks then run in this order,
                    // and each failing check shows a toast and stops: amount, destination account,
                    // deposit rate, then category.
                    if (fragment.viewModel.billInfoLiveData.getValue() != null) {
                        // Validate amount
                        if (ObjectUtils.isEmpty((CharSequence) fragment.viewModel.amount.get())) {
                            ToastUtils.showLong(R.string.ui_enter_refund_amount_05083ad);
                            return;
                        }
                        // Validate target account
                        if (((AssetsAccount) fragment.viewModel.account.get()) == null) {
                            ToastUtils.showLong(R.string.ui_select_the_destination_account_f_798668d);
                            return;
                        }
                        // Validate deposit exchange rate
                        BigDecimal depositRate = fragment.parseRate();
                        // The rate from parseRate must pass UiUtils.isPositive; otherwise no bill
                        // field has been touched yet when this returns.
                        if (!UiUtils.isPositive(depositRate)) {
                            ToastUtils.showLong(R.string.ui_enter_a_valid_deposit_exchange_r_2f122ae);
                            return;
                        }
                        // Category required for a saved REFUND_WITH_BILL bill (status 1)
                        if (fragment.viewModel.billInfoLiveData.getValue().getStatus() == 1
                                && fragment.viewModel.billInfoLiveData.getValue().getBillType() == BillTypeEnums.REFUND_WITH_BILL.getValue()
                                && fragment.viewModel.categoryLiveData.getValue() == null) {
                            ToastUtils.showLong(R.string.ui_select_a_refund_bill_category_2961772);
                            return;
                        }
                        // The picked date is written onto the bill before the money checks, so it
                        // stays on the bill even if a later check returns.
                        fragment.viewModel.billInfoLiveData.getValue().setRefundDate(fragment.viewModel.date.get());
                        BigDecimal refundMoney
                                = BigDecimal.ZERO;
                        // Example: "12.5" gives 12.5. Empty text was already rejected above, so
                        // only text that Double cannot parse falls back to 0 here.
                        try {
                            refundMoney
                                    = BigDecimal.valueOf(Double.parseDouble(fragment.viewModel.amount.get()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Category required when refund > bill money
                        if (refundMoney
                                .compareTo(fragment.viewModel.billInfoLiveData.getValue().getMoney()) > 0
                                && fragment.viewModel.categoryLiveData.getValue() == null) {
                            ToastUtils.showLong(R.string.ui_select_a_refund_bill_category_2961772);
                            return;
                        }
                        // On a first save, the bill's refundMoney is seeded from the bill itself.
                        // REIMBURSEMENT bills use the reimbursement amount; other bills use
                        // consume when their category equals the escaped literal, and income
                        // otherwise.
                        if (fragment.viewModel.billInfoLiveData.getValue().getStatus() == 0) {
                            if (fragment.viewModel.billInfoLiveData.getValue().getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()) {
                                fragment.viewModel.billInfoLiveData
                                        .getValue()
                                        .setRefundMoney(fragment.viewModel.billInfoLiveData.getValue().getReimbursementMoney());
                            } else {
                                if (fragment.viewModel.billInfoLiveData.getValue().getCategory().equals("\u652f\u51fa")) {
                                    fragment
                                            .viewModel
                                            .billInfoLiveData
                                            .getValue()
                                            .setRefundMoney(fragment.viewModel.billInfoLiveData.getValue().getConsume());
                                } else {
                                    fragment.viewModel.billInfoLiveData.getValue().setRefundMoney(fragment.viewModel.billInfoLiveData.getValue().getIncome());
                                }
                            }
                        }
                        BigDecimal zero = BigDecimal.ZERO;
                        BigDecimal finalMoney;
                        // Difference between the entered refund and the refund already booked
                        if (fragment.viewModel.billInfoLiveData.getValue().getStatus() == 1) {
                            if (fragment.viewModel.billInfoLiveData.getValue().getCategory().equals("\u652f\u51fa")) {
                                finalMoney = refundMoney
                                        .add(fragment
                                                .viewModel
                                                .billInfoLiveData
                                                .getValue()
                                                .getRefundMoney()
                                                .subtract(fragment.viewModel.billInfoLiveData.getValue().getConsume())
                                                .add(fragment.viewModel.billInfoLiveData.getValue().getIncome()))
                                        .subtract(fragment.viewModel.billInfoLiveData.getValue().getRefundMoney());
                            } else {
                                finalMoney = refundMoney
                                        .add(fragment
                                                .viewModel
                                                .billInfoLiveData
                                                .getValue()
                                                .getRefundMoney()
                                                .subtract(fragment.viewModel.billInfoLiveData.getValue().getIncome())
                                                .add(fragment.viewModel.billInfoLiveData.getValue().getConsume()))
                                        .subtract(fragment.viewModel.billInfoLiveData.getValue().getRefundMoney());
                            }
                        } else {
                            finalMoney = refundMoney
                                    .subtract(fragment.viewModel.billInfoLiveData.getValue().getRefundMoney());
                        }
                        // Without a linked category, the signed difference becomes one side of the
                        // bill, rounded half-up to two places, and the other side is set to 0.
                        // Continuing the example, −70 on the literal category gives income 0 and
                        // consume 70.00. A difference of exactly 0 leaves both sides at zero.
                        if (fragment.viewModel.categoryLiveData.getValue() == null) {
                            if (fragment.viewModel.billInfoLiveData.getValue().getCategory().equals("\u652f\u51fa")) { // 支出，对方退款给我，我的账户增加收入
                                if (finalMoney.compareTo(zero) > 0) {
                                    fragment.viewModel.billInfoLiveData.getValue().setIncome(finalMoney.setScale(2, BigDecimal.ROUND_HALF_UP));
                                    fragment.viewModel.billInfoLiveData.getValue().setConsume(zero);
                                } else {
                                    fragment.viewModel.billInfoLiveData.getValue().setIncome(zero);
                                    fragment.viewModel.billInfoLiveData.getValue().setConsume(finalMoney.abs().setScale(2, BigDecimal.ROUND_HALF_UP));
                                }
                            } else { // 收入，我退款给对方，我的账户增加支出
                                if (finalMoney.compareTo(zero) > 0) {
                                    fragment.viewModel.billInfoLiveData.getValue().setConsume(finalMoney.setScale(2, BigDecimal.ROUND_HALF_UP));
                                    fragment.viewModel.billInfoLiveData.getValue().setIncome(zero);
                                } else {
                                    fragment.viewModel.billInfoLiveData.getValue().setConsume(zero);
                                    fragment.viewModel.billInfoLiveData.getValue().setIncome(finalMoney.abs().setScale(2, BigDecimal.ROUND_HALF_UP));
                                }
                            }
                        }
                        // 设置转入账户
                        if (((AssetsAccount) fragment.viewModel.account.get()) != null) {
                            fragment.viewModel.billInfoLiveData.getValue().setToAssetsAccountId(((AssetsAccount) fragment.viewModel.account.get()).getId());
                            fragment.viewModel.billInfoLiveData.getValue().setToAssetsAccountName(((AssetsAccount) fragment.viewModel.account.get()).getName());
                        }
                        // 首次保存时（status=0）：根据是否关联分类判断退款类型
                        if (fragment.viewModel.billInfoLiveData.getValue().getStatus() == 0) {
                            if (fragment.viewModel.categoryLiveData.getValue() != null) {
                                fragment.viewModel.billInfoLiveData.getValue().setBillType(BillTypeEnums.REFUND_WITH_BILL.getValue());
                            } else {
                                fragment.viewModel.billInfoLiveData.getValue().setBillType(BillTypeEnums.REFUND.getValue());
                            }
                        }
                        // 注：编辑模式下（status=1）账单类型保持不变
                        fragment.viewModel.billInfoLiveData.getValue().setStatus(1);
                        // 异步保存
                        long toAccountId = ((AssetsAccount) fragment.viewModel.account.get()).getId();
                        String depositCurrencyCode = ((AssetsAccount) fragment.viewModel.account.get()).getCurrencyCode();
                        BillCategory finalCategory = fragment.viewModel.categoryLiveData.getValue();
                        BackgroundExecutor.INSTANCE.execute(new RefundBillEditSaveTask(
                                clickProxy, toAccountId, depositCurrencyCode, refundMoney, depositRate, finalCategory));
                    }
                }
                
                break;
            }
            case 4: {
                RefundBillEditHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    // The picker gets billCategoryId 0 and the category literal opposite to the
                    // bill's: the second literal when the bill's category equals the first, and
                    // the first literal otherwise.
                    Long billCategoryId = 0L;
                    RefundBillEditFragment fragment = clickProxy.fragment;
                    if (fragment.viewModel.billInfoLiveData.getValue() != null) {
                        HashMap map = new HashMap<>();
                        map.put("category", fragment.viewModel.billInfoLiveData.getValue().getCategory().equals("\u652f\u51fa") ? "\u6536\u5165"
                                                                                                                              : "\u652f\u51fa");
                        map.put("billCategoryId", billCategoryId);
                        Bundle bundle = new CategoryBillVoSelectFragmentArgs(map).toBundle();
                        fragment.navigate(R.id.action_refundBillEditFragment_to_categoryBillVoSelectFragment, fragment.getFragmentName(), bundle);
                    }
                }
                
                break;
            }
            case 2: {
                RefundBillEditHolder clickProxy = this.clickProxy;
                if (clickProxy != null) {
                    RefundBillEditFragment fragment = clickProxy.fragment;

                    // Opens the exchange-rate dialog only when both a bill and a destination
                    // account exist; missing either shows a toast. An empty currency code on
                    // either side makes the tap do nothing.
                    String money = "0";
                    BillInfo currentBill = fragment.viewModel.billInfoLiveData.getValue();
                    AssetsAccount targetAccount = ((AssetsAccount) fragment.viewModel.account.get());

                    if (currentBill != null && targetAccount != null) {
                        String fromCurrencyCode = RefundBillEditFragment.resolveBillCurrency(currentBill);
                        String toCurrencyCode = RefundBillEditFragment.resolveAccountCurrency(targetAccount);
                        if (!fromCurrencyCode.isEmpty() && !toCurrencyCode.isEmpty()) {
                            String amountStr = fragment.viewModel.amount.get();
                            try {
                                // This parse only checks the text and its result is dropped. A
                                // null amount parses as "0" and money keeps "0".
                                new BigDecimal(amountStr != null && !amountStr.trim().isEmpty() ? amountStr.trim() : "0");
                                // money keeps the raw, untrimmed text, but only when the trimmed
                                // text parses. For example, " 12 " is passed on as " 12 ", while
                                // "abc" leaves "0".
                                money = amountStr != null ? amountStr : "0";
                            } catch (NumberFormatException e) {
                                // not a number: keep "0"
                            }
                            // The conversion goes from the bill's currency to the account's
                            // currency: the bill's code becomes the currency and the account's
                            // code becomes the base.
                            UserCurrenciesVo userCurrency = new UserCurrenciesVo();
                            userCurrency.setCurrency(CurrencyEnums.getCurrencyEnums(fromCurrencyCode));
                            userCurrency.setBaseCurrency(CurrencyEnums.getCurrencyEnums(toCurrencyCode));
                            userCurrency.setCurrencyInfo();
                            // 自定义货币用货币代码作为名称和符号
                            if (userCurrency.getCurrency() == CurrencyEnums.CUSTOM) {
                                userCurrency.setName(fromCurrencyCode);
                                userCurrency.setSymbol(fromCurrencyCode);
                            }
                            // A null rate goes into the view object as 0 but is left out of
                            // rate_initial_value below.
                            BigDecimal currentRate = fragment.parseRate();
                            userCurrency.setCurrencyRate(currentRate == null ? BigDecimal.ZERO : currentRate);
                            HashMap map = new HashMap<>();
                            if (money == null) {
                                throw new IllegalArgumentException("Argument \"money\" is marked as non-null but was passed a null value.");
                            }
                            map.put("money", money);
                            map.put("userCurrency", userCurrency);
                            Bundle args = new CurrenciesExchangeDialogFragmentArgs(map).toBundle();
                            // Keys added on top of what CurrenciesExchangeDialogFragmentArgs puts
                            // in: the mode string, the source and target codes, the bill's
                            // normalized base currency code, the bill id under
                            // rate_from_account_id, the account id under rate_to_account_id, and
                            // rate_anchor_required set to false.
                            args.putString("rate_mode", "recovery_refund");
                            args.putString("rate_source_code", fromCurrencyCode);
                            args.putString("rate_target_code", toCurrencyCode);
                            args.putString("rate_book_base_code", UiUtils.normalizeCode(currentBill.getBaseCurrencyCode()));
                            args.putLong("rate_from_account_id", currentBill.getId());
                            args.putLong("rate_to_account_id", targetAccount.getId());
                            args.putBoolean("rate_anchor_required", false);
                            if (currentRate != null) {
                                args.putString("rate_initial_value", currentRate.toPlainString());
                            }
                            // Navigates by destination id through NavHostFragment directly rather
                            // than through fragment.navigate, so no action id or fragment name is
                            // passed.
                            NavHostFragment.findNavController(fragment)
                                    .navigate(R.id.currenciesExchangeDialogFragment, args);
                        }
                    } else {
                        ToastUtils.showLong(R.string.ui_select_a_refund_account_15ab26a);
                    }
                }
                break;
            }
        }
    }
}
