/*
 * Serves as one LiveData observer for many screens. The action given at construction selects a
 * branch of onChanged, and each branch casts both the target and the emitted value to the types it
 * expects, so a wrong pairing fails with ClassCastException. Theme branches pass resolved primary
 * and reverse colors to a fragment's applyThemeColors, and selection branches write the value into
 * a shared view model and navigate up. ApiResponse branches toast on a null or failed response;
 * otherwise they start follow-up work, often on BackgroundExecutor with this observer passed
 * along.
 */
package com.melnoro.account.ui.page;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.data.entity.param.BillInitialEditParam;
import com.melnoro.account.data.entity.vo.AppWidgetFastEnterPageVo;
import com.melnoro.account.data.entity.vo.CategoryTypeVo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.AccountBookTemplate;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.event.TitleDate;
import com.melnoro.account.ui.state.DateTimePickerViewModel;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import helper.ListDataHelper;
import account.points.UserQueries;
import app.accountbook.util.BillUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

/**
 * The Observer is used as a raw type, so onChanged receives Object and every branch casts it.
 */
public final class ResultObserver implements Observer {
    /**
     * Picks the onChanged branch. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, reaches the drawer branch.
     */
    public final int action;
    /**
     * The fragment, holder or runnable the chosen branch reads. Its required class differs per
     * action, e.g. DelayedActionRunnable for 4 and DataBackupManageHolder for 24.
     */
    public final Object target;

    public ResultObserver(Object object, int i) {
        this.action = i;
        this.target = object;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object object) {
        // Each case returns on its own, so no branch falls through to the next.
        switch (action) {
            case 0: {
                AboutUsFragment aboutUsFragment = (AboutUsFragment) target;
                Theme theme = (Theme)object;
                // Each colorOrResource call pairs a color resource with a value taken from the
                // theme, and its result is cast to Integer for applyThemeColors. Actions 2, 10,
                // 14, 18, 21, 22 and 26 repeat this for their own fragments.
                aboutUsFragment.applyThemeColors((Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            }
            case 1: {
                AccountBookListBottomSheetDialogFragment accountBookListBottomSheetDialogFragment = (AccountBookListBottomSheetDialogFragment) target;
                AccountBook accountBook = (AccountBook)object;
                // The selected book is stored in the shared view model before navigateUp is
                // called, so it is already set when the sheet closes.
                accountBookListBottomSheetDialogFragment.sharedViewModel.selectedAccountBook.setValue(accountBook);
                NavHostFragment.findNavController(accountBookListBottomSheetDialogFragment).navigateUp();
                return;
            }
            case 2: {
                AccountBookMonetaryUnitListFragment accountBookMonetaryUnitListFragment = (AccountBookMonetaryUnitListFragment) target;
                Theme theme = (Theme)object;
                accountBookMonetaryUnitListFragment.applyThemeColors((Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            }
            case 3: {
                AccountBookTemplateSelectDialogFragment accountBookTemplateSelectDialogFragment = (AccountBookTemplateSelectDialogFragment) target;
                AccountBookTemplate accountBookTemplate = (AccountBookTemplate)object;
                // As in case 1, the template is stored first and navigation follows.
                accountBookTemplateSelectDialogFragment.sharedViewModel.accountBookTemplate.setValue(accountBookTemplate);
                NavHostFragment.findNavController(accountBookTemplateSelectDialogFragment).navigateUp();
                return;
            }
            case 4: {
                ApiResponse apiResponse = (ApiResponse)object;
                // The fragment comes from the payload of a DelayedActionRunnable target, not from
                // the target itself.
                AccountDetailsFragment accountDetailsFragment = (AccountDetailsFragment) ((DelayedActionRunnable)target).payload;
                // The refresh time is stamped before the response is examined, so every outcome,
                // failed ones included, updates it.
                accountDetailsFragment.accountDetailsViewModel.refreshTimestamp.set(System.currentTimeMillis());
                // Null is tested first because the later isExpired and isSuccess calls would throw
                // on it.
                if (apiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                }
                // An expired session opens the sign-in prompt from BillUtils instead of showing a
                // toast.
                if (apiResponse.isExpired()) {
                    BillUtils.showSignInPrompt(accountDetailsFragment, accountDetailsFragment.sharedViewModel, null);
                    return;
                }
                if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                }
                UserEntity userEntity = (UserEntity)apiResponse.getData();
                // Only a successful, unexpired response gets here. Its UserEntity data goes to a
                // DispatchRunnable with code 12 that runs on BackgroundExecutor.
                BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(this, userEntity, 12));
                return;
            }
            case 5: {
                ApiResponse apiResponse = (ApiResponse)object;
                // The response is not read. The user id comes from the fragment behind the click
                // listener, and a logout task is posted for any emitted value, null included. User
                // details must hold a user, or this line throws.
                long id = ((AccountDetailsDeleteListener)((MultiCaseClickListener)target).device).fragment.sharedViewModel.getUserDetails().getValue().getUser().getId();
                BaseFragment.MAIN_HANDLER.post(new LogoutTask(0, id, this));
                return;
            }
            case 6: {
                // Cases 6, 7 and 8 differ only in the code given to DelayedActionRunnable, which
                // equals the case number; none of them reads the target.
                ApiResponse apiResponse = (ApiResponse)object;
                if (apiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                }
                if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                }
                BackgroundExecutor.INSTANCE.execute(new DelayedActionRunnable(this, 6));
                return;
            }
            case 7: {
                ApiResponse apiResponse = (ApiResponse)object;
                if (apiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                }
                if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                }
                BackgroundExecutor.INSTANCE.execute(new DelayedActionRunnable(this, 7));
                return;
            }
            case 8: {
                ApiResponse apiResponse = (ApiResponse)object;
                if (apiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                }
                if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                }
                BackgroundExecutor.INSTANCE.execute(new DelayedActionRunnable(this, 8));
                return;
            }
            case 9: {
                ApiResponse apiResponse = (ApiResponse)object;
                ActivationCodeListFragment activationCodeListFragment = ((ActivationCodeListRef)target).fragment;
                // Loading is hidden before the response is inspected, so every outcome clears it.
                activationCodeListFragment.hideLoading();
                if (apiResponse.isExpired()) {
                    // An expired session logs the user out here instead of prompting to sign in.
                    activationCodeListFragment.logout();
                    return;
                }
                // A failed but unexpired response shows the server message and triggers no reload.
                if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                }
                // getViewLifecycleOwner throws when the fragment has no view, so the reload is
                // skipped once the view is gone.
                if (activationCodeListFragment.getView() != null) {
                    activationCodeListFragment.viewModel.userQueries.getClass();
                    // User info is reloaded and observed by ActivationCodeListRef with code 3. The
                    // observer is tied to the view's lifecycle, so LiveData removes it when the
                    // view is destroyed.
                    UserQueries.loadUserInfo().observe(activationCodeListFragment.getViewLifecycleOwner(), new ActivationCodeListRef(activationCodeListFragment, 3));
                    return;
                }
                return;
            }
            case 10: {
                AppRecommendFragment appRecommendFragment = (AppRecommendFragment) target;
                Theme theme = (Theme)object;
                appRecommendFragment.applyThemeColors((Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            }
            case 11: {
                AppWidgetFastEnterPageVo appWidgetFastEnterPageVo = (AppWidgetFastEnterPageVo)object;
                AppWidgetFastEnterPageFragment appWidgetFastEnterPageFragment = (AppWidgetFastEnterPageFragment) target;
                // Navigation happens first. The DispatchRunnable with code 15, carrying the chosen
                // page, runs on the main handler 100 ms later rather than at once.
                NavHostFragment.findNavController(appWidgetFastEnterPageFragment).navigateUp();
                BaseDialogFragment.MAIN_HANDLER.postDelayed(new DispatchRunnable(this, appWidgetFastEnterPageVo, 15), 100L);
                return;
            }
            case 12: {
                DisplayBillInfoVo displayBillInfoVo = (DisplayBillInfoVo)object;
                AssetsAccountRecordListFragment assetsAccountRecordListFragment = ((AssetsAccountRecordObserver)target).fragment;
                // A null value is ignored; otherwise the bill is filled in and opened in the
                // details dialog.
                if (displayBillInfoVo != null) {
                    BillInfo billInfo = displayBillInfoVo.getBillInfo();
                    // User, tags and category are filled in only while user details are present.
                    // The bill day and navigation below still run when they are absent.
                    if (assetsAccountRecordListFragment.sharedViewModel.getUserDetails().getValue() != null) {
                        billInfo.setUser(assetsAccountRecordListFragment.sharedViewModel.getUserDetails().getValue().getUser());
                        if (!ObjectUtils.isEmpty(billInfo.getTags())) {
                            // The comma-separated tag string is split, and each part is mapped
                            // through DataMappingFunction and filtered by TaskPredicate(4). So
                            // "a,b,c" yields up to three tag objects.
                            billInfo.setBillTags((List) Arrays.stream(billInfo.getTags().split(",")).map(new DataMappingFunction(assetsAccountRecordListFragment, 1)).filter(new TaskPredicate(4)).collect(Collectors.toList()));
                        }
                        UserDetailsVo userDetailsVo = assetsAccountRecordListFragment.sharedViewModel.getUserDetails().getValue();
                        Objects.requireNonNull(userDetailsVo);
                        if (userDetailsVo.getCurrentAccountBookVo() != null) {
                            Collection billCategoryList = assetsAccountRecordListFragment.sharedViewModel.getUserDetails().getValue().getCurrentAccountBookVo().getBillCategoryList();
                            if (!ObjectUtils.isEmpty(billCategoryList)) {
                                // Takes the first category in the current account book's list that
                                // matches BillInfoMatchPredicate. A result whose id is 0 is not
                                // assigned, which leaves the bill's category as it was.
                                BillCategory billCategory = (BillCategory)org.apache.xmlbeans.impl.schema.a_2.categoryOrEmpty(billCategoryList.stream().filter(new BillInfoMatchPredicate(billInfo, 0)).findFirst());
                                if (billCategory.getId() != 0L) {
                                    billInfo.setBillCategory(billCategory);
                                }
                            }
                        }
                    }
                    // The display day is copied onto the bill before the bill is passed on as the
                    // dialog argument.
                    displayBillInfoVo.getBillInfo().setBillDay(displayBillInfoVo.getBillDay());
                    BillInfo detailsBillInfo = displayBillInfoVo.getBillInfo();
                    HashMap map = new HashMap<>();
                    if (detailsBillInfo == null) {
                        throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                    }
                    // The map key "billInfo" matches the name in the exception message, and the
                    // Args object built from this map supplies the Bundle for navigate.
                    map.put("billInfo", detailsBillInfo);
                    Bundle bundle = new BillInfoDetailsDialogFragmentArgs(map).toBundle();
                    assetsAccountRecordListFragment.navigate(R.id.action_assetsAccountRecordListFragment_to_billInfoDetailsDialogFragment, assetsAccountRecordListFragment.getPageName(), bundle);
                    return;
                }
                return;
            }
            case 13: {
                // Loading is hidden first; only a successful response shows the
                // updated-successfully toast.
                ApiResponse apiResponse = (ApiResponse)object;
                ((EltaRioSettingClickHandler)target).fragment.hideLoading();
                if (apiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                }
                if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                }
                ToastUtils.showLong(R.string.ui_updated_successfully_e2cff77);
                return;
            }
            case 14: {
                AutoRegularRuleFragment autoRegularRuleFragment = (AutoRegularRuleFragment) target;
                Theme theme = (Theme)object;
                autoRegularRuleFragment.applyThemeColors((Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            }
            case 15: {
                TitleDate titleDate = (TitleDate)object;
                BillInitialBalanceEditFragment billInitialBalanceEditFragment = (BillInitialBalanceEditFragment)target;
                // Only events whose title equals this page's name are handled, so date picks meant
                // for other pages are ignored.
                if (billInitialBalanceEditFragment.getPageName().equals(titleDate.title)) {
                    // editParam must already hold a value. The start date is the event DateTime as
                    // epoch milliseconds.
                    billInitialBalanceEditFragment.viewModel.editParam.getValue().setStartDate(titleDate.date.getMillis());
                    MutableLiveData editParam = billInitialBalanceEditFragment.viewModel.editParam;
                    // After the start date is changed in place, a copy of the param is set, so
                    // observers receive a new instance rather than the one just mutated.
                    editParam.setValue(BillInitialEditParam.copy((BillInitialEditParam)editParam.getValue()));
                    return;
                }
                return;
            }
            case 16: {
                // Each bill template passes through BillPageConsumer with code 11 while the list
                // is collected, and the wrapped list replaces the view model's data. Case 17 does
                // the same with code 12 for a different holder.
                Collection collection = (List)object;
                ((BillTemplateObserver)target).fragment.viewModel.reloadData(ListDataHelper.wrap((List)collection.stream().peek(new BillPageConsumer(this, 11)).collect(Collectors.toList())));
                return;
            }
            case 17: {
                Collection collection = (List)object;
                ((BillTemplateFragmentHolder)target).fragment.viewModel.reloadData(ListDataHelper.wrap((List)collection.stream().peek(new BillPageConsumer(this, 12)).collect(Collectors.toList())));
                return;
            }
            case 18: {
                BindPhoneFragment bindPhoneFragment = (BindPhoneFragment) target;
                Theme theme = (Theme)object;
                bindPhoneFragment.applyThemeColors((Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            }
            case 19: {
                ApiResponse apiResponse = (ApiResponse)object;
                ((BindPhoneFragmentRef)target).fragment.hideLoading();
                if (apiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                } else {
                    // Only success starts ActionRunnable2 with code 17 on BackgroundExecutor; null
                    // and failed responses just show a toast.
                    BackgroundExecutor.INSTANCE.execute(new ActionRunnable2(this, 17));
                }
                return;
            }
            case 20: {
                CategoryTypeVo categoryTypeVo = (CategoryTypeVo)object;
                CategorySelectFragment categorySelectFragment = (CategorySelectFragment)target;
                // The ALL tab is stored as an empty type name and every other tab as its getName()
                // value; the picker closes in either case.
                if (categoryTypeVo.getCategoryTypeTab() == CategoryTypeTab.ALL) {
                    categorySelectFragment.sharedViewModel.categoryTypeName.setValue("");
                } else {
                    categorySelectFragment.sharedViewModel.categoryTypeName.setValue(categoryTypeVo.getCategoryTypeTab().getName());
                }
                categorySelectFragment.getClass();
                NavHostFragment.findNavController(categorySelectFragment).navigateUp();
                return;
            }
            case 21: {
                ContactUsFragment contactUsFragment = (ContactUsFragment) target;
                Theme theme = (Theme)object;
                contactUsFragment.applyThemeColors((Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            }
            case 22: {
                CustomThemeFragment customThemeFragment = (CustomThemeFragment) target;
                Theme theme = (Theme)object;
                customThemeFragment.applyThemeColors((Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            }
            case 23: {
                ApiResponse apiResponse = (ApiResponse)object;
                DataBackupFragment dataBackupFragment = ((DataBackupUploadObserver)target).fragment;
                if (apiResponse == null) {
                    // Every outcome first hides the progress state through hideLoading(), then
                    // shows its message; an expired session also opens the login dialog.
                    dataBackupFragment.hideLoading();
                    ToastUtils.showLong(AppUtils.getContext().getString(R.string.request_fails));
                } else if (apiResponse.isExpired()) {
                    dataBackupFragment.hideLoading();
                    ToastUtils.showLong(AppUtils.getContext().getString(R.string.ui_your_sign_in_has_expired_please_597b795));
                    dataBackupFragment.navigate(R.id.action_dataBackupFragment_to_userSelectLoginDialogFragment, dataBackupFragment.getPageName());
                } else {
                    // Any response that is neither null nor expired, successful or not, just shows
                    // its own message.
                    dataBackupFragment.hideLoading();
                    ToastUtils.showLong(apiResponse.getMsg());
                }
                return;
            }
            case 24: {
                ApiResponse apiResponse = (ApiResponse)object;
                DataBackupManageHolder dataBackupManageHolder = (DataBackupManageHolder)target;
                // Loading is cleared for every outcome, and only on success does loadData reload
                // the fragment's data.
                dataBackupManageHolder.fragment.hideLoading();
                if (apiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                } else {
                    dataBackupManageHolder.fragment.loadData();
                }
                return;
            }
            case 25: {
                DateSelectEvent dateSelectEvent = (DateSelectEvent)object;
                DateTimePickerFragment dateTimePickerFragment = (DateTimePickerFragment)target;
                // Only events addressed to "DateTimePickerFragment" are applied. The null check
                // below skips the field updates when the event carried no date.
                if (dateSelectEvent.getTarget().equals("DateTimePickerFragment")) {
                    dateTimePickerFragment.dateTimePickerViewModel.dateLiveData.setValue(dateSelectEvent.currentDate);
                    if (dateTimePickerFragment.dateTimePickerViewModel.dateLiveData.getValue() != null) {
                        DateTimePickerViewModel yearViewModel = dateTimePickerFragment.dateTimePickerViewModel;
                        // The Joda fields are copied as numbers: year into hourText, month of year
                        // (1 to 12) into minuteText and day of month (1 to 31) into secondText.
                        yearViewModel.hourText.set(yearViewModel.dateLiveData.getValue().getYear());
                        DateTimePickerViewModel monthViewModel = dateTimePickerFragment.dateTimePickerViewModel;
                        monthViewModel.minuteText.set(monthViewModel.dateLiveData.getValue().getMonthOfYear());
                        DateTimePickerViewModel dayViewModel = dateTimePickerFragment.dateTimePickerViewModel;
                        dayViewModel.secondText.set(dayViewModel.dateLiveData.getValue().getDayOfMonth());
                        return;
                    }
                    return;
                }
                return;
            }
            case 26: {
                DavDataListFragment davDataListFragment = (DavDataListFragment) target;
                Theme theme = (Theme)object;
                davDataListFragment.applyThemeColors((Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            }
            case 27: {
                DayEnums dayEnums = (DayEnums)object;
                DaysSelectFragment daysSelectFragment = (DaysSelectFragment)target;
                daysSelectFragment.getClass();
                // Unlike case 1, navigation comes before the chosen day value is written to
                // languageLiveData.
                NavHostFragment.findNavController(daysSelectFragment).navigateUp();
                daysSelectFragment.sharedViewModel.languageLiveData.setValue(dayEnums);
                return;
            }
            case 28: {
                // The emitted debt record replaces the value held by the add screen's view model.
                DebtInfo debtInfo = (DebtInfo)object;
                ((DebtBillInfoAddObserver)target).fragment.debtBillInfoAddViewModel.debtInfo.setValue(debtInfo);
                return;
            }
            default:
                // Reached by every action outside 0 to 28. The value must be a String, and it
                // becomes the drawer selection.
                String text = (String)object;
                ((DrawerFragment)target).sharedViewModel.drawerSelection.setValue(text);
                return;
        }
    }
}
