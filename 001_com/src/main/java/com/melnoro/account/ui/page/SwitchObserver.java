/*
 * Acts as one LiveData Observer that routes each emission to one of 29 numbered cases or a
 * default, chosen by kind. Each case casts both the emitted value and target to the types it
 * expects, so pairing a kind with the wrong target throws ClassCastException. Server replies
 * follow a shared order: a null reply shows the request-failed toast; where handled, an expired
 * session leads to sign-in; an unsuccessful reply toasts its message; success updates the page or
 * starts a background task. List emissions are wrapped and handed to a view model's reloadData.
 * Selection emissions are written to a shared view model before navigating up. Theme emissions are
 * turned into primary and reverse colors. Case 20 builds a Room query whose results come back to
 * case 19 through a new observer wrapping this one.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.GameRecords;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.data.entity.vo.ReconciliationPreviewCalculator;
import com.melnoro.account.data.entity.vo.ReconciliationPreviewVo;
import com.melnoro.account.data.entity.vo.ReimbursementDocumentVo;
import com.melnoro.account.data.entity.vo.ReimbursementTypeVo;
import com.melnoro.account.data.entity.vo.ShoppingListVo;
import com.melnoro.account.data.entity.vo.TransferCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.multidata.ReconciliationPreviewAdapter;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.account.adapter.PeriodItem;
import app.account.adapter.RecycleItem;
import app.data.query.CurrencyFixCallback;
import app.data.query.BillExportRequest;
import app.data.query.QueryCallable;
import helper.ListDataHelper;
import account.points.BillRoomQueries;
import account.points.UserQueries;
import app.accountbook.util.BillUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

/**
 * Instances are created with a kind and a target of the matching type, and the pairing is never
 * checked. For example, kind 5 needs a PaySuccessFragment, and kind 19 needs another
 * SwitchObserver whose target is a SchulteGridEndDialog.
 */
public final class SwitchObserver implements Observer {
    public final int kind;
    public final Object target;

    public SwitchObserver(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = kind;
        Object obj2 = target;
        switch (i) {
            case 0:


                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                FullYearBillInfoListFragment fullYearBillInfoListFragment = (FullYearBillInfoListFragment) obj2;
                // currentDate must already hold a value; the year is read once here and passed
                // into the delayed task.
                int year = fullYearBillInfoListFragment.yearListViewModel.currentDate.getValue().getYear();

                io.reactivex.rxjava3.disposables.Disposable disposable = fullYearBillInfoListFragment.pendingRequest;
                // A still-running earlier request is disposed, so its result cannot land after the
                // newer one started below.
                if (disposable != null && !disposable.isDisposed()) {
                    fullYearBillInfoListFragment.pendingRequest.dispose();
                }

                // The reload runs 500 ms later on the main handler, using the user details and
                // year captured at this moment.
                BaseFragment.MAIN_HANDLER.postDelayed(new androidx.profileinstaller.a_2(fullYearBillInfoListFragment, userDetailsVo, year, 2), 500L);
                return;

            case 1:


                ApiResponse apiResponse = (ApiResponse) obj;
                BaseFragment baseFragment = ((LoginObserver) obj2).fragment;
                // A null response means the request itself failed; hideLoading() is called on both
                // failure paths to end the busy state, while the success path leaves that to the
                // background task.
                if (apiResponse == null) {
                    baseFragment.hideLoading();
                    ToastUtils.showLong(AppUtils.getApp().getString(R.string.request_fails));
                    return;
                } else if (!apiResponse.isSuccess()) {
                    baseFragment.hideLoading();
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                } else {
                    UserEntity userEntity = (UserEntity) apiResponse.getData();
                    // On success the user entity is handed, together with this observer, to a
                    // background task with code 16. Loading is not hidden on this path.
                    BackgroundExecutor.EXECUTOR.execute(new BudgetMenuTask(this, userEntity, 16));

                    return;
                }

            case 2:


                ApiResponse apiResponse2 = (ApiResponse) obj;
                // Here target is a SwitchingObserver whose own target is the
                // MainCoverSettingObserver holding the fragment.
                MainCoverSettingObserver mainCoverSettingFragmentHolder = (MainCoverSettingObserver) ((SwitchingObserver) obj2).target;
                if (apiResponse2 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                } else if (apiResponse2.isExpired()) {
                    MainCoverSettingFragment mainCoverSettingFragment = mainCoverSettingFragmentHolder.fragment;
                    BillUtils.showSignInPrompt(mainCoverSettingFragment, mainCoverSettingFragment.sharedViewModel, new MultiCaseClickListener(mainCoverSettingFragment, 16));
                    return;
                } else if (!apiResponse2.isSuccess()) {
                    ToastUtils.showLong(apiResponse2.getMsg());
                    return;
                } else {
                    // A successful reply reloads the cover settings so the page shows the server's
                    // current state.
                    mainCoverSettingFragmentHolder.fragment.loadData();
                    return;
                }

            case 3:


                ApiResponse apiResponse3 = (ApiResponse) obj;
                if (apiResponse3 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                } else if (!apiResponse3.isSuccess()) {
                    ToastUtils.showLong(apiResponse3.getMsg());
                    return;
                } else {
                    ((MainCoverSettingObserver) ((MultiActionClickListener2) obj2).host).fragment.loadData();
                    return;
                }

            case 4:


                ApiResponse apiResponse4 = (ApiResponse) obj;
                if (apiResponse4 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    int mineDefaultValue = MineFragment.DEFAULT_VALUE;
                    // Each failure path posts a time update to the main handler: code 0 for a
                    // missing reply, code 1 for an expired session. An unsuccessful reply posts
                    // none.
                    BaseFragment.MAIN_HANDLER.post(new MineTimeUpdateRunnable(this, 0));
                    return;
                } else if (apiResponse4.isExpired()) {
                    ((MineFragment) ((CategoryRuleHolder) obj2).target).navigate(R.id.action_mainFragment_to_userSelectLoginDialogFragment);
                    ToastUtils.showLong(Utils.getApp().getString(R.string.ui_token_expired_please_sign_in_aga_d566b75));
                    BaseFragment.MAIN_HANDLER.post(new MineTimeUpdateRunnable(this, 1));
                    return;
                } else if (!apiResponse4.isSuccess()) {
                    ToastUtils.showLong(apiResponse4.getMsg());
                    return;
                } else {
                    UserEntity userEntity2 = (UserEntity) apiResponse4.getData();
                    BackgroundExecutor.EXECUTOR.execute(new BudgetMenuTask(this, userEntity2, 19));

                    return;
                }

            case 5:


                ApiResponse apiResponse5 = (ApiResponse) obj;
                PaySuccessFragment paySuccessFragment = (PaySuccessFragment) obj2;
                if (apiResponse5 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                } else if (apiResponse5.isExpired()) {
                    BillUtils.showSignInPrompt(paySuccessFragment, paySuccessFragment.sharedViewModel, new MultiCaseClickListener(paySuccessFragment, 19));
                    return;
                } else if (!apiResponse5.isSuccess()) {
                    ToastUtils.showLong(apiResponse5.getMsg());
                    return;
                } else {
                    UserEntity userEntity3 = (UserEntity) apiResponse5.getData();
                    // A successful reply with no user data shows the failure view with a retry
                    // hint, and the background task below is skipped.
                    if (userEntity3 == null) {
                        String string = Utils.getApp().getString(R.string.ui_payment_membership_sync_failed);
                        String string2 = Utils.getApp().getString(R.string.ui_payment_membership_sync_retry);
                        int payDefaultValue = PaySuccessFragment.DEFAULT_VALUE;
                        paySuccessFragment.showFailed(string, string2);
                        return;
                    }
                    String vipType = userEntity3.getVipType();
                    // Only the exact vipType "svip" picks the permanent-membership label. Any
                    // other value, including null, picks the premium label.
                    String string3 = "svip".equals(vipType) ? Utils.getApp().getString(R.string.ui_payment_permanent_membership) : Utils.getApp().getString(R.string.ui_payment_premium_membership);
                    paySuccessFragment.viewModel.memberBenefitTitle.set(Utils.getApp().getString(R.string.ui_payment_membership_type, string3));
                    // endVipDate is read as epoch millis and formatted with a localized pattern. A
                    // value of 0 or below shows the plain "membership active" text instead of a
                    // date.
                    if (userEntity3.getEndVipDate() > 0L) {
                        Object[] objArr = {new SimpleDateFormat(Utils.getApp().getString(R.string.ui_payment_expiry_date_format), Locale.getDefault()).format(new Date(userEntity3.getEndVipDate()))};
                        paySuccessFragment.viewModel.memberBenefitMessage.set(Utils.getApp().getString(R.string.ui_payment_valid_until, objArr));
                    } else {
                        paySuccessFragment.viewModel.memberBenefitMessage.set(Utils.getApp().getString(R.string.ui_payment_membership_active));
                    }
                    // The background task starts only after the title and message have been set on
                    // the view model.
                    BackgroundExecutor.EXECUTOR.execute(new BudgetMenuTask(this, userEntity3, 21));

                    return;
                }

            case 6:

                PreviewImagesFragment previewImagesFragment = (PreviewImagesFragment) obj2;
                // Each emitted element is mapped and appended to the existing items, not replacing
                // them. The index text is then refreshed to match the new count.
                previewImagesFragment.viewModel.items.addAll((Collection) ((List) obj).stream().map(new EntityMapperFunction(12)).collect(Collectors.toList()));
                previewImagesFragment.updateIndexText();
                return;

            case 7:
                ReconciliationPreviewVo vo = (ReconciliationPreviewVo) obj;
                ReconciliationPreviewAdapter adapter = ((ReconciliationPreviewFragment) obj2).adapter;
                if (adapter != null) {
                    // The adapter's list is cleared and refilled in place. A null preview leaves
                    // it empty, and a missing adapter skips the update entirely.
                    ArrayList items = adapter.items;
                    items.clear();
                    if (vo != null) {
                        // Flattens each timeline into itself followed by its rows. For example,
                        // two timelines with 3 and 1 rows give 2 + 3 + 1 = 6 items.
                        for (ReconciliationPreviewCalculator.AccountTimeline timeline : vo.getResult().getTimelines()) {
                            items.add(timeline);
                            items.addAll(timeline.getRows());
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                return;

            case 8:


                PeriodItem periodItem = (PeriodItem) obj;
                RecyclePeriodSelectFragment recyclePeriodSelectFragment = (RecyclePeriodSelectFragment) obj2;
                // The emitted item's label is overwritten with the fragment's current period
                // before it is published and the screen closes.
                periodItem.label = recyclePeriodSelectFragment.viewModel.periodLiveData.getValue();

                recyclePeriodSelectFragment.sharedViewModel.recyclePeriod.setValue(periodItem);
                NavHostFragment.findNavController(recyclePeriodSelectFragment).navigateUp();
                return;

            case 9:


                // peek runs the consumer on every element as the list is collected, so the
                // elements are prepared before any reload.
                List storeData = (List) ((List) obj).stream().peek(new BillPageConsumer(this, 26)).collect(Collectors.toList());
                RecycleTaskManagerFragment recycleTaskManagerFragment = ((RecycleTaskManagerObserver) obj2).fragment;
                // A null or true skipNextReload suppresses this reload. It is then reset to false,
                // so a true flag skips exactly one emission.
                if (recycleTaskManagerFragment.viewModel.skipNextReload.getValue() != null && !recycleTaskManagerFragment.viewModel.skipNextReload.getValue().booleanValue()) {
                    recycleTaskManagerFragment.viewModel.reloadData(ListDataHelper.wrap(storeData));
                }
                recycleTaskManagerFragment.viewModel.skipNextReload.setValue(false);
                // ObservableInt.set notifies only when the value changes, so a second emission
                // within the same second does not fire notifyFab again.
                recycleTaskManagerFragment.viewModel.notifyFab.set((int) (System.currentTimeMillis() / 1000));
                return;

            case 10:


                RecycleItem recycleItem = (RecycleItem) obj;
                RecycleTypeSelectFragment recycleTypeSelectFragment = (RecycleTypeSelectFragment) obj2;
                recycleItem.name = (String) recycleTypeSelectFragment.viewModel.typeLiveData.getValue();

                recycleTypeSelectFragment.sharedViewModel.recycleType.setValue(recycleItem);
                NavHostFragment.findNavController(recycleTypeSelectFragment).navigateUp();
                return;

            case 11:


                ReimbursementDocumentArchiveListFragment reimbursementDocumentArchiveListFragment = ((ReimbursementDocumentArchiveListObserver) obj2).fragment;
                // skipNextReload must hold a non-null Boolean here; a true value skips this one
                // reload, and the flag is then cleared.
                if (!reimbursementDocumentArchiveListFragment.viewModel.skipNextReload.get().booleanValue()) {
                    reimbursementDocumentArchiveListFragment.viewModel.reloadData(ListDataHelper.wrap((List) ((List) obj).stream().peek(new MultiCaseConsumer(this, 9)).collect(Collectors.toList())));
                }
                reimbursementDocumentArchiveListFragment.viewModel.skipNextReload.set(false);
                return;

            case 12:

                ReimbursementDocument reimbursementDocument = (ReimbursementDocument) obj;
                ReimbursementDocumentEditFragment reimbursementDocumentEditFragment = (ReimbursementDocumentEditFragment) obj2;
                // A null document or an id of 0 counts as "no document", and the form fields are
                // left untouched.
                if (reimbursementDocument != null && reimbursementDocument.getReimbursementDocumentId() != 0L) {
                    reimbursementDocumentEditFragment.viewModel.name.set(reimbursementDocument.getName());
                    // The amount is shown with two decimals, rounded HALF_UP, so
                    // 12.345 becomes "12.35".
                    reimbursementDocumentEditFragment.viewModel.amount.set(reimbursementDocument.getAdvanceAmount().setScale(2, RoundingMode.HALF_UP).toString());
                    reimbursementDocumentEditFragment.viewModel.remarks.set(reimbursementDocument.getRemarks());
                }
                return;

            case 13:


                ReimbursementDocumentListFragment reimbursementDocumentListFragment = ((ReimbursementDocumentListObserver) obj2).fragment;
                if (!reimbursementDocumentListFragment.viewModel.skipNextReload.get().booleanValue()) {
                    reimbursementDocumentListFragment.viewModel.reloadData(ListDataHelper.wrap((List) ((List) obj).stream().peek(new MultiCaseConsumer(this, 11)).collect(Collectors.toList())));
                }
                reimbursementDocumentListFragment.viewModel.skipNextReload.set(false);
                return;

            case 14:


                List list = (List) obj;
                ReimbursementDocumentSelectFragment reimbursementDocumentSelectFragment = ((ReimbursementDocumentObserver) obj2).fragment;
                // When the flag is set, two synthetic choices with ids 0 and -1 are appended to
                // the emitted list itself, so that list must be mutable. They end up after the
                // real documents.
                if (reimbursementDocumentSelectFragment.viewModel.isLoadReimbursementBtn) {
                    ReimbursementDocumentVo reimbursementDocumentVo = new ReimbursementDocumentVo();
                    ReimbursementDocument reimbursementDocument2 = new ReimbursementDocument();
                    reimbursementDocument2.setReimbursementDocumentId(0L);
                    reimbursementDocument2.setName("报销");
                    reimbursementDocumentVo.setReimbursementDocument(reimbursementDocument2);
                    list.add(reimbursementDocumentVo);
                    ReimbursementDocumentVo reimbursementDocumentVo2 = new ReimbursementDocumentVo();
                    ReimbursementDocument reimbursementDocument3 = new ReimbursementDocument();
                    reimbursementDocument3.setReimbursementDocumentId(-1L);
                    reimbursementDocument3.setName("不报销");
                    reimbursementDocumentVo2.setReimbursementDocument(reimbursementDocument3);
                    list.add(reimbursementDocumentVo2);
                }
                List<ReimbursementDocumentVo> storeData4 = (List) list.stream().peek(new BillPageConsumer(this, 27)).collect(Collectors.toList());
                reimbursementDocumentSelectFragment.viewModel.reloadData(ListDataHelper.wrap(storeData4));
                return;

            case 15:


                ReimbursementTypeVo reimbursementTypeVo = (ReimbursementTypeVo) obj;
                ReimbursementSelectFragment reimbursementSelectFragment = (ReimbursementSelectFragment) obj2;
                // The shared view model receives the enum value held in the emitted item's
                // LiveData, not the item itself.
                reimbursementSelectFragment.sharedViewModel.reimbursementType.setValue(reimbursementTypeVo.reimbursementEnums.getValue());
                NavHostFragment.findNavController(reimbursementSelectFragment).navigateUp();
                return;

            case 16:


                ((ResetPasswordFragment) obj2).applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor((Theme) obj)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor((Theme) obj)));
                return;

            case 17:


                ApiResponse apiResponse6 = (ApiResponse) obj;
                ResetPasswordFragment resetPasswordFragment = ((ResetPasswordHolder) obj2).fragment;
                // Loading is hidden before any branch runs, so the busy state ends on every
                // outcome.
                resetPasswordFragment.hideLoading();

                if (apiResponse6 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!apiResponse6.isSuccess()) {
                    ToastUtils.showLong(apiResponse6.getMsg());
                } else {
                    ToastUtils.showLong(R.string.ui_password_reset_successfully_81e47eb);
                    // passwordUpdated is set before navigating up, so the previous screen can
                    // react to it once it resumes.
                    resetPasswordFragment.sharedViewModel.passwordUpdated.setValue(Boolean.TRUE);
                    NavHostFragment.findNavController(resetPasswordFragment).navigateUp();
                }
                return;

            case 18:


                ((SavingPlanItemPreviewFragment) obj2).applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor((Theme) obj)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor((Theme) obj)));
                return;

            case 19:


                GameRecords gameRecords = (GameRecords) obj;
                ((SchulteGridEndDialog) ((SwitchObserver) obj2).target).viewModel.bestTime.set(gameRecords.getCompletionTime());
                return;

            case 20:


                UserDetailsVo userDetailsVo2 = (UserDetailsVo) obj;
                SchulteGridEndDialog schulteGridEndDialog = (SchulteGridEndDialog) obj2;
                BillRoomQueries billRoomQueries = schulteGridEndDialog.eventHolder;
                // The query is keyed on the signed-in user's id together with the dialog's game
                // mode.
                long id = userDetailsVo2.getUser().getId();
                String gameMode = schulteGridEndDialog.viewModel.gameMode;
                billRoomQueries.getClass();
                CurrencyFixCallback databaseHolder = RoomDatabaseManager.currencyFixCallback;
                BillExportRequest gameRecordsDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().gameRecordsDao();
                gameRecordsDao.getClass();
                // 当前用户在该模式下用时最短的一条记录
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from game_records where user_id=?  and game_mode=? order by completion_time asc limit 1", 2);
                // Room arguments are 1-based: index 1 is user_id and index 2 is game_mode. A null
                // mode is bound as SQL NULL.
                query.bindLong(1, id);
                if (gameMode == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(2, gameMode);
                }
                ((RoomDatabase) gameRecordsDao.value).getInvalidationTracker()
                        .createLiveData(new String[]{"game_records"}, true, new QueryCallable(gameRecordsDao, query, 3))
                        .observe(schulteGridEndDialog.getViewLifecycleOwner(), new SwitchObserver(this, 19));
                return;

            case 21:


                Theme theme = (Theme) obj;
                SettingFragment settingFragment = (SettingFragment) obj2;
                // This is the same color conversion as cases 16, 18 and 26. Here the theme is also
                // stored on the view model after the colors are applied.
                settingFragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                settingFragment.viewModel.theme.set(theme);
                return;

            case 22:


                List storeData5 = (List) obj;
                ShoppingListFragment shoppingListFragment = ((ShoppingListObserver2) obj2).fragment;
                // The list view model always reloads. The item list and the total are rebuilt only
                // when the page is not in editing mode.
                shoppingListFragment.shoppingListViewModel.reloadData(ListDataHelper.wrap(storeData5));
                if (!shoppingListFragment.shoppingItemViewModel.isEditing) {
                    // For each list the filter keeps, billCount is set to its number of bill
                    // infos. The list itself is added, followed by its prepared items, giving a
                    // flat header-then-items sequence.
                    List<ShoppingListVo> collect = (List) storeData5.stream().filter(new TagCategoryTypeFilter(22)).collect(Collectors.toList());
                    ArrayList arrayList = new ArrayList();
                    for (ShoppingListVo shoppingListVo : collect) {
                        shoppingListVo.getShoppingList().setBillCount(shoppingListVo.getBillInfos().size());
                        arrayList.add(shoppingListVo.getShoppingList());
                        arrayList.addAll((List) shoppingListVo.getShoppingItemList().stream().peek(new BillPageConsumer(shoppingListFragment, 28)).collect(Collectors.toList()));
                    }
                    // Filtered entries are mapped to amounts and summed from ZERO. For example,
                    // 3.50 + 2.005 = 5.505 is shown as "5.51" with HALF_UP, and an empty list
                    // yields zero.
                    BigDecimal bigDecimal = (BigDecimal) arrayList.stream().filter(new TagCategoryTypeFilter(21)).map(new MappingFunction(7)).reduce(BigDecimal.ZERO, new MergeOperator(2));
                    if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                        // A zero total, at any scale, is shown as "0.00".
                        shoppingListFragment.shoppingItemViewModel.totalPrice.set("0.00");
                    } else {
                        shoppingListFragment.shoppingItemViewModel.totalPrice.set(bigDecimal.setScale(2, RoundingMode.HALF_UP).toString());
                    }
                    shoppingListFragment.shoppingItemViewModel.reloadData(ListDataHelper.wrap(arrayList));
                    return;
                }
                return;

            case 23:
                ((TagCategorySelectObserver) obj2).fragment.tagCategorySelectListViewModel.reloadData(ListDataHelper.wrap((List) ((List) obj).stream().peek(new SelectionStateConsumer(this, 0)).collect(Collectors.toList())));
                return;

            case 24:

                ((TagsManageObserver) obj2).fragment.viewModel.reloadData(ListDataHelper.wrap((List) ((List) obj).stream().peek(new DispatchConsumer(2)).collect(Collectors.toList())));
                return;

            case 25:


                TransferCategoryVo transferCategoryVo = (TransferCategoryVo) obj;
                TransferCategorySelectFragment transferCategorySelectFragment = (TransferCategorySelectFragment) obj2;
                // The shared view model receives the category taken out of the emitted wrapper;
                // then the picker closes.
                transferCategorySelectFragment.sharedViewModel.transferCategory.setValue(transferCategoryVo.getTransferCategory());
                NavHostFragment.findNavController(transferCategorySelectFragment).navigateUp();
                return;

            case 26:


                ((UpdatePasswordFragment) obj2).applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor((Theme) obj)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor((Theme) obj)));
                return;

            case 27:


                ApiResponse apiResponse7 = (ApiResponse) obj;
                UpdatePasswordFragment updatePasswordFragment = ((UpdatePasswordHolder) obj2).fragment;
                // As in case 17, loading is hidden first so each outcome ends the busy state.
                updatePasswordFragment.hideLoading();

                if (apiResponse7 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!apiResponse7.isSuccess()) {
                    ToastUtils.showLong(apiResponse7.getMsg());
                } else {
                    ToastUtils.showLong(R.string.ui_password_changed_successfully_ca24682);
                    updatePasswordFragment.sharedViewModel.passwordUpdated.setValue(Boolean.TRUE);
                    NavHostFragment.findNavController(updatePasswordFragment).navigateUp();
                }
                return;

            case 28:

                ApiResponse apiResponse8 = (ApiResponse) obj;
                if (apiResponse8 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                } else if (!apiResponse8.isSuccess()) {
                    ToastUtils.showLong(apiResponse8.getMsg());
                    return;
                } else {
                    UserEntity userEntity4 = (UserEntity) apiResponse8.getData();
                    // This case has no expired branch. A success hands the user entity and this
                    // observer to a runnable with code 5 on the background executor.
                    BackgroundExecutor.EXECUTOR.execute(new ActionDispatchRunnable(this, userEntity4, 5));
                    return;
                }

            default:


                ApiResponse vipResponse = (ApiResponse) obj;
                VipFeaturesFragment vipFeaturesFragment = ((VipFeaturesObserver) obj2).fragment;
                // Loading is hidden before the reply is inspected, so each branch below starts
                // with it ended.
                vipFeaturesFragment.hideLoading();
                if (vipResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                } else if (vipResponse.isExpired()) {
                    // The page name is passed to the login dialog along with the navigation
                    // action.
                    vipFeaturesFragment.navigate(R.id.action_vipFeaturesFragment_to_userSelectLoginDialogFragment, vipFeaturesFragment.getPageName());
                    return;
                } else if (!vipResponse.isSuccess()) {
                    ToastUtils.showLong(vipResponse.getMsg());
                    return;
                } else {
                    // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                    // view, so the user refresh is skipped once the view is gone.
                    if (vipFeaturesFragment.getView() != null) {
                        // Throws NullPointerException at once if the view model has no
                        // userRequest.
                        vipFeaturesFragment.viewModel.userRequest.getClass();
                        UserQueries.getCurrentUser().observe(vipFeaturesFragment.getViewLifecycleOwner(), new VipFeaturesObserver(vipFeaturesFragment, 1));
                    }

                    return;
                }
        }
    }
}
