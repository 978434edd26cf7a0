/*
 * Shows one bill's details in a bottom sheet, together with its tags, attached images, parent bill
 * and a header of action buttons, and offers static helpers that move a bill into an account book
 * and copy or format bill data. onViewCreated reads the arguments, computes the per-account
 * display amount, publishes the bill through billInfoLiveData and wires the observers and the
 * header layout listener. layoutActionButtons reads that same LiveData to decide which actions
 * apply, then shows as many as fit the header width and keeps the rest in overflowActions.
 * fillAssetsAccountIds, fillBillCategory and findOrCreateCategory rewrite a bill's account and
 * category ids against a target account book, creating missing categories in the database.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ObjectUtils;
import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.core.BackgroundExecutor;
import app.data.query.BillCategoryDaoImpl;
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.AccountBillDisplayAmount;
import com.melnoro.account.ui.state.BillDetailsImgViewModel;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.BillInfoDetailsViewModel;
import helper.ListDataHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

public class BillInfoDetailsDialogFragment extends BaseBottomSheetDialogFragment {

    /** 操作栏中按可用宽度显示或隐藏的操作按钮 id，由 {@link #layoutActionButtons()} 使用。 */
    public static final int[] actionViewIds = {
            R.id.bill_detail_reimburse,
            R.id.bill_detail_cancel_reimbursement,
            R.id.bill_detail_cancel_refund,
            R.id.bill_detail_refund_again,
            R.id.bill_detail_undo_allocation,
            R.id.bill_detail_refund
    };

    /**
     * The six width-managed action ids plus the three header buttons that layoutActionButtons
     * keeps apart from the action list: more actions, copy and edit.
     */
    public static final int[] allActionViewIds = {
            R.id.bill_detail_reimburse,
            R.id.bill_detail_cancel_reimbursement,
            R.id.bill_detail_cancel_refund,
            R.id.bill_detail_refund_again,
            R.id.bill_detail_undo_allocation,
            R.id.bill_detail_refund,
            R.id.bill_detail_more_actions,
            R.id.bill_detail_copy,
            R.id.bill_detail_edit
    };

    public DateTime[] dates;
    public TextView hintView;
    public View contentView;

    public BillInfoDetailsViewModel billInfoDetailsViewModel;
    public SharedViewModel sharedViewModel;

    public BillDetailsTagViewModel tagViewModel;

    public BillDetailsImgViewModel imgViewModel;

    public View actionHeader;
    public TextView titleView;
    public View copyView;
    public View moreActionsView;
    /**
     * Actions that did not fit in the header on the last layout pass, in the same order as the
     * action list; each pass replaces this list, and it is empty whenever the more-actions view is
     * hidden.
     */
    public ArrayList<PendingRunnable> overflowActions = new ArrayList<>();
    /**
     * Account the details are being viewed from, read from the arguments; 0 or less means no
     * account, and the display amount is then cleared.
     */
    public long assetsAccountId;
    /**
     * Fallback currency code for the display amount, used only when the bill's own code for the
     * matched side is empty or blank.
     */
    public String assetsAccountCurrencyCode;

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // 数据绑定变量 id 与对应的绑定参数
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_bill_info_details_dialog_list_dialog, BR.vm,
                billInfoDetailsViewModel);
        // A fresh action proxy is built on each call, but it is stored only when the action slot
        // is still empty, so an existing proxy is kept.
        BillInfoDetailsActions clickProxy = new BillInfoDetailsActions(this);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // Each variable is filled only if absent, so a value already present in the binding params
        // is never overwritten. The view models are the fields assigned in initViewModel, so they
        // are null if this runs first.
        if (bindingParams.get(BR.action) == null) {
            bindingParams.put(BR.action, clickProxy);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.vm1) == null) {
            bindingParams.put(BR.vm1, tagViewModel);
        }
        if (bindingParams.get(BR.vm2) == null) {
            bindingParams.put(BR.vm2, imgViewModel);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        billInfoDetailsViewModel = getFragmentScopeViewModel(BillInfoDetailsViewModel.class);
        // Application scope, so this view model outlives the dialog, while the other three are
        // recreated per fragment.
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        tagViewModel = getFragmentScopeViewModel(BillDetailsTagViewModel.class);
        imgViewModel = getFragmentScopeViewModel(BillDetailsImgViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments leave assetsAccountId at 0, which makes
            // updateAssetsAccountDisplayAmount clear the amount.
            assetsAccountId = args.getLong("assetsAccountId", 0L);
            assetsAccountCurrencyCode = args.getString("assetsAccountCurrencyCode");
        }

        BillInfo billInfo = BillInfoDetailsDialogFragmentArgs.fromBundle(args).getBillInfo();
        // The display amount is set on the bill before it is published, so the first observers of
        // billInfoLiveData already see it.
        updateAssetsAccountDisplayAmount(billInfo);
        billInfoDetailsViewModel.billInfoLiveData.setValue(billInfo);
        // Starts out of editing mode; layoutActionButtons offers the undo-split action only while
        // this flag is TRUE.
        billInfoDetailsViewModel.isEditingLiveData.setValue(false);

        actionHeader = view.findViewById(R.id.bill_detail_action_header);
        titleView = view.findViewById(R.id.bill_detail_title);
        copyView = view.findViewById(R.id.bill_detail_copy);
        moreActionsView = view.findViewById(R.id.bill_detail_more_actions);

        moreActionsView.setOnClickListener(new DetailsViewClickListener(this, 0));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new DispatchingObserver(view, 6));

        // Only a new width re-lays the buttons: the pass itself hides and shows them, which asks for
        // another layout.
        actionHeader.addOnLayoutChangeListener(
                (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    // Example: a 400 to 400 px layout is ignored, while a rotation from 400 to 700
                    // px re-runs the layout pass with the new width.
                    if (right - left != oldRight - oldLeft) {
                        layoutActionButtons();
                    }
                });

        // The undo-split action depends on this flag, so it is observed for the view's lifetime.
        billInfoDetailsViewModel.isEditingLiveData
                .observe(getViewLifecycleOwner(),
                        new DetailsChangeObserver(this, 1));
        // Posted to the header's message queue, so it runs after the current UI work instead of
        // inside onViewCreated.
        actionHeader.post(new BillInfoDetailsCopyTask(this, 0));
        sharedViewModel.educationLiveData.observe(this, new DetailsChangeObserver(this, 0));

        if (billInfoDetailsViewModel.billInfoLiveData.getValue() != null &&
                ObjectUtils.isNotEmpty(billInfoDetailsViewModel.billInfoLiveData.getValue().getBillTags())) {
            // Tags are loaded only when the bill has a non-empty tag list; otherwise the tag view
            // model keeps its current data.
            tagViewModel.reloadData(
                    ListDataHelper.wrap(billInfoDetailsViewModel.billInfoLiveData.getValue().getBillTags()));
        }

        if (billInfoDetailsViewModel.billInfoLiveData.getValue() != null &&
                !ObjectUtils.isEmpty(billInfoDetailsViewModel.billInfoLiveData.getValue().getAttachPath())) {

            // The attachment path holds several entries separated by ";". Each entry is mapped,
            // filtered and mapped again, and the result becomes the image list.
            List filePathHandleResultList = (List) Arrays
                    .stream(billInfoDetailsViewModel.billInfoLiveData.getValue().getAttachPath().split(";"))
                    .map(new MultiCaseFunction(19))
                    .filter(new TaskPredicate(17))
                    .map(new BillDataMappingFunction(25))
                    .collect(Collectors.toList());

            imgViewModel.reloadData(ListDataHelper.wrap(filePathHandleResultList));

        }

        // A positive parent id links this bill to another bill, whose record is observed while the
        // view exists.
        if (billInfoDetailsViewModel.billInfoLiveData.getValue().getParentId() > 0) {
            billInfoDetailsViewModel.detailsState
                    .observeBillInfo(billInfoDetailsViewModel.billInfoLiveData.getValue().getParentId())
                    .observe(getViewLifecycleOwner(), new BillInfoDetailsObserver(this, 0));
        }
        long billInfoId = billInfoDetailsViewModel.billInfoLiveData.getValue().getId();
        // The lookup by bill id runs on the background executor, keeping database work off the UI
        // thread.
        BackgroundExecutor.INSTANCE.execute(new DeferredDatabaseTask(0, billInfoId, this));
        imgViewModel.imageClickEvent.observe(this, new BillInfoDetailsObserver(this, 1));
    }

    /**
     * Decides which bill actions apply and how many fit beside the title, then sets button
     * visibility and fills overflowActions. It runs on each header width change and returns early
     * until the header and its views exist and have a positive width.
     */
    public final void layoutActionButtons() {
        if (actionHeader == null || titleView == null || copyView == null || moreActionsView == null
                || actionHeader.getWidth() <= 0) {
            return;
        }

        BillInfo billInfo = billInfoDetailsViewModel.billInfoLiveData.getValue();
        if (billInfo == null) {
            return;
        }

        // Copy is shown only for status 0, and the width budget below counts it under the same
        // rule.
        copyView.setVisibility(billInfo.getStatus() == 0 ? View.VISIBLE : View.GONE);

        ArrayList<PendingRunnable> actions = new ArrayList<>();

        // Bills in the "债务" category get no actions, so every action button is hidden and the more
        // view is hidden too.
        if (!"债务".equals(billInfo.getCategory())) {
            BillInfoDetailsActions clickProxy = new BillInfoDetailsActions(this);
            LiveData<BillInfo> detailsObservable = billInfoDetailsViewModel.billInfoLiveData;
            if (detailsObservable.getValue() != null && detailsObservable.getValue().getCategory().equals("支出")
                    && detailsObservable.getValue().getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()
                    && detailsObservable.getValue().getStatus() == 0) {
                // Reimburse applies to a "支出" bill of the reimbursement type whose status is still
                // 0. The list order set here decides which actions stay visible and which go to
                // overflow.
                actions.add(new PendingRunnable(R.id.bill_detail_reimburse, R.string.reimbursable_text,
                        new BillInfoActionTask(clickProxy, billInfo, 0)));
            }

            LiveData actionBinding = billInfoDetailsViewModel.billInfoLiveData;
            if (((BillInfo) actionBinding.getValue()) != null
                    && ((BillInfo) actionBinding.getValue()).getCategory().equals("支出")
                    && ((BillInfo) actionBinding.getValue()).getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()
                    && ((BillInfo) actionBinding.getValue()).getStatus() == 1) {
                // Same bill type as above but status 1, so reimburse and cancel-reimbursement
                // never appear together.
                actions.add(new PendingRunnable(R.id.bill_detail_cancel_reimbursement,
                        R.string.ui_cancel_reimbursement_a5297f6,
                        new BillInfoActionTask(clickProxy, billInfo, 1)));
            }

            LiveData bindingStateSync = billInfoDetailsViewModel.billInfoLiveData;

            // A "支出" or "收入" bill of either refund type with status 1 gets two actions, cancel
            // refund and refund again, added in that order.
            if (((BillInfo) bindingStateSync.getValue()) != null
                    && (((BillInfo) bindingStateSync.getValue()).getCategory().equals("支出")
                            || ((BillInfo) bindingStateSync.getValue()).getCategory().equals("收入"))
                    && (((BillInfo) bindingStateSync.getValue()).getBillType() == BillTypeEnums.REFUND.getValue()
                            || ((BillInfo) bindingStateSync.getValue())
                                    .getBillType() == BillTypeEnums.REFUND_WITH_BILL.getValue())
                    && ((BillInfo) bindingStateSync.getValue()).getStatus() == 1) {
                actions.add(new PendingRunnable(R.id.bill_detail_cancel_refund, R.string.ui_cancel_refund_64e20a9,
                        new BillInfoActionTask(clickProxy, billInfo, 2)));
                actions.add(new PendingRunnable(R.id.bill_detail_refund_again, R.string.ui_refund_again_2869a93,
                        new BillInfoActionTask(clickProxy, billInfo, 3)));
            }

            if (Boolean.TRUE.equals(billInfoDetailsViewModel.isEditingLiveData.getValue())) {
                actions.add(new PendingRunnable(R.id.bill_detail_undo_allocation, R.string.ui_undo_split_9ed9560,
                        new BillInfoActionTask(clickProxy, billInfo, 4)));
            }

            LiveData configurationSync = billInfoDetailsViewModel.billInfoLiveData;
            // Refund is offered for any "支出" or "收入" bill with status 0, whatever its bill type,
            // so a reimbursable expense shows both reimburse and refund.
            if (configurationSync.getValue() != null
                    && (((BillInfo) configurationSync.getValue()).getCategory().equals("支出")
                            || ((BillInfo) configurationSync.getValue()).getCategory().equals("收入"))
                    && ((BillInfo) configurationSync.getValue()).getStatus() == 0) {
                actions.add(new PendingRunnable(R.id.bill_detail_refund, R.string.ui_refund_b82ef83,
                        new BillInfoActionTask(clickProxy, billInfo, 5)));
            }
        }

        // Every width-managed button is hidden first, so a button whose action is not in the list
        // this time stays hidden.
        for (int actionViewId : actionViewIds) {
            View actionView = actionHeader.findViewById(actionViewId);
            if (actionView != null) {
                actionView.setVisibility(View.GONE);
            }
        }

        int actionSize = getResources().getDimensionPixelSize(R.dimen.size_level12);
        int actionGap = getResources().getDimensionPixelSize(R.dimen.size_level1);
        // Each button takes its size plus a gap on both sides. Example: size 48 and gap 4 give a
        // step of 56 px.
        int actionStep = actionSize + actionGap * 2;
        // Counts the fixed header buttons: two always, plus copy when status is 0, matching its
        // visibility above.
        int visibleButtons = 1 + (billInfo.getStatus() == 0 ? 1 : 0) + 1;
        int reservedWidth = actionHeader.getWidth() - actionHeader.getPaddingLeft() - actionHeader.getPaddingRight();
        int minButtonAreaWidth = getResources().getDimensionPixelSize(R.dimen.size_level12);
        int titleWidth = (int) Math.ceil(titleView.getPaint().measureText(String.valueOf(titleView.getText())));
        // The title may claim at most the larger of the minimum area and the space left after the
        // fixed buttons and one step, so at least one step stays free unless that minimum is
        // larger. Example: width 400, three fixed buttons (168 px) and step 56; the cap is max(48,
        // 400-168-56=176) = 176, so a 100 px title leaves 400-168-100 = 132 px.
        int availableButtonWidth = Math.max(0, reservedWidth - visibleButtons * actionStep - Math.min(titleWidth, Math.max(minButtonAreaWidth, reservedWidth - visibleButtons * actionStep - actionStep)));
        int maxActionButtons = availableButtonWidth / actionStep;
        boolean useOverflow = actions.size() > maxActionButtons;
        // With overflow, one step is given to the more button. Example: 132 px fits 2 buttons, so
        // three actions overflow, (132-56)/56 = 1 stays visible and two move to overflowActions.
        int visibleActionCount = useOverflow ? Math.max(0, (availableButtonWidth - actionStep) / actionStep) : actions.size();

        for (int i = 0; i < actions.size(); i++) {
            PendingRunnable item = actions.get(i);
            // An action's request code is its view id, so list position i decides the visibility
            // of that exact button; ids not found in the header are skipped.
            View actionView = actionHeader.findViewById(item.requestCode);
            if (actionView != null) {
                actionView.setVisibility(i < visibleActionCount ? View.VISIBLE : View.GONE);
            }
        }

        moreActionsView.setVisibility(useOverflow ? View.VISIBLE : View.GONE);
        // Copies the tail into a new list instead of keeping the subList view, so the stored list
        // does not depend on the local actions list.
        overflowActions = useOverflow ? new ArrayList<>(actions.subList(visibleActionCount, actions.size())) : new ArrayList<>();
    }

    /**
     * Sets the assets account display amount based on the provided bill info.
     *
     * @param billInfo The bill info object.
     */
    public final void updateAssetsAccountDisplayAmount(BillInfo billInfo) {

        if (billInfo == null) {
            return;
        }

        // Example: with no account in the arguments (id 0), any earlier display amount on the bill
        // is cleared and nothing else is read.
        if (assetsAccountId <= 0) {
            billInfo.setAssetsAccountItemDisplayAmount(null);
            return;
        }
        boolean isAssetsAccountId = billInfo.getAssetsAccountId() == assetsAccountId;
        // The source side wins: a bill whose source and target are both this account is shown with
        // the source amount, currency and rate.
        boolean isToAssetsAccountId = !isAssetsAccountId && billInfo.getToAssetsAccountId() == assetsAccountId;

        if (!isAssetsAccountId && !isToAssetsAccountId) {
            billInfo.setAssetsAccountItemDisplayAmount(null);
            return;
        }

        BigDecimal amount = isAssetsAccountId ? billInfo.getAssetsAccountMoney() : billInfo.getToAssetsAccountMoney();
        if (amount == null) {
            billInfo.setAssetsAccountItemDisplayAmount(null);
            return;
        }

        String currencyCode = isAssetsAccountId ? billInfo.getAssetsAccountCurrencyCode()
                : billInfo.getToAssetsCurrencyCode();

        // Currency fallback order: the matched side's code, then this fragment's trimmed code,
        // then the bill's original currency code. A code of only spaces counts as empty.
        if (ObjectUtils.isEmpty(currencyCode) || currencyCode.trim().isEmpty()) {
            currencyCode = ObjectUtils.isEmpty(
                    this.assetsAccountCurrencyCode) ? billInfo.getOriginalCurrencyCode()
                    : this.assetsAccountCurrencyCode.trim();
        }

        BigDecimal baseCurrencyRate = isAssetsAccountId
                ? billInfo.getAssetsAccountBaseCurrencyRate()
                : billInfo.getToAssetsBaseCurrencyRate();

        // Amount, currency and rate all come from the same matched side, so a transfer into this
        // account shows the target-side values. Example: account 7, source 3, target 7 uses the
        // target money.
        billInfo.setAssetsAccountItemDisplayAmount(new AccountBillDisplayAmount(
                amount,
                currencyCode,
                billInfo.getBaseCurrencyCode(),
                baseCurrencyRate));
    }

    /**
     * Navigates to the add bill information screen.
     *
     * @param billInfo The bill information.
     */
    public final void navigateToAddBill(BillInfo billInfo) {

        // Navigation is skipped while the fragment is hidden.
        if (isHidden()) {
            return;
        }

        // Debt bills open a different add screen that receives only the bill, with no category
        // type.
        if (billInfo.getCategory().equals("债务")) {
            HashMap argumentsMap = new HashMap<>();
            argumentsMap.put("billInfo", billInfo);
            navigate(R.id.action_billInfoDetailsDialogFragment_to_debtBillInfoAddFragment,
                    new BillInfoAddFragmentArgs(argumentsMap).toBundle());
            return;
        }

        HashMap argumentsMap = new HashMap<>();
        // The add screen's category tab comes from the stored tab name, "支出" when nothing is
        // stored; a null result is rejected with IllegalArgumentException before navigating.
        String categoryType = MMKV.defaultMMKV().getString("CATEGORY_TYPE_TAB_NAME", "支出");
        if (categoryType == null) {
            throw new IllegalArgumentException("Argument \"categoryType\" is marked as non-null but was passed a null value.");
        }
        argumentsMap.put("categoryType", categoryType);
        argumentsMap.put("billInfo", billInfo);
        navigate(R.id.action_billInfoDetailsDialogFragment_to_billInfoAddFragment,
                new BillInfoAddFragmentArgs(argumentsMap).toBundle());
    }

    /**
     * Matches the bill's source and target accounts against the accounts of its user in the given
     * account book. It runs the DAO query on the calling thread and, for user id 0, returns
     * without changing the bill.
     */
    public static void fillAssetsAccountIds(BillInfo billInfo, long accountBookId) {
        long userId = billInfo.getUserId();
        if (userId == 0) {
            return;
        }

        Collection<AssetsAccount> accounts = RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsAccountDao()
                .getAssetsAccounts(userId, accountBookId);
        AssetsAccount assetsAccount = accounts.stream()
                .filter(new BillInfoMatchPredicate2(billInfo, 2))
                .findFirst()
                .orElse(null);
        if (assetsAccount != null) {
            billInfo.setAssetsAccountId(assetsAccount.getId());
        } else {
            // An unmatched source account is always reset to 0, so the bill never keeps an id from
            // another account book.
            billInfo.setAssetsAccountId(0);
        }

        AssetsAccount toAssetsAccount = accounts.stream()
                .filter(new BillInfoMatchPredicate2(billInfo, 3))
                .findFirst()
                .orElse(null);
        if (toAssetsAccount != null) {
            billInfo.setToAssetsAccountId(toAssetsAccount.getId());
        } else if (billInfo.getToAssetsAccountId() > 0) {
            billInfo.setToAssetsAccountId(0);
        }
    }

    /**
     * Points the bill's category at an equal category in the target account book, creating the
     * category and its parents when missing. It returns true when the bill ends up with a usable
     * category or needs none, and false when the source category or its copy cannot be found or
     * created.
     */
    public static boolean fillBillCategory(BillInfo billInfo, long accountBookId) {
        // Bills without a category id, transfers ("转账") and debts ("债务") have their category and
        // parent ids set to 0 and count as done.
        if (billInfo.getBillCategoryId() <= 0
                || "转账".equals(billInfo.getCategory())
                || "债务".equals(billInfo.getCategory())) {
            billInfo.setBillCategoryId(0);
            billInfo.setParentBillCategoryId(0);
            return true;
        }

        // Loads every bill category row, across all account books
        BillCategoryDaoImpl billCategoryDao = RoomDatabaseManager.Singleton.INSTANCE
                .getInstance().billCategoryDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `bill_category`.`bill_category_id` AS `bill_category_id`, `bill_category`.`user_id` AS `user_id`, `bill_category`.`account_book_id` AS `account_book_id`, `bill_category`.`bill_category_parent_id` AS `bill_category_parent_id`, `bill_category`.`name` AS `name`, `bill_category`.`icon` AS `icon`, `bill_category`.`color` AS `color`, `bill_category`.`category_name` AS `category_name`, `bill_category`.`status` AS `status`, `bill_category`.`order_num` AS `order_num`, `bill_category`.`path` AS `path`, `bill_category`.`last_assets_account_id` AS `last_assets_account_id`, `bill_category`.`last_assets_account_name` AS `last_assets_account_name` from bill_category",
                0);
        RoomDatabase database = billCategoryDao.database;
        database.assertNotSuspendingTransaction();
        // Column indexes in the loop below follow the order of the select list, for example index
        // 3 is bill_category_parent_id and index 12 is last_assets_account_name.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<BillCategory> importCategories;
        try {
            importCategories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BillCategory category = new BillCategory();
                category.setId(cursor.getLong(0));
                category.setUserId(cursor.getLong(1));
                category.setAccountBookId(cursor.getLong(2));
                category.setParentId(cursor.getLong(3));
                category.setName(cursor.isNull(4) ? null : cursor.getString(4));
                category.setIcon(cursor.isNull(5) ? null : cursor.getString(5));
                category.setColor(cursor.isNull(6) ? null : cursor.getString(6));
                category.setCategoryName(cursor.isNull(7) ? null : cursor.getString(7));
                category.setStatus(cursor.getInt(8));
                category.setOrderNum(cursor.getInt(9));
                category.setPath(cursor.isNull(10) ? null : cursor.getString(10));
                category.setLastAssetsAccountId(cursor.getLong(11));
                category.setLastAssetsAccountName(cursor.isNull(12) ? null : cursor.getString(12));
                importCategories.add(category);
            }
        } finally {
            // The cursor is closed and the query released even when reading a row throws.
            cursor.close();
            query.release();
        }

        BillCategory importCategory = importCategories.stream()
                .filter(new BillInfoMatchPredicate(billInfo, 1))
                .findFirst()
                .orElse(null);
        if (importCategory == null) {
            return false;
        }

        // Wrapped in a mutable list because findOrCreateCategory adds each category it inserts,
        // letting later lookups in the same call find it.
        ArrayList<BillCategory> targetCategories = new ArrayList<>(RoomDatabaseManager.Singleton.INSTANCE.getInstance()
                .billCategoryDao().getBillCategories(accountBookId));
        BillCategory targetCategory = findOrCreateCategory(importCategory, accountBookId, importCategories,
                targetCategories);
        if (targetCategory == null) {
            return false;
        }

        billInfo.setBillCategoryId(targetCategory.getId());
        billInfo.setParentBillCategoryId(targetCategory.getParentId());
        // A parent id of -1 marks a top-level category, which has no parent name. Otherwise the
        // name comes from the parent found in the target list, or the bill's current parent name
        // is kept when no parent matches.
        billInfo.setParentBillCategoryName(targetCategory.getParentId() == -1L
                ? null
                : (String) targetCategories.stream()
                        .filter(new BillCategoryParentPredicate2(targetCategory, 0))
                        .map(new BillDataMappingFunction(27))
                        .findFirst()
                        .orElse(billInfo.getParentBillCategoryName()));
        billInfo.setName(targetCategory.getName());
        billInfo.setIcon(targetCategory.getIcon());
        return true;
    }

    /**
     * Resolves the source category's parent chain from the top down, then returns a matching
     * category in the account book or inserts a copy. A null at any level is passed up, so one
     * failed insert or missing parent fails the whole chain.
     */
    public static BillCategory findOrCreateCategory(
            BillCategory importCategory,
            long accountBookId,
            ArrayList<BillCategory> importCategories,
            ArrayList<BillCategory> targetCategories) {
        long targetParentId = -1L;
        // Only non-root categories recurse, so the recursion depth is the length of the parent
        // chain in the source rows.
        if (importCategory.getParentId() != -1L) {
            BillCategory importParent = importCategories.stream()
                    .filter(new BillCategoryParentPredicate2(importCategory, 1))
                    .findFirst()
                    .orElse(null);
            // A parent id with no matching source row ends the lookup with null and inserts
            // nothing.
            if (importParent == null) {
                return null;
            }
            BillCategory targetParent = findOrCreateCategory(importParent, accountBookId, importCategories,
                    targetCategories);
            if (targetParent == null) {
                return null;
            }
            targetParentId = targetParent.getId();
        }

        // The match uses the resolved target parent id, so equal names under different parents
        // stay separate categories.
        BillCategory existingCategory = targetCategories.stream()
                .filter(new BillCategoryMatcher(accountBookId, targetParentId, importCategory))
                .findFirst()
                .orElse(null);
        if (existingCategory != null) {
            return existingCategory;
        }

        BillCategory newCategory = new BillCategory();
        // Id 0 lets the database assign the id; the last-used account is reset because it named an
        // account outside this book, and the path is not copied.
        newCategory.setId(0L);
        newCategory.setUserId(importCategory.getUserId());
        newCategory.setAccountBookId(accountBookId);
        newCategory.setParentId(targetParentId);
        newCategory.setName(importCategory.getName());
        newCategory.setIcon(importCategory.getIcon());
        newCategory.setColor(importCategory.getColor());
        newCategory.setCategoryName(importCategory.getCategoryName());
        newCategory.setStatus(importCategory.getStatus());
        newCategory.setOrderNum(importCategory.getOrderNum());
        newCategory.setLastAssetsAccountId(0L);
        newCategory.setLastAssetsAccountName(importCategory.getLastAssetsAccountName());

        long newCategoryId = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao().insert(newCategory);
        // Only a positive row id counts as a successful insert; the new category is then added to
        // targetCategories, so a later sibling or child reuses it instead of inserting it again.
        if (newCategoryId > 0) {
            newCategory.setId(newCategoryId);
            targetCategories.add(newCategory);
            return newCategory;
        }

        return null;
    }

    /**
     * Builds a new BillInfo with the source's fields set one by one; the tag list is the only
     * value rebuilt instead of passed through.
     */
    public static BillInfo copyBillInfo(BillInfo source) {
        BillInfo duplicateBill = new BillInfo();
        duplicateBill.setId(source.getId());
        duplicateBill.setUserId(source.getUserId());
        duplicateBill.setAccountBookId(source.getAccountBookId());
        duplicateBill.setConsume(source.getConsume());
        duplicateBill.setIncome(source.getIncome());
        duplicateBill.setAssetsAccountId(source.getAssetsAccountId());
        duplicateBill.setAssetsAccountName(source.getAssetsAccountName());
        duplicateBill.setToAssetsAccountId(source.getToAssetsAccountId());
        duplicateBill.setToAssetsAccountName(source.getToAssetsAccountName());
        duplicateBill.setHandlingFee(source.getHandlingFee());
        duplicateBill.setBillType(source.getBillType());
        duplicateBill.setReimbursementMoney(source.getReimbursementMoney());
        duplicateBill.setRefundMoney(source.getRefundMoney());
        duplicateBill.setRemark(source.getRemark());
        duplicateBill.setParentBillCategoryId(source.getParentBillCategoryId());
        duplicateBill.setParentBillCategoryName(source.getParentBillCategoryName());
        duplicateBill.setBillCategoryId(source.getBillCategoryId());
        duplicateBill.setName(source.getName());
        duplicateBill.setIcon(source.getIcon());
        duplicateBill.setCategory(source.getCategory());
        duplicateBill.setRecycleId(source.getRecycleId());
        duplicateBill.setAttachPath(source.getAttachPath());
        duplicateBill.setCreateBy(source.getCreateBy());
        duplicateBill.setSameDate(source.getSameDate());
        duplicateBill.setMonetaryUnitId(source.getMonetaryUnitId());
        duplicateBill.setMonetaryUnitIcon(source.getMonetaryUnitIcon());
        duplicateBill.setStatus(source.getStatus());
        duplicateBill.setBillFrom(source.getBillFrom());
        duplicateBill.setAddress(source.getAddress());
        duplicateBill.setForwardType(source.getForwardType());

        List billTags = source.getBillTags();
        // A null or empty tag list is passed on as it is. Otherwise tags are filtered, then
        // deduplicated by a mapped key: the LinkedHashMap keeps first-seen order, and the merge
        // operator picks which tag a repeated key keeps.
        duplicateBill.setBillTags(ObjectUtils.isEmpty(billTags)
                ? billTags
                : new ArrayList<>(((LinkedHashMap) billTags.stream()
                        .filter(new TaskPredicate(19))
                        .collect(Collectors.toMap(new BillDataMappingFunction(24), Function.identity(),
                                new MergeOperator(1), LinkedHashMap::new)))
                        .values()));
        duplicateBill.setReimbursementDate(source.getReimbursementDate());
        duplicateBill.setRefundDate(source.getRefundDate());
        duplicateBill.setEltaRioMD5(source.getEltaRioMD5());
        duplicateBill.setBillImportRecordId(source.getBillImportRecordId());
        duplicateBill.setTags(source.getTags());
        duplicateBill.setEltaRioEventType(source.getEltaRioEventType());
        duplicateBill.setAutoRemarkPrefix(source.getAutoRemarkPrefix());
        duplicateBill.setBalance(source.getBalance());
        duplicateBill.setPosition(source.getPosition());
        duplicateBill.setBaseCurrencyRate(source.getBaseCurrencyRate());
        duplicateBill.setOriginalCurrencyCode(source.getOriginalCurrencyCode());
        duplicateBill.setBaseCurrencyCode(source.getBaseCurrencyCode());
        return duplicateBill;
    }

    /**
     * Formats with the default locale as year-month-day hour:minute, padding the year to four
     * digits and the rest to two, so month 3 and minute 5 become "03" and "05". Seconds are
     * dropped, and digits follow the default locale's digit set.
     */
    public static String formatDateTime(DateTime dateTime) {
        return String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d",
                dateTime.getYear(),
                dateTime.getMonthOfYear(),
                dateTime.getDayOfMonth(),
                dateTime.getHourOfDay(),
                dateTime.getMinuteOfHour());
    }

}
