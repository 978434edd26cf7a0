/*
 * Static helpers for a bookkeeping app: dialogs, backup scheduling, billing periods, filling bills
 * and templates with related entities, and turning imported spreadsheet rows and name sets into
 * entity lists. Most data methods read the signed-in user's details from SharedViewModel. They
 * return early, or return an empty result, when those details are null. Backup scheduling keeps
 * per-day markers in the default MMKV store, which also holds the theme and color switches read
 * here. For spreadsheet import, importXlsBills converts currency amounts row by row with
 * getExchangeRate before any row reaches the converter, so amounts are final before mapping.
 */
package app.accountbook.util;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import text.StringUtils;

import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.BillImportVo;
import com.melnoro.account.data.entity.vo.XlsBillVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.theme.ThemeEntity;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.page.BillBatchImportConsumer;
import com.melnoro.account.ui.page.BillDialogClickListener;
import com.melnoro.account.ui.page.DialogActionClickListener;
import com.melnoro.account.ui.page.DialogButtonClickListener;
import com.melnoro.account.ui.page.DismissClickListener;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;
import com.melnoro.account.work.DatabaseBackupsWork;
import com.melnoro.account.work.DatabaseServerBackupsWork;
import com.melnoro.account.work.LocalDatabaseBackupsWork;

import app.data.query.ActionItem;
import app.data.query.ColorResolver;
import app.data.query.DebtRepository;
import app.bill.OverviewAmountPredicate;
import app.bill.RecycleBillFunction;
import app.binding2.ItemMapper;
import app.core.AppUtils;
import app.core.DateUtils;
import app.currency.CurrencyRates;
import app.filter.NonBlankFilter;
import items.ItemsProvider;
import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;
import account.points.TagPersistenceHelper;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * Declared abstract and holding only static members, so callers use it through the class name and
 * cannot create an instance directly with new.
 */
public abstract class BillUtils {

    public static final int NONE = 0;

    /**
     * 显示列表选择弹窗。
     *
     * @param context Android Context，用于弹出对话框。
     * @param holder  提供列表项的对象。
     * @param onClick  点击子项后的回调，通过此监听器处理具体的业务逻辑。
     */
    public static void showItemsDialog(Context context, ItemsProvider holder, DialogInterface.OnClickListener onClick) {
        // Only context is checked; holder must be non-null because its items are read right away.
        if (context == null) return; // Context 为空时直接返回，防止空指针异常
        CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(context);
        // The listener receives the index of the tapped entry in the array from holder.getItems(),
        // so whatever the listener looks up must follow that same order.
        builder.setItems(holder.getItems(), onClick);
        builder.create().show();
    }

    /**
     * 显示登录提示。
     */
    public static void showSignInPrompt(
            BaseFragment baseFragment,
            SharedViewModel sharedViewModel,
            DialogInterface.OnClickListener onClick) {
        // A missing fragment, fragment context or user details ends the call silently with no
        // prompt.
        if (baseFragment == null || baseFragment.getContext() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }
        // A remote user id of 0 selects the default-user message and the caller's onClick. Any
        // other id selects the expired-information message and a fixed BillDialogClickListener, so
        // onClick is unused in that branch.
        if (sharedViewModel.getUserDetailsLiveData().getValue().getUser().getRemoteUserId() == 0) {

            // setCancelable(false) means back press and outside taps do not close it; only its two
            // buttons do.
            AlertDialog alertDialog = new CustomAlertDialogBuilder(baseFragment.getContext())
                    .setCancelable(false)
                    .setTitle(AppUtils.getApplication().getString(R.string.tip))
                    .setMessage(AppUtils.getApplication().getString(R.string.ui_the_current_user_is_a_default_us_15355d6))
                    .setPositiveButton(AppUtils.getApplication().getString(R.string.sign_in), onClick)
                    .setNegativeButton(AppUtils.getApplication().getString(R.string.str_cancel), new DismissClickListener(2))
                    .create();
            // 判断是否深色模式
            if (ColorResolver.isDarkMode(baseFragment.getContext())) {
                // The window background depends on dark mode only in this branch. getWindow() is
                // usable here because create() has already built the dialog.
                alertDialog.getWindow().setBackgroundDrawableResource(R.color.dialogWindowBackgroundDark);
            } else {
                alertDialog.getWindow().setBackgroundDrawableResource(R.color.dialogWindowBackground);
            }
            alertDialog.show();
        } else {
            // Also non-cancelable; its sign-in button is wired to a listener built from the view
            // model and fragment rather than to the caller's listener.
            new CustomAlertDialogBuilder(baseFragment.getContext())
                    .setCancelable(false)
                    .setTitle(AppUtils.getApplication().getString(R.string.tip))
                    .setMessage(AppUtils.getApplication().getString(R.string.ui_user_information_expired_tap_sig_34905db))
                    .setPositiveButton(AppUtils.getApplication().getString(R.string.sign_in),
                            new BillDialogClickListener(sharedViewModel, baseFragment, 14))
                    .setNegativeButton(AppUtils.getApplication().getString(R.string.str_cancel),
                            new DialogButtonClickListener(6)).create().show();
        }
    }


    static {
        // 预先加载上海时区
        DateTimeZone.forID("Asia/Shanghai");
    }

    /**
     * 金额格式化辅助方法。
     *
     * @param currencyEnums 货币枚举
     * @param amount        金额
     * @return {@link String}
     */
    public static String formatMoney(CurrencyEnums currencyEnums, BigDecimal amount) {

        // A null amount is formatted as zero instead of failing, e.g. null with no currency gives
        // "0.00".
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }

        // Rounds to two places half-up, so 12.345 becomes "12.35" and -1.005 becomes "-1.01". With
        // a currency its symbol is prefixed with no space between.
        return currencyEnums != null ?
               currencyEnums.getSymbol() + amount.setScale(2, BigDecimal.ROUND_HALF_UP).toString() :
               amount.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * 安排自动数据备份
     *
     * @param isChecked 是否选中备份
     */
    public static void scheduleAutoDataBackup(boolean isChecked, User user, boolean isClearWorkByTag) {
        // user must be non-null when isChecked is true, because its WebDAV fields are read. With
        // isChecked false and isClearWorkByTag true, nothing happens at all.
        if (isChecked) {

            LogUtils.d("autoDataBackup");

            // 上次备份日期不是今天时安排任务
            long dataBackupDate = MMKV.defaultMMKV().getLong("AUTO_DATA_BACKUP_DATE", 0);
            // The stored marker is compared for exact equality with this day-start value, so it
            // must be written in the same day-start form for the skip to work.
            long currentDayTime = DateUtils.getDayStartMillis(DateTime.now().getMillis());
            // A missing marker reads as 0 and always schedules; a marker holding yesterday's day
            // start differs from today's and schedules again.
            if (dataBackupDate == 0 || dataBackupDate != currentDayTime) {
                // 任务调度
                Data inputData = new Data.Builder().putString("webDavServerUrl", user.getWebDavServerUrl())
                        .putString("webDavAccount", user.getWebDavAccount())
                        .putString("webDavPassword", user.getWebDavPassword())
                        .build();

                // WebDAV URL, account and password reach DatabaseBackupsWork as input data. The
                // one-time request has a one-second delay and no constraints, so WorkManager
                // starts it without waiting for network or charging. Its tag is what the disable
                // path cancels by.
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DatabaseBackupsWork.class)
                        .setInitialDelay(1, TimeUnit.SECONDS)
                        .addTag("IS_AUTO_DATA_BACKUP")
                        .setInputData(inputData)
                        .setConstraints(Constraints.NONE)
                        .build();

                // Plain enqueue, not unique work: two calls on the same day before the marker
                // changes queue two requests.
                WorkManager.getInstance(AppUtils.getApplication()).enqueue(request);
            }
        } else {
            // isClearWorkByTag true skips the cleanup entirely, leaving any queued request and the
            // marker in place.
            if (!isClearWorkByTag) {
                // Resetting the marker to 0 makes the next enable schedule a backup at once, even
                // if one already ran today.
                MMKV.defaultMMKV().putLong("AUTO_DATA_BACKUP_DATE", 0L);
                // Cancels pending requests carrying the tag added at scheduling.
                WorkManager.getInstance(AppUtils.getApplication()).cancelAllWorkByTag("IS_AUTO_DATA_BACKUP");
            }
        }
    }

    /**
     * 安排自动本地数据备份
     *
     * @param isChecked 是否选中本地备份
     */
    public static void scheduleAutoLocalBackup(boolean isChecked, boolean isClearWorkByTag) {
        // Same daily-marker scheme as scheduleAutoDataBackup, but with its own key and tag, so
        // toggling local backup does not touch the other two backup kinds.
        if (isChecked) {

            LogUtils.d("autoLocalDataBackup");

            // 上次备份日期不是今天时安排任务
            long loadDataBackupDate = MMKV.defaultMMKV().getLong("AUTO_DATA_LOCAL_BACKUP_DATE", 0L);
            long backupDateDayStart = DateUtils.getDayStartMillis(DateTime.now().getMillis());
            if (loadDataBackupDate == 0 || loadDataBackupDate != backupDateDayStart) {

                // LocalDatabaseBackupsWork is given no input data, unlike the other two workers.
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LocalDatabaseBackupsWork.class)
                        .setInitialDelay(1, TimeUnit.SECONDS)
                        .addTag("IS_AUTO_LOCAL_DATA_BACKUP")
                        .setConstraints(Constraints.NONE)
                        .build();

                WorkManager.getInstance(AppUtils.getApplication()).enqueue(request);
            }
        } else {
            if (!isClearWorkByTag) {
                // The reset and cancel mirror the data-backup branch, keyed by the local marker
                // and local tag.
                MMKV.defaultMMKV().putLong("AUTO_DATA_LOCAL_BACKUP_DATE", 0L);
                WorkManager.getInstance(AppUtils.getApplication()).cancelAllWorkByTag("IS_AUTO_LOCAL_DATA_BACKUP");
            }
        }
    }

    /**
     * 安排自动服务器备份
     *
     * @param isChecked 是否选中服务器备份
     */
    public static void scheduleAutoServerBackup(boolean isChecked, User user, boolean isClearWorkByTag) {
        // Third variant of the daily-marker scheme, again with its own key and tag.
        if (isChecked) {

            LogUtils.d("autoServerDataBackup");

            // 上次备份日期不是今天时安排任务
            long remoteBackupDateDate = MMKV.defaultMMKV().getLong("AUTO_DATA_SERVER_BACKUP_DATE", 0L);
            long remoteDateDayStart = DateUtils.getDayStartMillis(DateTime.now().getMillis());
            if (remoteBackupDateDate == 0 || remoteBackupDateDate != remoteDateDayStart) {

                // user must be non-null when isChecked is true; only its remote id is handed to
                // the worker.
                Data inputData = new Data.Builder().putLong("remoteUserId", user.getRemoteUserId())
                        .build();

                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DatabaseServerBackupsWork.class)
                        .setInputData(inputData)
                        .setInitialDelay(1, TimeUnit.SECONDS)
                        .addTag("IS_AUTO_SERVER_DATA_BACKUP")
                        .setConstraints(Constraints.NONE)
                        .build();

                WorkManager.getInstance(AppUtils.getApplication()).enqueue(request);
            }
        } else {
            if (!isClearWorkByTag) {
                // Disabling clears only the server marker and server tag, so the other backup
                // kinds keep their schedules.
                MMKV.defaultMMKV().putLong("AUTO_DATA_SERVER_BACKUP_DATE", 0L);
                WorkManager.getInstance(AppUtils.getApplication()).cancelAllWorkByTag("IS_AUTO_SERVER_DATA_BACKUP");
            }
        }
    }


    /**
     * 创建一个日期选择事件 {@link DateSelectEvent}
     * <p>
     * 账单一般按月显示，且可按配置的自定义开始日计算周期。
     * <p>
     * 推荐使用此方法，兼容了相关配置
     *
     * @param selectedDate 给定的日期
     * @return {@link DateSelectEvent} 日期选择事件
     */
    public static DateSelectEvent createBillPeriodForDate(DateTime selectedDate) {
        // The period start day comes from MMKV key START_BILL_DAY, defaulting to 1, which yields
        // plain calendar-month periods.
        return createBillPeriod(selectedDate, MMKV.defaultMMKV().getInt("START_BILL_DAY", 1));
    }

    /**
     * 创建一个日期事件 {@link DateSelectEvent}
     * <p>
     * 处理了该对象的一些特殊字段的赋值
     *
     * @param selectedDate 选中日期
     * @param startDay     账单周期的开始日
     * @return {@link DateSelectEvent} 日期选择事件
     */
    public static DateSelectEvent createBillPeriod(DateTime selectedDate, int startDay) {

        // The event keeps selectedDate as its current date even when the period it computes began
        // in the previous month.
        DateSelectEvent dateSelectEvent = new DateSelectEvent();
        dateSelectEvent.setCurrentDate(selectedDate);

        int currentDay = selectedDate.getDayOfMonth();

        // 定义一个变量用来存储开始日期
        DateTime startDate;
        // With startDay 10, day 15 is on or after 10, so the period starts on the 10th of the
        // selected month. Day 5 takes the else branch and starts on the 10th of the previous
        // month. Either way the end falls on the 9th of the month after the start.
        if (currentDay >= startDay) {
            // 如果当前天数大于等于开始日，则按本月范围计算
            Calendar calendar = Calendar.getInstance();
            // Calendar.getInstance() starts from now, so year, month and day are overwritten and
            // the time of day is left to DateUtils.setStartOfDay.
            calendar.set(Calendar.YEAR, selectedDate.getYear());
            // Joda months run 1 to 12 and Calendar months run 0 to 11, hence the minus one.
            calendar.set(Calendar.MONTH, selectedDate.getMonthOfYear() - 1);
            calendar.set(Calendar.DAY_OF_MONTH, startDay);
            DateUtils.setStartOfDay(calendar);
            startDate = new DateTime(calendar.getTime());
        } else {
            // 如果当前天数小于开始日，则按上个月范围计算
            DateTime lastMonth = selectedDate.minusMonths(1);
            Calendar calendar = Calendar.getInstance();
            // Only year and month of lastMonth are used, so a January selection yields December of
            // the year before.
            calendar.set(Calendar.YEAR, lastMonth.getYear());
            calendar.set(Calendar.MONTH, lastMonth.getMonthOfYear() - 1);
            calendar.set(Calendar.DAY_OF_MONTH, startDay);
            DateUtils.setStartOfDay(calendar);
            startDate = new DateTime(calendar.getTime());
        }

        // 根据开始日期计算出结束日期，即在开始日期的基础上加上一个月再减一天
        DateTime endDate = startDate.plusMonths(1).minusDays(1);

        // The end is start plus one month minus one day: a start on the 10th ends on the 9th of
        // the next month, and startDay 1 ends on the month's last day.
        dateSelectEvent.setStartDate(startDate.toDate());
        // The end instant is pushed to the end of its day through DateUtils, so the range covers
        // that whole last day rather than stopping at its midnight.
        Calendar endCalendar = DateUtils.getCalendar(endDate.toDate().getTime());
        DateUtils.setEndOfDay(endCalendar);
        dateSelectEvent.setEndDate(endCalendar.getTime());

        LocalDate startLocalDate = startDate.toLocalDate();
        LocalDate endLocalDate = endDate.toLocalDate();
        // Packs each date as year*10000 + month*100 + day, so month 3 day 9 of year Y becomes
        // Y*10000 + 309. These integers sort in date order and compare directly.
        int startDay1 = startLocalDate.getYear() * 10000 + startLocalDate.getMonthOfYear() * 100 + startLocalDate.getDayOfMonth();
        int endDay1 = endLocalDate.getYear() * 10000 + endLocalDate.getMonthOfYear() * 100 + endLocalDate.getDayOfMonth();

        dateSelectEvent.setStartDay(startDay1);
        dateSelectEvent.setEndDay(endDay1);

        return dateSelectEvent;
    }


    /**
     * 填充 {@link BillInfo} 中包含的其他实体数据
     *
     * @param sharedViewModel 共享数据模型
     * @param billInfo        基础账单表
     */
    public static void fillBillInfoDefaults(
            SharedViewModel sharedViewModel,
            BillInfo billInfo) {

        // Returns before touching billInfo when user details are absent, leaving every related
        // field as it was.
        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }
        // The theme may be null if its LiveData has not been given a value yet.
        billInfo.setUser(sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        billInfo.setTheme(sharedViewModel.getThemeLiveData().getValue());

        // 初始化标签列表
        if (!ObjectUtils.isEmpty(billInfo.getTags())) {
            // The comma-separated tag string, e.g. "3,7", is split into "3" and "7". Each piece is
            // resolved through TagLookupFunction, and only what NonBlankFilter accepts is kept. An
            // empty tag string leaves the bill's tag list unchanged.
            billInfo.setBillTags(Arrays.stream(billInfo.getTags().split(","))
                    .map(new TagLookupFunction(sharedViewModel, 2))
                    .filter(new NonBlankFilter(5))
                    .collect(Collectors.toList())
            );
        }

        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }
        // 筛选拥有的账本列表，找到与billInfo账本ID相同的账本，否则返回一个空的账本实例
        billInfo.setAccountBook(Optional.ofNullable(sharedViewModel.getUserDetailsLiveData().getValue().getOwnAccountBookList())
                .orElse(new ArrayList<>())
                .stream()
                .filter(accountBookVo -> accountBookVo.getId() == billInfo.getAccountBookId())
                .findFirst()
                .orElse(new AccountBook()));

        // 筛选账单类别列表，找到与billInfo类别ID相同的类别，否则返回一个空的类别实例
        List<BillCategory> billInfoCategoryList = Optional.ofNullable(
                sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBookVo().getBillCategoryList()).orElse(new ArrayList<>());

        // Unlike the account book above, which falls back to a new AccountBook, the category is
        // assigned only on a match with nonzero id. No match leaves the bill's existing category
        // in place.
        if (!ObjectUtils.isEmpty(billInfoCategoryList)) {
            // Categories come from the current account book's list, so a bill's category is found
            // only if it is in that book; if ids repeat, the first match wins.
            BillCategory billCategory = billInfoCategoryList.stream().filter(e -> e.getId() == billInfo.getBillCategoryId()).findFirst().orElse(new BillCategory());

            if (billCategory.getId() != 0) {
                billInfo.setBillCategory(billCategory);
            }
        }


        // 筛选欠款列表，找到与billInfo欠款ID相同的欠款，否则返回一个空的欠款实例
        DebtInfo debtInfo = sharedViewModel.getUserDetailsLiveData().getValue().getDebtInfoList()
                .stream()
                .filter(e -> e.getId() == billInfo.getDebtId())
                .findFirst()
                .orElse(new DebtInfo());

        // A match whose id is 0 is ignored, so a debt id of 0 never links a debt and debtInfo
        // stays as it was.
        if (debtInfo.getId() != 0) {
            billInfo.setDebtInfo(debtInfo);
        }

    }

    /**
     * 填充 {@link BillTemplate} 中包含的其他实体数据
     *
     * @param sharedViewModel 共享数据模型
     * @param billTemplate    账单模板
     */
    public static void fillBillTemplateDefaults(
            SharedViewModel sharedViewModel,
            BillTemplate billTemplate) {

        // Template counterpart of fillBillInfoDefaults with the same user, theme, tag, book and
        // category lookups, but no debt lookup.
        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }

        billTemplate.setUser(sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        billTemplate.setTheme(sharedViewModel.getThemeLiveData().getValue());

        // 初始化标签列表
        if (!ObjectUtils.isEmpty(billTemplate.getTags())) {
            // Tags are split the same way as for bills; TagLookupFunction and NonBlankFilter
            // receive different integer arguments here.
            billTemplate.setTagList(Arrays.stream(billTemplate.getTags().split(","))
                    .map(new TagLookupFunction(sharedViewModel, 0))
                    .filter(new NonBlankFilter(3))
                    .collect(Collectors.toList())
            );
        }

        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }
        // 筛选拥有的账本列表，找到与billTemplate账本ID相同的账本，否则返回一个空的账本实例
        billTemplate.setAccountBook(Optional.ofNullable(
                        sharedViewModel.getUserDetailsLiveData().getValue().getOwnAccountBookList())
                .orElse(new ArrayList<>())
                .stream()
                .filter(accountBookVo -> accountBookVo.getId() == billTemplate.getAccountBookId())
                .findFirst()
                .orElse(new AccountBook()));

        // 筛选账单类别列表，找到与billTemplate类别ID相同的类别，否则返回一个空的类别实例
        List<BillCategory> billTemplateCategoryList = Optional.ofNullable(
                sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBookVo().getBillCategoryList()).orElse(new ArrayList<>());

        // Same rule as for bills: only a nonzero-id match replaces the template's category.
        if (!ObjectUtils.isEmpty(billTemplateCategoryList)) {
            BillCategory billCategory = billTemplateCategoryList.stream().filter(e -> e.getId() == billTemplate.getBillCategoryId()).findFirst().orElse(new BillCategory());

            if (billCategory.getId() != 0) {
                billTemplate.setBillCategory(billCategory);
            }
        }
    }

    /**
     * isConsumeIncomeSwitch swaps the pair: false makes consume primary and income secondary, true
     * the reverse. The flag is read on every call, so a change applies the next time a caller
     * asks.
     */
    public static int getPrimaryFadeDrawable() {
        return MMKV.defaultMMKV().getBoolean("isConsumeIncomeSwitch", false)
               ? R.drawable.fade_income
               : R.drawable.fade_consume;
    }

    /**
     * Color counterpart of getPrimaryFadeDrawable, driven by the same flag.
     */
    public static int getPrimaryFadeColor() {
        return MMKV.defaultMMKV().getBoolean("isConsumeIncomeSwitch", false)
               ? R.color.add_key_color_income
               : R.color.add_key_color_consume;
    }

    /**
     * Always the opposite drawable of getPrimaryFadeDrawable for the same flag value.
     */
    public static int getSecondaryFadeDrawable() {
        return MMKV.defaultMMKV().getBoolean("isConsumeIncomeSwitch", false)
               ? R.drawable.fade_consume
               : R.drawable.fade_income;
    }

    /**
     * Always the opposite color of getPrimaryFadeColor for the same flag value.
     */
    public static int getSecondaryFadeColor() {
        return MMKV.defaultMMKV().getBoolean("isConsumeIncomeSwitch", false)
               ? R.color.add_key_color_consume
               : R.color.add_key_color_income;
    }

    /**
     * Scans rows top-down and returns the first whose first cell contains "电子客户回单" as a substring.
     * -1 means no such row, so callers must check before indexing.
     */
    public static int findIndexByFirstCell(ArrayList<List<String>> sheetData) {
        for (int i = 0; i < sheetData.size(); i++) {
            List<String> row = sheetData.get(i);
            // isEmpty() is tested first so get(0) is never called on an empty row.
            if (!row.isEmpty() && row.get(0).contains("电子客户回单")) {
                return i;
            }
        }
        return -1; // 如果未找到，返回-1
    }


    // region 分享文件
    public static Intent createShareIntent(File file, String mimeType) {
        // Wraps an ACTION_SEND intent in a chooser. The content URI comes from the FileProvider
        // whose authority is the package name plus ".utilcode.fileprovider"; getUriForFile throws
        // if no provider with that authority is declared.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // 文件存在时通过 FileProvider 生成 content:// 地址
        Uri fileUri = null;
        // For a missing file fileUri stays null, and the intent is still built with that null
        // stream and clip URI.
        if (FileUtils.isFileExists(file)) {
            String authority = Utils.getApp().getPackageName() + ".utilcode.fileprovider";
            fileUri = FileProvider.getUriForFile(Utils.getApp(), authority, file);
        }

        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.setType(mimeType);

        // 设置 ClipData 并授予读取权限
        ClipData clipData = ClipData.newRawUri("shared_file", fileUri);
        // Carrying the URI in ClipData as well as EXTRA_STREAM lets FLAG_GRANT_READ_URI_PERMISSION
        // apply to it, so the receiving app can open the content URI.
        shareIntent.setClipData(clipData);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 设置 FLAG_ACTIVITY_NEW_TASK 标志位
        Intent chooser = Intent.createChooser(shareIntent, "分享至");
        // The flag goes on the chooser because that is the intent actually started, which allows
        // launching it from a non-Activity context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return chooser;
    }
    // endregion

    public static List getWeekDaysTimestamps(Date date) {
        // 根据日期创建一个日历工具类
        List<Long> weekDays = new ArrayList<>();

        // Returns seven values, Monday through Sunday of the Monday-started week containing date.
        // Each is reduced to day-start millis and then passed through ItemMapper(12).
        Calendar calendar = Calendar.getInstance();

        // The Monday offset computed below is getFirstDayOfWeek() minus DAY_OF_WEEK, e.g.
        // Wednesday (4) gives 2 − 4 = −2, landing on Monday.
        calendar.setTime(date);
        // 如果是周日则减去一天，使一周从周一开始计算
        if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            // DAY_OF_WEEK counts Sunday as 1, so without stepping back to Saturday the offset 2 −
            // 1 = +1 would jump to the following Monday. Saturday (7) gives −5 instead, the Monday
            // that starts Sunday's week.
            calendar.add(Calendar.DATE, -1);
        }

        // 设置每周的开始为周一
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // 获取当前日期是这一周的第几天
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        // 回退到本周星期一
        calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek() - day);

        // 获取星期一的时间戳
        weekDays.add(DateUtils.getDayStartMillis(calendar.getTime().getTime()));

        // 依次获取之后每一天的时间戳
        calendar.add(Calendar.DATE, 1);
        // Each add moves one day forward from that Monday; the six repeats give Tuesday through
        // Sunday.
        weekDays.add(DateUtils.getDayStartMillis(calendar.getTime().getTime()));

        calendar.add(Calendar.DATE, 1);
        weekDays.add(DateUtils.getDayStartMillis(calendar.getTime().getTime()));

        calendar.add(Calendar.DATE, 1);
        weekDays.add(DateUtils.getDayStartMillis(calendar.getTime().getTime()));

        calendar.add(Calendar.DATE, 1);
        weekDays.add(DateUtils.getDayStartMillis(calendar.getTime().getTime()));

        calendar.add(Calendar.DATE, 1);
        weekDays.add(DateUtils.getDayStartMillis(calendar.getTime().getTime()));

        calendar.add(Calendar.DATE, 1);
        weekDays.add(DateUtils.getDayStartMillis(calendar.getTime().getTime()));

        // ItemMapper(12) decides the final element type, which is why a raw List is returned.
        return (List) weekDays.stream()
                .map(new ItemMapper(12))
                .collect(Collectors.toList());
    }

    /**
     * Plus and minus rank 1, times and divide rank 2, and any other token, such as "(", ranks 0,
     * below every operator.
     */
    public static int getOperatorPrecedence(String operator) {
        if (operator.equals("+") || operator.equals("-")) {
            return 1;
        } else if (operator.equals("*") || operator.equals("/")) {
            return 2;
        }
        return 0;
    }

    /**
     * 应用账单映射关系。
     * <p>
     * 将各账本分组的账单交由导入处理器处理。
     *
     * @param sharedViewModel SharedViewModel 实例，用于获取用户数据。
     * @param billRoomQueries 账单仓库接口。
     * @param categoryRepository  账单类别仓库接口。
     * @param billMap         存储账单映射关系的 HashMap 对象。
     */
    public static void applyBillMappings(
            SharedViewModel sharedViewModel,
            BillRoomQueries billRoomQueries,
            BillCategoryRepository categoryRepository,
            Map<String, BillImportVo> billMap) {

        // Without user details nothing is imported and billMap is left untouched.
        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }

        // The local user id, not the remote one, keys the account-book query.
        long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();

        // All the user's account books are read once and shared by every book entry, which matches
        // its book name against them.
        ArrayList accountBookList = RoomDatabaseManager.Singleton.INSTANCE.getInstance().accountBookDao().queryAccountBooks(userId);

        // Entries are handled in the map's iteration order, which for a HashMap is unspecified, so
        // no book can rely on another being processed first.
        billMap.entrySet().stream().forEach(new BillBatchImportConsumer(
                2,
                accountBookList,
                sharedViewModel,
                billRoomQueries,
                categoryRepository));
    }


    /**
     * 将 ID 集合转换为对象列表。
     *
     * @param sharedViewModel        ViewModel 对象，用于获取用户信息和共享数据
     * @param billRoomQueries        账单数据仓库接口
     * @param insertRecycleBillIdSet 需要处理的账户名称集合
     * @return 转换后的对象列表
     */
    public static List buildBillListFromSet(
            SharedViewModel sharedViewModel,
            BillRoomQueries billRoomQueries,
            Set<String> insertRecycleBillIdSet) {

        // Returns an empty list rather than null when user details are missing, so callers can
        // iterate without a check.
        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return new ArrayList<>();
        }

        // Only assets accounts of the user's current account book are loaded, once, and shared
        // with every mapping call.
        long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();
        long accountBookId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId();

        // 查询当前用户与账本下的数据
        ArrayList oldAccountBookList = RoomDatabaseManager.Singleton.INSTANCE.getInstance().assetsDao().getAssetsAccounts(userId, accountBookId);

        // Each name must pass OverviewAmountPredicate(26) before RecycleBillFunction maps it; the
        // collected element type is whatever that function returns.
        return (List) insertRecycleBillIdSet.stream()
                .filter(new OverviewAmountPredicate(26))
                .map(new RecycleBillFunction(
                        sharedViewModel,
                        oldAccountBookList,
                        billRoomQueries,
                        1))
                .collect(Collectors.toList());
    }


    /**
     * 加载债务信息组
     *
     * @param context             ViewModel 实例，用于获取用户数据
     * @param billRoomQueries     账单数据仓库接口
     * @param insertInDebtIdSet   借入债务名称集合
     * @param insertOutDebtIdSet  借出债务名称集合
     * @return 包含 "outDebtList" 与 "inDebtList" 两个列表的 Map
     */
    public static HashMap loadDebtInfoGroups(
            SharedViewModel context,
            BillRoomQueries billRoomQueries,
            Set<String> insertInDebtIdSet,
            Set<String> insertOutDebtIdSet) {
        // Created first so the early return still hands back a usable, empty map with neither key
        // present.
        HashMap<String, List<?>> debtMap = new HashMap<>();

        if (context.getUserDetailsLiveData().getValue() == null) {
            return debtMap;
        }

        long userId = context.getUserDetailsLiveData().getValue().getUser().getId();

        DebtRepository debtRepository = RoomDatabaseManager.Singleton.INSTANCE.getInstance().debtRepository();
        // Hand-built Room query with one bound argument; bind indexes start at 1, matching the
        // single placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from debt_info where user_id=?", 1);
        query.bindLong(1, userId);
        RoomDatabase database = (RoomDatabase) debtRepository.database;
        // Room throws here if a suspending transaction is active on this thread; otherwise the
        // read runs inside its own transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List<DebtInfo> debtInfoList;
        try {
            // false means the cursor is not first copied into memory, and null passes no
            // cancellation signal.
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // getColumnIndexOrThrow throws if a column is missing instead of returning -1, and
                // that exception still passes through both finally blocks.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "debt_id");
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int remarksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarks");
                int assetsFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_assets_flag");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int createAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_at");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                debtInfoList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    DebtInfo debtInfo = new DebtInfo();
                    debtInfo.setId(cursor.getLong(idIndex));
                    debtInfo.setUserId(cursor.getLong(userIdIndex));
                    // Only name and remarks are null-checked; the other columns are read directly
                    // as numbers.
                    debtInfo.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                    debtInfo.setRemarks(cursor.isNull(remarksIndex) ? null : cursor.getString(remarksIndex));
                    debtInfo.setIsAssetsFlag(cursor.getInt(assetsFlagIndex));
                    debtInfo.setType(cursor.getInt(typeIndex));
                    debtInfo.setCreateAt(cursor.getLong(createAtIndex));
                    debtInfo.setStatus(cursor.getInt(statusIndex));
                    debtInfoList.add(debtInfo);
                }
                // Marked successful only after every row is read, so an exception mid-read makes
                // endTransaction roll back.
                database.setTransactionSuccessful();
            } finally {
                // Cursor close and query release run even on failure. Release hands the query
                // object back to Room's pool, so it must not be used afterwards.
                cursor.close();
                query.release();
            }
        } finally {
            // The outer finally ends the transaction on every path, including a failure inside
            // DBUtil.query before the inner try starts.
            database.endTransaction();
        }

        // The same full debt list is split twice by two different predicates, and each part is
        // paired with the name set of the matching direction below.
        List<DebtInfo> furtherOutDebtInfoList = (List) debtInfoList.stream().filter(new OverviewAmountPredicate(27)).collect(Collectors.toList());

        List<DebtInfo> furtherInDebtInfoList = (List) debtInfoList.stream().filter(new OverviewAmountPredicate(28)).collect(Collectors.toList());

        // Out names pass OverviewAmountPredicate(29) and in names pass EltaRioHandler(0). The last
        // AccountDetailsObserver argument, 0 here and 1 below, is what differs between the two
        // mappings.
        debtMap.put("outDebtList", (List) insertOutDebtIdSet.stream()
                .filter(new OverviewAmountPredicate(29))
                .map(new AccountDetailsObserver(
                        context,
                        furtherOutDebtInfoList,
                        billRoomQueries, 0))
                .collect(Collectors.toList()));

        debtMap.put("inDebtList", (List) insertInDebtIdSet.stream()
                .filter(new EltaRioHandler(0))
                .map(new AccountDetailsObserver(
                        context,
                        furtherInDebtInfoList,
                        billRoomQueries,
                        1))
                .collect(Collectors.toList()));

        // With user details present, both keys are set, each holding a possibly empty list.
        return debtMap;
    }

    /**
     * 构建标签分类列表。
     * <p>
     * 根据标签 ID 列表查询标签信息，并返回包含标签信息的 {@code List<TagCategory>}。
     *
     * @param sharedViewModel SharedViewModel 实例，用于获取用户详情数据。
     * @param tagRoomQueries  标签分类仓库接口，用于查询标签信息。
     * @param insertTagIdSet  标签名称集合，用于查询对应的标签信息。
     * @return 包含所有查询到的标签信息的 {@code List<TagCategory>}。
     */
    public static List<TagCategory> buildTagList(
            SharedViewModel sharedViewModel,
            TagPersistenceHelper tagRoomQueries,
            Set<String> insertTagIdSet) {

        // Empty list when user details are missing.
        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return new ArrayList<>();
        }

        // Picks the first in-memory tag category that EltaRioHandler(3) accepts. When none does
        // the result is null, and that null is still passed to every mapping call.
        TagCategory tagCategory1 = sharedViewModel.getUserDetailsLiveData().getValue().getTagCategoryList().stream()
                .filter(new EltaRioHandler(3))
                .findFirst()
                .orElse(null);

        long userId = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId();

        // The user's tag categories are also loaded from the database, once, and shared by every
        // mapping call.
        ArrayList tagCategoryList = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagCategoryDao().queryAllByUserId(userId);

        // No filter step: every name in the set yields one element, so the result has the same
        // size as insertTagIdSet.
        return (List) insertTagIdSet.stream()
                .map(new EltaRioRunnable(
                        tagCategory1,
                        sharedViewModel,
                        tagCategoryList,
                        tagRoomQueries
                ))
                .collect(Collectors.toList());
    }


    /**
     * 导入 XLS 账单数据。
     * <p>
     * 将 XLS 账单数据转换为 BillImportVo 列表，用于后续导入操作。
     *
     * @param sharedViewModel SharedViewModel 实例，用于获取用户详情数据。
     * @param xlsInfoVoList   包含 XLS 账单数据的 ArrayList。
     * @param billInfoVoMap   包含账单信息的 HashMap，键为账本名称。
     * @param assetsInfoList  账户信息列表，用于查询账户数据。
     * @param accountBooks    账本列表，用于查询账本名称。
     * @param lendDebts       欠款列表，用于查询欠款信息。
     * @param borrowDebts     借款列表，用于查询借款信息。
     * @return 转换后的 BillImportVo 列表，包含账单数据。
     */
    public static List<BillImportVo> importXlsBills(
            SharedViewModel sharedViewModel,
            ArrayList<XlsBillVo> xlsInfoVoList,
            HashMap<String, BillImportVo> billInfoVoMap,
            List assetsInfoList,
            List<AccountBook> accountBooks,
            List<DebtInfo> lendDebts,
            List<DebtInfo> borrowDebts,
            boolean useExchangeRate) {

        // Both maps key on object identity, so two rows with equal field values keep separate
        // entries. Lookups hit only for these same XlsBillVo instances, which reach
        // XlsBillConverter in xlsInfoVoList.
        IdentityHashMap<XlsBillVo, CurrencyAmount> currencyMap = new IdentityHashMap<>();
        IdentityHashMap<XlsBillVo, CurrencyAmount> toCurrencyMap = new IdentityHashMap<>();
        // With useExchangeRate false both maps stay empty and every row keeps its money field as
        // read.
        if (useExchangeRate) {
            String userBaseCurrencyCode = sharedViewModel.getUserDetailsLiveData().getValue().getUser().getBaseCurrencyCode();
            for (XlsBillVo xlsBillVo : xlsInfoVoList) {
                // Rows without createAt get no conversion and no map entry, but they still go on
                // to the stream below.
                if (ObjectUtils.isEmpty(xlsBillVo.getCreateAt())) {
                    continue;
                }
                try {
                    BillImportVo billImportVo1 = billInfoVoMap.get(xlsBillVo.getAccountBookName());
                    AccountBook accountBook = billImportVo1 == null ? null : billImportVo1.getAccountBook();
                    // The target currency belongs to the book that the row's book name maps to in
                    // billInfoVoMap. It falls back to the user's base currency when the name is
                    // absent or carries no book.
                    String bookBaseCurrencyCode = accountBook == null ? userBaseCurrencyCode : accountBook.getBaseCurrencyCode();
                    CurrencyAmount currencyAmount;
                    // A row without its own currency code takes the money-based path with the user
                    // and book base currencies. A row with a code takes the original-amount path
                    // with its own currency, base currency and rates.
                    if (ObjectUtils.isEmpty(xlsBillVo.getCurrencyCode())) {
                        currencyAmount = com.bumptech.glide.c.fromUserBaseCurrency(
                                xlsBillVo.getMoney(),
                                userBaseCurrencyCode,
                                bookBaseCurrencyCode,
                                sharedViewModel.dateCache);
                    } else {
                        // getExchangeRate yields 1 for equal codes and null when no positive rate
                        // is found; that value is passed on as the user rate.
                        BigDecimal userExchangeRate = getExchangeRate(
                                sharedViewModel,
                                xlsBillVo.getBaseCurrencyCode(),
                                bookBaseCurrencyCode);

                        String exchangeRate = xlsBillVo.getExchangeRate();
                        BigDecimal importExchangeRate;
                        if (ObjectUtils.isEmpty(exchangeRate)) {
                            importExchangeRate = null;
                        } else {
                            try {
                                // Surrounding spaces and thousands separators are removed first,
                                // so " 1,234.5 " parses as 1234.5. Unparsable text becomes an
                                // IllegalArgumentException quoting the raw value.
                                importExchangeRate = new BigDecimal(exchangeRate.trim().replace(",", ""));
                            } catch (NumberFormatException e) {
                                throw new IllegalArgumentException(StringUtils.concat("汇率格式无效：", exchangeRate));
                            }
                        }

                        currencyAmount = com.bumptech.glide.c.fromOwnCurrency(
                                xlsBillVo.getOriginalAmount(),
                                xlsBillVo.getCurrencyCode(),
                                xlsBillVo.getBaseCurrencyCode(),
                                importExchangeRate,
                                bookBaseCurrencyCode,
                                userExchangeRate);
                    }
                    // Stored before the transfer checks; a failing check rethrows and ends the
                    // whole method, so the map is discarded anyway.
                    currencyMap.put(xlsBillVo, currencyAmount);

                    // 是否提供了转入方的币种快照
                    boolean hasDestinationSnapshot = com.bumptech.glide.c.isNotBlank(xlsBillVo.getToAssetsAmount())
                            || com.bumptech.glide.c.isNotBlank(xlsBillVo.getToAssetsCurrencyCode())
                            || com.bumptech.glide.c.isNotBlank(xlsBillVo.getToAssetsBaseCurrencyCode())
                            || com.bumptech.glide.c.isNotBlank(xlsBillVo.getToAssetsExchangeRate());
                    // The destination side counts as present if any one of its four fields passes
                    // the check above.
                    boolean isTransfer = "转账".equals(xlsBillVo.getCategory());
                    boolean hasSourceSnapshot = !ObjectUtils.isEmpty(xlsBillVo.getCurrencyCode());
                    // A transfer needs currency snapshots on both sides or on neither. For
                    // example, a transfer with a currency code but no destination fields is
                    // rejected here.
                    if (isTransfer && hasSourceSnapshot != hasDestinationSnapshot) {
                        throw new IllegalArgumentException("转账的转出与转入币种快照必须同时提供；请补齐两侧字段后再导入");
                    }
                    // Only transfers with a destination snapshot get a toCurrencyMap entry. Its
                    // rate runs from the destination base currency to the same book base currency
                    // as the source side.
                    if ("转账".equals(xlsBillVo.getCategory()) && hasDestinationSnapshot) {
                        BigDecimal toExchangeRate = getExchangeRate(
                                sharedViewModel,
                                xlsBillVo.getToAssetsBaseCurrencyCode(),
                                bookBaseCurrencyCode);
                        toCurrencyMap.put(xlsBillVo, com.bumptech.glide.c.fromOwnCurrency(
                                xlsBillVo.getToAssetsAmount(),
                                xlsBillVo.getToAssetsCurrencyCode(),
                                xlsBillVo.getToAssetsBaseCurrencyCode(),
                                com.bumptech.glide.c.parseNumber(xlsBillVo.getToAssetsExchangeRate(), "转入汇率"),
                                bookBaseCurrencyCode,
                                toExchangeRate));
                    }
                    // money is overwritten with the converted amount via toPlainString, so the
                    // later converter never sees exponent notation; 1E+3 is written as 1000.
                    xlsBillVo.setMoney(currencyAmount.amount.toPlainString());
                } catch (IllegalArgumentException e) {
                    // Any IllegalArgumentException from this row, NumberFormatException included,
                    // is rethrown with the row number; numbers below 1 show as row 1. The first
                    // failing row aborts the whole import.
                    throw new IllegalArgumentException(
                            "第" + Math.max(1, xlsBillVo.getSourceRowNumber()) + "行："
                                    + e.getMessage());
                }
            }
        }

        // Rows pass NonBlankFilter(6), are converted with both currency maps and the lookup lists,
        // and are then filtered by EltaRioHandler(4); only rows passing both filters are returned.
        return (List) xlsInfoVoList.stream()
                .filter(new NonBlankFilter(6))
                .map(new XlsBillConverter(
                        sharedViewModel,
                        billInfoVoMap,
                        assetsInfoList,
                        currencyMap,
                        toCurrencyMap,
                        accountBooks,
                        lendDebts,
                        borrowDebts
                ))
                .filter(new EltaRioHandler(4))
                .collect(Collectors.toList());
    }

    public static void applyCustomTheme(Theme theme) {
        // An absent or empty CUSTOM_THEME string leaves the theme unchanged.
        String customThemeJson = MMKV.defaultMMKV().getString("CUSTOM_THEME", "");
        if (!ObjectUtils.isEmpty(customThemeJson)) {
            ThemeEntity themeEntity = GsonUtils.fromJson(customThemeJson, ThemeEntity.class);
            // The status-bar flag is applied before any color is parsed, so it takes effect even
            // if a color fails.
            theme.setStatusBarDarkFont(themeEntity.isStatusBarDarkFont);
            try {
                // Color.parseColor throws IllegalArgumentException on an unknown value, which
                // skips the remaining colors but keeps those already set. A bad accent, for
                // example, leaves primary, reverse and background applied.
                theme.setColorPrimary(Color.parseColor(themeEntity.getColorPrimary()));
                theme.setColorPrimaryReverse(Color.parseColor(themeEntity.getColorPrimaryReverse()));
                theme.setBackgroundColor(Color.parseColor(themeEntity.getBackgroundColor()));
                theme.setColorAccent(Color.parseColor(themeEntity.getColorAccent()));
                theme.setColorAccentTransparent(Color.parseColor(themeEntity.getColorAccentTransparent()));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将账单变更通知计数加一。
     */
    public static void notifyBillInfoEvent(SharedViewModel sharedViewModel) {
        // Increments only when the event already holds a value; while it is null nothing is
        // written, so no notification happens until the counter holds a number.
        if (sharedViewModel.getNotifyBillInfoEvent().getValue() != null) {
            Integer count = sharedViewModel.getNotifyBillInfoEvent().getValue() + 1;
            // The new count goes through savedStateHandle under "notifyBillInfoEvent", e.g. 4
            // becomes 5.
            sharedViewModel.savedStateHandle.set("notifyBillInfoEvent", count);
        }
    }

    /**
     * 将 SVG 中的颜色替换为指定颜色，未声明 fill 时为根节点补上。
     */
    public static String replaceSvgColor(String svg, String color) {
        // Alternatives are tried longest first, so #AABBCCDD is replaced whole rather than just
        // its first six digits, and #abc as three. Then the inline "fill: currentColor;" is
        // rewritten to the same color.
        String result = Pattern.compile("#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})").matcher(svg).replaceAll(color)
                .replaceAll("fill: currentColor;", "fill: " + color + ";");
        // A fill attribute goes onto the first <svg tag only when "fill=" appears nowhere, so a
        // fill on any child element also prevents adding it.
        return !result.contains("fill=") ? result.replaceFirst("<svg", "<svg fill=\"" + color + "\"") : result;
    }

    /**
     * 显示带有多个操作按钮的弹窗，最后一个操作使用醒目的颜色。
     */
    public static void showActionDialog(FragmentActivity activity, String title, String message, ActionItem[] actions) {
        // A null activity shows nothing.
        if (activity == null) {
            return;
        }
        // Reuses the delete-confirm layout: the title falls back to the delete-bill title, a null
        // message becomes empty, and the confirm view is hidden. The actions appear as buttons in
        // the actions container.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_confirm, null, false);
        TextView titleView = (TextView) view.findViewById(R.id.delete_dialog_title);
        TextView messageView = (TextView) view.findViewById(R.id.delete_dialog_message);
        LinearLayout actionsLayout = (LinearLayout) view.findViewById(R.id.delete_dialog_actions);
        titleView.setText(TextUtils.isEmpty(title) ? activity.getString(R.string.delete_bill_confirm_title) : title);
        messageView.setText(message == null ? "" : message);
        AlertDialog dialog = new CustomAlertDialogBuilder(activity).setView(view).create();
        ((TextView) view.findViewById(R.id.delete_dialog_cancel)).setOnClickListener(new DialogCloseListener(dialog, 0));
        ((TextView) view.findViewById(R.id.delete_dialog_confirm)).setVisibility(View.GONE);
        for (ActionItem action : actions) {
            AppCompatButton button = new AppCompatButton(activity);
            button.setAllCaps(false);
            button.setText(action.title);
            // 48dp converted to pixels with the display density, e.g. density 2.0 gives 96 px; the
            // same value is the fixed button height.
            button.setMinHeight((int) (activity.getResources().getDisplayMetrics().density * 48.0F));
            // The last action is matched by reference against the array's last element. With an
            // empty array the loop never runs, so that index is never read.
            button.setTextColor(action == actions[actions.length - 1]
                    ? activity.getResources().getColor(R.color.delete_dialog_confirm_text)
                    : activity.getResources().getColor(R.color.colorTextSecondary));
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) (activity.getResources().getDisplayMetrics().density * 48.0F));
            // An 8dp left margin on every button, including the first.
            params.setMargins((int) (activity.getResources().getDisplayMetrics().density * 8.0F), 0, 0, 0);
            button.setLayoutParams(params);
            button.setOnClickListener(new DialogActionClickListener(action, dialog, 6));
            actionsLayout.addView(button);
        }
        // Shown before the window is adjusted; the background and width below are applied to the
        // already shown dialog.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window lets the layout's own background show. Width is 90% of the
            // screen capped at 420dp, so 1080 px at density 2.0 gives min(972, 840) = 840 px.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            int maxWidth = (int) (activity.getResources().getDisplayMetrics().density * 420.0F);
            window.setLayout(Math.min((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9F), maxWidth),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 显示删除确认弹窗。
     *
     * @return 弹窗实例，Context 为空时返回 null
     */
    public static AlertDialog showDeleteConfirmDialog(Context context, String title, String message, String confirmText,
            DialogInterface.OnClickListener onConfirm) {
        // Returns null for a null context, so callers must check the result before using it.
        if (context == null) {
            return null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_confirm, null, false);
        TextView titleView = (TextView) view.findViewById(R.id.delete_dialog_title);
        TextView messageView = (TextView) view.findViewById(R.id.delete_dialog_message);
        TextView confirmView = (TextView) view.findViewById(R.id.delete_dialog_confirm);
        TextView cancelView = (TextView) view.findViewById(R.id.delete_dialog_cancel);
        titleView.setText(TextUtils.isEmpty(title) ? context.getString(R.string.delete_bill_confirm_title) : title);
        messageView.setText(message == null ? "" : message);
        // Empty confirm text falls back to the default delete label. Content descriptions copy the
        // shown text so screen readers say the same words.
        confirmView.setText(TextUtils.isEmpty(confirmText) ? context.getString(R.string.delete_confirm_action) : confirmText);
        confirmView.setContentDescription(confirmView.getText());
        cancelView.setContentDescription(cancelView.getText());
        AlertDialog dialog = new CustomAlertDialogBuilder(context).setView(view).create();
        cancelView.setOnClickListener(new DialogCloseListener(dialog, 1));
        // Confirm runs the caller's onConfirm through DialogActionClickListener; cancel only
        // closes the dialog.
        confirmView.setOnClickListener(new DialogActionClickListener(onConfirm, dialog, 7));
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Same width rule as showActionDialog: the smaller of 90% of screen width and 420dp.
            int maxWidth = (int) (context.getResources().getDisplayMetrics().density * 420.0F);
            window.setLayout(Math.min((int) (context.getResources().getDisplayMetrics().widthPixels * 0.9F), maxWidth),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }


    /**
     * 获取指定货币代码对应的汇率。
     * <p>
     * 根据货币代码从缓存或数据仓库获取对应的汇率。
     *
     * @param sharedViewModel ViewModel 实例，用于获取共享缓存数据。
     * @param fromCode        货币代码。
     * @param targetCode      目标货币代码。
     * @return 对应的汇率，若未找到或不为正数则返回 null。
     */
    public static BigDecimal getExchangeRate(
            SharedViewModel sharedViewModel,
            String fromCode,
            String targetCode) {
        // An empty or null code on either side returns null instead of throwing.
        if (ObjectUtils.isEmpty(fromCode) || ObjectUtils.isEmpty(targetCode)) return null;

        String trimmedFromCode = fromCode.trim().toUpperCase(Locale.ROOT);
        String trimmedTargetCode = targetCode.trim().toUpperCase(Locale.ROOT);
        // Codes are compared after trimming and upper-casing, so " usd" and "USD" give exactly 1.
        if (trimmedFromCode.equals(trimmedTargetCode)) return BigDecimal.ONE;

        // Cache keys read FROM->TO, e.g. "USD->CNY". A miss falls back to CurrencyRates.getRate,
        // and the fetched rate is not written back to the cache here.
        BigDecimal exchangeRate = sharedViewModel.dateCache.get(
                trimmedFromCode + "->" + trimmedTargetCode);
        if (exchangeRate == null) {
            exchangeRate = CurrencyRates.getRate(sharedViewModel, trimmedFromCode, trimmedTargetCode);
        }
        // Zero or negative rates become null, so any rate returned is positive.
        return exchangeRate != null && exchangeRate.signum() > 0 ? exchangeRate : null;
    }

}
