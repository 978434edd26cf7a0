/*
 * Handles the LiveData and event values that MainActivity observes, with the mode fixed at
 * construction deciding how each value is read. Mode 0 processes newly loaded user details. It may
 * start the budget-copy check, updates the usage-day counters, unpacks the VIP and extra JSON into
 * the user, and refreshes the bill templates. It then publishes the details through the shared
 * view model's SavedStateHandle and LiveEventBus and passes the backup switches to BillUtils.
 * Modes 1 to 4 toggle full screen, forward a theme flag, re-run database observation, or finish
 * the activity, and any other mode starts EltaRioService. Every branch casts the value, so its
 * type must match the mode.
 */
package app.main.callbacks;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.work.WorkManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnoro.account.MainActivity;
import com.melnoro.account.auto.service.EltaRioService;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.UserExtraInfo;
import com.melnoro.account.data.entity.dto.VipSaltEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.event.EmptyHolder;
import com.melnoro.account.ui.event.UserChangeEvent;
import com.melnoro.account.ui.state.CategorySelectConsumer;
import com.melnoro.account.work.RecycleAddBillInfoWork;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

import app.accountbook.util.BillUtils;
import app.core.AesCipher;
import app.core.AppUtils;
import app.core.BackgroundExecutor;

/**
 * Observers registered by MainActivity; the mode selects which change is handled.
 */
public final class MainActivityObserver implements Observer {

    /**
     * Values 0 to 4 select the branches below; any other value starts the service.
     */
    public final int mode;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int m = this.mode;
        MainActivity activity = this.activity;
        switch (m) {
            case 0: {
                UserDetailsVo userDetails = (UserDetailsVo) obj;
                // A null value makes this whole branch do nothing.
                if (userDetails != null) {
                    DateTime nowDateTime = new DateTime();
                    DateSelectEvent billPeriod = BillUtils.createBillPeriodForDate(nowDateTime);
                    DateTime startDateTime = new DateTime(billPeriod.getStartDate());
                    // The budget-copy check runs only when today is the first day of the current
                    // bill period, compared by year, month and day.
                    if (startDateTime.getYear() == nowDateTime.getYear()
                            && startDateTime.getMonthOfYear() == nowDateTime.getMonthOfYear()
                            && startDateTime.getDayOfMonth() == nowDateTime.getDayOfMonth()) {
                        // The stored value is the yyyy-MM-dd string that BudgetCopyTask writes
                        // when the current period already has a budget. If it falls in this year
                        // and month, the prompt is skipped. An unparsable value is logged and
                        // treated as absent, so the prompt is still allowed.
                        String lastShownDate = com.tencent.mmkv.MMKV.defaultMMKV().getString("BUDGET_COPY_DIALOG_SHOWN", "");
                        boolean shouldShowDialog = true;
                        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(lastShownDate)) {
                            try {
                                DateTime lastShownDateTime = new DateTime(lastShownDate);
                                if (lastShownDateTime.getYear() == nowDateTime.getYear()
                                        && lastShownDateTime.getMonthOfYear() == nowDateTime.getMonthOfYear()) {
                                    shouldShowDialog = false;
                                    LogUtils.dTag("MainActivity", "本月已弹过预算复制对话框，不再提示");
                                }
                            } catch (Exception e) {
                                LogUtils.dTag("MainActivity", "解析日期失败：" + e.getMessage());
                            }
                        }
                        if (shouldShowDialog) {
                            // The previous period is the bill period that contains the same moment
                            // one month earlier.
                            DateSelectEvent lastMonthBillPeriod = BillUtils.createBillPeriodForDate(nowDateTime.minusMonths(1));
                            Date currentBillMonthStart = billPeriod.getStartDate();
                            Date currentBillMonthEnd = billPeriod.getEndDate();
                            String currentDateStr = nowDateTime.toString("yyyy-MM-dd");
                            // The budget lookups are database queries, so they run on
                            // BackgroundExecutor. BudgetCopyTask posts back to the main handler
                            // itself if a dialog is needed.
                            BackgroundExecutor.INSTANCE.execute(
                                    new BudgetCopyTask(activity,
                                            userDetails,
                                            billPeriod,
                                            currentDateStr,
                                            lastMonthBillPeriod,
                                            currentBillMonthStart,
                                            currentBillMonthEnd));
                        }
                    }
                    // Days are compared by day of year only. If the last update was on another
                    // day, use days grow by one. The streak grows only when the day after the last
                    // update is today; otherwise it restarts at 1. For example, a last update on
                    // day 100 and today on day 101 adds one to both counters, while today on day
                    // 103 adds one to use days and sets the streak to 1. Because plusDays crosses
                    // the year end, the last day of a year followed by day 1 still counts as
                    // consecutive.
                    DateTime today = new DateTime(System.currentTimeMillis());
                    DateTime userUpdateBy = new DateTime(userDetails.getUser().getUpdateBy());
                    if (userUpdateBy.getDayOfYear() != today.getDayOfYear()) {
                        userDetails.getUser().setUseDays(userDetails.getUser().getUseDays() + 1);
                        if (userUpdateBy.plusDays(1).getDayOfYear() == today.getDayOfYear()) {
                            userDetails.getUser().setContinuousDays(userDetails.getUser().getContinuousDays() + 1);
                        } else {
                            userDetails.getUser().setContinuousDays(1);
                        }
                        // The new timestamp makes later checks on this object on the same day skip
                        // this block. ActionDispatchRunnable then receives the updated details
                        // with code 12 on BackgroundExecutor.
                        userDetails.getUser().setUpdateBy(System.currentTimeMillis());
                        BackgroundExecutor.INSTANCE.execute(
                                new com.melnoro.account.ui.page.ActionDispatchRunnable(
                                        activity,
                                        userDetails,
                                        12));
                    }
                    User user = userDetails.getUser();
                    String salt = user.getSalt();
                    // The salt holds encrypted JSON. After decryption, a non-empty result is
                    // parsed and its VIP flags and dates overwrite the user's. A parse failure is
                    // printed and leaves those fields as they were.
                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(salt)) {
                        String json = AesCipher.decrypt(salt);
                        LogUtils.log(Log.INFO, "json=", new Object[]{json});
                        try {
                            if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(json)) {
                                VipSaltEntity vipSaltEntity = (VipSaltEntity) GsonUtils.fromJson(json, VipSaltEntity.class);
                                user.setSVip(vipSaltEntity.isSVip());
                                user.setRemoteVip(vipSaltEntity.isVip());
                                user.setStartVipDate(vipSaltEntity.getStartVipDate());
                                user.setEndVipDate(vipSaltEntity.getEndVipDate());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    User user2 = userDetails.getUser();
                    String extra = user2.getExtra();
                    // The extra field follows the same pattern but is plain JSON; on a parse error
                    // the user keeps its previous extra info.
                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(extra)) {
                        LogUtils.e("extra=", extra);
                        try {
                            UserExtraInfo userExtraInfo = GsonUtils.fromJson(extra, UserExtraInfo.class);
                            user2.setUserExtraInfo(userExtraInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // peek runs the consumer on each template because collect is a terminal
                    // operation. The rebuilt list is set back, and getOwnBillTemplates must not
                    // return null.
                    userDetails.setOwnBillTemplates(
                            (List) userDetails.getOwnBillTemplates().stream()
                                    .peek(new CategorySelectConsumer(userDetails, 5))
                                    .collect(Collectors.toList()));
                    // Publishing comes after all the changes above, so readers of the handle and
                    // UserChangeEvent subscribers see the updated details.
                    activity.sharedViewModel.savedStateHandle.set("USER_DETAILS", userDetails);
                    LiveEventBus.get("UserChangeEvent", UserChangeEvent.class).post(new UserChangeEvent(userDetails));
                    // The key joins the prefix with the stored user id, so id 42 gives
                    // coverPictureUrl:42. A missing id reads as 0, and a missing entry reads as an
                    // empty string.
                    String coverPictureUrl = com.tencent.mmkv.MMKV.defaultMMKV().getString(
                            "coverPictureUrl:" + com.tencent.mmkv.MMKV.defaultMMKV().getLong("userId", 0L), "");
                    activity.sharedViewModel.savedStateHandle.set("coverPictureUrl", coverPictureUrl);
                    // Each backup kind follows its own MMKV switch, which is off when the key was
                    // never written.
                    BillUtils.scheduleAutoDataBackup(
                            com.tencent.mmkv.MMKV.defaultMMKV().getBoolean("IS_AUTO_DATA_BACKUP", false),
                            userDetails.getUser(),
                            true);
                    BillUtils.scheduleAutoLocalBackup(
                            com.tencent.mmkv.MMKV.defaultMMKV().getBoolean("IS_AUTO_LOCAL_DATA_BACKUP", false),
                            true);
                    BillUtils.scheduleAutoServerBackup(
                            com.tencent.mmkv.MMKV.defaultMMKV().getBoolean("IS_AUTO_SERVER_DATA_BACKUP", false),
                            userDetails.getUser(),
                            true);
                    // Work infos are observed with the activity as lifecycle owner, so delivery
                    // stops once the activity is destroyed.
                    WorkManager.getInstance(AppUtils.getApplication())
                            .getWorkInfosByTagLiveData(RecycleAddBillInfoWork.class.getName())
                            .observe(activity, new com.melnoro.account.ui.page.RecycleBillTaskObserver());
                }
                break;
            }
            case 1: {
                // The value is unboxed here, so a null would throw.
                Boolean isComplied = (Boolean) obj;
                boolean complied = isComplied;
                Window window = activity.getWindow();
                // Leaving full screen shows the status bar placeholder and pushes the offset view
                // down by the status bar height.
                if (!complied) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    View divider = ((ViewGroup) window.getDecorView()).findViewWithTag("TAG_STATUS_BAR");
                    if (divider != null) {
                        divider.setVisibility(View.VISIBLE);
                    }
                    View offsetView = window.getDecorView().findViewWithTag("TAG_OFFSET");
                    if (offsetView != null) {
                        offsetView.setTag("TAG_OFFSET");
                        // Tag key -123 marks that the margin already includes the status bar
                        // height, so repeated false values shift it only once. The true branch
                        // removes the height only when this mark is set. For example, a top margin
                        // of 10 with a 24 px status bar becomes 34, and then returns to 10.
                        Object hasIsFull = offsetView.getTag(-123);
                        if (hasIsFull == null || !((Boolean) hasIsFull).booleanValue()) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) offsetView.getLayoutParams();
                            int leftMargin = params.leftMargin;
                            int topMargin = params.topMargin;
                            Resources res = Resources.getSystem();
                            // The height is read from the framework's status_bar_height dimension
                            // in the system resources.
                            int statusBarHeightResourceId = res.getIdentifier("status_bar_height", "dimen", "android");
                            int statusBarHeight = res.getDimensionPixelSize(statusBarHeightResourceId);
                            params.setMargins(leftMargin, topMargin + statusBarHeight, params.rightMargin, params.bottomMargin);
                            offsetView.setTag(-123, Boolean.TRUE);
                        }
                    }
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    View divider = ((ViewGroup) window.getDecorView()).findViewWithTag("TAG_STATUS_BAR");
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                    View offsetView = window.getDecorView().findViewWithTag("TAG_OFFSET");
                    if (offsetView != null) {
                        Object tag0 = offsetView.getTag(-123);
                        if (tag0 != null && ((Boolean) tag0).booleanValue()) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) offsetView.getLayoutParams();
                            int leftMargin = params.leftMargin;
                            int topMargin = params.topMargin;
                            Resources res = Resources.getSystem();
                            int statusBarHeightResourceId = res.getIdentifier("status_bar_height", "dimen", "android");
                            int statusBarHeight = res.getDimensionPixelSize(statusBarHeightResourceId);
                            params.setMargins(leftMargin, topMargin - statusBarHeight, params.rightMargin, params.bottomMargin);
                            offsetView.setTag(-123, Boolean.FALSE);
                        }
                    }
                }
                int i = MainActivity.DEFAULT_ZERO;
                // On screens narrower than 600dp, full-screen locks landscape; otherwise the
                // orientation follows the user setting.
                boolean isSmallestWidth = activity.getResources().getConfiguration().smallestScreenWidthDp < 600;
                if (isSmallestWidth) {
                    if (complied) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    }
                }
                break;
            }
            case 2: {
                Boolean it = (Boolean) obj;
                // Passes the value straight to the shared view model's themeIdLiveData.
                activity.sharedViewModel.themeIdLiveData.setValue(it);
                break;
            }
            case 3: {
                Boolean activeChanged = (Boolean) obj;
                // The Boolean is only type-checked; any change re-runs observeDatabaseChanges.
                activity.observeDatabaseChanges();
                break;
            }
            case 4: {
                Boolean restart = (Boolean) obj;
                // finish is requested first. With true, the app's own process is then killed,
                // which ends the app at once.
                activity.finish();
                if (restart.booleanValue()) {
                    Process.killProcess(Process.myPid());
                }
                break;
            }
            default:
                // The cast only checks the type; the value is not otherwise used.
                EmptyHolder emptyHolder = (EmptyHolder) obj;
                Context context = activity.getApplicationContext();
                Intent intent = new Intent(context, EltaRioService.class);
                // Starting the service can throw, for example IllegalStateException when the app
                // is in the background on newer Android versions. The exception is printed and
                // ignored.
                try {
                    context.startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
