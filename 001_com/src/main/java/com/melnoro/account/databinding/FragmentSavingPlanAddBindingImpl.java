/*
 * Binds a saving-plan form for creating or editing a plan to a fragment, its view model and a
 * shared view model. It also routes twelve click sources and six text watchers back into that
 * code. The theme LiveData, the plan LiveData, the plan's two accounts, the duration field and the
 * home-top field each set one bit in mDirtyFlags when they change, and so do the four variable
 * setters. executeBindings clears those flags under a lock, recomputes only the groups of values
 * whose bits are set, and writes them to the views. Clicks go the other way: each
 * BindingClickListener carries an id into _internalCallbackOnClick, which reads the current
 * navigator and its fragment at click time and edits the plan, opens a dialog or navigates. The
 * save path checks the plan by mode, fills in the end date and owner ids, and hands the work to a
 * background executor.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.param.SavingPlanEditParam;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.SavingPlanModeEnum;
import com.melnoro.account.enums.SavingPlanTypeEnum;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.DateTimePickerFragmentArgs;
import com.melnoro.account.ui.page.SavingPlanAddFragment;
import com.melnoro.account.ui.page.SavingPlanDialogClickListener;
import com.melnoro.account.ui.page.SavingPlanIconNavigator;
import com.melnoro.account.ui.page.SavingPlanItemPreviewFragmentArgs;
import com.melnoro.account.ui.page.SavingPlanSaveTask;
import com.melnoro.account.ui.state.SavingPlanAddViewModel;

import app.data.query.ColorBindingAdapter;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

import app.binding.SavingPlanNameListener;
import app.binding.SavingPlanInitAmountListener;
import app.binding.SavingPlanTotalAmountListener;

import listeners.ClickCallback;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import app.core.AppUtils;
import app.core.BackgroundExecutor;

import app.accountbook.util.BillUtils;

/**
 * Implements ClickCallback so that each BindingClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its own id.
 */
public class FragmentSavingPlanAddBindingImpl extends FragmentSavingPlanAddBinding implements ClickCallback {

    // text watchers
    public final SavingPlanNameListener nameWatcher = new SavingPlanNameListener(this, 0);
    /**
     * Each watcher is attached to one EditText on a full refresh: nameWatcher to mboundView16,
     * this one to mboundView18, and totalAmountWatcher to mboundView21.
     */
    public final SavingPlanInitAmountListener initAmountWatcher = new SavingPlanInitAmountListener(this, 0);
    public final SavingPlanTotalAmountListener totalAmountWatcher = new SavingPlanTotalAmountListener(this, 0);
    /**
     * The second instance of each listener class differs only in its second constructor argument
     * and goes to a different input: this one to mboundView24, durationWatcher to mboundView26,
     * and durationInputWatcher to mboundView33.
     */
    public final SavingPlanNameListener incrementalWatcher = new SavingPlanNameListener(this, 1);
    public final SavingPlanInitAmountListener durationWatcher = new SavingPlanInitAmountListener(this, 1);
    public final SavingPlanTotalAmountListener durationInputWatcher = new SavingPlanTotalAmountListener(this, 1);
    /**
     * Holds one bit per source: 0x1 theme, 0x2 plan, 0x4 the plan's toAssetsAccount, 0x8 duration
     * field, 0x10 home-top field, 0x20 the plan's assetsAccount, 0x40 fragment, 0x80 view model,
     * 0x100 shared view model, 0x200 click variable and 0x400 full refresh. It starts as all ones,
     * but the constructor's invalidateAll replaces it with 0x400 before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView10;
    /**
     * This row opens the plan-type dialog (id 5) and is shown only for the QUOTA and FREE modes.
     */
    public final LinearLayout mboundView11;
    public final AppCompatTextView mboundView12;
    public final View mboundView13;
    public final LinearLayout mboundView14;
    public final IconTextView mboundView15;
    public final EditText mboundView16;
    public final LinearLayout mboundView17;
    public final EditText mboundView18;
    public final View mboundView19;
    public final LinearLayout mboundView20;
    public final EditText mboundView21;
    public final View mboundView22;
    public final LinearLayout mboundView23;
    public final EditText mboundView24;
    public final View mboundView25;
    public final EditText mboundView26;
    public final LinearLayout mboundView27;
    public final AppCompatTextView mboundView28;
    public final LinearLayout mboundView29;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView30;
    public final View mboundView31;
    public final LinearLayout mboundView32;
    public final EditText mboundView33;
    public final View mboundView34;
    public final LinearLayout mboundView35;
    /**
     * This checkbox mirrors whether the plan's homeTopFlag is 1. Clicking its row, mboundView35,
     * toggles that flag on the plan itself.
     */
    public final AppCompatCheckBox mboundView36;
    public final LinearLayout mboundView37;
    /**
     * This checkbox mirrors the view model's homeTopField rather than the plan. The same value
     * decides whether row mboundView39 is shown.
     */
    public final AppCompatCheckBox mboundView38;
    public final LinearLayout mboundView39;
    /**
     * Clicking this frame runs the save path (id 2) through a throttled click listener.
     */
    public final FrameLayout mboundView4;
    public final LinearLayout mboundView40;
    public final AppCompatTextView mboundView41;
    public final LinearLayout mboundView42;
    public final AppCompatTextView mboundView43;
    public final AppCompatTextView mboundView44;
    public final AppCompatImageView mboundView5;
    public final CardView mboundView6;
    public final IconTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final LinearLayout mboundView9;
    // OnClickListeners
    public final BindingClickListener callback11;
    public final BindingClickListener callback9;
    public final BindingClickListener callback1;
    public final BindingClickListener callback7;
    public final BindingClickListener callback5;
    public final BindingClickListener callback3;
    public final BindingClickListener callback8;
    public final BindingClickListener callback6;
    public final BindingClickListener callback2;
    public final BindingClickListener callback12;
    public final BindingClickListener callback4;
    public final BindingClickListener callback10;

    public FragmentSavingPlanAddBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the root view and fills an array of 45 slots, indices 0 through 44.
        // The private constructor then casts each slot to the expected view type.
        this(component, view, ViewDataBinding.mapBindings(component, view, 45, null, null));
    }

    private FragmentSavingPlanAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 go to the superclass as navigateUpButton and toolbar. Slot 0 is the root
        // LinearLayout, which is not kept as a field.
        super(bindingComponent, root,
                // back button
                (IconTextView) bindings[2]
                // toolbar
                , (Toolbar) bindings[1]
        );

        // Each captured view has its tag cleared, so the tags used to locate views during mapping
        // do not stay on them.
        this.navigateUpButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (IconTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (EditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (View) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (EditText) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (AppCompatCheckBox) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (AppCompatCheckBox) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (AppCompatTextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (AppCompatTextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (AppCompatTextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (IconTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        callback11 = new BindingClickListener(this, 11, 2);
        callback9 = new BindingClickListener(this, 9, 2);
        callback1 = new BindingClickListener(this, 1, 2);
        callback7 = new BindingClickListener(this, 7, 2);
        callback5 = new BindingClickListener(this, 5, 2);
        callback3 = new BindingClickListener(this, 3, 2);
        callback8 = new BindingClickListener(this, 8, 2);
        callback6 = new BindingClickListener(this, 6, 2);
        callback2 = new BindingClickListener(this, 2, 2);
        callback12 = new BindingClickListener(this, 12, 2);
        callback4 = new BindingClickListener(this, 4, 2);
        callback10 = new BindingClickListener(this, 10, 2);
        // invalidateAll sets only the 0x400 bit, and every apply step in executeBindings includes
        // 0x400 in its mask. So the first pass writes every view, attaches all listeners and adds
        // the status-bar padding.
        invalidateAll();
    }

    // click handlers, dispatched by the id given to each BindingClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // This value never changes from 0. Case 8 uses it as the value that turns the home-top
        // flag off.
        int homeTopOff = 0;
        // The label lets a failed check inside the nested mode switch of case 2 leave the whole
        // dispatch with break outer, which skips the save.
        outer: switch (sourceId) {
            case 1:
                {
                    // Every case reads mnavigator at click time, so a navigator set later through
                    // setVariable is used without a rebind. A null navigator makes the click do
                    // nothing.
                    SavingPlanIconNavigator navigator = mnavigator;
                    if (navigator != null) {
                        SavingPlanAddFragment fragment = navigator.fragment;
                        NavHostFragment.findNavController(fragment).navigateUp();
                    }
                    break;
                }
            case 2:
                {
                    // save: validate the input, then insert a new plan or update the existing one
                    SavingPlanIconNavigator navigator = mnavigator;
                    if (navigator != null) {
                        SavingPlanAddFragment fragment = navigator.fragment;
                        // If the plan has no value, the click ends with nothing saved and no
                        // message shown.
                        if (fragment.viewModel.planLiveData.getValue() == null) {
                            break;
                        }
                        // Only a plan whose id is 0 goes through the checks and gets its owner ids
                        // filled in. Any other id goes straight to SavingPlanSaveTask with 1.
                        if (fragment.viewModel.planLiveData.getValue().getId() == 0L) {
                            // The user details from the shared view model must also be present.
                            // Without them the click ends silently with nothing saved.
                            if (fragment.viewModel.planLiveData.getValue() != null
                                    && fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                                // When ObjectUtils.isEmpty returns true for the name, the message is shown and
                                // nothing is saved.
                                if (ObjectUtils.isEmpty(fragment.viewModel.planLiveData.getValue().getName())) {
                                    ToastUtils.showLong(R.string.ui_enter_a_plan_name_6719ed7);
                                    break;
                                }
                                // The checks depend on the plan's mode. Each failed check shows a
                                // message and uses break outer. A plain break leaves only this
                                // inner switch and carries on to the owner-id and save steps
                                // below.
                                switch (fragment.viewModel.planLiveData.getValue().getSavingPlanModeEnum()) {
                                    case DAY:
                                    case WEEK:
                                    case MONTH:
                                    case QUOTA:
                                        // DAY, WEEK, MONTH and QUOTA need only the opening amount,
                                        // and their end date is left as it is.
                                        if (ObjectUtils.isEmpty(fragment.viewModel.planLiveData.getValue().getInitAmount())) {
                                            ToastUtils.showLong(R.string.ui_enter_opening_amount_b0cd292);
                                            break outer;
                                        }
                                        break;
                                    case INCREASING:
                                        if (ObjectUtils.isEmpty(fragment.viewModel.planLiveData.getValue().getInitAmount())) {
                                            ToastUtils.showLong(R.string.ui_enter_opening_amount_b0cd292);
                                            break outer;
                                        }
                                        // INCREASING also needs a duration in days, read from the
                                        // view model's durationField rather than from the plan.
                                        if (ObjectUtils.isEmpty(fragment.viewModel.durationField.get())) {
                                            ToastUtils.showLong(R.string.ui_enter_the_duration_ddf130e);
                                            break outer;
                                        }
                                        try {
                                            // Worked example: the duration "30" gives days = 30,
                                            // so the end date becomes the start date plus 30 days,
                                            // stored in epoch milliseconds. A duration of "0" or
                                            // "-5" shows the must-be-positive message and nothing
                                            // is saved.
                                            int days = Integer.parseInt(fragment.viewModel.durationField.get());
                                            if (days <= 0) {
                                                ToastUtils.showLong(AppUtils.getContext()
                                                        .getString(R.string.ui_duration_must_be_greater_than_0_595d41a));
                                                break outer;
                                            }
                                            BaseDateTime time = new DateTime(fragment.viewModel.planLiveData.getValue()
                                                    .getStartDate()).plusDays(days);
                                            fragment.viewModel.planLiveData.getValue().setEndDate(time.getMillis());
                                            break;
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                            break;
                                        }
                                    // FREE needs a total deposit amount instead of an opening
                                    // amount. It then runs the same positive-duration check and
                                    // end-date step as INCREASING.
                                    case FREE:
                                        if (ObjectUtils.isEmpty(fragment.viewModel.planLiveData.getValue().getTotalAmount())) {
                                            ToastUtils.showLong(R.string.ui_enter_the_deposit_amount_bc4512c);
                                            break outer;
                                        }
                                        if (ObjectUtils.isEmpty(fragment.viewModel.durationField.get())) {
                                            ToastUtils.showLong(R.string.ui_enter_the_duration_ddf130e);
                                            break outer;
                                        }
                                        try {
                                            int days = Integer.parseInt(fragment.viewModel.durationField.get());
                                            if (days <= 0) {
                                                ToastUtils.showLong(AppUtils.getContext()
                                                        .getString(R.string.ui_duration_must_be_greater_than_0_595d41a));
                                                break outer;
                                            }
                                            BaseDateTime time = new DateTime(fragment.viewModel.planLiveData.getValue()
                                                    .getStartDate()).plusDays(days);
                                            fragment.viewModel.planLiveData.getValue().setEndDate(time.getMillis());
                                            break;
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                            break;
                                        }
                                    // Any other mode passes with no field check.
                                    default:
                                        break;
                                }
                                fragment.viewModel.planLiveData.getValue().getCreateBillFlag();
                                // These steps run only after every check passed. The plan's userId
                                // comes from the user in the shared user details, and its
                                // accountBookId from that user's current account book.
                                UserDetailsVo userDetails = fragment.sharedViewModel.getUserDetailsLiveData().getValue();
                                fragment.viewModel.planLiveData.getValue()
                                        .setUserId(userDetails.getUser().getId());
                                fragment.viewModel.planLiveData.getValue()
                                        .setAccountBookId(fragment.sharedViewModel.getUserDetailsLiveData().getValue()
                                        .getCurrentAccountBookVo().getAccountBook().getId());
                                // The save itself runs on BackgroundExecutor.EXECUTOR, off the
                                // main thread. This handler returns without waiting for it.
                                BackgroundExecutor.EXECUTOR.execute(new SavingPlanSaveTask(fragment, 0));
                            }
                            break;
                        }
                        // This line is reached only for a plan whose id is not 0, and no field
                        // checks run on this path.
                        BackgroundExecutor.EXECUTOR.execute(new SavingPlanSaveTask(fragment, 1));
                    }
                    break;
                }
            case 3:
                {
                    SavingPlanIconNavigator navigator = mnavigator;
                    if (navigator != null) {
                        // Cases 3 and 6 both open icon selection through the navigator. Case 3 is
                        // bound to card mboundView6 and case 6 to row mboundView14.
                        navigator.openCategoryIconSelect();
                        return;
                    }
                    break;
                }
            case 4:
                {
                    SavingPlanIconNavigator navigator = mnavigator;
                    if (navigator != null) {
                        SavingPlanAddFragment fragment = navigator.fragment;
                        // The mode cannot be changed once the plan has a non-zero id, so the click
                        // is ignored then. If the plan has no value, the dialog still opens.
                        if (fragment.viewModel.planLiveData.getValue() != null
                                && fragment.viewModel.planLiveData.getValue().getId() != 0L) {
                            break;
                        }
                        // The dialog is built from SavingPlanModeEnum and answered through a
                        // SavingPlanDialogClickListener created with 0. Case 5 does the same with
                        // SavingPlanTypeEnum and 1, under the same non-zero-id rule.
                        BillUtils.showItemsDialog(fragment.getContext(), SavingPlanModeEnum.DAY,
                                new SavingPlanDialogClickListener(navigator, 0));
                        return;
                    }
                    break;
                }
            case 5:
                {
                    SavingPlanIconNavigator navigator = mnavigator;
                    if (navigator != null) {
                        SavingPlanAddFragment fragment = navigator.fragment;
                        if (fragment.viewModel.planLiveData.getValue() != null
                                && fragment.viewModel.planLiveData.getValue().getId() != 0L) {
                            break;
                        }
                        BillUtils.showItemsDialog(fragment.getContext(), SavingPlanTypeEnum.DAY,
                                new SavingPlanDialogClickListener(navigator, 1));
                        return;
                    }
                    break;
                }
            case 6:
                {
                    SavingPlanIconNavigator navigator = mnavigator;
                    if (navigator != null) {
                        navigator.openCategoryIconSelect();
                        return;
                    }
                    break;
                }
            case 7:
                {
                    SavingPlanIconNavigator navigator = mnavigator;
                    if (navigator != null) {
                        SavingPlanAddFragment fragment = navigator.fragment;
                        // The date picker opens only for a plan with id 0 whose fragment still has
                        // a context. For a saved plan the click does nothing.
                        if (fragment.getContext() != null && fragment.viewModel.planLiveData.getValue() != null
                                && fragment.viewModel.planLiveData.getValue().getId() == 0L) {
                            // A start date of 0 is replaced with the current time. Without this
                            // the picker would be seeded at the epoch.
                            if (fragment.viewModel.planLiveData.getValue().getStartDate() == 0L) {
                                fragment.viewModel.planLiveData.getValue().setStartDate(System.currentTimeMillis());
                            }
                            String target = fragment.getPageTag();
                            DateTime time = new DateTime(fragment.viewModel.planLiveData.getValue().getStartDate());
                            // The picker receives the following: this page's tag as the result
                            // target, the start date as the current value, a year range from last
                            // year up to a fixed maximum, and isAsc set to true. For example, if
                            // the current year is Y, then minYear is Y - 1.
                            HashMap map = new HashMap<>();
                            map.put("target", target);
                            map.put("currentDate", time);
                            map.put("minYear", new DateTime(new Date()).getYear() - 1);
                            map.put("maxYear", 2040);
                            map.put("isAsc", Boolean.TRUE);
                            Bundle bundle = new DateTimePickerFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_savingPlanAddFragment_to_dateTimePickerFragment,
                                    fragment.getPageTag(), bundle);
                            return;
                        }
                    }
                    break;
                }
            case 8:
                {
                    SavingPlanIconNavigator navigator = mnavigator;
                    if (navigator != null) {
                        SavingPlanAddFragment fragment = navigator.fragment;
                        if (fragment.viewModel.planLiveData.getValue() != null) {
                            // Toggles the plan's homeTopFlag. A value of 1 becomes homeTopOff,
                            // which is 0; any other value becomes 1.
                            fragment.viewModel.planLiveData.getValue()
                                    .setHomeTopFlag(fragment.viewModel.planLiveData.getValue().getHomeTopFlag() != 1 ? 1
                                    : homeTopOff);
                            MutableLiveData<SavingPlanEditParam> planLiveData = fragment.viewModel.planLiveData;
                            // Setting the value back on the LiveData notifies its observers, so
                            // this binding's registration 1 marks bit 0x2 and the next pass
                            // redraws checkbox mboundView36. Changing the flag on the held object
                            // alone would not notify anyone.
                            planLiveData.setValue(SavingPlanEditParam.toSavingPlanEditParam(planLiveData.getValue()));
                            return;
                        }
                    }
                    break;
                }
            case 9:
                {
                    SavingPlanIconNavigator navigator = mnavigator;
                    if (navigator != null) {
                        ObservableField<Boolean> homeTopField = navigator.fragment.viewModel.homeTopField;
                        // Flipping the value always changes it, so ObservableField.set notifies
                        // its observers. Registration 4 then sets bit 0x10, which refreshes
                        // checkbox mboundView38 and row mboundView39.
                        homeTopField.set(!homeTopField.get());
                        return;
                    }
                    break;
                }
            case 10:
                {
                    SavingPlanIconNavigator navigator = mnavigator;
                    if (navigator != null) {
                        SavingPlanAddFragment fragment = navigator.fragment;
                        if (fragment.viewModel.planLiveData.getValue() != null) {
                            // The account sheet receives an AssetsAccount that carries only the
                            // plan's source account id, plus an event tag made of the page tag and
                            // "-from". Case 11 builds the same request from the target account id
                            // with "-to".
                            AssetsAccount account = new AssetsAccount();
                            account.setId(fragment.viewModel.planLiveData.getValue().getAssetsAccountId());
                            AssetsAccountEvent event = new AssetsAccountEvent(account, fragment.getPageTag().concat("-from"));
                            HashMap map = new HashMap<>();
                            map.put("assetsAccountEvent", event);
                            Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_savingPlanAddFragment_to_assetsAccountListBottomSheetDialogFragment,
                                    fragment.getPageTag(), bundle);
                            return;
                        }
                    }
                    break;
                }
            case 11:
                {
                    SavingPlanIconNavigator navigator = mnavigator;
                    if (navigator != null) {
                        SavingPlanAddFragment fragment = navigator.fragment;
                        if (fragment.viewModel.planLiveData.getValue() != null) {
                            AssetsAccount account = new AssetsAccount();
                            account.setId(fragment.viewModel.planLiveData.getValue().getToAssetsAccountId());
                            AssetsAccountEvent event = new AssetsAccountEvent(account, fragment.getPageTag().concat("-to"));
                            HashMap map = new HashMap<>();
                            map.put("assetsAccountEvent", event);
                            Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_savingPlanAddFragment_to_assetsAccountListBottomSheetDialogFragment,
                                    fragment.getPageTag(), bundle);
                            return;
                        }
                    }
                    break;
                }
            case 12:
                {
                    // preview: recompute the end date from the duration, then open the preview page
                    SavingPlanIconNavigator navigator = mnavigator;
                    if (navigator != null) {
                        SavingPlanAddFragment fragment = navigator.fragment;
                        // The end date is worked out again before the preview, but only when the
                        // mode shows a duration and the duration is not empty for ObjectUtils.isEmpty. Unlike
                        // the save path, zero or negative days are not refused here.
                        if (fragment.viewModel.planLiveData.getValue() != null
                                && fragment.viewModel.planLiveData.getValue().showDurationDays()
                                && !ObjectUtils.isEmpty(fragment.viewModel.durationField.get())) {
                            try {
                                int days = Integer.parseInt(fragment.viewModel.durationField.get());
                                BaseDateTime time = new DateTime(fragment.viewModel.planLiveData.getValue()
                                        .getStartDate()).plusDays(days);
                                fragment.viewModel.planLiveData.getValue().setEndDate(time.getMillis());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // If the plan has no value, this throws IllegalArgumentException before
                        // any navigation happens.
                        SavingPlanEditParam value = fragment.viewModel.planLiveData.getValue();
                        HashMap map = new HashMap<>();
                        if (value == null) {
                            throw new IllegalArgumentException("Argument \"savingPlanEditParam\" is marked as non-null but was passed a null value.");
                        }
                        map.put("savingPlanEditParam", value);
                        SavingPlanItemPreviewFragmentArgs args = new SavingPlanItemPreviewFragmentArgs(map);
                        // The bundle is filled by hand from the args map. SavingPlanEditParam goes
                        // in with putParcelable if it implements Parcelable, otherwise with
                        // putSerializable if it is Serializable; if it is neither,
                        // UnsupportedOperationException is thrown. The test is on the class, not
                        // the value, so every click takes the same branch.
                        Bundle bundle = new Bundle();
                        HashMap arguments = args.arguments;
                        if (arguments.containsKey("savingPlanEditParam")) {
                            SavingPlanEditParam param = (SavingPlanEditParam) arguments.get("savingPlanEditParam");
                            if (!Parcelable.class.isAssignableFrom(SavingPlanEditParam.class) && param != null) {
                                if (!Serializable.class.isAssignableFrom(SavingPlanEditParam.class)) {
                                    throw new UnsupportedOperationException(SavingPlanEditParam.class.getName()
                                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                }
                                bundle.putSerializable("savingPlanEditParam",
                                        Serializable.class.cast(param));
                            } else {
                                bundle.putParcelable("savingPlanEditParam", Parcelable.class.cast(param));
                            }
                        }
                        // The preview page receives the current plan value, including any end date
                        // just recomputed above.
                        fragment.navigate(R.id.action_savingPlanAddFragment_to_savingPlanItemPreviewFragment,
                                fragment.getPageTag(), bundle);
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and is picked up by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals, and every value below is derived from this
        // snapshot.
        BaseFragment fragment = this.mfragment;
        SavingPlanAddViewModel viewModel = this.mviewModel;
        SharedViewModel sharedViewModel = this.msharedViewModel;
        String durationText;
        String initAmount;
        SavingPlanModeEnum savingPlanModeEnum;
        boolean isNew;
        String modeDesc;
        boolean isQuota;
        String typeName;
        String toAssetsAccountName;
        boolean notFree;
        String modeName;
        boolean isHomeTop;
        String icon;
        String planName;
        String assetsAccountName;
        String endDateText;
        boolean hideDurationDays;
        String startDateText;
        boolean isIncreasing;
        String totalAmount;
        boolean isFree;
        String incrementalAmount;
        boolean showDurationDays;
        boolean homeTopChecked;
        // Mask 0x4be covers everything read through the view model: the view model itself (0x80),
        // the plan (0x2), its two accounts (0x4 and 0x20), the duration field (0x8), the home-top
        // field (0x10), and a full refresh (0x400).
        if ((0x4beL & dirtyFlags) != 0L) {
            // Mask 0x4a6 narrows this to the plan LiveData and the two accounts the plan holds.
            if ((dirtyFlags & 0x4a6L) != 0L) {
                LiveData<SavingPlanEditParam> planLiveData;
                if (viewModel != null) {
                    planLiveData = viewModel.planLiveData;
                } else {
                    planLiveData = null;
                }
                // Registers this binding as an observer of the current plan LiveData under id 1,
                // which matches case 1 of onFieldChange. Passing null drops any earlier
                // registration under that id.
                updateLiveDataRegistration(1, planLiveData);
                SavingPlanEditParam plan;
                if (planLiveData != null) {
                    plan = planLiveData.getValue();
                } else {
                    plan = null;
                }
                // Mask 0x482 is the plan group: the plan value changed, the view model was
                // replaced, or a full refresh is due. All text, visibility and enabled values for
                // the plan rows are derived in this block.
                long planFlags = dirtyFlags & 0x482L;
                if (planFlags != 0L) {
                    SavingPlanTypeEnum savingPlanTypeEnum;
                    long id;
                    int homeTopFlag;
                    // A missing plan gives id 0, so isNew becomes true. All strings are null and
                    // showDurationDays is false.
                    if (plan != null) {
                        showDurationDays = plan.showDurationDays();
                        startDateText = plan.startDateText();
                        homeTopFlag = plan.getHomeTopFlag();
                        incrementalAmount = plan.getIncrementalAmount();
                        planName = plan.getName();
                        savingPlanModeEnum = plan.getSavingPlanModeEnum();
                        initAmount = plan.getInitAmount();
                        savingPlanTypeEnum = plan.getSavingPlanTypeEnum();
                        endDateText = plan.endDateText();
                        totalAmount = plan.getTotalAmount();
                        icon = plan.getIcon();
                        id = plan.getId();
                    } else {
                        id = 0L;
                        homeTopFlag = 0;
                        incrementalAmount = null;
                        savingPlanModeEnum = null;
                        initAmount = null;
                        showDurationDays = false;
                        startDateText = null;
                        planName = null;
                        savingPlanTypeEnum = null;
                        endDateText = null;
                        totalAmount = null;
                        icon = null;
                    }
                    // Within this block hideDurationDays is always the opposite of
                    // showDurationDays. So the end-date row mboundView29 is never shown together
                    // with the duration rows 31, 32 and 34.
                    hideDurationDays = !showDurationDays;
                    if (homeTopFlag == 1) {
                        isHomeTop = true;
                    } else {
                        isHomeTop = false;
                    }
                    if (savingPlanModeEnum == SavingPlanModeEnum.INCREASING) {
                        isIncreasing = true;
                    } else {
                        isIncreasing = false;
                    }
                    // FREE is tested twice. notFree shows the opening-amount rows 17 and 19, and
                    // isFree shows the total-amount rows 20 and 22.
                    SavingPlanModeEnum freeMode = SavingPlanModeEnum.FREE;
                    if (savingPlanModeEnum != freeMode) {
                        notFree = true;
                    } else {
                        notFree = false;
                    }
                    if (savingPlanModeEnum == SavingPlanModeEnum.QUOTA) {
                        isQuota = true;
                    } else {
                        isQuota = false;
                    }
                    if (savingPlanModeEnum == freeMode) {
                        isFree = true;
                    } else {
                        isFree = false;
                    }
                    // isNew is true only for id 0, and it enables the inputs 18, 21, 24 and 33.
                    if (id == 0L) {
                        isNew = true;
                    } else {
                        isNew = false;
                    }
                    // These bits are set only in the local copy and never reach mDirtyFlags.
                    // INCREASING gets 0x4000 and any other mode gets 0x2000; 0x2000 later gates
                    // the DAY test.
                    if (planFlags != 0L) {
                        if (isIncreasing) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    // Also local only: QUOTA gets 0x1000 (4096) and any other mode gets 0x800
                    // (2048).
                    if ((dirtyFlags & 0x482L) != 0L) {
                        dirtyFlags |= isQuota ? 4096L : 2048L;
                    }
                    if (savingPlanModeEnum != null) {
                        modeDesc = savingPlanModeEnum.getDesc();
                        modeName = savingPlanModeEnum.getName();
                    } else {
                        modeDesc = null;
                        modeName = null;
                    }
                    if (savingPlanTypeEnum != null) {
                        typeName = savingPlanTypeEnum.getName();
                    } else {
                        typeName = null;
                    }
                } else {
                    // These defaults apply when the plan group is clean. The writes that would use
                    // them are guarded by the same mask, so they are skipped.
                    isIncreasing = false;
                    isQuota = false;
                    modeDesc = null;
                    isHomeTop = false;
                    incrementalAmount = null;
                    savingPlanModeEnum = null;
                    initAmount = null;
                    isFree = false;
                    notFree = false;
                    showDurationDays = false;
                    startDateText = null;
                    planName = null;
                    typeName = null;
                    endDateText = null;
                    totalAmount = null;
                    icon = null;
                    isNew = false;
                    modeName = null;
                    hideDurationDays = false;
                }
                // The target account is registered under id 2. A change reported by that
                // AssetsAccount sets bit 0x4 and rewrites mboundView43. When the plan points to
                // another account object, the registration moves to the new one.
                if ((dirtyFlags & 0x486L) != 0L) {
                    AssetsAccount toAssetsAccount;
                    if (plan != null) {
                        toAssetsAccount = plan.getToAssetsAccount();
                    } else {
                        toAssetsAccount = null;
                    }
                    updateRegistration(2, toAssetsAccount);
                    if (toAssetsAccount != null) {
                        toAssetsAccountName = toAssetsAccount.getName();
                    } else {
                        toAssetsAccountName = null;
                    }
                } else {
                    toAssetsAccountName = null;
                }
                // The source account follows the same pattern under id 5 and bit 0x20, and feeds
                // mboundView41.
                if ((dirtyFlags & 0x4a2L) != 0L) {
                    AssetsAccount assetsAccount;
                    if (plan != null) {
                        assetsAccount = plan.getAssetsAccount();
                    } else {
                        assetsAccount = null;
                    }
                    updateRegistration(5, assetsAccount);
                    if (assetsAccount != null) {
                        assetsAccountName = assetsAccount.getName();
                    } else {
                        assetsAccountName = null;
                    }
                } else {
                    assetsAccountName = null;
                }
            } else {
                toAssetsAccountName = null;
                assetsAccountName = null;
                isIncreasing = false;
                isQuota = false;
                modeDesc = null;
                isHomeTop = false;
                incrementalAmount = null;
                savingPlanModeEnum = null;
                initAmount = null;
                isFree = false;
                notFree = false;
                showDurationDays = false;
                startDateText = null;
                planName = null;
                typeName = null;
                endDateText = null;
                totalAmount = null;
                icon = null;
                isNew = false;
                modeName = null;
                hideDurationDays = false;
            }
            // The duration text is read from the view model's durationField, registered under id 3
            // (bit 0x8), and not from the plan.
            if ((dirtyFlags & 0x488L) != 0L) {
                ObservableField<String> durationField;
                if (viewModel != null) {
                    durationField = viewModel.durationField;
                } else {
                    durationField = null;
                }
                updateRegistration(3, durationField);
                if (durationField != null) {
                    durationText = durationField.get();
                } else {
                    durationText = null;
                }
            } else {
                durationText = null;
            }
            if ((dirtyFlags & 0x490L) != 0L) {
                ObservableField<Boolean> homeTopField;
                if (viewModel != null) {
                    homeTopField = viewModel.homeTopField;
                } else {
                    homeTopField = null;
                }
                updateRegistration(4, homeTopField);
                // safeUnbox turns a null field value, or a missing field, into false.
                homeTopChecked = ViewDataBinding.safeUnbox(homeTopField != null ? homeTopField.get() : null);
            } else {
                homeTopChecked = false;
            }
        } else {
            startDateText = null;
            isFree = false;
            notFree = false;
            totalAmount = null;
            hideDurationDays = false;
            planName = null;
            modeName = null;
            typeName = null;
            isIncreasing = false;
            isQuota = false;
            icon = null;
            isNew = false;
            incrementalAmount = null;
            savingPlanModeEnum = null;
            initAmount = null;
            toAssetsAccountName = null;
            assetsAccountName = null;
            homeTopChecked = false;
            durationText = null;
            modeDesc = null;
            isHomeTop = false;
            showDurationDays = false;
            endDateText = null;
        }
        int colorPrimaryReverse;
        int colorPrimary;
        int colorAccent;
        ColorStateList accentColorStateList;
        ColorStateList primaryReverseColorStateList;
        // Mask 0x501 is the theme group: the theme changed, the shared view model was replaced, or
        // a full refresh is due.
        if ((dirtyFlags & 0x501L) != 0L) {
            LiveData<Theme> themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            colorPrimaryReverse = 0;
            updateLiveDataRegistration(0, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = themeLiveData.getValue();
            } else {
                theme = null;
            }
            // Without a theme, all three colors are 0 and both state lists are null.
            if (theme != null) {
                colorPrimaryReverse = theme.getColorPrimaryReverse();
                colorAccent = theme.getColorAccent();
                colorPrimary = theme.getColorPrimary();
            } else {
                colorPrimary = 0;
                colorAccent = 0;
            }
            if (theme != null) {
                // The reverse-primary list tints the image in mboundView5, and the accent list
                // tints both checkboxes.
                primaryReverseColorStateList = theme.getColorStateList(colorPrimaryReverse);
                accentColorStateList = theme.getColorStateList(colorAccent);
            } else {
                accentColorStateList = null;
                primaryReverseColorStateList = null;
            }
        } else {
            colorPrimaryReverse = 0;
            accentColorStateList = null;
            colorAccent = 0;
            primaryReverseColorStateList = null;
            colorPrimary = 0;
        }
        int dayOrIncreasing;
        // dayOrIncreasing ends up as 1 for DAY or INCREASING. The DAY test here needs bit 0x2000,
        // which was set only for modes other than INCREASING, and INCREASING sets the value below.
        if ((dirtyFlags & 0x2000L) != 0L && savingPlanModeEnum == SavingPlanModeEnum.DAY) {
            dayOrIncreasing = 1;
        } else {
            dayOrIncreasing = 0;
        }
        long planDirty = dirtyFlags & 0x482L;
        boolean quotaOrFree;
        if (planDirty != 0L) {
            // quotaOrFree decides whether the type row mboundView11 is shown; it is true only for
            // QUOTA or FREE.
            quotaOrFree = isQuota ? true : isFree;
        } else {
            quotaOrFree = false;
        }
        if (planDirty != 0L) {
            if (isIncreasing) {
                dayOrIncreasing = 1;
            }
            if (planDirty != 0L) {
                if (dayOrIncreasing != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            dayOrIncreasing = 0;
        }
        boolean showIncrementalRow;
        // Worked example for the incremental row mboundView23. DAY gives dayOrIncreasing = 1, and
        // the row is forced on below. WEEK gets bit 0x8000 and passes this test. MONTH, QUOTA and
        // FREE also get 0x8000 but fail the WEEK test, so the row is hidden.
        if ((dirtyFlags & 0x8000L) != 0L && savingPlanModeEnum == SavingPlanModeEnum.WEEK) {
            showIncrementalRow = true;
        } else {
            showIncrementalRow = false;
        }
        long planDirtyAgain = dirtyFlags & 0x482L;
        // planChanged is -1, 0 or 1 from the sign of the plan bits. Those bits are never negative
        // here, so any nonzero value means the plan group was recomputed.
        int planChanged = planDirtyAgain < 0L ? -1 : planDirtyAgain == 0L ? 0 : 1;
        if (planChanged != 0) {
            if (dayOrIncreasing != 0) {
                showIncrementalRow = true;
            }
        } else {
            // With the plan group clean, showIncrementalRow is forced to false. It is not written,
            // because the apply step below uses the same test.
            showIncrementalRow = false;
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            // Theme colors go to text colors, checkbox tints and the toolbar background. The image
            // tint uses setImageTintList, which exists only from API 21.
            ColorBindingAdapter.setTextColor(this.navigateUpButton, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.mboundView3, colorPrimaryReverse);
            ColorBindingAdapter.setButtonTint(this.mboundView36, accentColorStateList);
            ColorBindingAdapter.setButtonTint(this.mboundView38, accentColorStateList);
            ColorBindingAdapter.setTextColor(this.mboundView44, colorAccent);
            ColorBindingAdapter.setTextColor(this.mboundView7, colorAccent);
            ColorBindingAdapter.setBackgroundTint(this.toolbar, Converters.convertColorToColorStateList(colorPrimary));
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(primaryReverseColorStateList);
            }
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // Listeners and text watchers are attached only on a full refresh, and later passes
            // leave them in place. Some views use throttled click listeners from BindingAdapters,
            // others plain setOnClickListener.
            this.navigateUpButton.setOnClickListener(callback1);
            this.mboundView11.setOnClickListener(callback5);
            BindingAdapters.setThrottledClickListener(this.mboundView14, callback6);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, null, null, null, initAmountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, null, null, null, totalAmountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, null, null, null, incrementalWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView26, null, null, null, durationWatcher);
            BindingAdapters.setThrottledClickListener(this.mboundView27, callback7);
            TextViewBindingAdapter.setTextWatcher(this.mboundView33, null, null, null, durationInputWatcher);
            this.mboundView35.setOnClickListener(callback8);
            this.mboundView37.setOnClickListener(callback9);
            BindingAdapters.setThrottledClickListener(this.mboundView4, callback2);
            BindingAdapters.setThrottledClickListener(this.mboundView40, callback10);
            BindingAdapters.setThrottledClickListener(this.mboundView42, callback11);
            this.mboundView44.setOnClickListener(callback12);
            BindingAdapters.setThrottledClickListener(this.mboundView6, callback3);
            BindingAdapters.setThrottledClickListener(this.mboundView9, callback4);
        }
        // All plan-derived text, visibility and enabled states are rewritten together whenever the
        // plan group was recomputed.
        if (planChanged != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, modeName);
            BindingAdapters.setVisible(this.mboundView11, quotaOrFree);
            TextViewBindingAdapter.setText(this.mboundView12, typeName);
            BindingAdapters.setVisible(this.mboundView13, isQuota);
            TextViewBindingAdapter.setText(this.mboundView15, icon);
            TextViewBindingAdapter.setText(this.mboundView16, planName);
            BindingAdapters.setVisible(this.mboundView17, notFree);
            // The amount and duration inputs are editable only while the plan's id is 0.
            BindingAdapters.setEnabled(this.mboundView18, isNew);
            TextViewBindingAdapter.setText(this.mboundView18, initAmount);
            BindingAdapters.setVisible(this.mboundView19, notFree);
            BindingAdapters.setVisible(this.mboundView20, isFree);
            BindingAdapters.setEnabled(this.mboundView21, isNew);
            TextViewBindingAdapter.setText(this.mboundView21, totalAmount);
            BindingAdapters.setVisible(this.mboundView22, isFree);
            BindingAdapters.setVisible(this.mboundView23, showIncrementalRow);
            BindingAdapters.setEnabled(this.mboundView24, isNew);
            TextViewBindingAdapter.setText(this.mboundView24, incrementalAmount);
            BindingAdapters.setVisible(this.mboundView25, isIncreasing);
            TextViewBindingAdapter.setText(this.mboundView26, incrementalAmount);
            TextViewBindingAdapter.setText(this.mboundView28, startDateText);
            BindingAdapters.setVisible(this.mboundView29, hideDurationDays);
            TextViewBindingAdapter.setText(this.mboundView30, endDateText);
            BindingAdapters.setVisible(this.mboundView31, showDurationDays);
            BindingAdapters.setVisible(this.mboundView32, showDurationDays);
            BindingAdapters.setEnabled(this.mboundView33, isNew);
            BindingAdapters.setVisible(this.mboundView34, showDurationDays);
            CompoundButtonBindingAdapter.setChecked(this.mboundView36, isHomeTop);
            TextViewBindingAdapter.setText(this.mboundView7, icon);
            TextViewBindingAdapter.setText(this.mboundView8, modeDesc);
        }
        if ((dirtyFlags & 0x488L) != 0L) {
            // The duration input is written from durationField on its own bit, so a change to that
            // field alone refreshes it without the plan changing.
            TextViewBindingAdapter.setText(this.mboundView33, durationText);
        }
        if ((dirtyFlags & 0x490L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView38, homeTopChecked);
            BindingAdapters.setVisible(this.mboundView39, homeTopChecked);
        }
        if ((dirtyFlags & 0x4a2L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView41, assetsAccountName);
        }
        if ((dirtyFlags & 0x486L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView43, toAssetsAccountName);
        }
        // fragment.addStatusBarPadding is called on a full refresh or when the fragment variable is
        // set. A null fragment would throw here.
        if ((dirtyFlags & 0x440L) != 0L) {
            fragment.addStatusBarPadding(this.toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from an observed change since the last pass, means
        // a pass is still due.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than adding to them, because the 0x400 bit alone
            // already selects every apply step.
            mDirtyFlags = 1024L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 theme, 1 plan, 2 target account, 3 duration field, 4 home-top field,
        // 5 source account. A true result makes the base class schedule a rebind, and any unknown
        // id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPlanLiveData((MutableLiveData<SavingPlanEditParam>) object, fieldId);
            }
            case 2: {
                return onChangePlanLiveDataToAssetsAccount((AssetsAccount) object, fieldId);
            }
            case 3: {
                return onChangeViewModelDurationField((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelHomeTopField((ObservableField<Boolean>) object, fieldId);
            }
            case 5: {
                return onChangePlanLiveDataAssetsAccount((AssetsAccount) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
        // Only field id 0 marks the source dirty; any other field id is ignored and returns false.
        // The handlers below follow the same rule, each with its own bit from 0x1 up to 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlanLiveData(MutableLiveData<SavingPlanEditParam> ViewModelPlanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlanLiveDataToAssetsAccount(AssetsAccount PlanLiveDataToAssetsAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDurationField(ObservableField<String> ViewModelDurationField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHomeTopField(ObservableField<Boolean> ViewModelHomeTopField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlanLiveDataAssetsAccount(AssetsAccount PlanLiveDataAssetsAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known variable is stored, its bit is set under the lock, a property change is
        // notified and a rebind is requested. An unknown id returns false, so the caller knows the
        // variable was not handled here.
        if (BR.fragment == variableId) {
            // The cast throws ClassCastException if the variable is of another type.
            mfragment = (SavingPlanAddFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            mviewModel = (SavingPlanAddViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            msharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // Bit 0x200 is set for the click variable, but no step of executeBindings tests it,
            // because the click handlers read mnavigator directly when a click happens.
            mnavigator = (SavingPlanIconNavigator) variable;
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
