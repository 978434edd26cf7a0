/*
 * Binds the layout of a screen for adding or editing a borrowing or lending record to that
 * screen's state, and handles its clicks. The constructor takes the views from the inflated layout
 * by index. executeBindings then reads the DebtInfoParam in the view model's saveEvent LiveData,
 * the shared theme LiveData and the tag view model. It rewrites only the view groups whose bits
 * are set in mDirtyFlags, which setVariable, onFieldChange and invalidateAll set before asking for
 * a rebind. Clicks come back through _internalCallbackOnClick, which checks and saves the record
 * through the presenter or opens picker screens.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.param.DebtInfoParam;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.DateTimePickerFragmentArgs;
import com.melnoro.account.ui.page.DebtInfoAddFragment;
import com.melnoro.account.ui.page.DebtInfoAddHolder;
import com.melnoro.account.ui.page.TagsSelectFragmentArgs;
import com.melnoro.account.ui.page.CategoryRuleHolder;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.DebtInfoAddViewModel;
import com.melnoro.account.ui.widget.AmountEditText;

import app.data.query.AmountTextWatcher;
import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

import app.binding.CallbackDispatcher;
import app.binding.DebtInfoTextListener;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultRecyclerConfig;
import recycler.RecyclerViewBindingAdapter;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.core.DateUtils;

public class FragmentDebtInfoAddBindingImpl extends FragmentDebtInfoAddBinding implements ClickCallback {
    /**
     * Each text watcher gets this binding and an integer. amountWatcher and remarksWatcher use the
     * same listener class and differ only in that integer. All four are attached in
     * executeBindings during the full-rebind pass.
     */
    public final DebtInfoTextListener amountWatcher = new DebtInfoTextListener(this, 0);
    public final AmountTextWatcher billRemarksWatcher = new AmountTextWatcher(this, 29);
    public final CallbackDispatcher nameWatcher = new CallbackDispatcher(this, 0);
    public final DebtInfoTextListener remarksWatcher = new DebtInfoTextListener(this, 1);
    /**
     * Bits of pending view updates: 0x1 saveEvent value, 0x2 theme value, 0x4 selected assets
     * account, 0x8 tag item list, 0x10 fragment, 0x20 vm, 0x40 sm, 0x80 vm1, 0x100 click
     * presenter, 0x200 full rebind. The field starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x200 before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView createAtText;
    public final CardView editCard;
    public final AppCompatTextView amountLabelText;
    public final AmountEditText moneyEdit;
    public final LinearLayout assetsAccountLayout;
    public final AppCompatTextView assetsAccountLabelText;
    public final AppCompatTextView assetsAccountNameText;
    public final LinearLayout startDateLayout;
    public final AppCompatTextView startDateLabelText;
    public final AppCompatTextView startDateText;
    public final AmountEditText billRemarksEdit;
    public final LinearLayout tagsLayout;
    public final View tagsEmptyView;
    public final AppCompatTextView tagsEmptyText;
    public final RecyclerView tagsRecyclerView;
    public final AppCompatTextView titleText;
    public final FrameLayout saveButton;
    public final AppCompatImageView textImg;
    public final EditText textName;
    public final EditText textRemarks;
    public final View tipsText;
    public final LinearLayout tmpCreateAt;
    /**
     * These listeners forward to _internalCallbackOnClick. The tags and save listeners are
     * attached through a throttled click wrapper, and the other four are attached directly.
     */
    public final BindingClickListener assetsAccountClick;
    public final BindingClickListener startDateClick;
    public final BindingClickListener backClick;
    public final BindingClickListener tagsClick;
    public final BindingClickListener saveClick;
    public final BindingClickListener createAtClick;

    public FragmentDebtInfoAddBindingImpl(View view, DataBindingComponent component) {
        // mapBindings fills 25 slots from the inflated view tree. The private constructor casts
        // slots 0 to 24, so the layout must put views of exactly these types at these positions or
        // a cast fails.
        this(view, component, ViewDataBinding.mapBindings(component, view, 25, null, null));
    }

    private FragmentDebtInfoAddBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 2 (back icon) and slot 1 (toolbar) are stored by the superclass. Slot 0, the root
        // LinearLayout, only has its tag cleared and is not kept.
        super(component, view, (IconTextView) bindings[2], (Toolbar) bindings[1]);
        // Each view's tag was only used to find the view while mapping bindings, so it is cleared.
        // setRootTag then links the root view to this binding.
        iconBack.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        createAtText = (AppCompatTextView) bindings[10];
        createAtText.setTag(null);
        editCard = (CardView) bindings[11];
        editCard.setTag(null);
        amountLabelText = (AppCompatTextView) bindings[12];
        amountLabelText.setTag(null);
        moneyEdit = (AmountEditText) bindings[13];
        moneyEdit.setTag(null);
        assetsAccountLayout = (LinearLayout) bindings[14];
        assetsAccountLayout.setTag(null);
        assetsAccountLabelText = (AppCompatTextView) bindings[15];
        assetsAccountLabelText.setTag(null);
        assetsAccountNameText = (AppCompatTextView) bindings[16];
        assetsAccountNameText.setTag(null);
        startDateLayout = (LinearLayout) bindings[17];
        startDateLayout.setTag(null);
        startDateLabelText = (AppCompatTextView) bindings[18];
        startDateLabelText.setTag(null);
        startDateText = (AppCompatTextView) bindings[19];
        startDateText.setTag(null);
        billRemarksEdit = (AmountEditText) bindings[20];
        billRemarksEdit.setTag(null);
        tagsLayout = (LinearLayout) bindings[21];
        tagsLayout.setTag(null);
        tagsEmptyView = (View) bindings[22];
        tagsEmptyView.setTag(null);
        tagsEmptyText = (AppCompatTextView) bindings[23];
        tagsEmptyText.setTag(null);
        tagsRecyclerView = (RecyclerView) bindings[24];
        tagsRecyclerView.setTag(null);
        titleText = (AppCompatTextView) bindings[3];
        titleText.setTag(null);
        saveButton = (FrameLayout) bindings[4];
        saveButton.setTag(null);
        textImg = (AppCompatImageView) bindings[5];
        textImg.setTag(null);
        textName = (EditText) bindings[6];
        textName.setTag(null);
        textRemarks = (EditText) bindings[7];
        textRemarks.setTag(null);
        tipsText = (View) bindings[8];
        tipsText.setTag(null);
        tmpCreateAt = (LinearLayout) bindings[9];
        tmpCreateAt.setTag(null);
        toolbar.setTag(null);
        setRootTag(view);
        // listeners
        assetsAccountClick = new BindingClickListener(this, 4, 2);
        startDateClick = new BindingClickListener(this, 5, 2);
        backClick = new BindingClickListener(this, 1, 2);
        tagsClick = new BindingClickListener(this, 6, 2);
        saveClick = new BindingClickListener(this, 2, 2);
        createAtClick = new BindingClickListener(this, 3, 2);
        // Leaves only bit 0x200 set and requests a rebind, so the first executeBindings fills
        // every view and attaches every listener.
        invalidateAll();
    }

    // Dispatches clicks from the bound listeners by their source id.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case reads this.presenter when the click happens. A presenter set later through
        // setVariable therefore takes effect without a rebind, and a click does nothing while the
        // presenter is null.
        switch (sourceId) {
            case 1:
                {
                    DebtInfoAddHolder presenter = this.presenter;
                    if (presenter != null) {
                        DebtInfoAddFragment page = presenter.fragment;
                        // Back pops this page through the fragment's NavController.
                        NavHostFragment.findNavController(page).navigateUp();
                    }
                    break;
                }
            case 2:
                {
                    DebtInfoAddHolder presenter = this.presenter;
                    if (presenter != null) {
                        DebtInfoAddFragment page = presenter.fragment;
                        // Saving needs loaded user details, because their user id is copied into
                        // the param. If the user details or the saveEvent value are missing, the
                        // click is dropped with no message.
                        if (page.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                            DebtInfoParam value = (DebtInfoParam) page.viewModel.saveEvent.getValue();
                            if (value == null) {
                                break;
                            }
                            // Every save needs a name. Optional turns a null name into an empty
                            // string, so a null name also shows the toast and stops the save.
                            if (ObjectUtils.isEmpty((CharSequence) Optional.ofNullable(value.getName()).orElse(""))) {
                                ToastUtils.showLong(R.string.ui_enter_the_borrower_s_name_c854208);
                                return;
                            }
                            // Amount and account are checked only when id is 0, which is a new
                            // record. An existing record with id 5 passes with an empty amount or
                            // account id 0. The toast appends a label chosen by
                            // viewModel.debtType: type 0 gives the borrowing wording, any other
                            // value gives lending.
                            if (((DebtInfoParam) page.viewModel.saveEvent.getValue()).getId() == 0L
                                    && ObjectUtils.isEmpty((CharSequence) Optional.ofNullable(value.getMoney()).orElse(""))) {
                                ToastUtils.showLong(new StringBuilder().append(AppUtils.getApplication().getString(R.string.ui_enter_601816e))
                                        .append(page.viewModel.debtType.getType() == 0 ? Utils.getApp().getString(R.string.ui_borrowing_amount)
                                        : Utils.getApp().getString(R.string.ui_lending_amount)).toString());
                                return;
                            }
                            // An assets account id of 0 means no account has been chosen.
                            if (((DebtInfoParam) page.viewModel.saveEvent.getValue()).getId() == 0L && value.getAssetsAccountId() == 0L) {
                                ToastUtils.showLong(new StringBuilder().append(AppUtils.getApplication().getString(R.string.ui_select_382f4b5))
                                        .append(page.viewModel.debtType.getType() == 0 ? Utils.getApp().getString(R.string.ui_borrowing_account)
                                        : Utils.getApp().getString(R.string.ui_lending_account)).toString());
                                return;
                            }
                            // The user id is written into the param object held by saveEvent
                            // before the background work starts.
                            value.setUserId(page.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
                            // The save runs off the main thread; 16 selects the action inside
                            // CategoryRuleHolder.
                            BackgroundExecutor.executor.execute(new CategoryRuleHolder(presenter, 16));
                            return;
                        }
                    }
                    break;
                }
            case 3:
                {
                    DebtInfoAddHolder presenter = this.presenter;
                    if (presenter != null) {
                        DebtInfoAddFragment page = presenter.fragment;
                        if (page.getContext() != null && page.viewModel.saveEvent.getValue() != null) {
                            // A creation time of 0 is replaced with the current time, both in the
                            // param and as the picker's starting date.
                            if (((DebtInfoParam) page.viewModel.saveEvent.getValue()).getCreateAt() == 0L) {
                                ((DebtInfoParam) page.viewModel.saveEvent.getValue()).setCreateAt(System.currentTimeMillis());
                            }
                            // The target is the page name plus "-createAt". The start-date case
                            // uses the same picker and the same navigation action and differs only
                            // in the "-startDate" suffix.
                            String target = page.getPageName().concat("-createAt");
                            DateTime currentDate = new DateTime(((DebtInfoParam) page.viewModel.saveEvent.getValue()).getCreateAt());
                            HashMap map = new HashMap<>();
                            map.put("target", target);
                            map.put("currentDate", currentDate);
                            Bundle bundle = new DateTimePickerFragmentArgs(map).toBundle();
                            page.navigate(R.id.action_debtInfoAddFragment_to_dateTimePickerFragment, page.getPageName(), bundle);
                            return;
                        }
                    }
                    break;
                }
            case 4:
                {
                    DebtInfoAddHolder presenter = this.presenter;
                    if (presenter != null) {
                        DebtInfoAddFragment page = presenter.fragment;
                        if (page.viewModel.saveEvent.getValue() != null) {
                            // The param's current account and the page name are wrapped in an
                            // AssetsAccountEvent and passed to the account list bottom sheet under
                            // the key "assetsAccountEvent".
                            AssetsAccount assetsAccount = ((DebtInfoParam) page.viewModel.saveEvent.getValue()).getAssetsAccount();
                            AssetsAccountEvent event = new AssetsAccountEvent(assetsAccount, page.getPageName());
                            HashMap map = new HashMap<>();
                            map.put("assetsAccountEvent", event);
                            Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(map).toBundle();
                            page.navigate(R.id.action_debtInfoAddFragment_to_assetsAccountListBottomSheetDialogFragment, page.getPageName(),
                                    bundle);
                            return;
                        }
                    }
                    break;
                }
            case 5:
                {
                    DebtInfoAddHolder presenter = this.presenter;
                    if (presenter != null) {
                        DebtInfoAddFragment page = presenter.fragment;
                        if (page.getContext() != null && page.viewModel.saveEvent.getValue() != null) {
                            // Same defaulting as the creation time: a start date of 0 becomes the
                            // current time before the picker opens.
                            if (((DebtInfoParam) page.viewModel.saveEvent.getValue()).getStartDate() == 0L) {
                                ((DebtInfoParam) page.viewModel.saveEvent.getValue()).setStartDate(System.currentTimeMillis());
                            }
                            String target = page.getPageName().concat("-startDate");
                            DateTime currentDate = new DateTime(((DebtInfoParam) page.viewModel.saveEvent.getValue()).getStartDate());
                            HashMap map = new HashMap<>();
                            map.put("target", target);
                            map.put("currentDate", currentDate);
                            Bundle bundle = new DateTimePickerFragmentArgs(map).toBundle();
                            page.navigate(R.id.action_debtInfoAddFragment_to_dateTimePickerFragment, page.getPageName(), bundle);
                            return;
                        }
                    }
                    break;
                }
            case 6:
                {
                    DebtInfoAddHolder presenter = this.presenter;
                    if (presenter != null) {
                        DebtInfoAddFragment page = presenter.fragment;
                        // Tag selection opens only while the page is not hidden. selectTags is the
                        // tag view model's items list cast to ArrayList, so that list's runtime
                        // type must be an ArrayList.
                        if (!page.isHidden()) {
                            HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", page.getPageName());
                            map.put("selectTags", (ArrayList) page.tagViewModel.items);
                            Bundle bundle = new TagsSelectFragmentArgs(map).toBundle();
                            page.navigate(R.id.action_debtInfoAddFragment_to_tagsSelectFragment, page.getPageName(), bundle);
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
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseFragment fragment = this.fragment;
        DebtInfoAddViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        BaseBindingViewModel tagViewModel = this.tagViewModel;
        // Masks choose which view groups to refresh: 0x210 for the fragment, and 0x225 for
        // anything read from saveEvent (its value, the selected account, vm, or a full rebind).
        // Each mask includes 0x200, so a full rebind refreshes everything.
        long fragmentDirty = 0x210L & dirtyFlags;
        long saveEventDirty = 0x225L & dirtyFlags;
        String money;
        String accountLabel;
        String dateLabel;
        String title;
        String amountLabel;
        boolean isNew;
        String startDateString;
        String name;
        String createAtString;
        String billRemarks;
        String accountName;
        String remarks;
        boolean isEdit;
        if (saveEventDirty != 0L) {
            LiveData saveEvent;
            if (viewModel != null) {
                saveEvent = viewModel.saveEvent;
            } else {
                saveEvent = null;
            }
            // Registering on every pass moves observation to the current LiveData when vm changes.
            // Later saveEvent updates reach onFieldChange as local field 0.
            updateLiveDataRegistration(0, saveEvent);
            DebtInfoParam value;
            if (saveEvent != null) {
                value = (DebtInfoParam) saveEvent.getValue();
            } else {
                value = null;
            }
            // 0x221 leaves out the account bit 0x4. When only the selected account changes, only
            // the account name text is rewritten and the form fields are left alone.
            if ((dirtyFlags & 0x221L) != 0L) {
                long startDate;
                long createAt;
                int type;
                long id;
                // With no value every field falls back to type 0, id 0 and null strings. If a vm
                // is present, this shows the borrowing labels, the add title and the new-record
                // layout.
                if (value != null) {
                    money = value.getMoney();
                    startDate = value.getStartDate();
                    billRemarks = value.getBillRemarks();
                    createAt = value.getCreateAt();
                    type = value.getType();
                    id = value.getId();
                    remarks = value.getRemarks();
                    name = value.getName();
                } else {
                    type = 0;
                    startDate = 0L;
                    createAt = 0L;
                    id = 0L;
                    money = null;
                    billRemarks = null;
                    remarks = null;
                    name = null;
                }
                if (viewModel != null) {
                    // Dates are formatted even when they are 0, so an unset date is shown as the
                    // formatted value of 0, not left blank.
                    startDateString = DateUtils.formatMinute(startDate);
                    createAtString = DateUtils.formatMinute(createAt);
                    accountLabel = type == 0 ? Utils.getApp().getString(R.string.ui_borrowing_account)
                            : Utils.getApp().getString(R.string.ui_lending_account);
                    dateLabel = type == 0 ? Utils.getApp().getString(R.string.ui_borrowing_date)
                            : Utils.getApp().getString(R.string.ui_lending_date);
                    // The title reads viewModel.saveEvent again instead of using value. For
                    // example, type 0 with id 7 gives the edit-borrowing string, and type 1 with
                    // id 0 gives the add-lending string.
                    LiveData saveEventData = viewModel.saveEvent;
                    // Title depends on debt type and whether an existing record is being edited.
                    title = type == 0
                            ? saveEventData.getValue() != null && ((DebtInfoParam) saveEventData.getValue()).getId() != 0L
                            ? Utils.getApp().getString(R.string.ui_edit_borrowing)
                            : Utils.getApp().getString(R.string.ui_add_borrowing)
                            : saveEventData.getValue() != null && ((DebtInfoParam) saveEventData.getValue()).getId() != 0L
                            ? Utils.getApp().getString(R.string.ui_edit_lending) : Utils.getApp().getString(R.string.ui_add_lending);
                    amountLabel = type == 0 ? Utils.getApp().getString(R.string.ui_borrowing_amount)
                            : Utils.getApp().getString(R.string.ui_lending_amount);
                } else {
                    title = null;
                    accountLabel = null;
                    dateLabel = null;
                    amountLabel = null;
                    startDateString = null;
                    createAtString = null;
                }
                // isEdit and isNew are opposites here; both are false when this branch is skipped.
                // Together they show the edit card only for new records, and the tips view and
                // creation-time row only for existing ones.
                isEdit = id != 0L;
                isNew = id == 0L;
            } else {
                money = null;
                title = null;
                accountLabel = null;
                dateLabel = null;
                amountLabel = null;
                isNew = false;
                startDateString = null;
                createAtString = null;
                billRemarks = null;
                isEdit = false;
                remarks = null;
                name = null;
            }
            AssetsAccount assetsAccount;
            if (value != null) {
                assetsAccount = value.getAssetsAccount();
            } else {
                assetsAccount = null;
            }
            // The account is observed as local field 2. A change reported by that account object
            // sets bit 0x4, which refreshes only the account name text.
            updateRegistration(2, assetsAccount);
            if (assetsAccount != null) {
                accountName = assetsAccount.getName();
            } else {
                accountName = null;
            }
        } else {
            createAtString = null;
            billRemarks = null;
            accountName = null;
            money = null;
            title = null;
            isEdit = false;
            remarks = null;
            name = null;
            accountLabel = null;
            dateLabel = null;
            startDateString = null;
            amountLabel = null;
            isNew = false;
        }
        // 0x242 covers a theme value change, sm being set, or a full rebind.
        long themeDirty = dirtyFlags & 0x242L;
        int colorPrimaryReverse;
        ColorStateList colorStateList;
        int colorPrimary;
        if (themeDirty != 0L) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            updateLiveDataRegistration(1, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            } else {
                theme = null;
            }
            // With no theme, both colors are 0 and the tint list is null, and these are still
            // applied when the theme bits are set.
            if (theme != null) {
                colorPrimaryReverse = theme.getColorPrimaryReverse();
                colorPrimary = theme.getColorPrimary();
            } else {
                colorPrimaryReverse = 0;
                colorPrimary = 0;
            }
            if (theme != null) {
                colorStateList = theme.getColorStateList(colorPrimaryReverse);
            } else {
                colorStateList = null;
            }
        } else {
            colorStateList = null;
            colorPrimaryReverse = 0;
            colorPrimary = 0;
        }
        // 0x288 covers the tag item list changing, vm1 being set, or a full rebind. The narrower
        // 0x280 below leaves out item changes.
        long tagsDirty = dirtyFlags & 0x288L;
        boolean tagsEmpty;
        CSItemBindingAdapter bindingAdapter;
        ArrayList footBinding;
        RecyclerView.ItemDecoration itemDecoration;
        BaseAnimation customAnimation;
        OnItemDragListener onItemDragListener;
        boolean hasTags;
        if (tagsDirty != 0L) {
            if ((dirtyFlags & 0x280L) != 0L && tagViewModel != null) {
                onItemDragListener = tagViewModel.onItemDragListener;
                itemDecoration = tagViewModel.itemDecoration;
                footBinding = tagViewModel.getFootBinding();
                customAnimation = tagViewModel.customAnimation;
                bindingAdapter = tagViewModel.bindingAdapter;
            } else {
                onItemDragListener = null;
                bindingAdapter = null;
                footBinding = null;
                itemDecoration = null;
                customAnimation = null;
            }
            ObservableList items;
            if (tagViewModel != null) {
                items = tagViewModel.items;
            } else {
                items = null;
            }
            // The items list is observed as local field 3, so adding or removing tags sets bit 0x8
            // and recomputes only visibility.
            updateRegistration(3, items);
            int size;
            if (items != null) {
                size = items.size();
            } else {
                size = 0;
            }
            // A missing list counts as size 0. For example, size 0 shows the empty view and empty
            // text, while size 3 shows only the recycler.
            if (size == 0) {
                tagsEmpty = true;
            } else {
                tagsEmpty = false;
            }
            hasTags = size != 0;
        } else {
            hasTags = false;
            tagsEmpty = false;
            bindingAdapter = null;
            footBinding = null;
            itemDecoration = null;
            customAnimation = null;
            onItemDragListener = null;
        }
        if (themeDirty != 0L) {
            ColorBindingAdapter.setTextOrIconColor(iconBack, colorPrimaryReverse);
            ColorBindingAdapter.setTextOrIconColor(titleText, colorPrimaryReverse);
            ColorBindingAdapter.setToolbarBackground(colorPrimary, toolbar);
            // setImageTintList exists only from API 21, so older devices skip the tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                textImg.setImageTintList(colorStateList);
            }
        }
        // Listeners and watchers are attached only during a full rebind. Setting variables later
        // does not attach them again.
        if ((dirtyFlags & 0x200L) != 0L) {
            iconBack.setOnClickListener(backClick);
            TextViewBindingAdapter.setTextWatcher(moneyEdit, null, null, null, amountWatcher);
            assetsAccountLayout.setOnClickListener(assetsAccountClick);
            startDateLayout.setOnClickListener(startDateClick);
            TextViewBindingAdapter.setTextWatcher(billRemarksEdit, null, null, null, billRemarksWatcher);
            BindingAdapters.setThrottledClickListener(tagsLayout, tagsClick);
            BindingAdapters.setThrottledClickListener(saveButton, saveClick);
            TextViewBindingAdapter.setTextWatcher(textName, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(textRemarks, null, null, null, remarksWatcher);
            tmpCreateAt.setOnClickListener(createAtClick);
        }
        // Text is written back into the edit fields whenever saveEvent changes.
        // TextViewBindingAdapter.setText skips the write when the text is already the same.
        if ((dirtyFlags & 0x221L) != 0L) {
            TextViewBindingAdapter.setText(createAtText, createAtString);
            BindingAdapters.setVisible(editCard, isNew);
            TextViewBindingAdapter.setText(amountLabelText, amountLabel);
            TextViewBindingAdapter.setText(moneyEdit, money);
            TextViewBindingAdapter.setText(assetsAccountLabelText, accountLabel);
            TextViewBindingAdapter.setText(startDateLabelText, dateLabel);
            TextViewBindingAdapter.setText(startDateText, startDateString);
            TextViewBindingAdapter.setText(billRemarksEdit, billRemarks);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(textName, name);
            TextViewBindingAdapter.setText(textRemarks, remarks);
            BindingAdapters.setVisible(tipsText, isEdit);
            BindingAdapters.setVisible(tmpCreateAt, isEdit);
        }
        if (saveEventDirty != 0L) {
            // The account name follows the wider saveEvent mask, so it also updates when only bit
            // 0x4 is set.
            TextViewBindingAdapter.setText(assetsAccountNameText, accountName);
        }
        if (tagsDirty != 0L) {
            BindingAdapters.setVisible(tagsEmptyView, tagsEmpty);
            BindingAdapters.setVisible(tagsEmptyText, tagsEmpty);
            BindingAdapters.setVisible(tagsRecyclerView, hasTags);
        }
        // The recycler's adapter, footer, decoration, animation and drag listener come only from
        // the tag view model. They are rebound when vm1 is set or on a full rebind, not when items
        // change, and all are null when there is no tag view model.
        if ((dirtyFlags & 0x280L) != 0L) {
            RecyclerViewBindingAdapter.bind(tagsRecyclerView, bindingAdapter, new DefaultRecyclerConfig(), null, null, footBinding, null, itemDecoration, customAnimation, null,
                    onItemDragListener, null, null, null);
        }
        // Adds status bar padding to the toolbar when the fragment variable is set or on a full
        // rebind.
        if (fragmentDirty != 0L) {
            fragment.addStatusBarPadding(toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including 0x200 right after construction, means a binding pass is still
        // pending.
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
            // This replaces the flags instead of adding to them, which drops other pending bits.
            // 0x200 alone already matches every mask in executeBindings.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed object to a dirty bit: local field 0 saveEvent to 0x1, 1 theme to
        // 0x2, 2 account to 0x4, 3 tag items to 0x8. Only fieldId 0, a whole-object change, sets a
        // bit. A change to a single property returns false and causes no rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known variable id stores the value, sets its dirty bit, notifies a property id and
        // requests a rebind. An unknown id returns false and changes nothing.
        if (BR.fragment == variableId) {
            // The cast requires a DebtInfoAddFragment even though the field is typed
            // BaseFragment.
            fragment = (DebtInfoAddFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            viewModel = (DebtInfoAddViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.vm1 == variableId) {
            tagViewModel = (BillDetailsTagViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // click is stored as the presenter that _internalCallbackOnClick reads. Its bit 0x100
            // is in no mask used by executeBindings, so setting it changes no view.
            presenter = (DebtInfoAddHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
