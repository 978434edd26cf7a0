/*
 * A single LiveData Observer class routes every change to one of many screen handlers, chosen by
 * the caseId fixed at construction. Each branch casts target and value to the types that branch
 * expects. Most handlers write the value into the target's view model or a shared view model, then
 * either navigate, rebuild a list, recolor views or start an SMS-code countdown. The three SMS
 * branches keep their countdown subscription in the view model so the next successful send can
 * dispose it first. Any caseId other than 0 through 25 falls to the default branch, which handles
 * login-code verification.
 */
package com.melnoro.account.ui.page;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.ToastUtils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import countdown.CountdownHandler;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.dto.SmsEntity;
import com.melnoro.account.data.entity.param.AccountBookEditParam;
import com.melnoro.account.data.entity.param.BudgetAddParam;
import com.melnoro.account.data.entity.param.SavingPlanEditParam;
import com.melnoro.account.data.entity.vo.AccountBookVo;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.BillSummaryTypeEnums;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.event.BillInfoViewEvent;
import com.melnoro.account.ui.event.CurrencyRateEvent;
import com.melnoro.account.ui.event.IconItemEvent;
import com.melnoro.account.ui.event.StringPair;
import com.melnoro.account.ui.multidata.BillInfoCategoryMultiData;
import com.melnoro.account.ui.multidata.SecondBillInfoCategorySettingListMultiData;
import com.melnoro.account.ui.state.BindPhoneViewModel;
import com.melnoro.account.ui.state.CountdownConsumer;
import com.melnoro.account.ui.state.CurrenciesExchangeDialogViewModel;
import com.melnoro.account.ui.state.ForgetPasswordVewModel;
import com.melnoro.account.ui.state.VerifyLoginSmsCodeViewModel;
import com.melnoro.account.ui.vo.CurrencyResult;

import app.core.BackgroundExecutor;
import helper.ListDataHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import app.account.adapter.SecondCategoryItem;
import app.util.UiUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

/**
 * 按编号分发的 LiveData 观察者
 */
public final class DispatchingObserver<T> implements Observer<T> {
    /**
     * Selects the branch in onChanged. Values 0 through 25 each have a branch; any other value
     * runs the default branch, which expects a VerifyLoginSmsCodeFragment target.
     */
    public final int caseId;
    /**
     * The object the chosen branch acts on. Its runtime type must match caseId, because each
     * branch casts it without checking and a mismatch throws ClassCastException on the first
     * delivered value.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong pairing of target and caseId only shows up when LiveData
     * first calls onChanged.
     */
    public DispatchingObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * LiveData calls this on the main thread, so every branch may touch views and call setValue
     * directly. Each branch also casts value to its own expected type.
     */
    @Override
    public final void onChanged(T value) {
        //noinspection unchecked
        switch (caseId) {
            case 0: {
                AccountBookEditFragment accountBookEditFragment = (AccountBookEditFragment) target;
                IconItemEvent iconItemEvent = (IconItemEvent) value;
                int initialPos = AccountBookEditFragment.defaultValue;
                // A hidden fragment ignores the picked icon. A null edit param means there is
                // nothing to update yet, so the event is dropped.
                if (accountBookEditFragment.isHidden()) {
                    return;
                }
                if (accountBookEditFragment.viewModel.accountBookEditParam.getValue() == null) {
                    return;
                }
                AccountBookEditParam accountBookEditParam =
                        accountBookEditFragment.viewModel.accountBookEditParam.getValue();
                // A new param is built from the current one and posted, rather than the held value
                // being changed in place. Observers then receive a different instance from the one
                // they already hold.
                AccountBookEditParam newAccountBookEditParam =
                        new AccountBookEditParam(accountBookEditParam);
                String name = iconItemEvent.getIcon().getIcon().key();
                // The icon is stored as its key wrapped in braces. For example, key "icon_home"
                // becomes "{icon_home}".
                newAccountBookEditParam.setIcon("{" + name + "}");
                accountBookEditFragment.viewModel.accountBookEditParam.setValue(newAccountBookEditParam);
                break;
            }
            case 1: {
                AccountBookListFragment accountBookListFragment = (AccountBookListFragment) target;
                AccountBookVo accountBookVo = (AccountBookVo) value;
                // The background task is queued only while a current user is set. The account book
                // switch below runs either way.
                if (accountBookListFragment.sharedViewModel.getCurrentUser().getValue() != null) {
                    BackgroundExecutor.INSTANCE.execute(
                            new DispatchRunnable(accountBookListFragment, accountBookVo, 10)
                    );
                }
                // The account book is set on the shared view model before navigating up, so the
                // previous screen can read the new value when it resumes.
                accountBookListFragment.sharedViewModel.currentAccountBook.setValue(accountBookVo.accountBook);
                NavHostFragment.findNavController(accountBookListFragment).navigateUp();
                break;
            }
            case 2: {
                AssetsAccountListBottomSheetDialogFragment assetsAccountListBottomSheetDialogFragment =
                        (AssetsAccountListBottomSheetDialogFragment) target;
                AssetsAccount accountVo = (AssetsAccount) value;
                // The event carries the view model's target, so the receiver can tell which
                // field requested the account.
                assetsAccountListBottomSheetDialogFragment.sharedViewModel.assetsAccountEvent.setValue(new AssetsAccountEvent(accountVo, assetsAccountListBottomSheetDialogFragment.viewModel.target.getValue()));
                // Navigation happens after the event is posted, so the event is posted even though
                // the sheet is closing.
                NavHostFragment.findNavController(assetsAccountListBottomSheetDialogFragment).navigateUp();
                break;
            }
            case 3: {
                BillAddChipSettingFragment billAddChipSettingFragment =
                        (BillAddChipSettingFragment) target;
                Theme theme = (Theme) value;
                int initialPos = BillAddChipSettingFragment.initialChipType;
                // Both colors go through colorOrResource and are cast to Integer. The first pairs
                // the colorPrimary resource with the theme's primary color; the second pairs
                // colorPrimaryReverse with a value computed from the theme.
                billAddChipSettingFragment.applyThemeColors(
                        (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
                                Optional.of(theme.getColorPrimary())),
                        (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
                                com.umeng.commonsdk.a_2.primaryReverseColor(theme))
                );
                break;
            }
            case 4: {
                BillExportListSelectFragment billExportListSelectFragment =
                        (BillExportListSelectFragment) target;
                List billInfos = (List) value;
                SimpleDateFormat dateFormat = BillExportListSelectFragment.fileNameDateFormat;
                // Logs the incoming bill count at error level under the tag "tag".
                Log.e("tag", "billInfoSize=" + billInfos.size());
                // Two passes: each bill is mapped with BillDataMappingFunction(11) and passed to
                // the page consumer as it streams. The results are then mapped again with
                // MultiCaseFunction(5) into list rows. An empty list reloads an empty list.
                List billInfoGroupMultiDataList =
                        (List) billInfos.stream()
                                .map(new BillDataMappingFunction(11))
                                .peek(new BillPageConsumer(billExportListSelectFragment, 4))
                                .collect(Collectors.toList());
                List multiData =
                        (List) billInfoGroupMultiDataList.stream()
                                .map(new MultiCaseFunction(5))
                                .collect(Collectors.toList());
                // The whole list is replaced in one reload rather than updated item by item.
                billExportListSelectFragment.viewModel.reloadData(ListDataHelper.wrap(multiData));
                break;
            }
            case 5: {
                BillInfoCategorySettingListFragment billInfoCategorySettingListFragment =
                        (BillInfoCategorySettingListFragment) target;
                List<BillCategory> billCategoryList =
                        (List<BillCategory>) value;
                // The list is rebuilt only while the flag is false. The flag must hold a value
                // here, because its Boolean is unboxed.
                if (!billInfoCategorySettingListFragment.viewModel.flagLiveData.getValue()) {
                    // FilterPredicate3 codes 24 and 25 split the categories into first-level
                    // entries and second-level entries.
                    List<BillCategory> parentBillCategory =
                            billCategoryList.stream()
                                    .filter(new FilterPredicate3(24))
                                    .collect(Collectors.toList());
                    List<BillCategory> secBillCategory =
                            billCategoryList.stream()
                                    .filter(new FilterPredicate3(25))
                                    .collect(Collectors.toList());

                    List<BillInfoCategoryMultiData> categoryMultiDataList = new ArrayList<>();

                    // Each first-level category scans the full second-level list, so the work
                    // grows with parents times subcategories. Matches are ordered by
                    // BillCollectComparator(8).
                    for (BillCategory billCategory : parentBillCategory) {
                        List<BillCategory> subCategory = (List<BillCategory>)
                                secBillCategory.stream()
                                        .filter(new BillCategoryMatchPredicate(billCategory, 6))
                                        .sorted(new BillCollectComparator(8))
                                        .collect(Collectors.toList());
                        BillInfoCategoryMultiData billInfoCategoryMultiData =
                                new BillInfoCategoryMultiData();
                        billInfoCategoryMultiData.secondBillInfoCategorySettingVM =
                                new SecondBillInfoCategorySettingListMultiData();
                        // The subcategories are stored twice: as the row's categories, and in the
                        // nested list model, whose items are cleared before refilling.
                        billInfoCategoryMultiData.setBillCategories(subCategory);
                        billInfoCategoryMultiData.secondBillInfoCategorySettingVM.items.clear();
                        billInfoCategoryMultiData.secondBillInfoCategorySettingVM.items.addAll(subCategory);
                        // These lines copy the parent category's fields onto its row.
                        billInfoCategoryMultiData.id = billCategory.getId();
                        billInfoCategoryMultiData.name = billCategory.getName();
                        billInfoCategoryMultiData.icon = billCategory.getIcon();
                        billInfoCategoryMultiData.index = billCategory.getOrderNum();
                        billInfoCategoryMultiData.accountBookId = billCategory.getAccountBookId();
                        billInfoCategoryMultiData.categoryName = billCategory.getCategoryName();
                        billInfoCategoryMultiData.color = billCategory.getColor();
                        billInfoCategoryMultiData.parentId = billCategory.getParentId();
                        // Every row takes the current theme from the shared view model. If that
                        // LiveData has no value yet, this is null.
                        billInfoCategoryMultiData.theme =
                                billInfoCategorySettingListFragment.sharedViewModel.getTheme().getValue();
                        // 保持当前展开的一级分类显示其二级分类
                        if (billInfoCategorySettingListFragment.viewModel.eventLiveData.getValue() != null
                                && ((BillInfoCategoryMultiData) billInfoCategorySettingListFragment.viewModel.eventLiveData.getValue()).getId()
                                == billInfoCategoryMultiData.getId()) {
                            billInfoCategoryMultiData.setShowSecond(true);
                            // Only the row that matches the expanded event reaches this block.
                            // Every other row gets no setSecondIcon call here.
                            if (billInfoCategoryMultiData.isShowSecond()) {
                                billInfoCategoryMultiData.setSecondIcon("{" + CustomIcons.icon_down_arrow.key() + "}");
                            } else {
                                billInfoCategoryMultiData.setSecondIcon("{" + CustomIcons.icon_left_arrow.key() + "}");
                            }
                        }
                        // The same value, the number of first-level categories, goes on every row.
                        // For example, with 5 parents each row gets 5.
                        billInfoCategoryMultiData.setLastIndex(parentBillCategory.size());
                        // 在二级分类列表末尾追加一项
                        long parentId = billInfoCategoryMultiData.id;
                        SecondCategoryItem footerItem = new SecondCategoryItem();
                        // The name and theme are first set to defaults and then overwritten: the
                        // name with the parent's name, and the theme with the shared theme.
                        footerItem.name = "";
                        footerItem.theme = Theme.DEFAULT;
                        footerItem.categoryId = parentId;
                        footerItem.name = billInfoCategoryMultiData.getName();
                        billInfoCategoryMultiData.getIcon();
                        footerItem.theme =
                                billInfoCategorySettingListFragment.sharedViewModel.getTheme().getValue();
                        // The add listener hands this field on as the new subcategory's category type.
                        footerItem.icon = billInfoCategoryMultiData.getCategoryName();
                        // sortOrder equals the item count before this add, so the footer follows
                        // the subcategories. For example, with 3 subcategories at 0 to 2, the
                        // footer gets 3.
                        footerItem.sortOrder = billInfoCategoryMultiData.secondBillInfoCategorySettingVM.items.size();
                        billInfoCategoryMultiData.secondBillInfoCategorySettingVM.items.add(footerItem);
                        categoryMultiDataList.add(billInfoCategoryMultiData);
                    }
                    // A single reload runs after all parents are built.
                    billInfoCategorySettingListFragment.viewModel.reloadData(
                            ListDataHelper.wrap(categoryMultiDataList)
                    );
                }
                break;
            }
            case 6: {
                // In this branch the target is a View, not a fragment, and ids are looked up
                // inside it.
                View categoryView = (View) target;
                Theme theme =
                        (Theme)
                                value;
                // The tint loop reads the first 9 entries, so this array must hold at least 9 ids
                // or indexing throws.
                int[] colorViewIds = BillInfoDetailsDialogFragment.allActionViewIds;

                // A null theme leaves the current tints unchanged.
                if (theme != null) {
                    // A single-color state list gives the same accent tint in every view state.
                    ColorStateList iconColorStateList =
                            ColorStateList.valueOf(
                                    theme.getColorAccent()
                            );
                    final int[] ACTION_VIEW_IDS = colorViewIds;
                    // Tints the 9 action ids. Ids not found in this view are skipped.
                    for (int index = 0; index < 9; index++) {
                        ImageView actionImageView = (ImageView) categoryView.findViewById(ACTION_VIEW_IDS[index]);
                        if (actionImageView != null) {
                            ImageViewCompat.setImageTintList(
                                    actionImageView,
                                    iconColorStateList);

                        }
                    }
                }
                break;
            }
            case 7: {
                BillInfoListWitchCalendarFragment billInfoListWitchCalendarFragment =
                        (BillInfoListWitchCalendarFragment) target;
                DateTime dateTime = (DateTime) value;
                // The date is stored in an observable field, so bound views update without another
                // LiveData round trip.
                billInfoListWitchCalendarFragment.viewModel.currentDateField.set(dateTime);
                break;
            }
            case 8: {
                BillInfoListWitchCalendarTabFragment billInfoListWitchCalendarTabFragment =
                        (BillInfoListWitchCalendarTabFragment) target;
                DateTime dateTime = (DateTime) value;
                // This does the same as the previous branch, for the tab variant of the calendar
                // list.
                billInfoListWitchCalendarTabFragment.viewModel.currentDateField.set(dateTime);
                break;
            }
            case 9: {
                BillSummaryTypeSelectFragment billSummaryTypeSelectFragment =
                        (BillSummaryTypeSelectFragment) target;
                BillSummaryTypeEnums billSummaryTypeEnums =
                        (BillSummaryTypeEnums) value;
                // The chosen summary type goes to the shared view model before the picker closes,
                // so the screen below sees it on return.
                billSummaryTypeSelectFragment.sharedViewModel.billSummaryType.setValue(billSummaryTypeEnums);
                NavHostFragment.findNavController(billSummaryTypeSelectFragment).navigateUp();
                break;
            }
            case 10: {
                BindPhoneFragment bindPhoneFragment = (BindPhoneFragment) target;
                CountdownHandler countdownHandler = bindPhoneFragment;
                ApiResponse<SmsEntity> bindPhone = (ApiResponse<SmsEntity>) value;
                int initialPos = BindPhoneFragment.defaultTab;
                // 隐藏加载框
                bindPhoneFragment.hideLoading();
                // 判断网络请求是否出现异常
                if (bindPhone == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                }
                // 这里进行后端统一响应数据处理
                if (!bindPhone.isSuccess()) {
                    ToastUtils.showLong(bindPhone.getMsg());
                } else {
                    // 验证码发送成功
                    BindPhoneViewModel bindPhoneViewModel = bindPhoneFragment.viewModel;
                    // Any running countdown is disposed before a new one starts, so repeated sends
                    // never leave two timers ticking on the same screen.
                    Disposable disposable = bindPhoneViewModel.disposable;
                    if (null != disposable) {
                        disposable.dispose();
                    }
                    TimeUnit unit = TimeUnit.SECONDS;
                    // The countdown is subscribed on a background scheduler and observed on the
                    // main thread, so the tick consumer (mode 0) and the completion callback both
                    // run on the main thread.
                    io.reactivex.rxjava3.core.Flowable<Long> countdown = ListDataHelper.countdownFlowable()
                            .subscribeOn(mappers.FlowableMappers.BACKGROUND)
                            .observeOn(schedulers.SchedulerProvider.mainThread());
                    io.reactivex.rxjava3.core.Flowable<Long> ticking =
                            countdown.doOnNext(new CountdownConsumer(bindPhoneFragment, 0));
                    // The subscription is kept in the view model, which is what lets the next
                    // successful send dispose it.
                    bindPhoneViewModel.disposable = (LambdaSubscriber)
                            ticking.doOnComplete(() -> {
                                // 倒计时结束后的回调
                                countdownHandler.onCountdownFinished();
                            })
                            .subscribe();
                    // A response without data leaves the previously stored uuid as it was.
                    if (bindPhone.getData() != null) {
                        bindPhoneFragment.viewModel.uuidField.set(bindPhone.getData().getUuid());
                    }
                }
                break;
            }
            case 11: {
                BudgetAddFragment budgetAddFragment = (BudgetAddFragment) target;
                IconItemEvent iconItemEvent = (IconItemEvent) value;
                int initialPos = BudgetAddFragment.defaultTab;
                if (budgetAddFragment.isHidden()) {
                    return;
                }
                if (budgetAddFragment.viewModel.budgetAddParam.getValue() == null) {
                    return;
                }
                // Unlike the account book branch, the icon is written into the held param first.
                // The converted param is then posted, which notifies observers.
                budgetAddFragment.viewModel.budgetAddParam.getValue().setIcon("{" + iconItemEvent.getIcon().getIcon().key() + "}");
                BudgetAddParam newBudgetAddParam = BudgetAddParam.toBudgetAddParam(budgetAddFragment.viewModel.budgetAddParam.getValue());
                budgetAddFragment.viewModel.budgetAddParam.setValue(newBudgetAddParam);
                break;
            }
            case 12: {
                CurrenciesExchangeDialogFragment currenciesExchangeDialogFragment = (CurrenciesExchangeDialogFragment) target;
                StringPair stringPair = (StringPair) value;
                // 只处理发给本弹窗的事件
                if (!Boolean.TRUE.equals(currenciesExchangeDialogFragment.viewModel.isManualInput.get())
                        && "CurrenciesExchangeDialogFragment".equals(stringPair.first)) {
                    // The pair's second element becomes the target amount, and the rate is
                    // recomputed from it.
                    currenciesExchangeDialogFragment.viewModel.toAmount.set(stringPair.second);
                    CurrenciesExchangeDialogViewModel currenciesExchangeDialogViewModel = currenciesExchangeDialogFragment.viewModel;
                    ObservableField rate = currenciesExchangeDialogViewModel.rate;
                    String toAmount = currenciesExchangeDialogViewModel.toAmount.get();
                    String fromAmount = currenciesExchangeDialogFragment.viewModel.fromAmount.get();
                    // An empty source amount counts as "0", which leads to an empty rate below.
                    // The amount text must parse as a decimal.
                    String divisorText = com.blankj.utilcode.util.ObjectUtils.isEmpty(fromAmount) ? "0" : fromAmount;
                    BigDecimal divisor = new BigDecimal(divisorText);
                    String result = "";
                    // compareTo ignores scale, so "0.00" also counts as zero and leaves the rate
                    // as an empty string.
                    if (divisor.compareTo(BigDecimal.ZERO) != 0) {
                        String dividendText = com.blankj.utilcode.util.ObjectUtils.isEmpty(toAmount) ? "0" : toAmount;
                        // Scale 6, rounded half-up. For example, toAmount "10" and
                        // fromAmount "3" give "3.333333", and "7.2" over "1" gives "7.200000". A
                        // blank toAmount counts as "0".
                        result = new BigDecimal(dividendText).divide(divisor, 6, RoundingMode.HALF_UP).toString();
                    }
                    rate.set(result);
                }
                break;
            }
            case 13: {
                CurrencyManageObserver currencyManageObserver = (CurrencyManageObserver) target;
                CurrencyResult currencyResult = (CurrencyResult) value;
                // In this branch the target is a CurrencyManageObserver, and the fragment is
                // reached through it.
                CurrencyManageFragment currencyManageFragment = currencyManageObserver.fragment;
                currencyManageFragment.currencyResult = currencyResult;
                // The result is stored on the fragment before the static refresh reads it.
                CurrencyManageFragment.refreshCurrencyList(currencyManageFragment);
                break;
            }
            case 14: {
                ForgetPasswordFragment forgetPasswordFragment =
                        (ForgetPasswordFragment) target;
                CountdownHandler countdownHandler = forgetPasswordFragment;
                ApiResponse<SmsEntity> forgetPassword =
                        (ApiResponse<SmsEntity>) value;
                int initialPos = ForgetPasswordFragment.defaultTab;
                // 隐藏加载框
                forgetPasswordFragment.hideLoading();
                // 判断网络请求是否出现异常
                if (forgetPassword == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                }
                // 这里进行后端统一响应数据处理
                if (!forgetPassword.isSuccess()) {
                    ToastUtils.showLong(forgetPassword.getMsg());
                } else {
                    // 验证码发送成功
                    ForgetPasswordVewModel forgetPasswordVewModel =
                            forgetPasswordFragment.viewModel;
                    // The previous countdown is disposed before a new one starts, so only one
                    // timer runs.
                    Disposable disposable = forgetPasswordVewModel.countdownSubscription;
                    if (null != disposable) {
                        disposable.dispose();
                    }
                    TimeUnit unit = TimeUnit.SECONDS;
                    io.reactivex.rxjava3.core.Flowable<Long> countdown = ListDataHelper.countdownFlowable()
                            .subscribeOn(mappers.FlowableMappers.BACKGROUND)
                            .observeOn(schedulers.SchedulerProvider.mainThread());
                    io.reactivex.rxjava3.core.Flowable<Long> ticking =
                            countdown.doOnNext(new CountdownConsumer(forgetPasswordFragment, 1));
                    forgetPasswordVewModel.countdownSubscription = (LambdaSubscriber)
                            ticking.doOnComplete(() -> {
                                // 倒计时结束后的回调
                                countdownHandler.onCountdownFinished();
                            })
                            .subscribe();
                    // The uuid is replaced only when the response carries data.
                    if (forgetPassword.getData() != null) {
                        forgetPasswordFragment.viewModel.uuid.set(forgetPassword.getData().getUuid());
                    }
                }
                break;
            }
            case 15: {
                LoginFragment loginFragment = (LoginFragment) target;
                Boolean state = (Boolean) value;
                int initialPos = LoginFragment.defaultValue;
                // 在执行动画之前进行调用 TransitionManager
                if (loginFragment.getView() instanceof ViewGroup) {
                    TransitionManager.beginDelayedTransition((ViewGroup) loginFragment.getView());
                }
                break;
            }
            case 16: {
                MainFragment mainFragment = (MainFragment) target;
                BillCollect billCollect = (BillCollect) value;
                int initialIndex = MainFragment.INITIAL_INDEX;
                // A hidden main page ignores taps, so it posts nothing to the shared view model.
                if (mainFragment.isHidden()) {
                    return;
                }
                BillInfoViewEvent billInfoViewEvent = new BillInfoViewEvent();
                // The target string tells receivers of the shared event which action produced it.
                billInfoViewEvent.setTarget("billCollectClick");
                billInfoViewEvent.setBillCollect(billCollect);
                mainFragment.sharedViewModel.billInfoViewEvent.setValue(billInfoViewEvent);
                break;
            }
            case 17: {
                MainTabSettingFragment mainTabSettingFragment =
                        (MainTabSettingFragment) target;
                Theme theme = (Theme) value;
                int initialPos = MainTabSettingFragment.DEFAULT_VALUE;
                // This applies the same two-color pair as the chip setting branch.
                mainTabSettingFragment.applyThemeColors(
                        (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
                                Optional.of(theme.getColorPrimary())),
                        (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
                                com.umeng.commonsdk.a_2.primaryReverseColor(theme))
                );
                break;
            }
            case 18: {
                PointsStatsFragment pointsStatsFragment = (PointsStatsFragment) target;
                Theme theme = (Theme) value;
                int initialPos = PointsStatsFragment.ZERO;
                pointsStatsFragment.applyThemeColors(
                        (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
                                Optional.of(theme.getColorPrimary())),
                        (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
                                com.umeng.commonsdk.a_2.primaryReverseColor(theme))
                );
                // After the colors are applied, the ranking is rendered again from the stats items
                // the view model already holds.
                pointsStatsFragment.renderRanking(pointsStatsFragment.viewModel.statsItems);
                break;
            }
            case 19: {
                RefundBillEditFragment refundBillEditFragment =
                        (RefundBillEditFragment) target;
                CurrencyRateEvent event = (CurrencyRateEvent) value;
                int initialValue = RefundBillEditFragment.INITIAL_VALUE;
                // Only events whose source is "recovery_refund" are handled; a null event is
                // ignored.
                if (event == null || !"recovery_refund".equals(event.source)) {
                    return;
                }
                BillInfo currentBillInfo = refundBillEditFragment.viewModel.billInfo.getValue();
                AssetsAccount currentAccount = (AssetsAccount) refundBillEditFragment.viewModel.assetsAccount.get();
                // The event must match the bill id, the account id and both currencies, compared
                // after normalizing the codes. Any mismatch drops the event.
                if (currentBillInfo == null || currentAccount == null
                        || event.billId != currentBillInfo.getId()
                        || event.accountId != currentAccount.getId()
                        || !UiUtils.normalizeCode(RefundBillEditFragment.resolveBillCurrency(currentBillInfo))
                                .equals(UiUtils.normalizeCode(event.fromCurrencyCode))
                        || !UiUtils.normalizeCode(currentAccount.getCurrencyCode())
                                .equals(UiUtils.normalizeCode(event.toCurrencyCode))) {
                    return;
                }
                String manualValue = event.rate;
                BigDecimal rate = null;
                try {
                    // A null rate becomes empty text, which fails to parse. For example, " 7.25 "
                    // gives 7.25, while "abc" or an empty string gives null through the catch.
                    String trimmed = manualValue != null ? manualValue.trim() : "";
                    BigDecimal parsed = new BigDecimal(trimmed);
                    // Parsed values that UiUtils.isPositive rejects are discarded in the same way
                    // as unparsable text.
                    rate = UiUtils.isPositive(parsed) ? parsed : null;
                } catch (NumberFormatException ignored) {
                    rate = null;
                }
                if (rate == null) {
                    return;
                }
                // The request version is bumped before the new rate is written, then the summary
                // and arrival estimate are recomputed from it.
                refundBillEditFragment.requestVersion++;
                // toPlainString keeps the input free of exponent notation. For example, a rate of
                // 1E+3 is shown as "1000".
                refundBillEditFragment.viewModel.rateInput.set(rate.toPlainString());
                refundBillEditFragment.updateRateSummary();
                refundBillEditFragment.updateArrivalEstimate();
                break;
            }
            case 20: {
                ReimbursementDocumentListFragment reimbursementDocumentListFragment = (ReimbursementDocumentListFragment) target;
                Long id = (Long) value;
                int defaultId = ReimbursementDocumentListFragment.DEFAULT_ID;
                // Navigation passes the page name only, with no argument bundle.
                reimbursementDocumentListFragment.navigate(R.id.action_reimbursementDocumentListFragment_to_reimbursementDocumentArchiveListFragment, reimbursementDocumentListFragment.getPageName());
                break;
            }
            case 21: {
                SavingPlanAddFragment savingPlanAddFragment = (SavingPlanAddFragment) target;
                IconItemEvent iconItemEvent = (IconItemEvent) value;
                int defaultStatus = SavingPlanAddFragment.DEFAULT_STATUS;
                if (savingPlanAddFragment.isHidden()) {
                    return;
                }
                if (savingPlanAddFragment.viewModel.savingPlanEditParam.getValue() == null) {
                    return;
                }
                // As in the budget branch, the held param is changed in place and then converted,
                // and the converted param is posted.
                savingPlanAddFragment.viewModel.savingPlanEditParam.getValue().setIcon("{" + iconItemEvent.getIcon().getIcon().key() + "}");
                MutableLiveData newSavingPlanEditParamMutableLiveData = savingPlanAddFragment.viewModel.savingPlanEditParam;
                newSavingPlanEditParamMutableLiveData.setValue(SavingPlanEditParam.toSavingPlanEditParam((SavingPlanEditParam) newSavingPlanEditParamMutableLiveData.getValue()));
                break;
            }
            case 22: {
                SavingPlanListFragment savingPlanListFragment = (SavingPlanListFragment) target;
                SavingPlanVo savingPlanVo = (SavingPlanVo) value;
                int defaultIndex = SavingPlanListFragment.DEFAULT_INDEX;
                // A hidden list ignores the selection, so it never navigates from the background.
                if (savingPlanListFragment.isHidden()) {
                    return;
                }
                HashMap<String, Object> objectMap = new HashMap<>();
                // The plan goes into the argument map under the key "savingPlanVo", and that map
                // is then turned into the details screen's bundle.
                objectMap.put("savingPlanVo", savingPlanVo);
                Bundle args = new SavingPlanDetailsFragmentArgs(objectMap).toBundle();
                savingPlanListFragment.navigate(R.id.action_savingPlanListFragment_to_savingPlanDetailsFragment, savingPlanListFragment.getPageName(), args);
                break;
            }
            case 23: {
                TagsCategoryManagerFragment tagsCategoryManagerFragment = (TagsCategoryManagerFragment) target;
                TagVo tagVo = (TagVo) value;
                int defaultValue = TagsCategoryManagerFragment.DEFAULT_VALUE;
                // The search opens with a single-tag list and the shared current date. The date is
                // null if the shared date has no value.
                List tagList = new ArrayList<>();
                tagList.add(tagVo.getTag());
                HashMap<String, Object> objectMap = new HashMap<>();
                final DateTime currentDate = tagsCategoryManagerFragment.sharedViewModel.getCurrentDate().getValue();
                objectMap.put("currentDate", currentDate);
                objectMap.put("tags", tagList);

                Bundle args = new BillInfoSearchFragmentArgs(objectMap).toBundle();
                tagsCategoryManagerFragment.navigate(R.id.action_tagsCategoryManageFragment_to_billInfoSearchFragment, tagsCategoryManagerFragment.getPageName(), args);
                break;
            }
            case 24: {
                TagsManageFragment tagsManageFragment = (TagsManageFragment) target;
                TagCategoryVo tagCategoryVo = (TagCategoryVo) value;
                int defaultIndex = TagsManageFragment.DEFAULT_INDEX;
                HashMap<String, Object> objectMap = new HashMap<>();
                // Only the tag category inside the selected item is passed to the category
                // manager.
                objectMap.put("tagCategory", tagCategoryVo.getTagCategory());

                Bundle args = new TagsCategoryManagerFragmentArgs(objectMap).toBundle();
                tagsManageFragment.navigate(R.id.action_tagsManageFragment_to_tagsCategoryManageFragment, tagsManageFragment.getPageName(), args);
                break;
            }
            case 25: {
                UserCurrenciesSelectListDialogFragment userCurrenciesSelectListDialogFragment = (UserCurrenciesSelectListDialogFragment) target;
                // The new list replaces the previous one before the list is rebuilt from it.
                userCurrenciesSelectListDialogFragment.currencies = (List) value;
                userCurrenciesSelectListDialogFragment.buildCurrencyList();
                break;
            }
            default: {
                VerifyLoginSmsCodeFragment verifyLoginSmsCodeFragment =
                        (VerifyLoginSmsCodeFragment) target;
                CountdownHandler countdownHandler = verifyLoginSmsCodeFragment;
                ApiResponse<SmsEntity> verifyLoginSmsCode =
                        (ApiResponse<SmsEntity>) value;
                int defaultId = VerifyLoginSmsCodeFragment.DEFAULT_ID;
                // 隐藏加载框
                verifyLoginSmsCodeFragment.hideLoading();
                // 判断网络请求是否出现异常
                if (verifyLoginSmsCode == null) {
                    // A null response counts as a failed request and shows the generic failure
                    // text.
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                }
                // 这里进行后端统一响应数据处理
                if (!verifyLoginSmsCode.isSuccess()) {
                    ToastUtils.showLong(verifyLoginSmsCode.getMsg());
                } else {
                    // 验证码发送成功
                    VerifyLoginSmsCodeViewModel verifyLoginSmsCodeViewModel =
                            verifyLoginSmsCodeFragment.viewModel;
                    // The previous countdown is disposed first, so only one timer runs on this
                    // screen.
                    Disposable disposable = verifyLoginSmsCodeViewModel.countdownSubscriber;
                    if (null != disposable) {
                        disposable.dispose();
                    }
                    TimeUnit unit = TimeUnit.SECONDS;
                    io.reactivex.rxjava3.core.Flowable<Long> countdown = ListDataHelper.countdownFlowable()
                            .subscribeOn(mappers.FlowableMappers.BACKGROUND)
                            .observeOn(schedulers.SchedulerProvider.mainThread());
                    io.reactivex.rxjava3.core.Flowable<Long> ticking =
                            countdown.doOnNext(new CountdownConsumer(verifyLoginSmsCodeFragment, 2));
                    verifyLoginSmsCodeViewModel.countdownSubscriber = (LambdaSubscriber)
                            ticking.doOnComplete(() -> {
                                // 倒计时结束后的回调
                                countdownHandler.onCountdownFinished();
                            })
                            .subscribe();
                    // The uuid is updated only when the response carries data.
                    if (verifyLoginSmsCode.getData() != null) {
                        verifyLoginSmsCodeFragment.viewModel.uuid.set(verifyLoginSmsCode.getData().getUuid());
                    }
                }
                break;
            }
        }
    }
}
