/*
 * Binds the budget add/edit screen's views to a BudgetAddViewModel, the SharedViewModel theme and
 * a BudgetAddFragment, and sends clicks and text edits back. Setting a variable, or a change in an
 * observed LiveData, sets a bit in pendingBindingFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and updates only the view groups whose mask matches. Click listeners
 * made in the constructor carry a source id that _internalCallbackOnClick switches on. At click
 * time it reads pageHandler to save the budget, pick dates, an icon or categories, toggle the
 * status or navigate up.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.caverock.androidsvg.SVGImageView;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.entity.param.BudgetAddParam;
import com.melnoro.account.enums.BudgetTypeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.page.BudgetAddFragment;
import com.melnoro.account.ui.page.BudgetAddHolder;
import com.melnoro.account.ui.page.BudgetSaveTask;
import com.melnoro.account.ui.page.CategoryBillSelectFragmentArgs;
import com.melnoro.account.ui.page.CategoryIconSelectFragmentArgs;
import com.melnoro.account.ui.page.DateTimePickerFragmentArgs;
import com.melnoro.account.ui.page.MultiCaseClickListener;
import com.melnoro.account.ui.page.MultiCaseFunction;
import com.melnoro.account.ui.state.BudgetAddViewModel;
import com.melnoro.account.ui.widget.AmountEditText;

import app.data.query.AmountTextWatcher;
import app.data.query.ColorBindingAdapter;

import app.binding2.BindingAdapters;
import app.core.BackgroundExecutor;
import app.core.DateUtils;
import app.handlers.MultiTypeCallback;
import app.accountbook.util.BillUtils;

import actions.BindingClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import org.joda.time.DateTime;

/**
 * Also acts as the ClickCallback that each BindingClickListener calls back into with its source
 * id.
 */
public class FragmentBudgetAddBindingImpl extends FragmentBudgetAddBinding implements ClickCallback {
    /**
     * Attached to nameEdit once, in the pass where bit 0x40 is set; the 23 is handed to
     * AmountTextWatcher unchanged.
     */
    public final AmountTextWatcher nameWatcher = new AmountTextWatcher(this, 23);

    /**
     * Attached to amountEdit in the same one-time pass as nameWatcher; the 24 is handed to
     * MultiTypeCallback unchanged.
     */
    public final MultiTypeCallback amountWatcher = new MultiTypeCallback(this, 24);

    /**
     * Dirty bits, read and written only while synchronized on this: 1 theme LiveData changed, 2
     * param LiveData changed, 4 fragment set, 8 viewModel set, 16 sharedViewModel set, 32
     * pageHandler set, 64 full invalidation. It starts as -1 (every bit), but the constructor's
     * invalidateAll replaces it with 64.
     */
    public long pendingBindingFlags = -1L;

    /**
     * Views taken from fixed slots of the array that mapBindings fills for this root; the slot,
     * not the field name, decides which view each field holds.
     */
    public final LinearLayout startDateRow;
    public final TextView startDateText;
    public final LinearLayout endDateRow;
    public final TextView endDateText;
    public final EditText nameEdit;
    public final LinearLayout iconRow;
    public final IconTextView iconText;
    public final SVGImageView iconImage;
    public final LinearLayout statusRow;
    public final AppCompatTextView categoryNamesText;
    public final LinearLayout categoryRow;
    public final AppCompatCheckBox statusCheckBox;
    public final AppCompatTextView timeText;
    public final FrameLayout typeFrame;
    public final AppCompatImageView tintImage;
    public final AmountEditText amountEdit;
    public final LinearLayout budgetTypeRow;
    public final AppCompatTextView budgetText;
    public final LinearLayout monthRow;
    /**
     * Click listeners whose second constructor argument is the sourceId that
     * _internalCallbackOnClick switches on, so that number, not the field name, decides the
     * action.
     */
    public final BindingClickListener mCallback129;
    public final BindingClickListener mCallback127;
    public final BindingClickListener mCallback125;
    public final BindingClickListener mCallback126;
    public final BindingClickListener mCallback128;
    public final BindingClickListener mCallback130;
    public final BindingClickListener mCallback124;
    public final BindingClickListener mCallback123;

    /**
     * mapBindings collects the 22 bound views under view into an array, which the private
     * constructor then indexes.
     */
    public FragmentBudgetAddBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, null));
    }

    private FragmentBudgetAddBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2 and 1 go to the superclass constructor; the remaining slots are cast and stored
        // here.
        super(bindingComponent, view, (IconTextView) bindings[2], (Toolbar) bindings[1]);
        // Each bound view's tag is cleared after mapBindings has read it, including the root
        // LinearLayout in slot 0.
        this.iconTextView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.startDateRow = (LinearLayout) bindings[10];
        this.startDateRow.setTag(null);
        this.startDateText = (TextView) bindings[11];
        this.startDateText.setTag(null);
        this.endDateRow = (LinearLayout) bindings[12];
        this.endDateRow.setTag(null);
        this.endDateText = (TextView) bindings[13];
        this.endDateText.setTag(null);
        this.nameEdit = (EditText) bindings[14];
        this.nameEdit.setTag(null);
        this.iconRow = (LinearLayout) bindings[15];
        this.iconRow.setTag(null);
        this.iconText = (IconTextView) bindings[16];
        this.iconText.setTag(null);
        this.iconImage = (SVGImageView) bindings[17];
        this.iconImage.setTag(null);
        this.statusRow = (LinearLayout) bindings[18];
        this.statusRow.setTag(null);
        this.categoryNamesText = (AppCompatTextView) bindings[19];
        this.categoryNamesText.setTag(null);
        this.categoryRow = (LinearLayout) bindings[20];
        this.categoryRow.setTag(null);
        this.statusCheckBox = (AppCompatCheckBox) bindings[21];
        this.statusCheckBox.setTag(null);
        this.timeText = (AppCompatTextView) bindings[3];
        this.timeText.setTag(null);
        this.typeFrame = (FrameLayout) bindings[4];
        this.typeFrame.setTag(null);
        this.tintImage = (AppCompatImageView) bindings[5];
        this.tintImage.setTag(null);
        this.amountEdit = (AmountEditText) bindings[6];
        this.amountEdit.setTag(null);
        this.budgetTypeRow = (LinearLayout) bindings[7];
        this.budgetTypeRow.setTag(null);
        this.budgetText = (AppCompatTextView) bindings[8];
        this.budgetText.setTag(null);
        this.monthRow = (LinearLayout) bindings[9];
        this.monthRow.setTag(null);
        this.toolbar.setTag(null);
        // Marks the root view so that this binding can later be looked up from it.
        setRootTag(view);
        // Source ids, as wired in executeBindings: 1 back icon, 2 typeFrame saves, 3 budgetTypeRow
        // opens the type dialog, 4 startDateRow, 5 endDateRow, 6 iconRow, 7 statusRow opens the
        // category picker, 8 categoryRow toggles the status.
        this.mCallback129 = new BindingClickListener(this, 5, 2);
        this.mCallback127 = new BindingClickListener(this, 7, 2);
        this.mCallback125 = new BindingClickListener(this, 1, 2);
        this.mCallback126 = new BindingClickListener(this, 3, 2);
        this.mCallback128 = new BindingClickListener(this, 6, 2);
        this.mCallback130 = new BindingClickListener(this, 8, 2);
        this.mCallback124 = new BindingClickListener(this, 2, 2);
        this.mCallback123 = new BindingClickListener(this, 4, 2);
        // Sets bit 64, so the first executeBindings runs every section, including the one-time
        // listener setup.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 9:
                {
                    this.fragment = (BudgetAddFragment) variable;
                    synchronized(this) {
                        pendingBindingFlags |= 4;
                    }
                    notifyPropertyChanged(9);
                    super.requestRebind();
                    return true;
                }
            case 17:
                {
                    this.viewModel = (BudgetAddViewModel) variable;
                    synchronized(this) {
                        pendingBindingFlags |= 8;
                    }
                    notifyPropertyChanged(17);
                    super.requestRebind();
                    return true;
                }
            case 14:
                {
                    this.sharedViewModel = (SharedViewModel) variable;
                    synchronized(this) {
                        pendingBindingFlags |= 16;
                    }
                    notifyPropertyChanged(14);
                    super.requestRebind();
                    return true;
                }
            case 3:
                {
                    this.pageHandler = (BudgetAddHolder) variable;
                    synchronized(this) {
                        // Bit 32 matches none of executeBindings' masks. The click cases read
                        // this.pageHandler when they fire, so no view has to be refreshed.
                        pendingBindingFlags |= 32;
                    }
                    notifyPropertyChanged(3);
                    super.requestRebind();
                    return true;
                }
            default:
                {
                    return false;
                }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                {
                    return onChangeSharedViewModelTheme((MutableLiveData<Theme>) object, fieldId);
                }
            case 1:
                {
                    return onChangeViewModelParam((MutableLiveData<BudgetAddParam>) object, fieldId);
                }
        }
        return false;
    }

    private boolean onChangeSharedViewModelTheme(MutableLiveData<Theme> SharedViewModelTheme, int fieldId) {
        // LiveData changes arrive with the whole-object id BR._all; only that id marks the theme
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingBindingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelParam(MutableLiveData<BudgetAddParam> ViewModelParam, int fieldId) {
        // Same rule for param: a BR._all change sets bit 2, which the 0x4a mask picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingBindingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving while views are being updated sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = pendingBindingFlags;
            pendingBindingFlags = 0;
        }
        String viewModelParamStartDateText = null;
        int colorPrimaryReverse = 0;
        String viewModelParamEndDateText = null;
        int colorPrimary = 0;
        LiveData<BudgetAddParam> viewModelParam = null;
        boolean viewModelParamSvg = false;
        ColorStateList colorPrimaryReverseColorState = null;
        ColorStateList colorAccentColorState = null;
        String viewModelParamBudgetText = null;
        String viewModelParamIcon = null;
        String viewModelParamAmount = null;
        boolean statusChecked = false;
        int colorAccent = 0;
        String viewModelParamSelectBillCategoryNames = null;
        BudgetAddParam viewModelParamValue = null;
        boolean iconTextVisible = false;
        String viewModelParamName = null;
        boolean monthRowVisible = false;
        // 0x4a = 64 | 8 | 2: this runs on full invalidation, a new viewModel, or a changed param
        // value.
        if ((dirtyFlags & 0x4aL) != 0) {
            viewModelParam = (viewModel != null) ? viewModel.param : null;
            // Moves slot 1's observer to the current param LiveData, so replacing viewModel also
            // re-targets change tracking; a null viewModel registers null.
            updateLiveDataRegistration(1, viewModelParam);
            viewModelParamValue = viewModelParam != null ? viewModelParam.getValue() : null;
            int viewModelParamBudgetType = 0;
            int viewModelParamStatus = 0;
            // With no param value, every derived value keeps its default: null texts, budget type
            // 0, status 0 and svg false.
            if (viewModelParamValue != null) {
                viewModelParamBudgetType = viewModelParamValue.getBudgetType();
                viewModelParamBudgetText = viewModelParamValue.budgetText();
                viewModelParamEndDateText = viewModelParamValue.endDateText();
                viewModelParamSelectBillCategoryNames = viewModelParamValue.getSelectBillCategoryNames();
                viewModelParamStartDateText = viewModelParamValue.startDateText();
                viewModelParamIcon = viewModelParamValue.getIcon();
                viewModelParamStatus = viewModelParamValue.getStatus();
                viewModelParamName = viewModelParamValue.getName();
                viewModelParamSvg = viewModelParamValue.svg();
                viewModelParamAmount = viewModelParamValue.getAmount();
            }
            // Budget type 3 shows monthRow and any other type hides it. svg true shows iconImage
            // and hides iconText. Status 2 checks the box, while 1 or 0 leaves it clear.
            monthRowVisible = viewModelParamBudgetType == 3;
            iconTextVisible = !viewModelParamSvg;
            statusChecked = viewModelParamStatus == 2;
        }
        // 0x51 = 64 | 16 | 1: full invalidation, a new sharedViewModel, or a changed theme.
        // Without a theme value the colors stay 0 and both state lists stay null.
        if ((dirtyFlags & 0x51L) != 0) {
            LiveData<Theme> themeLiveData = (sharedViewModel != null) ? sharedViewModel.getThemeLiveData() : null;
            updateLiveDataRegistration(0, themeLiveData);
            Theme themeValue = themeLiveData != null ? themeLiveData.getValue() : null;
            if (themeValue != null) {
                colorPrimary = themeValue.getColorPrimary();
                colorPrimaryReverse = themeValue.getColorPrimaryReverse();
                colorAccent = themeValue.getColorAccent();
            }
            if (themeValue != null) {
                // The state lists are built from colorPrimaryReverse and colorAccent, so this
                // block has to follow the one that reads them.
                colorPrimaryReverseColorState = themeValue.getColorStateList(colorPrimaryReverse);
                colorAccentColorState = themeValue.getColorStateList(colorAccent);
            }
        }
        // Colors are applied under the same mask as the read above, so views never receive colors
        // from a read that was skipped.
        if ((dirtyFlags & 0x51L) != 0) {
            ColorBindingAdapter.setTextColor(this.iconTextView, colorPrimaryReverse);
            ColorBindingAdapter.setButtonTint(this.statusCheckBox, colorAccentColorState);
            ColorBindingAdapter.setTextColor(this.timeText, colorPrimaryReverse);
            ColorBindingAdapter.setBackgroundTint(this.toolbar, Converters.convertColorToColorStateList(colorPrimary));
            // setImageTintList exists only from API 21; on older builds tintImage keeps its own
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.tintImage.setImageTintList(colorPrimaryReverseColorState);
            }
        }
        // 0x40 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 0x40L) != 0) {
            this.iconTextView.setOnClickListener(mCallback125);
            // Most rows get throttled listeners; only the back icon and categoryRow use a plain
            // setOnClickListener.
            BindingAdapters.setThrottledClickListener(this.startDateRow, mCallback123);
            BindingAdapters.setThrottledClickListener(this.endDateRow, mCallback129);
            // TextViewBindingAdapter.setText in the param section leaves the text alone when it
            // already matches. A rebind after the user's own typing therefore does not rewrite the
            // field or fire this watcher again.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameWatcher);
            BindingAdapters.setThrottledClickListener(this.iconRow, mCallback128);
            BindingAdapters.setThrottledClickListener(this.statusRow, mCallback127);
            this.categoryRow.setOnClickListener(mCallback130);
            BindingAdapters.setThrottledClickListener(this.typeFrame, mCallback124);
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, amountWatcher);
            BindingAdapters.setThrottledClickListener(this.budgetTypeRow, mCallback126);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.startDateText, viewModelParamStartDateText);
            TextViewBindingAdapter.setText(this.endDateText, viewModelParamEndDateText);
            TextViewBindingAdapter.setText(this.nameEdit, viewModelParamName);
            BindingAdapters.setVisible(this.iconText, iconTextVisible);
            TextViewBindingAdapter.setText(this.iconText, viewModelParamIcon);
            // The same icon string feeds iconText and the SVG loader on iconImage; svg decides
            // which of the two is visible.
            BindingAdapters.loadSvg(this.iconImage, viewModelParamIcon);
            BindingAdapters.setVisible(this.iconImage, viewModelParamSvg);
            TextViewBindingAdapter.setText(this.categoryNamesText, viewModelParamSelectBillCategoryNames);
            CompoundButtonBindingAdapter.setChecked(this.statusCheckBox, statusChecked);
            TextViewBindingAdapter.setText(this.amountEdit, viewModelParamAmount);
            TextViewBindingAdapter.setText(this.budgetText, viewModelParamBudgetText);
            BindingAdapters.setVisible(this.monthRow, monthRowVisible);
        }
        // 0x44 = 64 | 4: this runs on the first pass and whenever a fragment is set. It
        // dereferences fragment, so a fragment must be set before the first executeBindings.
        if ((dirtyFlags & 0x44L) != 0) {
            fragment.addStatusBarPadding(this.toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (pendingBindingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 64 alone is enough: it is part of every mask in
            // executeBindings.
            pendingBindingFlags = 64;
        }
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1:
                {
                    BudgetAddHolder pageHandler = this.pageHandler;
                    if (pageHandler != null) {
                        BudgetAddFragment fragment = pageHandler.fragment;
                        // Back icon: pops one destination off the fragment's navigation stack.
                        NavHostFragment.findNavController(fragment).navigateUp();
                    }
                    break;
                }
            case 2:
                {
                    BudgetAddHolder pageHandler = this.pageHandler;
                    if (pageHandler != null) {
                        BudgetAddFragment fragment = pageHandler.fragment;
                        BudgetAddParam paramValue = fragment.viewModel.param.getValue();
                        // Nothing is saved while param holds no value.
                        if (paramValue != null) {
                            // For budget types other than year and month, the default branch keeps
                            // the dates that toBudget copied over.
                            Budget budget = BudgetAddParam.toBudget(fragment.viewModel.param.getValue());
                            BudgetTypeEnums budgetTypeEnums = BudgetTypeEnums.getBudgetTypeEnums(budget.getBudgetType());
                            switch(budgetTypeEnums) {
                                case YEAR_BUDGET:
                                    {
                                        Date startOfYear = DateUtils.getStartOfYear(fragment.viewModel.date.getYear());
                                        Date endOfYear = DateUtils.getEndOfYear(fragment.viewModel.date.getYear());
                                        // Day keys in yyyymmdd form: the year times 10000 plus 101
                                        // gives its first day, and plus 1231 its last. toIntExact
                                        // throws ArithmeticException if the product leaves the int
                                        // range.
                                        int startTime = Math.toIntExact(fragment.viewModel.date.getYear() * 10000L + 101);
                                        int endTime = Math.toIntExact(fragment.viewModel.date.getYear() * 10000L + 1231);
                                        budget.setStartDate(startOfYear.getTime());
                                        budget.setEndDate(endOfYear.getTime());
                                        budget.setStartDay(startTime);
                                        budget.setEndDay(endTime);
                                        break;
                                    }
                                case MONTH_BUDGET:
                                    {
                                        // Month budgets take both the millisecond dates and the
                                        // day keys from the bill period BillUtils builds for the
                                        // view model's date.
                                        DateSelectEvent dateSelectEvent = BillUtils.createBillPeriodForDate(fragment.viewModel.date);
                                        budget.setStartDate(dateSelectEvent.getStartDate().getTime());
                                        budget.setEndDate(dateSelectEvent.getEndDate().getTime());
                                        budget.setStartDay(dateSelectEvent.getStartDay());
                                        budget.setEndDay(dateSelectEvent.getEndDay());
                                        break;
                                    }
                                default:
                                    break;
                            }
                            // The last BudgetSaveTask argument is 0 when saveEvent already holds a
                            // value and 1 otherwise. The task runs on BackgroundExecutor, not on
                            // the click's thread.
                            if (fragment.viewModel.saveEvent.getValue() != null) {
                                BackgroundExecutor.INSTANCE.execute(new BudgetSaveTask(pageHandler, budget, 0));
                            } else {
                                BackgroundExecutor.INSTANCE.execute(new BudgetSaveTask(pageHandler, budget, 1));
                            }
                        }
                    }
                    break;
                }
            case 3:
                {
                    BudgetAddHolder pageHandler = this.pageHandler;
                    if (pageHandler != null) {
                        Fragment fragment = pageHandler.fragment;
                        // The dialog is shown only while the fragment has a context. The choice
                        // comes back through MultiCaseClickListener with case 10 on pageHandler.
                        if (fragment.getContext() != null) {
                            BillUtils.showItemsDialog(fragment.getContext(), BudgetTypeEnums.MONTH_BUDGET, new MultiCaseClickListener(pageHandler, 10));
                        }
                    }
                    break;
                }
            case 4:
                {
                    BudgetAddHolder pageHandler = this.pageHandler;
                    if (pageHandler != null) {
                        BudgetAddFragment fragment = pageHandler.fragment;
                        BudgetAddParam paramValue = fragment.viewModel.param.getValue();
                        if (paramValue != null) {
                            DateTime currentDate = DateTime.now();
                            // The picker opens on the stored start date, or on now when that date
                            // is 0, which this code treats as unset.
                            if (fragment.viewModel.param.getValue().getStartDate() != 0) {
                                currentDate = new DateTime(fragment.viewModel.param.getValue().getStartDate());
                            }
                            // The target is the fragment tag plus -onStartDateSelect, which
                            // differs from case 5's -onEndDateSelect suffix.
                            HashMap<String, Object> arguments = androidx.documentfile.provider.a_2.mapOfOne("target", fragment.getFragmentTag().concat("-onStartDateSelect"));
                            if (currentDate == null) {
                                throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
                            }
                            arguments.put("currentDate", currentDate);
                            // Date-only picker: hour and minute selection is turned off.
                            arguments.put("isShowHourMinute", Boolean.FALSE);
                            Bundle navigateArgs = new DateTimePickerFragmentArgs(arguments).toBundle();
                            fragment.navigate(R.id.action_budgetAddFragment_to_dateTimePickerFragment, fragment.getFragmentTag(), navigateArgs);
                        }
                    }
                    break;
                }
            case 5:
                {
                    BudgetAddHolder pageHandler = this.pageHandler;
                    if (pageHandler != null) {
                        BudgetAddFragment fragment = pageHandler.fragment;
                        BudgetAddParam paramValue = fragment.viewModel.param.getValue();
                        if (paramValue != null) {
                            DateTime currentDate = DateTime.now();
                            // Same as case 4, but seeded from the end date and targeted at
                            // -onEndDateSelect.
                            if (fragment.viewModel.param.getValue().getEndDate() != 0) {
                                currentDate = new DateTime(fragment.viewModel.param.getValue().getEndDate());
                            }
                            HashMap<String, Object> arguments = androidx.documentfile.provider.a_2.mapOfOne("target", fragment.getFragmentTag().concat("-onEndDateSelect"));
                            if (currentDate == null) {
                                throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
                            }
                            arguments.put("currentDate", currentDate);
                            arguments.put("isShowHourMinute", Boolean.FALSE);
                            Bundle navigateArgs = new DateTimePickerFragmentArgs(arguments).toBundle();
                            fragment.navigate(R.id.action_budgetAddFragment_to_dateTimePickerFragment, fragment.getFragmentTag(), navigateArgs);
                        }
                    }
                    break;
                }
            case 6:
                {
                    BudgetAddHolder pageHandler = this.pageHandler;
                    if (pageHandler != null) {
                        BudgetAddFragment fragment = pageHandler.fragment;
                        // Ignored while the fragment is hidden.
                        if (!fragment.isHidden()) {
                            BudgetAddParam paramValue = fragment.viewModel.param.getValue();
                            if (paramValue != null) {
                                List<String> icons = new ArrayList<String>();
                                // The current icon goes to the picker as a one-item list, with
                                // icChose true and target BUDGET_ICON.
                                icons.add(fragment.viewModel.param.getValue().getIcon());
                                HashMap<String, Object> arguments = new HashMap<String, Object>();
                                arguments.put("target", "BUDGET_ICON");
                                arguments.put("icons", icons);
                                arguments.put("icChose", Boolean.TRUE);
                                Bundle navigateArgs = new CategoryIconSelectFragmentArgs(arguments).toBundle();
                                fragment.navigate(R.id.action_budgetAddFragment_to_categoryIconSelectFragment, fragment.getFragmentTag(), navigateArgs);
                            }
                        }
                    }
                    break;
                }
            case 7:
                {
                    BudgetAddHolder pageHandler = this.pageHandler;
                    if (pageHandler != null) {
                        BudgetAddFragment fragment = pageHandler.fragment;
                        BudgetAddParam paramValue = fragment.viewModel.param.getValue();
                        if (paramValue != null) {
                            List<Long> selectIds = new ArrayList<Long>();
                            if (fragment.viewModel.budgetList.getValue() != null) {
                                // selectIds maps every item of budgetList through
                                // MultiCaseFunction(28); an unset budgetList leaves the list
                                // empty.
                                selectIds.addAll((Collection) ((List) fragment.viewModel.budgetList.getValue()).stream().map(new MultiCaseFunction(28)).collect(Collectors.toList()));
                            }
                            HashMap<String, Object> arguments = new HashMap<String, Object>();
                            // Targets the string BudgetCenterFragment and asks the picker to load
                            // second-level categories.
                            arguments.put("target", "BudgetCenterFragment");
                            arguments.put("selectIds", selectIds);
                            arguments.put("isLoadSecondCategory", Boolean.TRUE);
                            Bundle navigateArgs = new CategoryBillSelectFragmentArgs(arguments).toBundle();
                            fragment.navigate(R.id.action_budgetAddFragment_to_categoryBillSelectFragment, fragment.getFragmentTag(), navigateArgs);
                        }
                    }
                    break;
                }
            case 8:
                {
                    BudgetAddHolder pageHandler = this.pageHandler;
                    if (pageHandler != null) {
                        BudgetAddFragment fragment = pageHandler.fragment;
                        BudgetAddParam paramValue = fragment.viewModel.param.getValue();
                        if (paramValue != null) {
                            // Toggle: status 2 becomes 1, and any other value, 1 or 0, becomes 2.
                            fragment.viewModel.param.getValue().setStatus(fragment.viewModel.param.getValue().getStatus() == 2 ? 1 : 2);
                            MutableLiveData<BudgetAddParam> param = fragment.viewModel.param;
                            // Changing the held value alone notifies no observer. setValue with
                            // the result of toBudgetAddParam fires param's observers, including
                            // this binding's slot 1, which sets bit 2 so the next pass updates the
                            // checkbox.
                            param.setValue(BudgetAddParam.toBudgetAddParam(param.getValue()));
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }
}
