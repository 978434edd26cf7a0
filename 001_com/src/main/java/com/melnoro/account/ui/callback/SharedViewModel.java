/*
 * Holds the state and event channels that the app's pages share. These are LiveData instances and
 * observable fields created once in the constructor, and many public names are bound to one
 * instance, so a post under any of them reaches the observers of all of them. A SavedStateHandle
 * backs the theme, current date, cover picture URL, bill notify counter, user details and budget
 * total; several getters seed their value on first read from MMKV or a default. The date helpers
 * turn a base date or a date-select event into the month label or date-range label shown in the
 * UI.
 */
package com.melnoro.account.ui.callback;

import com.blankj.utilcode.util.Utils;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.DateSelectEvent;

import app.data.query.ColorResolver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.math.BigDecimal;

import org.joda.time.DateTime;

import statistics.DateRangeUtils;

import app.core.DateUtils;

import app.accountbook.util.BillUtils;

public class SharedViewModel extends ViewModel {

    public final UnPeekLiveData accountListLiveData;
    public final UnPeekLiveData billListLiveData;
    public final UnPeekLiveData assetLiveData;
    public final UnPeekLiveData budgetLiveData;

    // 添加按钮颜色变量
    public final ObservableField<Integer> addKeyColor;
    /**
     * Starts at 0. pageIndex is the same instance, and getSelectedIndex returns it too, so a write
     * through any of these names reaches every observer.
     */
    public final MutableLiveData<Integer> selectedIndex;
    public final MutableLiveData editModeLiveData;
    /**
     * After construction it holds an empty HashMap rather than null. categorySelectEvent,
     * selectCategoryMap, selectedCategoryByTab and categoryDataMap are all this one instance.
     */
    public final UnPeekLiveData categoryMapLiveData;
    public final UnPeekLiveData transferLiveData;
    public final UnPeekLiveData reimburseLiveData;
    public final UnPeekLiveData loanLiveData;
    public final UnPeekLiveData savingLiveData;
    public final UnPeekLiveData investLiveData;
    public final UnPeekLiveData userManagementLiveData;
    public final UnPeekLiveData userGroupManagementLiveData;
    /**
     * A plain MutableLiveData. It is distinct from what getUserLiveData() returns, which is the
     * handle's USER_DETAILS live data.
     */
    public final MutableLiveData userLiveData;
    public final UnPeekLiveData userSessionManagementLiveData;
    public final UnPeekLiveData userOperationLogLiveData;
    public final UnPeekLiveData recordLiveData;
    public final UnPeekLiveData filterLiveData;
    public final MutableLiveData filterStateLiveData;
    public final UnPeekLiveData sortLiveData;
    public final UnPeekLiveData searchLiveData;
    public final UnPeekLiveData notificationLiveData;
    public final UnPeekLiveData dateSelectLiveData;
    public final UnPeekLiveData dateRangeLiveData;
    public final UnPeekLiveData creditLiveData;
    public final UnPeekLiveData debitLiveData;
    /**
     * Also bound as billInfoViewEvent, so both names carry the same posts.
     */
    public final UnPeekLiveData cashLiveData;
    public final UnPeekLiveData bankLiveData;
    public final UnPeekLiveData walletLiveData;
    public final UnPeekLiveData cardLiveData;
    public final UnPeekLiveData pointLiveData;
    public final UnPeekLiveData couponLiveData;
    public final UnPeekLiveData discountLiveData;
    /**
     * Also bound as usersToPraiseEvent.
     */
    public final UnPeekLiveData refundLiveData;
    public final UnPeekLiveData installmentLiveData;
    public final UnPeekLiveData repaymentLiveData;
    public final UnPeekLiveData interestLiveData;
    public final UnPeekLiveData feeLiveData;
    /**
     * Also bound as transferCategory.
     */
    public final UnPeekLiveData taxLiveData;
    /**
     * Seeded from the MMKV key isAccountDesc, and true when that key is absent. isAccountDesc,
     * billInfoSortFlag, billSortDescending, billSortOrder and sortDescending are all this
     * instance, so they always read the same value.
     */
    public final UnPeekLiveData<Boolean> isAccountDescLiveData;
    /**
     * Seeded from the MMKV key isShowSecondCategory, and true when that key is absent.
     * optionChecked, showSubCategory, expandSecondCategory and secondCategoryMode are all this
     * instance.
     */
    public final UnPeekLiveData<Boolean> isShowSecondCategoryLiveData;
    /**
     * Also bound as selectedTagsEvent.
     */
    public final UnPeekLiveData dutyLiveData;
    /**
     * Also bound as billBatchEditEvent.
     */
    public final UnPeekLiveData insuranceLiveData;
    public final UnPeekLiveData pensionLiveData;
    public final UnPeekLiveData medicalLiveData;
    public final UnPeekLiveData educationLiveData;
    public final UnPeekLiveData travelLiveData;
    /**
     * Also bound as selectedAccountIcon.
     */
    public final UnPeekLiveData housingLiveData;
    public final UnPeekLiveData vehicleLiveData;
    /**
     * Also bound as isUnLock, which is declared without the Boolean type argument.
     */
    public final UnPeekLiveData<Boolean> utilityLiveData;
    public final UnPeekLiveData phoneLiveData;
    public final UnPeekLiveData internetLiveData;
    public final UnPeekLiveData entertainmentLiveData;
    public final UnPeekLiveData diningLiveData;
    public final UnPeekLiveData groceryLiveData;
    public final UnPeekLiveData clothingLiveData;
    public final UnPeekLiveData beautyLiveData;
    public final UnPeekLiveData sportsLiveData;
    /**
     * Also bound as billCategoryLiveData.
     */
    public final UnPeekLiveData petLiveData;
    /**
     * Also bound as selectionEvent.
     */
    public final UnPeekLiveData giftLiveData;
    /**
     * Also bound as iconSelectedEvent.
     */
    public final UnPeekLiveData donationLiveData;
    public final UnPeekLiveData charityLiveData;
    /**
     * Also bound as currencyRateEvent.
     */
    public final UnPeekLiveData gamingLiveData;
    public final UnPeekLiveData hobbyLiveData;
    public final UnPeekLiveData subscriptionLiveData;
    /**
     * Also bound as membershipModel.
     */
    public final UnPeekLiveData membershipLiveData;
    /**
     * Separate from the THEME live data on the saved-state handle. Setting one does not update the
     * other.
     */
    public final MutableLiveData themeIdLiveData;
    public final UnPeekLiveData backupLiveData;
    /**
     * Also bound as passwordUpdated.
     */
    public final UnPeekLiveData shareLiveData;

    // 汇率文本
    public final ObservableField<String> exchangeRateText;

    // 搜索文本绑定字段
    public final ObservableField<String> searchText;

    // 全年统计状态
    public final ObservableField<Boolean> isFullYearObservable;

    // 汇率缓存: "FROM->TO" pair key to rate (CurrencyRates)
    public final HashMap<String, BigDecimal> dateCache;

    /**
     * Starts at 0, not null.
     */
    public final MutableLiveData<Integer> bookSelectedId;
    /**
     * Starts at 0. rateLoadingLiveData and exchangeRateLiveData are this same instance, so a value
     * written under any of these names is the value all of them read.
     */
    public final MutableLiveData<Integer> billCountLiveData;

    /**
     * Starts empty and is never cleared by this class, so callers remove ids themselves. HashSet
     * is unsynchronised, so callers on different threads must coordinate their access.
     */
    public final HashSet<String> selectedIds;
    public final HashSet<String> selectedTags;

    /**
     * accountCache and categoryCache start empty and are never cleared by this class. Both are
     * unsynchronised HashMaps.
     */
    public final HashMap<String, String> accountCache;
    public final HashMap<String, Long> categoryCache;

    public final MutableLiveData<Integer> expenseLiveData;
    public final MutableLiveData balanceLiveData;
    public final UnPeekLiveData attachmentLiveData;
    public final UnPeekLiveData photoLiveData;
    /**
     * Also bound as fileEvent.
     */
    public final UnPeekLiveData cameraLiveData;
    public final UnPeekLiveData galleryLiveData;
    public final UnPeekLiveData ocrLiveData;
    public final UnPeekLiveData scanLiveData;
    public final UnPeekLiveData qrCodeLiveData;
    public final UnPeekLiveData shortcutLiveData;
    public final UnPeekLiveData widgetLiveData;
    public final UnPeekLiveData localeLiveData;
    /**
     * Also bound as billStatisticsRefreshLiveData.
     */
    public final UnPeekLiveData fontSizeLiveData;
    public final UnPeekLiveData layoutLiveData;
    public final UnPeekLiveData iconLiveData;
    public final UnPeekLiveData colorLiveData;
    public final UnPeekLiveData imageLiveData;
    public final UnPeekLiveData audioLiveData;
    public final UnPeekLiveData videoLiveData;
    public final UnPeekLiveData locationLiveData;
    public final UnPeekLiveData weatherLiveData;
    public final UnPeekLiveData importLiveData;
    public final UnPeekLiveData syncLiveData;
    public final UnPeekLiveData cloudLiveData;
    public final UnPeekLiveData passwordLiveData;
    public final UnPeekLiveData lockLiveData;
    public final UnPeekLiveData fingerprintLiveData;
    public final UnPeekLiveData toastLiveData;
    public final UnPeekLiveData loadingLiveData;
    public final UnPeekLiveData exportLiveData;
    public final UnPeekLiveData restoreLiveData;
    public final UnPeekLiveData remindLiveData;
    public final UnPeekLiveData chartLiveData;
    public final UnPeekLiveData statisticsLiveData;
    /**
     * Also bound as appWidgetDisplayFieldsText.
     */
    public final UnPeekLiveData rankLiveData;

    // 搜索关键字LiveData
    public final MutableLiveData<String> searchKeywordLiveData;
    /**
     * Also bound as fastEnterPageVo.
     */
    public final UnPeekLiveData trendLiveData;
    /**
     * Also bound as selectedAccountBooks.
     */
    public final UnPeekLiveData currencyLiveData;
    public final UnPeekLiveData rateLiveData;
    public final UnPeekLiveData<Boolean> tagLiveData;
    public final UnPeekLiveData<Boolean> noteLiveData;
    /**
     * Both lockEnabled and loginVerified are this instance, so a post through either of those
     * names reaches observers of all three.
     */
    public final UnPeekLiveData projectLiveData;
    /**
     * Also bound as paySuccessEvent.
     */
    public final UnPeekLiveData memberLiveData;
    public final UnPeekLiveData merchantLiveData;

    /**
     * Backs the THEME, CURRENT_DATE, coverPictureUrl, notifyBillInfoEvent, USER_DETAILS and
     * BUDGET_TOTAL keys. getLiveData hands back the same live data for a key on every call, so
     * currentTheme and getThemeLiveData share one instance.
     */
    public final SavedStateHandle savedStateHandle;

    // Events and values the pages post to one another (each name as its senders and readers use it).
    public final UnPeekLiveData accountBookLiveData;
    public final UnPeekLiveData accountBookTemplate;
    public final UnPeekLiveData accountDescLiveData;
    public final UnPeekLiveData accountSelectEvent;
    public final UnPeekLiveData addBillEvent;
    public final UnPeekLiveData addCategoryLiveData;
    public final UnPeekLiveData amountLiveData;
    public final UnPeekLiveData assetsAccountEdited;
    /**
     * Created in one chained assignment together with accountSelectEvent.
     * assetsAccountEventLiveData and localeLiveData are this instance as well.
     */
    public final UnPeekLiveData assetsAccountEvent;
    public final UnPeekLiveData assetsAccountEventLiveData;
    public final UnPeekLiveData assetsAccountSelected;
    /**
     * A different instance from assetLiveData, so posts to one do not reach observers of the
     * other.
     */
    public final UnPeekLiveData assetsLiveData;
    public final UnPeekLiveData billBatchEditEvent;
    public final UnPeekLiveData billCategoryLiveData;
    public final UnPeekLiveData billCategorySelectEvent;
    public final UnPeekLiveData billChanged;
    public final UnPeekLiveData billInfoEvent;
    public final UnPeekLiveData billInfoPosition;
    /** When an assets account was last saved (epoch millis). */
    public final MutableLiveData<Long> updateTime = new MutableLiveData<>();
    public final UnPeekLiveData billInfoSearch;
    public final UnPeekLiveData billInfoTagReportParamMutableLiveData;
    public final UnPeekLiveData billInfoViewEvent;
    public final UnPeekLiveData billStatisticsRefreshLiveData;
    public final UnPeekLiveData billSummaryType;
    public final UnPeekLiveData billTemplate;
    public final UnPeekLiveData budgetCenterEvent;
    public final UnPeekLiveData budgetExportLiveData;
    public final UnPeekLiveData budgetMoneyEventLiveData;
    public final UnPeekLiveData budgetRemindLiveData;
    public final UnPeekLiveData budgetSyncLiveData;
    public final UnPeekLiveData calculatedAmountEvent;
    public final UnPeekLiveData categoryLiveData;
    public final UnPeekLiveData categorySelectEvent;
    public final UnPeekLiveData categoryTypeName;
    public final UnPeekLiveData currencyRateEvent;
    public final UnPeekLiveData dataRefreshLiveData;
    /**
     * A different instance from dateSelectLiveData, so posts to one do not reach observers of the
     * other.
     */
    public final UnPeekLiveData dateSelectEvent;
    public final UnPeekLiveData debtListIndex;
    public final UnPeekLiveData debtLiveData;
    public final UnPeekLiveData deleteAssetsAccountChecked;
    public final UnPeekLiveData deleteAssetsAccountEvent;
    public final UnPeekLiveData deleteBillEvent;
    public final UnPeekLiveData deleteTipEvent;
    public final UnPeekLiveData dialogLiveData;
    public final UnPeekLiveData drawerSelection;
    public final UnPeekLiveData editedAccountBook;
    public final UnPeekLiveData fastEnterPageVo;
    public final UnPeekLiveData fileEvent;
    public final UnPeekLiveData flagSelectEvent;
    /**
     * Also bound as destAccountLiveData.
     */
    public final UnPeekLiveData forwardToAccount;
    public final UnPeekLiveData forwardType;
    public final UnPeekLiveData gesturePasswordSetEvent;
    public final UnPeekLiveData gesturePasswordVerifyEvent;
    public final UnPeekLiveData getBudgetBillInfoSearch;
    public final UnPeekLiveData handlingFeeText;
    public final UnPeekLiveData iconItemEvent;
    public final UnPeekLiveData incomeLiveData;
    public final UnPeekLiveData inputName;
    public final UnPeekLiveData isAccountDesc;
    public final UnPeekLiveData isEnableMonthBillCollect;
    public final UnPeekLiveData isEnableWeekBillCollect;
    public final UnPeekLiveData isUnLock;
    public final UnPeekLiveData isYearBillDate;
    public final UnPeekLiveData jumpToReimbursement;
    public final UnPeekLiveData languageLiveData;
    public final UnPeekLiveData listData;
    public final UnPeekLiveData lockEnabled;
    public final UnPeekLiveData loginState;
    public final UnPeekLiveData loginVerified;
    public final UnPeekLiveData membershipModel;
    public final UnPeekLiveData mineAction;
    public final UnPeekLiveData nameEditResult;
    public final UnPeekLiveData nameHolderLiveData;
    /**
     * Not a channel of its own: it is the accountBookLiveData instance.
     */
    public final UnPeekLiveData nameLiveData;
    public final UnPeekLiveData onSelectDavDataEvent;
    public final UnPeekLiveData onSelectFileEvent;
    public final UnPeekLiveData optMoreEvent;
    public final UnPeekLiveData optionChecked;
    public final UnPeekLiveData optionEnabled;
    public final UnPeekLiveData otherLiveData;
    public final UnPeekLiveData pagSegmentedLiveData;
    public final UnPeekLiveData pageAction;
    public final UnPeekLiveData pageActionEvent;
    public final UnPeekLiveData passwordUpdated;
    public final UnPeekLiveData paySuccessEvent;
    public final UnPeekLiveData projectEntity;
    public final UnPeekLiveData reconciliationTipEvent;
    public final UnPeekLiveData recycleCountEvent;
    public final UnPeekLiveData recyclePeriod;
    public final UnPeekLiveData recycleType;
    public final UnPeekLiveData refreshLiveData;
    public final UnPeekLiveData refreshTrigger;
    public final UnPeekLiveData reimbursementLiveData;
    public final UnPeekLiveData reimbursementManageEvent;
    public final UnPeekLiveData reimbursementType;
    public final UnPeekLiveData remarkLiveData;
    /**
     * Also bound as iconItemEvent.
     */
    public final UnPeekLiveData reminderLiveData;
    public final UnPeekLiveData resetDataBackupEvent;
    public final UnPeekLiveData restoreBackup;
    public final UnPeekLiveData restoreDavData;
    public final UnPeekLiveData ruleLiveData;
    public final UnPeekLiveData selectedAccountBook;
    public final UnPeekLiveData selectedAccountBooks;
    public final UnPeekLiveData selectedAccountIcon;
    public final UnPeekLiveData selectedAssetAccountType;
    public final UnPeekLiveData selectedBackupFile;
    public final UnPeekLiveData selectedBillCategory;
    public final UnPeekLiveData selectedBillTemplate;
    public final UnPeekLiveData selectedCurrency;
    public final UnPeekLiveData selectedDays;
    public final UnPeekLiveData selectedDebtInfo;
    public final UnPeekLiveData selectedReimbursementDocument;
    public final UnPeekLiveData selectedTabValue;
    public final UnPeekLiveData selectedTagsEvent;
    public final UnPeekLiveData selectionEvent;
    public final UnPeekLiveData showSubCategory;
    public final UnPeekLiveData showUserAgreement;
    public final UnPeekLiveData sourceLiveData;
    public final UnPeekLiveData templateLiveData;
    public final UnPeekLiveData timeLiveData;
    public final UnPeekLiveData timePickerResult;
    public final UnPeekLiveData transferAmountText;
    public final UnPeekLiveData transferCategory;
    public final UnPeekLiveData updateCategoryEvent;
    public final UnPeekLiveData userAgreed;
    public final UnPeekLiveData userLoggedIn;
    public final UnPeekLiveData usersToPraiseEvent;
    public final UnPeekLiveData wallpaperEvent;
    public final UnPeekLiveData billInfoSortFlag;
    public final UnPeekLiveData billSortDescending;
    public final UnPeekLiveData billSortOrder;
    public final UnPeekLiveData appWidgetDisplayFieldsText;
    public final UnPeekLiveData iconSelectedEvent;
    public final UnPeekLiveData selectedTagCategory;
    /**
     * Also bound as forwardFromAccount.
     */
    public final UnPeekLiveData<AssetsAccount> assetsAccountLiveData;
    public final UnPeekLiveData<AssetsAccount> destAccountLiveData;
    public final UnPeekLiveData<AssetsAccount> forwardFromAccount;
    /** The bill-add page's expense/income/transfer tab {@link #selectedIndex}, under the names its observers use. */
    public final MutableLiveData<Integer> currentCategoryTab;
    public final MutableLiveData<Integer> pageIndex;
    public final UnPeekLiveData<Boolean> expandSecondCategory;
    public final UnPeekLiveData<Boolean> secondCategoryMode;
    public final UnPeekLiveData<Boolean> sortDescending;
    public final UnPeekLiveData<Map> selectCategoryMap;
    public final UnPeekLiveData<Map> selectedCategoryByTab;
    public final UnPeekLiveData<Map> categoryDataMap;
    public final MutableLiveData<Integer> selectedTabIndex;
    public final MutableLiveData currentAccountBook;
    public final MutableLiveData<String> currencySearchKeyword;
    /** The currency search text, read by the monetary unit sheet's binding under this name. */
    public final MutableLiveData<String> user;
    public final ObservableField<Integer> amountTextColor;
    public final ObservableField billCollectTotal;
    public final account.points.BillRoomQueries queries;
    public final HashMap reportCache;
    /** The exchange-rate cache {@link #dateCache}, under the names its readers use. */
    public final HashMap<String, BigDecimal> exchangeRates;
    public final HashMap<String, BigDecimal> currencyRates;
    public final HashMap<String, BigDecimal> snapshotOption;
    /** The rate pairs with a request in flight: {@link #selectedTags}. */
    public final HashSet<String> pendingRatePairs;
    /** The rate loading state {@link #billCountLiveData}, under the names its observers use. */
    public final MutableLiveData<Integer> currencyRatesState;
    public final MutableLiveData<Integer> rateLoadingLiveData;
    public final MutableLiveData<Integer> exchangeRateLiveData;
    /** {@link #savedStateHandle} under the names its users give it. */
    public final SavedStateHandle savedState;
    public final SavedStateHandle stateHandle;
    public final SavedStateHandle settingsStore;
    /** The theme live data, set by the custom theme page. */
    public final MutableLiveData<Theme> currentTheme;

    /** For the application-scoped provider, which has no saved state to hand in. */
    public SharedViewModel() {
        // An empty handle restores nothing, so each handle-backed value is seeded again from MMKV
        // or its default on first read.
        this(new SavedStateHandle());
    }

    /**
     * Must run on the main thread, after MMKV is initialised and Utils holds the application. It
     * calls setValue, reads MMKV and resolves a color through Utils.getApp().
     */
    public SharedViewModel(SavedStateHandle savedStateHandle) {
        new UnPeekLiveData<>();
        accountListLiveData = new UnPeekLiveData<>();
        billListLiveData = new UnPeekLiveData<>();
        new ObservableField<>();
        new UnPeekLiveData<>();
        assetLiveData = new UnPeekLiveData<>();
        budgetLiveData = new UnPeekLiveData<>();
        // Starts with the color of R.color.add_key_color_consume, resolved against the application
        // context.
        addKeyColor = new ObservableField<>(
                ColorResolver.resolveColor(Utils.getApp(), R.color.add_key_color_consume));
        selectedIndex = new MutableLiveData<>(0);
        new MutableLiveData<>();
        editModeLiveData = new MutableLiveData<>();
        categoryMapLiveData = new UnPeekLiveData<>();
        transferLiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        reimburseLiveData = new UnPeekLiveData<>();
        loanLiveData = new UnPeekLiveData<>();
        savingLiveData = new UnPeekLiveData<>();
        investLiveData = new UnPeekLiveData<>();
        userManagementLiveData = new UnPeekLiveData<>();
        userGroupManagementLiveData = new UnPeekLiveData<>();
        new MutableLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        userLiveData = new MutableLiveData<>();
        userSessionManagementLiveData = new UnPeekLiveData<>();
        userOperationLogLiveData = new UnPeekLiveData<>();
        recordLiveData = new UnPeekLiveData<>();
        filterLiveData = new UnPeekLiveData<>();
        filterStateLiveData = new MutableLiveData<>();
        sortLiveData = new UnPeekLiveData<>();
        searchLiveData = new UnPeekLiveData<>();
        notificationLiveData = new UnPeekLiveData<>();
        dateSelectLiveData = new UnPeekLiveData<>();
        dateRangeLiveData = new UnPeekLiveData<>();
        creditLiveData = new UnPeekLiveData<>();
        debitLiveData = new UnPeekLiveData<>();
        cashLiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        bankLiveData = new UnPeekLiveData<>();
        walletLiveData = new UnPeekLiveData<>();
        cardLiveData = new UnPeekLiveData<>();
        pointLiveData = new UnPeekLiveData<>();
        couponLiveData = new UnPeekLiveData<>();
        discountLiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        refundLiveData = new UnPeekLiveData<>();
        installmentLiveData = new UnPeekLiveData<>();
        repaymentLiveData = new UnPeekLiveData<>();
        interestLiveData = new UnPeekLiveData<>();
        feeLiveData = new UnPeekLiveData<>();
        taxLiveData = new UnPeekLiveData<>();
        isAccountDescLiveData = new UnPeekLiveData<>();
        isShowSecondCategoryLiveData = new UnPeekLiveData<>();
        dutyLiveData = new UnPeekLiveData<>();
        insuranceLiveData = new UnPeekLiveData<>();
        pensionLiveData = new UnPeekLiveData<>();
        new ObservableArrayMap<>();
        medicalLiveData = new UnPeekLiveData<>();
        educationLiveData = new UnPeekLiveData<>();
        travelLiveData = new UnPeekLiveData<>();
        housingLiveData = new UnPeekLiveData<>();
        vehicleLiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        utilityLiveData = new UnPeekLiveData<>();
        phoneLiveData = new UnPeekLiveData<>();
        internetLiveData = new UnPeekLiveData<>();
        entertainmentLiveData = new UnPeekLiveData<>();
        diningLiveData = new UnPeekLiveData<>();
        groceryLiveData = new UnPeekLiveData<>();
        clothingLiveData = new UnPeekLiveData<>();
        beautyLiveData = new UnPeekLiveData<>();
        sportsLiveData = new UnPeekLiveData<>();
        petLiveData = new UnPeekLiveData<>();
        giftLiveData = new UnPeekLiveData<>();
        donationLiveData = new UnPeekLiveData<>();
        charityLiveData = new UnPeekLiveData<>();
        gamingLiveData = new UnPeekLiveData<>();
        hobbyLiveData = new UnPeekLiveData<>();
        subscriptionLiveData = new UnPeekLiveData<>();
        membershipLiveData = new UnPeekLiveData<>();
        themeIdLiveData = new MutableLiveData<>();
        backupLiveData = new UnPeekLiveData<>();
        shareLiveData = new UnPeekLiveData<>();
        exchangeRateText = new ObservableField<>("汇率 1");
        searchText = new ObservableField<>("");
        isFullYearObservable = new ObservableField<>(false);
        dateCache = new HashMap<>();
        bookSelectedId = new MutableLiveData<>(0);
        billCountLiveData = new MutableLiveData<>(0);
        selectedIds = new HashSet<>();
        selectedTags = new HashSet<>();
        accountCache = new HashMap<>();
        categoryCache = new HashMap<>();
        expenseLiveData = new MutableLiveData<>(0);
        balanceLiveData = new MutableLiveData<>();
        attachmentLiveData = new UnPeekLiveData<>();
        photoLiveData = new UnPeekLiveData<>();
        cameraLiveData = new UnPeekLiveData<>();
        galleryLiveData = new UnPeekLiveData<>();
        ocrLiveData = new UnPeekLiveData<>();
        scanLiveData = new UnPeekLiveData<>();
        qrCodeLiveData = new UnPeekLiveData<>();
        shortcutLiveData = new UnPeekLiveData<>();
        widgetLiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        fontSizeLiveData = new UnPeekLiveData<>();
        layoutLiveData = new UnPeekLiveData<>();
        iconLiveData = new UnPeekLiveData<>();
        colorLiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        imageLiveData = new UnPeekLiveData<>();
        audioLiveData = new UnPeekLiveData<>();
        videoLiveData = new UnPeekLiveData<>();
        locationLiveData = new UnPeekLiveData<>();
        weatherLiveData = new UnPeekLiveData<>();
        importLiveData = new UnPeekLiveData<>();
        syncLiveData = new UnPeekLiveData<>();
        cloudLiveData = new UnPeekLiveData<>();
        new ObservableField<>(false);
        passwordLiveData = new UnPeekLiveData<>();
        lockLiveData = new UnPeekLiveData<>();
        fingerprintLiveData = new UnPeekLiveData<>();
        toastLiveData = new UnPeekLiveData<>();
        loadingLiveData = new UnPeekLiveData<>();
        exportLiveData = new UnPeekLiveData<>();
        restoreLiveData = new UnPeekLiveData<>();
        new UnPeekLiveData<>();
        remindLiveData = new UnPeekLiveData<>();
        chartLiveData = new UnPeekLiveData<>();
        statisticsLiveData = new UnPeekLiveData<>();
        rankLiveData = new UnPeekLiveData<>();
        searchKeywordLiveData = new MutableLiveData<>("");
        trendLiveData = new UnPeekLiveData<>();
        currencyLiveData = new UnPeekLiveData<>();
        rateLiveData = new UnPeekLiveData<>();
        tagLiveData = new UnPeekLiveData<>();
        noteLiveData = new UnPeekLiveData<>();
        projectLiveData = new UnPeekLiveData<>();
        memberLiveData = new UnPeekLiveData<>();
        merchantLiveData = new UnPeekLiveData<>();

        accountBookLiveData = new UnPeekLiveData<>();
        accountBookTemplate = new UnPeekLiveData<>();
        accountDescLiveData = new UnPeekLiveData<>();
        // In this chained assignment, assetsAccountEvent takes the new instance and
        // accountSelectEvent takes the same one. The aliases assigned from assetsAccountEvent
        // below must stay after this line, which the compiler enforces for final fields.
        accountSelectEvent = assetsAccountEvent = new UnPeekLiveData<>();
        addBillEvent = new UnPeekLiveData<>();
        addCategoryLiveData = new UnPeekLiveData<>();
        amountLiveData = new UnPeekLiveData<>();
        assetsAccountEdited = new UnPeekLiveData<>();
        assetsAccountEventLiveData = assetsAccountEvent;
        // the account picked on the accounts sheet, which the form pages read as localeLiveData
        localeLiveData = assetsAccountEvent;
        assetsAccountSelected = new UnPeekLiveData<>();
        assetsLiveData = new UnPeekLiveData<>();
        // From here on, several names are bound to instances created above instead of to new ones.
        // A post under either name then reaches the observers of both.
        billBatchEditEvent = insuranceLiveData;
        billCategoryLiveData = petLiveData;
        billCategorySelectEvent = new UnPeekLiveData<>();
        billChanged = new UnPeekLiveData<>();
        billInfoEvent = new UnPeekLiveData<>();
        billInfoPosition = new UnPeekLiveData<>();
        billInfoSearch = new UnPeekLiveData<>();
        billInfoTagReportParamMutableLiveData = new UnPeekLiveData<>();
        billInfoViewEvent = cashLiveData;
        billStatisticsRefreshLiveData = fontSizeLiveData;
        billSummaryType = new UnPeekLiveData<>();
        billTemplate = new UnPeekLiveData<>();
        budgetCenterEvent = new UnPeekLiveData<>();
        budgetExportLiveData = new UnPeekLiveData<>();
        budgetMoneyEventLiveData = new UnPeekLiveData<>();
        budgetRemindLiveData = new UnPeekLiveData<>();
        budgetSyncLiveData = new UnPeekLiveData<>();
        calculatedAmountEvent = new UnPeekLiveData<>();
        categoryLiveData = new UnPeekLiveData<>();
        categorySelectEvent = categoryMapLiveData;
        categoryTypeName = new UnPeekLiveData<>();
        currencyRateEvent = gamingLiveData;
        dataRefreshLiveData = new UnPeekLiveData<>();
        dateSelectEvent = new UnPeekLiveData<>();
        debtListIndex = new UnPeekLiveData<>();
        debtLiveData = new UnPeekLiveData<>();
        deleteAssetsAccountChecked = new UnPeekLiveData<>();
        deleteAssetsAccountEvent = new UnPeekLiveData<>();
        deleteBillEvent = new UnPeekLiveData<>();
        deleteTipEvent = new UnPeekLiveData<>();
        dialogLiveData = new UnPeekLiveData<>();
        drawerSelection = new UnPeekLiveData<>();
        editedAccountBook = new UnPeekLiveData<>();
        fastEnterPageVo = trendLiveData;
        fileEvent = cameraLiveData;
        flagSelectEvent = new UnPeekLiveData<>();
        forwardToAccount = new UnPeekLiveData<>();
        forwardType = new UnPeekLiveData<>();
        gesturePasswordSetEvent = new UnPeekLiveData<>();
        gesturePasswordVerifyEvent = new UnPeekLiveData<>();
        getBudgetBillInfoSearch = new UnPeekLiveData<>();
        handlingFeeText = new UnPeekLiveData<>();
        incomeLiveData = new UnPeekLiveData<>();
        inputName = new UnPeekLiveData<>();
        isAccountDesc = isAccountDescLiveData;
        isEnableMonthBillCollect = new UnPeekLiveData<>();
        isEnableWeekBillCollect = new UnPeekLiveData<>();
        isUnLock = utilityLiveData;
        isYearBillDate = new UnPeekLiveData<>();
        jumpToReimbursement = new UnPeekLiveData<>();
        languageLiveData = new UnPeekLiveData<>();
        listData = new UnPeekLiveData<>();
        // lockEnabled and loginVerified are the same projectLiveData instance, so a lock setting
        // and a login verification reach the same observers.
        lockEnabled = projectLiveData;
        loginState = new UnPeekLiveData<>();
        loginVerified = projectLiveData;
        membershipModel = membershipLiveData;
        mineAction = new UnPeekLiveData<>();
        nameEditResult = new UnPeekLiveData<>();
        nameHolderLiveData = new UnPeekLiveData<>();
        nameLiveData = accountBookLiveData;
        onSelectDavDataEvent = new UnPeekLiveData<>();
        onSelectFileEvent = new UnPeekLiveData<>();
        // the more-operate sheet posts here; its receivers observe importLiveData
        optMoreEvent = importLiveData;
        optionChecked = isShowSecondCategoryLiveData;
        optionEnabled = new UnPeekLiveData<>();
        otherLiveData = new UnPeekLiveData<>();
        pagSegmentedLiveData = new UnPeekLiveData<>();
        pageAction = new UnPeekLiveData<>();
        pageActionEvent = new UnPeekLiveData<>();
        passwordUpdated = shareLiveData;
        paySuccessEvent = memberLiveData;
        projectEntity = new UnPeekLiveData<>();
        reconciliationTipEvent = new UnPeekLiveData<>();
        recycleCountEvent = new UnPeekLiveData<>();
        recyclePeriod = new UnPeekLiveData<>();
        recycleType = new UnPeekLiveData<>();
        refreshLiveData = new UnPeekLiveData<>();
        refreshTrigger = new UnPeekLiveData<>();
        reimbursementLiveData = new UnPeekLiveData<>();
        reimbursementManageEvent = new UnPeekLiveData<>();
        reimbursementType = new UnPeekLiveData<>();
        remarkLiveData = new UnPeekLiveData<>();
        reminderLiveData = new UnPeekLiveData<>();
        iconItemEvent = reminderLiveData;
        resetDataBackupEvent = new UnPeekLiveData<>();
        restoreBackup = new UnPeekLiveData<>();
        restoreDavData = new UnPeekLiveData<>();
        ruleLiveData = new UnPeekLiveData<>();
        selectedAccountBook = new UnPeekLiveData<>();
        selectedAccountBooks = currencyLiveData;
        selectedAccountIcon = housingLiveData;
        selectedAssetAccountType = new UnPeekLiveData<>();
        selectedBackupFile = new UnPeekLiveData<>();
        selectedBillCategory = new UnPeekLiveData<>();
        selectedBillTemplate = new UnPeekLiveData<>();
        selectedCurrency = new UnPeekLiveData<>();
        selectedDays = new UnPeekLiveData<>();
        selectedDebtInfo = new UnPeekLiveData<>();
        selectedReimbursementDocument = new UnPeekLiveData<>();
        selectedTabValue = new UnPeekLiveData<>();
        selectedTagsEvent = dutyLiveData;
        selectionEvent = giftLiveData;
        showSubCategory = isShowSecondCategoryLiveData;
        showUserAgreement = new UnPeekLiveData<>();
        sourceLiveData = new UnPeekLiveData<>();
        templateLiveData = new UnPeekLiveData<>();
        timeLiveData = new UnPeekLiveData<>();
        timePickerResult = new UnPeekLiveData<>();
        transferAmountText = new UnPeekLiveData<>();
        transferCategory = taxLiveData;
        updateCategoryEvent = new UnPeekLiveData<>();
        userAgreed = new UnPeekLiveData<>();
        userLoggedIn = new UnPeekLiveData<>();
        usersToPraiseEvent = refundLiveData;
        wallpaperEvent = new UnPeekLiveData<>();
        billInfoSortFlag = isAccountDescLiveData;
        billSortDescending = isAccountDescLiveData;
        billSortOrder = isAccountDescLiveData;
        appWidgetDisplayFieldsText = rankLiveData;
        iconSelectedEvent = donationLiveData;
        selectedTagCategory = new UnPeekLiveData<>();
        assetsAccountLiveData = new UnPeekLiveData<>();
        // destAccountLiveData reads whatever is posted to forwardToAccount.
        destAccountLiveData = forwardToAccount;
        // forwardFromAccount reads whatever is posted to assetsAccountLiveData.
        forwardFromAccount = assetsAccountLiveData;
        currentCategoryTab = selectedIndex;
        pageIndex = selectedIndex;
        expandSecondCategory = isShowSecondCategoryLiveData;
        secondCategoryMode = isShowSecondCategoryLiveData;
        sortDescending = isAccountDescLiveData;
        selectCategoryMap = categoryMapLiveData;
        selectedCategoryByTab = categoryMapLiveData;
        categoryDataMap = categoryMapLiveData;
        selectedTabIndex = new MutableLiveData<>(0);
        currentAccountBook = new MutableLiveData<>();
        // Starts as an empty string rather than null, so its first observers get text they can use
        // at once.
        currencySearchKeyword = new MutableLiveData<>("");
        user = currencySearchKeyword;
        amountTextColor = new ObservableField<>();
        billCollectTotal = new ObservableField<>();
        queries = new account.points.BillRoomQueries();
        reportCache = new HashMap<>();
        // currencyRates and snapshotOption are this same map too. A rate put under a key string
        // through any of the three names is read back through all of them.
        exchangeRates = dateCache;
        currencyRates = dateCache;
        snapshotOption = dateCache;
        pendingRatePairs = selectedTags;
        currencyRatesState = billCountLiveData;
        rateLoadingLiveData = billCountLiveData;
        exchangeRateLiveData = billCountLiveData;
        // setValue only works on the main thread, so this constructor cannot be called from a
        // worker thread.
        selectedIndex.setValue(0);
        // The map is mutable. Putting entries into getValue() changes the shared map without
        // notifying any observer.
        categoryMapLiveData.setValue(new HashMap<>());
        // Reads the MMKV boolean and defaults to true when the key is absent. MMKV must be
        // initialised before this view model is built.
        isAccountDescLiveData.setValue(MMKV.defaultMMKV().getBoolean("isAccountDesc", true));
        isShowSecondCategoryLiveData.setValue(MMKV.defaultMMKV().getBoolean("isShowSecondCategory", true));
        this.savedStateHandle = savedStateHandle;
        savedState = savedStateHandle;
        stateHandle = savedStateHandle;
        settingsStore = savedStateHandle;
        // The same instance that getThemeLiveData returns, but it is not seeded here.
        currentTheme = savedStateHandle.getLiveData("THEME");
    }

    /**
     * 格式化日期
     * @param date 要格式化的日期
     * @return 格式化后的日期字符串
     */
    public static String formatDate(DateTime date) {
        // A null date yields an empty string rather than an exception.
        if (date == null) return "";
        Date dateObj = date.toDate();
        if (dateObj == null) {
            SimpleDateFormat format = DateUtils.dateFormat;
            return "";
        }
        return DateUtils.yearMonthFormat.format(dateObj);
    }

    /**
     * 格式化日期范围显示
     * @param date 基准日期
     * @param periodType 周期类型
     * @return 格式化后的日期范围字符串
     */
    public final String formatDateRange(DateTime date, int periodType) {
        // A null date yields an empty string.
        if (date == null) return "";
        
        // 周期类型为 1 时使用简单格式
        if (periodType == 1) {
            // Period type 1 reuses formatDate's single label instead of showing a range.
            return formatDate(date);
        }
        
        // 其他周期类型，计算日期范围
        DateSelectEvent range = BillUtils.createBillPeriod(date, periodType);
        // Any other period type goes to BillUtils.createBillPeriod. Its start and end are each
        // passed through formatShortDate and joined with a hyphen, so the year appears only on an
        // end that is outside the current year.
        return formatShortDate(new DateTime(range.startDate)) + "-" + formatShortDate(new DateTime(range.endDate));
    }
    
    /**
     * 格式化选择事件的显示
     * @param event 日期选择事件
     * @return 格式化后的显示字符串
     */
    public final String formatSelectEvent(DateSelectEvent event) {
        if (event == null) return "";
        
        // getStartDate() must be non-null here, because it is read before isFullYear is checked.
        DateTime startDate = new DateTime(event.getStartDate().getTime());
        
        if (event.isFullYear) {
            // A full-year event shows the ui_year_bills string filled with the start date's year.
            // The end date is not consulted.
            return Utils.getApp().getString(R.string.ui_year_bills, startDate.getYear());
        }
        
        // 检查是否是自然月（开始日期为1号）
        boolean isNaturalMonth = startDate.getDayOfMonth() == 1 && !event.isFilter();
        
        // A start on day 1 that is not a filter counts as a calendar month and gets formatDate's
        // label. A filter that starts on the 1st, or any event that starts on the 15th, takes the
        // range form instead.
        if (isNaturalMonth) {
            return formatDate(startDate);
        } else {
            // 显示日期范围
            return formatShortDate(new DateTime(event.startDate)) + "-" + formatShortDate(new DateTime(event.endDate));
        }
    }

    /**
     * 格式化月份范围显示
     * @param date 基准日期
     * @param startDay 开始日期（1-31）
     * @return 格式化后的日期范围字符串
     */
    public final String formatMonthRange(DateTime date, int startDay) {
        // A null date yields an empty string.
        if (date == null) return "";
        
        // 如果从1号开始，显示标准月份格式
        if (startDay == 1) {
            // A period that starts on day 1 gets formatDate's single label.
            return formatDate(date);
        }
        
        // 计算自定义月份范围
        DateTime startDate = DateRangeUtils.dateOfMonth(date.getYear(), date.getMonthOfYear(), startDay);
        // When the start computed in date's own month is not earlier than date, the period began
        // in the previous month. With startDay 15, a date on the 10th gives the 15th of last month
        // to the 14th of this month. A date on the 20th gives the 15th of this month to the 14th
        // of the next.
        if (startDate.getMillis() >= date.getMillis()) {
            startDate = startDate.minusMonths(1);
        }
        
        // Joda's plusMonths clamps to the last valid day of the month. A start on the 31st before
        // a 30-day month therefore lands on the 30th, and the period ends on the 29th.
        DateTime endDate = startDate.plusMonths(1).minusDays(1);
        return formatShortDate(startDate) + "-" + formatShortDate(endDate);
    }

    /**
     * 格式化短日期格式
     * @param date 要格式化的日期
     * @return 短日期格式字符串
     */
    public final String formatShortDate(DateTime date) {
        // Compares against the current year on every call. A date in this year shows only month
        // and day, and any other year shows the full slash date. date must be non-null.
        Integer currentYear = DateTime.now().getYear();
        if (currentYear == date.getYear()) {
            return DateUtils.formatSlashMonthDay(date.toDate());
        } else {
            return DateUtils.formatSlashDate(date.toDate());
        }
    }

    // 获取封面图片LiveData
    public final MutableLiveData<String> getCoverPictureUrlLiveData() {
        // The handle returns the same live data for this key on every call, so the set below
        // updates the very instance returned.
        MutableLiveData<String> liveData = savedStateHandle.getLiveData("coverPictureUrl");
        if (liveData.getValue() == null) {
            // The URL is stored per user under "coverPictureUrl:" plus the MMKV userId, which
            // defaults to 0. A missing entry becomes an empty string.
            long userId = MMKV.defaultMMKV().getLong("userId", 0L);
            String key = "coverPictureUrl:" + userId;
            String url = MMKV.defaultMMKV().getString(key, "");
            // Seeding happens only while the value is null, so once any string is set, later calls
            // skip MMKV even after userId changes. set pushes the value into the live data with
            // setValue, so the first call must come from the main thread.
            savedStateHandle.set("coverPictureUrl", url);
        }
        return liveData;
    }

    // 全局共享当前日期
    public final MutableLiveData<DateTime> getCurrentDateLiveData() {
        MutableLiveData<DateTime> liveData = savedStateHandle.getLiveData("CURRENT_DATE");
        if (liveData.getValue() == null) {
            // Seeded with the time of the first read and kept from then on, so the value does not
            // advance by itself. Joda DateTime is Serializable, so the handle can store it.
            savedStateHandle.set("CURRENT_DATE", DateTime.now());
        }
        return liveData;
    }

    // 账单信息刷新通知
    public final MutableLiveData<Integer> getNotifyBillInfoLiveData() {
        MutableLiveData<Integer> liveData = savedStateHandle.getLiveData("notifyBillInfoEvent");
        if (liveData.getValue() == null) {
            // Starts the value at 0 so its first observers read a number, not null.
            savedStateHandle.set("notifyBillInfoEvent", 0);
        }
        return liveData;
    }

    // 获取主题LiveData
    public final MutableLiveData<Theme> getThemeLiveData() {
        MutableLiveData<Theme> liveData = savedStateHandle.getLiveData("THEME");
        if (liveData.getValue() == null) {
            // The name saved under the MMKV key THEME is mapped through Theme.getTheme, and
            // SKIN_BLUE's name is used when nothing is stored. The currentTheme field sees this
            // value once it is seeded.
            String value = MMKV.defaultMMKV().getString("THEME", Theme.SKIN_BLUE.name);
            Theme theme = Theme.getTheme(value);
            savedStateHandle.set("THEME", theme);
        }
        return liveData;
    }

    // 获取用户详情LiveData
    public final MutableLiveData<UserDetailsVo> getUserDetailsLiveData() {
        // Never seeded here, so the value is null until someone sets USER_DETAILS on the handle or
        // it is restored with the handle.
        return savedStateHandle.getLiveData("USER_DETAILS");
    }

    // The same live data under the names the pages call it by.

    public final MutableLiveData<UserDetailsVo> getUserDetails() {
        return getUserDetailsLiveData();
    }

    public final MutableLiveData<UserDetailsVo> getUserDetailsLive() {
        return getUserDetailsLiveData();
    }

    public final MutableLiveData<UserDetailsVo> getUserDetailsVo() {
        return getUserDetailsLiveData();
    }

    public final MutableLiveData<UserDetailsVo> userDetails() {
        return getUserDetailsLiveData();
    }

    public final MutableLiveData<UserDetailsVo> userDetailsLiveData() {
        return getUserDetailsLiveData();
    }

    public final MutableLiveData<UserDetailsVo> getCurrentUserDetails() {
        return getUserDetailsLiveData();
    }

    public final MutableLiveData<UserDetailsVo> getLoginUser() {
        return getUserDetailsLiveData();
    }

    public final MutableLiveData<UserDetailsVo> getCurrentUser() {
        return getUserDetailsLiveData();
    }

    public final MutableLiveData<UserDetailsVo> getUserLiveData() {
        return getUserDetailsLiveData();
    }

    /**
     * Holds the whole UserDetailsVo, not a String.
     */
    public final MutableLiveData<UserDetailsVo> getHeadImageUrlLiveData() {
        return getUserDetailsLiveData();
    }

    public final MutableLiveData<Theme> getTheme() {
        return getThemeLiveData();
    }

    public final MutableLiveData<Theme> themeLiveData() {
        return getThemeLiveData();
    }

    public final MutableLiveData<Theme> getCurrentTheme() {
        return getThemeLiveData();
    }

    /**
     * Despite its name, this returns the Theme live data itself.
     */
    public final MutableLiveData<Theme> getThemeColors() {
        return getThemeLiveData();
    }

    public final MutableLiveData<Integer> getNotifyBillInfoEvent() {
        return getNotifyBillInfoLiveData();
    }

    public final MutableLiveData<DateTime> getCurrentDate() {
        return getCurrentDateLiveData();
    }

    public final MutableLiveData<DateTime> getDateLiveData() {
        return getCurrentDateLiveData();
    }

    public final MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns selectedTabIndex, not selectedIndex. They are separate instances, so a tab set here
     * does not move observers of selectedIndex, pageIndex or currentCategoryTab.
     */
    public final MutableLiveData<Integer> getTabLiveData() {
        return selectedTabIndex;
    }

    /**
     * Returns currentAccountBook, not the accountBookLiveData field. Posts to that field never
     * reach observers of this getter or of getCurrentAccountBook.
     */
    public final MutableLiveData getAccountBookLiveData() {
        return currentAccountBook;
    }

    public final MutableLiveData getCurrentAccountBook() {
        return currentAccountBook;
    }

    public final MutableLiveData<String> getImageUrl() {
        // Goes through getCoverPictureUrlLiveData, so the first call also seeds the URL from MMKV.
        return getCoverPictureUrlLiveData();
    }

    /** The budget total of the current period, shown against the period's spending. */
    public final MutableLiveData<java.math.BigDecimal> getTotal() {
        // Not seeded, so the value is null until BUDGET_TOTAL is set on the handle or restored
        // with it.
        return savedStateHandle.getLiveData("BUDGET_TOTAL");
    }
}
