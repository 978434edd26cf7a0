package app.data.query;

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

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.SplashActivity;
import com.melnoro.account.appwidget.AccountRecordAppWidgetProvider;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.AppWidgetDisplayFieldsEnums;
import com.melnoro.account.ui.state.AppWidgetSettingViewModel;

import app.binding2.FieldExtractor;
import com.blankj.utilcode.util.SizeUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * The field names fit only the widget role. In the database role, context holds the insert
 * adapter, widgetManager and summary hold the adapters built with 21 and 22, and database holds
 * the database.
 */
public final class ShoppingItemDao {
    public final Object context;
    public final Object widgetManager;
    public final Object database;
    public Object summary;
    /** The delete adapter (kind 21) in the database role; null in the widget role. */
    public final Object deleteAdapter;

    public ShoppingItemDao(RoomDatabaseManager databaseManager) {
        this.database = databaseManager;
        this.context = new MultiEntityInsertionAdapter(databaseManager, 4);
        this.widgetManager = new MultiEntityDeleteOrUpdateAdapter(databaseManager, 21);
        this.deleteAdapter = this.widgetManager;
        this.summary = new MultiEntityDeleteOrUpdateAdapter(databaseManager, 22);
    }

    public ShoppingItemDao(final Context context, final BillCollectTotal summary, final AppWidgetManager widgetManager) {
        this.context = context;
        this.widgetManager = widgetManager;
        this.deleteAdapter = null;
        // In the widget role, database holds the RemoteViews that every update fills.
        this.database = new RemoteViews(context.getPackageName(), R.layout.widget_bill_summary);
        this.summary = summary;
        // Draws the background as well, and pushes the update only when at least one widget is
        // placed.
        this.updateWidget(true);
    }

    /**
     * Reads a BillCollectTotal field named exactly like the enum constant. A BigDecimal is rounded
     * half-up to two places, so 12.345 gives "12.35". An Integer prints as is. Null, other types
     * or a missing field give "".
     */
    public String getSummaryValue(final String name) {
        try {
            final Field declaredField = ((BillCollectTotal) summary).getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            if (declaredField.get((BillCollectTotal) summary) instanceof BigDecimal) {
                final BigDecimal bigDecimal = (BigDecimal)declaredField.get((BillCollectTotal) summary);
                if (bigDecimal != null) {
                    return bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
                }
                return "";
            } else {
                if (declaredField.get((BillCollectTotal) summary) instanceof Integer) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(declaredField.get((BillCollectTotal) summary));
                    return sb.toString();
                }
                return "";
            }
        }
        catch (NoSuchFieldException | IllegalAccessException ex) {
            ((Throwable) ex).printStackTrace();
            return "";
        }
    }

    public Long insertShoppingItem(final ShoppingItemEntity shoppingItemEntity) {
        final Object database = this.database;
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        ((RoomDatabase) database).beginTransaction();
        try {
            final long andReturnId = ((MultiEntityInsertionAdapter) context).insertAndReturnId((Object)shoppingItemEntity);
            ((RoomDatabase) database).setTransactionSuccessful();
            return andReturnId;
        }
        finally {
            ((RoomDatabase) database).endTransaction();
        }
    }

    public void removeShoppingItem(final ShoppingItemEntity shoppingItemEntity) {
        final Object database = this.database;
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        ((RoomDatabase) database).beginTransaction();
        try {
            ((MultiEntityDeleteOrUpdateAdapter) deleteAdapter).handle((Object)shoppingItemEntity);
            ((RoomDatabase) database).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase) database).endTransaction();
        }
    }

    public void updateWidget(final boolean b) {
        final AppWidgetManager appWidgetManager = (AppWidgetManager) widgetManager;
        final RemoteViews remoteViews = (RemoteViews) database;
        final Intent intent = new Intent((Context) context, (Class)SplashActivity.class);
        final ComponentName componentName = new ComponentName((Context) context, (Class)AccountRecordAppWidgetProvider.class);
        try {
            final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            // Returns with nothing done when no widget is placed or the lookup fails.
            if (appWidgetIds.length == 0) {
                return;
            }
        }
        catch (RuntimeException ex) {
            ex.printStackTrace();
            return;
        }
        // True also when nothing is stored, since the default equals the compared text.
        intent.putExtra("appWidgetIsFastRecord", "添加账单".equals(MMKV.defaultMMKV().getString("appWidgetFastEnterPage", "添加账单")));
        // The UUID hash gives each call its own request code. Newer Android versions require
        // FLAG_IMMUTABLE (or FLAG_MUTABLE) to be stated.
        remoteViews.setOnClickPendingIntent(R.id.ll_view, PendingIntent.getActivity((Context) context, UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE));
        if (b) {
            final GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setSize(SizeUtils.dp2px(320.0F), SizeUtils.dp2px(60.0F));
            // Alpha runs from 0 to 255, with 156 as the default when unset.
            final int alpha = MMKV.defaultMMKV().getInt("appWidgetAlpha", 156);
            gradientDrawable.setAlpha(alpha);
            try {
                gradientDrawable.setColor(Color.parseColor(MMKV.defaultMMKV().getString("appwidgetBackgroundColor", "#ff000000")));
            }
            catch (IllegalArgumentException ex3) {
                ((Throwable) ex3).printStackTrace();
                gradientDrawable.setColor(Color.parseColor("#ff000000"));
            }
            final int radius = MMKV.defaultMMKV().getInt("appWidgetRadius", AppWidgetSettingViewModel.DEFAULT_CORNER_RADIUS);
            gradientDrawable.setCornerRadius((float) radius);
            final Drawable mutate = gradientDrawable.mutate();
            final int intrinsicWidth = mutate.getIntrinsicWidth();
            final int intrinsicHeight = mutate.getIntrinsicHeight();
            // Only an opaque background drops the alpha channel and uses RGB_565.
            final Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, (mutate.getOpacity() != PixelFormat.OPAQUE) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            final Canvas canvas = new Canvas(bitmap);
            mutate.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            mutate.draw(canvas);
            remoteViews.setImageViewBitmap(R.id.imageBgView, bitmap);
        }
        try {
            final int[] appWidgetIds2 = appWidgetManager.getAppWidgetIds(componentName);
            if (appWidgetIds2.length > 0) {
                try {
                    // All six colors share one try. One bad stored value resets all six to white,
                    // including those that parsed.
                    remoteViews.setTextColor(R.id.tv_text0, Color.parseColor(MMKV.defaultMMKV().getString("appWidgetTitleColor", "#ffffffff")));
                    remoteViews.setTextColor(R.id.tv_text1, Color.parseColor(MMKV.defaultMMKV().getString("appWidgetTitleColor", "#ffffffff")));
                    remoteViews.setTextColor(R.id.tv_text2, Color.parseColor(MMKV.defaultMMKV().getString("appWidgetTitleColor", "#ffffffff")));
                    remoteViews.setTextColor(R.id.tv_value0, Color.parseColor(MMKV.defaultMMKV().getString("appWidgetTextColor", "#ffffffff")));
                    remoteViews.setTextColor(R.id.tv_value1, Color.parseColor(MMKV.defaultMMKV().getString("appWidgetTextColor", "#ffffffff")));
                    remoteViews.setTextColor(R.id.tv_value2, Color.parseColor(MMKV.defaultMMKV().getString("appWidgetTextColor", "#ffffffff")));
                }
                catch (IllegalArgumentException ex5) {
                    ((Throwable) ex5).printStackTrace();
                    remoteViews.setTextColor(R.id.tv_text0, Color.parseColor("#ffffffff"));
                    remoteViews.setTextColor(R.id.tv_text1, Color.parseColor("#ffffffff"));
                    remoteViews.setTextColor(R.id.tv_text2, Color.parseColor("#ffffffff"));
                    remoteViews.setTextColor(R.id.tv_value0, Color.parseColor("#ffffffff"));
                    remoteViews.setTextColor(R.id.tv_value1, Color.parseColor("#ffffffff"));
                    remoteViews.setTextColor(R.id.tv_value2, Color.parseColor("#ffffffff"));
                }
                final String string = MMKV.defaultMMKV().getString("appWidgetDisplayFieldText", "日支出、月支出、剩余预算");
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(string)) {
                    // Labels and values change only when exactly three entries come out. Otherwise
                    // they keep what the views held before.
                    final List list = (List) Arrays.stream(string.split("、")).map(new FieldExtractor(8)).collect(Collectors.toList());
                    if (list.size() == 3) {
                        remoteViews.setTextViewText(R.id.tv_text0, ((AppWidgetDisplayFieldsEnums) list.get(0)).getLocalizedTitle());
                        remoteViews.setTextViewText(R.id.tv_text1, ((AppWidgetDisplayFieldsEnums) list.get(1)).getLocalizedTitle());
                        remoteViews.setTextViewText(R.id.tv_text2, ((AppWidgetDisplayFieldsEnums) list.get(2)).getLocalizedTitle());
                        remoteViews.setTextViewText(R.id.tv_value0, this.getSummaryValue(((AppWidgetDisplayFieldsEnums) list.get(0)).name()));
                        remoteViews.setTextViewText(R.id.tv_value1, this.getSummaryValue(((AppWidgetDisplayFieldsEnums) list.get(1)).name()));
                        remoteViews.setTextViewText(R.id.tv_value2, this.getSummaryValue(((AppWidgetDisplayFieldsEnums) list.get(2)).name()));
                    }
                }
                LogUtils.log(4, "UpdateWidget", "appWidgetManager.updateAppWidget");
                // Replaces the views of every placed instance of this provider. Any exception
                // above skips the update and is only printed.
                appWidgetManager.updateAppWidget(componentName, remoteViews);
            }
        }
        catch (Exception ex6) {
            ex6.printStackTrace();
        }
    }

    /** {@link #insertShoppingItem}: the new item's id. */
    public long insert(ShoppingItemEntity shoppingItemEntity) {
        return insertShoppingItem(shoppingItemEntity);
    }

    /** Updates the item row (the update adapter, kind 22, held in summary). */
    public void save(ShoppingItemEntity shoppingItemEntity) {
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((MultiEntityDeleteOrUpdateAdapter) this.summary).handle(shoppingItemEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
