/*
 * Drives the small home-screen bill-summary widget, and also records saving-plan item changes. The
 * widget constructor builds RemoteViews for the small layout and draws at once: it checks that
 * widgets exist, sets a tap intent to SplashActivity, optionally paints a background bitmap,
 * applies colours from MMKV, then fills three title/value pairs. Each value is read by reflection
 * from BillCollectTotal, using the enum constant name as the field name. The RoomDatabaseManager
 * constructor reuses the same Object fields for a database and adapters. syncSavingPlanItemBill
 * uses those adapters to create or update a transfer bill and then persist the item.
 */
package app.data.query;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.RemoteViews;

import androidx.room.RoomDatabase;

import app.binding2.FieldExtractor;
import app.core.AppUtils;
import app.core.DateUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.SplashActivity;
import com.melnoro.account.appwidget.AccountRecordAppWidgetSmallProvider;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.AppWidgetDisplayFieldsEnums;
import com.melnoro.account.enums.TransferCategoryEnums;
import com.melnoro.account.ui.state.AppWidgetSettingViewModel;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * The fields are typed Object because the two constructors put different kinds of object in each
 * one; each method casts back to the types its constructor supplied.
 */
public final class SmallWidgetUpdater {
    /**
     * Holds a Context for the widget, or a MultiEntityInsertionAdapter under the database
     * constructor.
     */
    public final Object context;
    public final Object appWidgetManager;
    public final Object remoteViews;
    /**
     * Not final; holds the BillCollectTotal that getFieldDisplayText reads from, or a
     * UserDataStatement.
     */
    public Object billCollectTotal;

    /**
     * Under this constructor, remoteViews holds the database and appWidgetManager holds the
     * adapter that syncSavingPlanItemBill uses to write the item.
     */
    public SmallWidgetUpdater(RoomDatabaseManager database) {
        this.remoteViews = database;
        this.context = new MultiEntityInsertionAdapter(database, 3);
        new MultiEntityDeleteOrUpdateAdapter(database, 19);
        this.appWidgetManager = new MultiEntityDeleteOrUpdateAdapter(database, 20);
        this.billCollectTotal = new UserDataStatement(database, 10);
    }

    /**
     * The bill step only runs when the plan's createBillFlag is 1. Unless a toast returns early,
     * the saving-plan item is then always written in its own transaction, including the billInfoId
     * set below.
     */
    public static void syncSavingPlanItemBill(SmallWidgetUpdater smallWidgetUpdater, UserDetailsVo userDetailsVo, SavingPlanItemVo savingPlanItemVo) {
        if (savingPlanItemVo.getSavingPlan().getCreateBillFlag() == 1) {
            // Status 1 creates a new transfer bill; any other status loads the bill recorded on
            // the item and passes it to updateTransferBill, if it still exists.
            if (savingPlanItemVo.getSavingPlanItem().getStatus() == 1) {
                BillInfo billInfo = new BillInfo();
                // The bill is stamped with the current time, and sameDate holds the start-of-day
                // millis used for day grouping.
                billInfo.setCreateBy(System.currentTimeMillis());
                billInfo.setSameDate(DateUtils.getStartOfDayMillis(billInfo.getCreateBy()));
                billInfo.setCategory("转账");
                billInfo.setUserId(savingPlanItemVo.getSavingPlan().userId);
                // Original and base currency are the user's base currency, so the rate is 1.
                billInfo.setOriginalCurrencyCode(userDetailsVo.getUser().getBaseCurrencyCode());
                billInfo.setBaseCurrencyCode(userDetailsVo.getUser().getBaseCurrencyCode());
                billInfo.setBaseCurrencyRate(BigDecimal.ONE);
                billInfo.setBillFrom("存钱计划");
                TransferCategoryEnums transferCategoryEnums = TransferCategoryEnums.SAVE_MONEY;
                billInfo.setName(transferCategoryEnums.getName());
                billInfo.setIcon(transferCategoryEnums.getIcon());
                billInfo.setAccountBookId(savingPlanItemVo.getSavingPlan().getAccountBookId());
                billInfo.setStatus(0);
                billInfo.setBillType(0);
                // The item's amount is stored through setHandlingFee on this transfer bill.
                billInfo.setHandlingFee(savingPlanItemVo.getSavingPlanItem().getAmount());
                billInfo.setAssetsAccountId(savingPlanItemVo.getSavingPlan().getAssetsAccountId());
                // The first own account accepted by SavingPlanAccountPredicate variant 0 is used,
                // with a fresh AssetsAccount as fallback; an id of 0 below is treated as no
                // account found.
                AssetsAccount assetsAccount = userDetailsVo.getOwnAssetsAccount().stream().filter(new SavingPlanAccountPredicate(savingPlanItemVo, 0)).findFirst().orElse(new AssetsAccount());
                // Returning here shows a toast and skips both the bill and the item update.
                if (assetsAccount.getId() == 0) {
                    ToastUtils.showLong(R.string.ui_the_account_sending_funds_in_thi_71cb83b);
                    return;
                }
                if (assetsAccount.getId() != 0) {
                    billInfo.setAssetsAccountName(assetsAccount.getName());
                }
                billInfo.setToAssetsAccountId(savingPlanItemVo.getSavingPlan().getToAssetsAccountId());
                // The same lookup with predicate variant 1 resolves the receiving account; a
                // missing one aborts the same way.
                AssetsAccount assetsAccount2 = userDetailsVo.getOwnAssetsAccount().stream().filter(new SavingPlanAccountPredicate(savingPlanItemVo, 1)).findFirst().orElse(new AssetsAccount());
                if (assetsAccount2.getId() == 0) {
                    ToastUtils.showLong(R.string.ui_the_account_receiving_funds_in_t_79b33ff);
                    return;
                }
                if (assetsAccount2.getId() != 0) {
                    billInfo.setToAssetsAccountName(assetsAccount2.getName());
                }
                CurrencyFixCallback currencyFixCallback = RoomDatabaseManager.currencyFixCallback;
                // The id returned by saveTransferBill is kept on the item so that later status
                // changes can find this bill again.
                savingPlanItemVo.getSavingPlanItem().setBillInfoId(RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().saveTransferBill(billInfo, true));
            } else {
                CurrencyFixCallback currencyFixCallback2 = RoomDatabaseManager.currencyFixCallback;
                RoomDatabaseManager.Singleton singleton = RoomDatabaseManager.Singleton.INSTANCE;
                // A billInfoId with no bill row gives null, and the update is then skipped.
                BillInfo billInfo2 = singleton.getInstance().billInfoDao().findBill(savingPlanItemVo.getSavingPlanItem().getBillInfoId());
                if (billInfo2 != null) {
                    singleton.getInstance().billInfoDao().updateTransferBill(billInfo2, true);
                }
            }
        }
        Object appWidgetManager = smallWidgetUpdater.appWidgetManager;
        SavingPlanItem savingPlanItem = savingPlanItemVo.getSavingPlanItem();
        RoomDatabase roomDatabase = (RoomDatabase) smallWidgetUpdater.remoteViews;
        // Room rejects this blocking transaction when called inside a coroutine transaction; on
        // failure, endTransaction rolls back the item write.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            MultiEntityDeleteOrUpdateAdapter multiEntityDeleteOrUpdateAdapter = (MultiEntityDeleteOrUpdateAdapter) appWidgetManager;
            multiEntityDeleteOrUpdateAdapter.handle(savingPlanItem);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    // Reads a field of the bill totals by name and formats it for display.
    public String getFieldDisplayText(String fieldName) {
        // Returns "" for a missing field, an inaccessible field, a null value or a type other than
        // BigDecimal or Integer.
        try {
            // getDeclaredField only finds fields declared on BillCollectTotal itself, so names
            // must match its own field names exactly, including the enum constant names passed by
            // updateWidget.
            Field declaredField = ((BillCollectTotal) billCollectTotal).getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            // A null value fails both instanceof checks and falls through to "".
            if (declaredField.get((BillCollectTotal) billCollectTotal) instanceof BigDecimal) {
                BigDecimal bigDecimal = (BigDecimal) declaredField.get((BillCollectTotal) billCollectTotal);
                // Rounds half-up to two places before trimming; for example, 12.345 becomes 12.35.
                return bigDecimal != null ? AppUtils.trimTrailingZeros(bigDecimal.setScale(2, RoundingMode.HALF_UP).toString()) : "";
            }
            if (!(declaredField.get((BillCollectTotal) billCollectTotal) instanceof Integer)) {
                return "";
            }
            // Integers are shown as plain decimal text, for example 7 gives "7".
            return declaredField.get((BillCollectTotal) billCollectTotal) + "";
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Reflection failures are printed and shown as an empty value rather than thrown.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Pushes the whole RemoteViews to every widget instance of the small provider; drawBackground
     * true also re-renders the background bitmap.
     */
    public void updateWidget(boolean drawBackground) {
        AppWidgetManager appWidgetManager = (AppWidgetManager) this.appWidgetManager;
        RemoteViews remoteViews = (RemoteViews) this.remoteViews;
        Context context = (Context) this.context;
        ComponentName componentName = new ComponentName(context, AccountRecordAppWidgetSmallProvider.class);
        int length;
        try {
            // getAppWidgetIds can throw RuntimeException when the widget service is unavailable;
            // the update is then abandoned.
            length = appWidgetManager.getAppWidgetIds(componentName).length;
        } catch (RuntimeException e4) {
            e4.printStackTrace();
            return;
        }
        // With no placed widgets there is nothing to update, and the method does nothing.
        if (length != 0) {
            Intent intent = new Intent(context, SplashActivity.class);
            // The extra is true only when the stored entry-page setting equals the default label,
            // which is also used when the key is absent.
            intent.putExtra("appWidgetIsFastRecord", "添加账单".equals(MMKV.defaultMMKV().getString("appWidgetFastEnterPage", "添加账单")));
            // A random request code keeps this PendingIntent from replacing another one with equal
            // intents; FLAG_IMMUTABLE is required by newer Android versions.
            remoteViews.setOnClickPendingIntent(R.id.ll_view, PendingIntent.getActivity(context, UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE));
            // The background is built as a 190 × 50 dp GradientDrawable; alpha defaults to 156 on
            // the 0–255 scale.
            if (drawBackground) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setSize(SizeUtils.dp2px(190.0f), SizeUtils.dp2px(50.0f));
                gradientDrawable.setAlpha(MMKV.defaultMMKV().getInt("appWidgetAlpha", 156));
                try {
                    // An invalid stored colour string makes parseColor throw, and opaque black is
                    // used instead.
                    gradientDrawable.setColor(Color.parseColor(MMKV.defaultMMKV().getString("appwidgetBackgroundColor", "#ff000000")));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    gradientDrawable.setColor(Color.parseColor("#ff000000"));
                }
                // Corner radius falls back to the view model's default when the setting is unset.
                gradientDrawable.setCornerRadius(MMKV.defaultMMKV().getInt("appWidgetRadius", AppWidgetSettingViewModel.DEFAULT_CORNER_RADIUS));
                // The drawable's intrinsic size comes from setSize above, so the bitmap below has
                // a non-zero width and height.
                Drawable mutate = gradientDrawable.mutate();
                int intrinsicWidth = mutate.getIntrinsicWidth();
                int intrinsicHeight = mutate.getIntrinsicHeight();
                // The shape is rendered to a bitmap because RemoteViews cannot carry a Drawable
                // object; for an opaque shape RGB_565 is enough.
                Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, mutate.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                // The shape is drawn at its full intrinsic bounds onto the bitmap, which the
                // ImageView then shows.
                Canvas canvas = new Canvas(createBitmap);
                mutate.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                mutate.draw(canvas);
                // Passing the bitmap through RemoteViews copies it into the widget host's process.
                remoteViews.setImageViewBitmap(R.id.imageBgView, createBitmap);
            }
            try {
                // Widget ids are checked again before filling text and sending the update.
                if (appWidgetManager.getAppWidgetIds(componentName).length > 0) {
                    try {
                        // Titles use the title-colour setting and values use the text-colour
                        // setting, both defaulting to white.
                        remoteViews.setTextColor(R.id.tv_text0, Color.parseColor(MMKV.defaultMMKV().getString("appWidgetTitleColor", "#ffffffff")));
                        remoteViews.setTextColor(R.id.tv_text1, Color.parseColor(MMKV.defaultMMKV().getString("appWidgetTitleColor", "#ffffffff")));
                        remoteViews.setTextColor(R.id.tv_text2, Color.parseColor(MMKV.defaultMMKV().getString("appWidgetTitleColor", "#ffffffff")));
                        remoteViews.setTextColor(R.id.tv_value0, Color.parseColor(MMKV.defaultMMKV().getString("appWidgetTextColor", "#ffffffff")));
                        remoteViews.setTextColor(R.id.tv_value1, Color.parseColor(MMKV.defaultMMKV().getString("appWidgetTextColor", "#ffffffff")));
                        remoteViews.setTextColor(R.id.tv_value2, Color.parseColor(MMKV.defaultMMKV().getString("appWidgetTextColor", "#ffffffff")));
                    } catch (IllegalArgumentException e2) {
                        // One bad colour string resets all six text views to white, including any
                        // already set.
                        e2.printStackTrace();
                        remoteViews.setTextColor(R.id.tv_text0, Color.parseColor("#ffffffff"));
                        remoteViews.setTextColor(R.id.tv_text1, Color.parseColor("#ffffffff"));
                        remoteViews.setTextColor(R.id.tv_text2, Color.parseColor("#ffffffff"));
                        remoteViews.setTextColor(R.id.tv_value0, Color.parseColor("#ffffffff"));
                        remoteViews.setTextColor(R.id.tv_value1, Color.parseColor("#ffffffff"));
                        remoteViews.setTextColor(R.id.tv_value2, Color.parseColor("#ffffffff"));
                    }
                    // The setting lists display fields separated by "、"; the default holds three
                    // entries.
                    String string = MMKV.defaultMMKV().getString("appWidgetDisplayFieldText", "日支出、月支出、剩余预算");
                    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(string)) {
                        // FieldExtractor variant 7 maps each label to an
                        // AppWidgetDisplayFieldsEnums constant.
                        List list = (List) Arrays.stream(string.split("、")).map(new FieldExtractor(7)).collect(Collectors.toList());
                        // Only a list of exactly three fields updates the texts; any other count
                        // keeps the previous titles and values.
                        if (list.size() == 3) {
                            remoteViews.setTextViewText(R.id.tv_text0, ((AppWidgetDisplayFieldsEnums) list.get(0)).getLocalizedTitle());
                            remoteViews.setTextViewText(R.id.tv_text1, ((AppWidgetDisplayFieldsEnums) list.get(1)).getLocalizedTitle());
                            remoteViews.setTextViewText(R.id.tv_text2, ((AppWidgetDisplayFieldsEnums) list.get(2)).getLocalizedTitle());
                            // The enum constant's name is used as the BillCollectTotal field name
                            // for the value lookup.
                            remoteViews.setTextViewText(R.id.tv_value0, getFieldDisplayText(((AppWidgetDisplayFieldsEnums) list.get(0)).name()));
                            remoteViews.setTextViewText(R.id.tv_value1, getFieldDisplayText(((AppWidgetDisplayFieldsEnums) list.get(1)).name()));
                            remoteViews.setTextViewText(R.id.tv_value2, getFieldDisplayText(((AppWidgetDisplayFieldsEnums) list.get(2)).name()));
                        }
                    }
                    LogUtils.log(4, "UpdateSmallWidget", "appWidgetManager.updateAppWidget");
                    // This replaces the views of every instance of the provider with the same
                    // content.
                    appWidgetManager.updateAppWidget(componentName, remoteViews);
                }
            } catch (Exception e3) {
                // Any failure while filling or sending is printed and swallowed, so callers never
                // see an exception from the update.
                e3.printStackTrace();
            }
        }
    }

    /**
     * Constructing this object renders the widget immediately, with the background.
     */
    public SmallWidgetUpdater(Context context, BillCollectTotal billCollectTotal, AppWidgetManager appWidgetManager) {
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        // RemoteViews are created fresh from the small summary layout, so each construction sets
        // every view again.
        this.remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_bill_summary_small);
        this.billCollectTotal = billCollectTotal;
        // The update needs context, appWidgetManager, remoteViews and billCollectTotal to be
        // assigned first, which is why it is the last step.
        updateWidget(true);
    }
}
