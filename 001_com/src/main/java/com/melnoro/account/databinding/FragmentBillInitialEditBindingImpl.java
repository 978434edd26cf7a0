/*
 * Binds the opening-balance edit screen's views to its fragment, edit view model and shared view
 * model, and handles the screen's three clicks: back, save and pick the start date. Setters and
 * observer callbacks only set bits in mdirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and refreshes just the views whose masks match. Bits
 * are 0x01 theme, 0x02 amount text, 0x04 edit param, 0x08 fragment, 0x10 view model, 0x20 shared
 * view model, 0x40 click holder and 0x80 full invalidate. Save builds a BillInitialBalance from
 * the edit param and the user details, then hands it to a background runnable.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import app.handlers.MultiTypeCallback;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.data.query.ColorBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.entity.param.BillInitialEditParam;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.page.BillInitialBalanceCheckRunnable;
import com.melnoro.account.ui.page.BillInitialBalanceEditFragment;
import com.melnoro.account.ui.page.BillInitialBalanceEditHolder;
import com.melnoro.account.ui.page.DateTimePickerFragmentArgs;
import com.melnoro.account.ui.state.BillInitialBalanceEditViewModel;
import com.melnoro.account.ui.widget.AmountEditText;

import app.util.CommonUtils;

import app.accountbook.util.BillUtils;

import app.core.BackgroundExecutor;

import java.math.BigDecimal;
import java.util.HashMap;

import listeners.ClickCallback;

import org.joda.time.DateTime;

public class FragmentBillInitialEditBindingImpl extends FragmentBillInitialEditBinding implements ClickCallback {
    /**
     * Handed to the amount field as its text-change listener when executeBindings wires the
     * listeners.
     */
    public final MultiTypeCallback mboundView8androidTextAttrChanged = new MultiTypeCallback(this, 21);
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any binding pass runs.
     */
    public long mdirtyFlags = -1L;
    public final AppCompatTextView mboundView3;
    public final FrameLayout fragment;
    public final AppCompatImageView iconImage;
    public final LinearLayout dateLayout;
    public final AppCompatTextView dateText;
    public final AmountEditText mboundView8;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback6;

    public FragmentBillInitialEditBindingImpl(View view, DataBindingComponent component) {
        // Nine views are mapped, so bindings indices 0 through 8 are filled and cast in the
        // constructor below.
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, null));
    }

    private FragmentBillInitialEditBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Index 2 is the back icon and index 1 is the toolbar, both held by the base class; each
        // mapped view's tag is cleared once its reference is taken.
        super(component, view, (IconTextView) bindings[2], (Toolbar) bindings[1]);
        backIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        fragment = (FrameLayout) bindings[4];
        fragment.setTag(null);
        iconImage = (AppCompatImageView) bindings[5];
        iconImage.setTag(null);
        dateLayout = (LinearLayout) bindings[6];
        dateLayout.setTag(null);
        dateText = (AppCompatTextView) bindings[7];
        dateText.setTag(null);
        mboundView8 = (AmountEditText) bindings[8];
        mboundView8.setTag(null);
        toolbar.setTag(null);
        setRootTag(view);
        // listeners
        mCallback7 = new BindingClickListener(this, 3, 2);
        mCallback5 = new BindingClickListener(this, 1, 2);
        mCallback6 = new BindingClickListener(this, 2, 2);
        // Sets only 0x80, which every mask in executeBindings includes, so the first pass wires
        // the listeners and fills every view.
        invalidateAll();
    }

    // 1: back, 2: save the opening balance, 3: pick the start date
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each branch reads the click holder at click time and does nothing if it was never set,
        // so the 0x40 bit needs no view refresh.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    BillInitialBalanceEditHolder holder = this.mData;
                    if (holder != null) {
                        BillInitialBalanceEditFragment editFragment = holder.fragment;
                        String target = editFragment.getEventTarget();
                        // A start date of 0 means none has been chosen yet, so the picker opens at
                        // the current time; otherwise it opens at the saved millis.
                        DateTime currentDate = new DateTime(editFragment.viewModel.editParam.getValue().getStartDate() == 0L
                                ? System.currentTimeMillis() : editFragment.viewModel.editParam.getValue().getStartDate());
                        // The picker arguments carry the fragment's event target, the date to show
                        // and a false flag for hour and minute display.
                        HashMap map = new HashMap<>();
                        map.put("target", target);
                        map.put("currentDate", currentDate);
                        map.put("isShowHourMinute", Boolean.FALSE);
                        Bundle bundle = new DateTimePickerFragmentArgs(map).toBundle();
                        editFragment.navigate(R.id.action_billInitialBalanceEditFragment_to_dateTimePickerFragment, editFragment.getEventTarget(), bundle);
                        return;
                    }
                }
            } else {
                BillInitialBalanceEditHolder holder = this.mData;
                if (holder != null) {
                    BillInitialBalanceEditFragment editFragment = holder.fragment;
                    // Without both an edit param and loaded user details the click is ignored with
                    // no message.
                    if (editFragment.viewModel.editParam.getValue() != null && editFragment.sharedViewModel.getUserDetails().getValue() != null) {
                        // Checks run in order and stop at the first failure with a toast: date
                        // unset (0), date later than now, then empty amount text.
                        if (editFragment.viewModel.editParam.getValue().getStartDate() == 0L) {
                            ToastUtils.showLong(R.string.ui_select_opening_date_91e71b2);
                            return;
                        }
                        if (editFragment.viewModel.editParam.getValue().getStartDate() > DateTime.now().getMillis()) {
                            ToastUtils.showLong(R.string.ui_opening_date_cannot_be_later_tha_1142e88);
                            return;
                        }
                        // The remark field is the text bound to the amount input, so it holds the
                        // typed opening amount.
                        if (ObjectUtils.isEmpty((CharSequence) editFragment.viewModel.remark.get())) {
                            ToastUtils.showLong(R.string.ui_enter_the_opening_amount_b68257f);
                            return;
                        }
                        // The amount text is copied into the param before conversion, so
                        // toBillInitialBalance sees it.
                        editFragment.viewModel.editParam.getValue().setInitialAmount(editFragment.viewModel.remark.get());
                        // The bill period is derived from the chosen start date; its start and end
                        // replace the balance's dates further down.
                        DateSelectEvent event = BillUtils.createBillPeriodForDate(new DateTime(editFragment.viewModel.editParam.getValue()
                                .getStartDate()));
                        BillInitialBalance balance = BillInitialEditParam.toBillInitialBalance(editFragment.viewModel.editParam.getValue());
                        balance.setAccountBookId(editFragment.sharedViewModel.getUserDetails().getValue().user.getAccountBookId());
                        balance.setUserId(editFragment.sharedViewModel.getUserDetails().getValue().user.getId());
                        // Must run after setAccountBookId, because the currency is resolved for
                        // the id just stored on the balance.
                        balance.setBaseCurrencyCode(CommonUtils.resolveCurrencyForBook(editFragment.sharedViewModel.getUserDetails().getValue(), balance.getAccountBookId()));
                        // BigDecimal is immutable, so one ZERO instance can be shared by consume,
                        // income and balance.
                        BigDecimal zero = BigDecimal.ZERO;
                        balance.setConsume(zero);
                        balance.setIncome(zero);
                        balance.setBalance(zero);
                        balance.setStartDate(event.getStartDate().getTime());
                        balance.setEndDate(event.getEndDate().getTime());
                        // The balance is handed to a runnable on the background executor together
                        // with the holder, keeping the work off the click thread.
                        BackgroundExecutor.executor.execute(new BillInitialBalanceCheckRunnable(holder, balance, 0));
                        return;
                    }
                }
            }
        } else {
            BillInitialBalanceEditHolder holder = this.mData;
            if (holder != null) {
                BillInitialBalanceEditFragment editFragment = holder.fragment;
                // Back simply pops this destination from the fragment's navigation controller.
                NavHostFragment.findNavController(editFragment).navigateUp();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mdirtyFlags;
            this.mdirtyFlags = 0L;
        }
        BaseFragment data = mdata;
        BillInitialBalanceEditViewModel viewModel = this.mViewModel;
        SharedViewModel eventViewModel = this.mEventViewModel;
        // 0x88 is the fragment bit plus full invalidate; it gates the status bar padding at the
        // end.
        long dataFlags = 0x88L & dirtyFlags;
        String viewModelRemarkGet;
        String viewModelEditParamGetStartDateText;
        // 0x96 covers both text groups below: remark (0x92, view model or remark change) and edit
        // param (0x94, view model or edit param change).
        if ((0x96L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x92L) != 0L) {
                ObservableField viewModelRemark;
                if (viewModel != null) {
                    viewModelRemark = viewModel.remark;
                } else {
                    viewModelRemark = null;
                }
                // Re-registers observer slot 1 on the current remark field, so its changes reach
                // onFieldChange as localFieldId 1; a null view model leaves the slot with nothing.
                updateRegistration(1, viewModelRemark);
                if (viewModelRemark != null) {
                    viewModelRemarkGet = (String) viewModelRemark.get();
                } else {
                    viewModelRemarkGet = null;
                }
            } else {
                viewModelRemarkGet = null;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                LiveData viewModelEditParam;
                if (viewModel != null) {
                    viewModelEditParam = viewModel.editParam;
                } else {
                    viewModelEditParam = null;
                }
                // Slot 2 tracks the edit param LiveData, matching localFieldId 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelEditParam);
                BillInitialEditParam viewModelEditParamGet;
                if (viewModelEditParam != null) {
                    viewModelEditParamGet = (BillInitialEditParam) viewModelEditParam.getValue();
                } else {
                    viewModelEditParamGet = null;
                }
                if (viewModelEditParamGet != null) {
                    // A null param or view model leaves the date text null, which setText then
                    // applies to the date view.
                    viewModelEditParamGetStartDateText = viewModelEditParamGet.startDateText();
                } else {
                    viewModelEditParamGetStartDateText = null;
                }
            } else {
                viewModelEditParamGetStartDateText = null;
            }
        } else {
            viewModelEditParamGetStartDateText = null;
            viewModelRemarkGet = null;
        }
        // 0xa1 is the shared view model bit, the theme bit and full invalidate.
        long themeFlags = 0xa1L & dirtyFlags;
        int eventViewModelThemeColorPrimaryReverse = 0;
        int eventViewModelThemeColorPrimary;
        ColorStateList eventViewModelThemeColorStateListPrimaryReverse;
        if (themeFlags != 0L) {
            LiveData eventViewModelThemeLiveDataValue;
            if (eventViewModel != null) {
                eventViewModelThemeLiveDataValue = eventViewModel.getTheme();
            } else {
                eventViewModelThemeLiveDataValue = null;
            }
            // Slot 0 tracks the theme LiveData, matching localFieldId 0 in onFieldChange.
            updateLiveDataRegistration(0, eventViewModelThemeLiveDataValue);
            Theme eventViewModelTheme;
            if (eventViewModelThemeLiveDataValue != null) {
                eventViewModelTheme = (Theme) eventViewModelThemeLiveDataValue.getValue();
            } else {
                eventViewModelTheme = null;
            }
            if (eventViewModelTheme != null) {
                eventViewModelThemeColorPrimary = eventViewModelTheme.getColorPrimary();
                eventViewModelThemeColorPrimaryReverse = eventViewModelTheme.getColorPrimaryReverse();
            } else {
                // With no theme both colors stay 0 and the tint list is null.
                eventViewModelThemeColorPrimary = 0;
            }
            if (eventViewModelTheme != null) {
                // The icon tint list is built from the reverse color, the same one used for the
                // back icon and title text.
                eventViewModelThemeColorStateListPrimaryReverse = eventViewModelTheme.getColorStateList(eventViewModelThemeColorPrimaryReverse);
            } else {
                eventViewModelThemeColorStateListPrimaryReverse = null;
            }
        } else {
            eventViewModelThemeColorPrimary = 0;
            eventViewModelThemeColorStateListPrimaryReverse = null;
        }
        if (themeFlags != 0L) {
            ColorBindingAdapter.setTextColor(backIcon, eventViewModelThemeColorPrimaryReverse);
            ColorBindingAdapter.setTextColor(mboundView3, eventViewModelThemeColorPrimaryReverse);
            ColorBindingAdapter.setBackgroundTint(eventViewModelThemeColorPrimary, toolbar);
            // setImageTintList exists only from API 21, so older devices keep the image's own
            // colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(eventViewModelThemeColorStateListPrimaryReverse);
            }
        }
        // Listeners are wired only on a full invalidate, since the callback objects never change;
        // the fragment frame gets a throttled listener, the other two plain ones.
        if ((0x80L & dirtyFlags) != 0L) {
            backIcon.setOnClickListener(mCallback5);
            BindingAdapters.setThrottledClickListener(fragment, mCallback6);
            dateLayout.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(mboundView8, null, null, null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x94L) != 0L) {
            TextViewBindingAdapter.setText(dateText, viewModelEditParamGetStartDateText);
        }
        if ((dirtyFlags & 0x92L) != 0L) {
            TextViewBindingAdapter.setText(mboundView8, viewModelRemarkGet);
        }
        // Padding is added whenever the fragment is set or everything is invalidated.
        if (dataFlags != 0L) {
            data.addStatusBarPadding(toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the 0x40 holder bit that no view uses, counts as
            // pending.
            if (mdirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits; 0x80 alone selects every group in
            // executeBindings.
            mdirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observer slots to dirty bits: slot 0 theme to 1, slot 1 remark to 2, slot 2 edit
        // param to 4; only fieldId 0 marks the binding dirty, and returning true asks for a
        // rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData viewModelEditParam = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mdirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            ObservableField viewModelRemark = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mdirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
        MutableLiveData eventViewModelTheme = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mdirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each recognised variable stores its value, sets its own dirty bit, notifies and requests
        // a rebind; an unknown id returns false and changes nothing.
        if (BR.fragment == variableId) {
            // Stored as the fragment type although the field is read back in executeBindings as
            // BaseFragment.
            mdata = (BillInitialBalanceEditFragment) variable;
            synchronized (this) {
                mdirtyFlags |= 8L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            mViewModel = (BillInitialBalanceEditViewModel) variable;
            synchronized (this) {
                mdirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            mEventViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mdirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // The click holder is kept in mData, separate from the fragment kept in mdata.
            mData = (BillInitialBalanceEditHolder) variable;
            synchronized (this) {
                mdirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
