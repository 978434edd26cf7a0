/*
 * Keeps the app's widgets refreshed from a started service. onStartCommand registers two
 * LiveEventBus observers and builds two widget updaters, each around a new BillCollectTotal. It
 * also creates a TaskHandler on the main looper, then calls onChanged itself to trigger a first
 * refresh. onChanged forwards totals an event already carries to the handler as message 100;
 * otherwise it runs a DispatchRunnable on BackgroundExecutor. onDestroy removes both observers.
 */
package com.melnoro.account.appwidget;

import androidx.constraintlayout.helper.widget.DispatchRunnable;
import com.blankj.utilcode.util.LogUtils;
import app.handler.TaskHandler;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.event.AppWidgetUpdateDataEvent;
import com.melnoro.account.ui.event.UserChangeEvent;

import app.data.query.SmallWidgetUpdater;
import app.data.query.ShoppingItemDao;

import account.points.BillRoomQueries;
import account.points.UserQueries;

import app.main.callbacks.ObserverDispatcher;

import app.core.BackgroundExecutor;

public class BillCollectTotalService extends Service implements Observer<AppWidgetUpdateDataEvent> {

    public static final int DEFAULT_FLAGS = 0;
    public final UserQueries userQueries = new UserQueries();
    public final BillRoomQueries periodQueries = new BillRoomQueries();
    public final BillRoomQueries billQueries = new BillRoomQueries();
    /**
     * Kept as a field so the same instance can be removed and re-added in onStartCommand and
     * removed again in onDestroy.
     */
    public final ObserverDispatcher userChangeObserver = new ObserverDispatcher(this, 1);
    public UserDetailsVo userDetails;
    public AppWidgetManager appWidgetManager;
    /**
     * Created in onStartCommand on the main looper; onChanged sends it message 100 with the ready
     * BillCollectTotal as obj.
     */
    public TaskHandler updateHandler;
    /**
     * Both updaters are null until onStartCommand runs, and onChanged returns at once while both
     * are still null.
     */
    public ShoppingItemDao collectTotalUpdater;
    public SmallWidgetUpdater collectTotalRemoteUpdater;

    public BillCollectTotalService() {
    }

    @Override
    public final void onChanged(AppWidgetUpdateDataEvent appWidgetUpdateDataEvent) {
        LogUtils.dTag("BillCollectTotalService", "收到监听");
        if (collectTotalUpdater == null && collectTotalRemoteUpdater == null) {
            return;
        }
        LogUtils.e("BillCollectTotal", "更新UI");
        // An event that carries totals goes straight to the handler. One without them starts a
        // background job through DispatchRunnable.
        if (appWidgetUpdateDataEvent.mBillCollectTotal != null) {
            Message obtain = Message.obtain();
            obtain.what = 100;
            obtain.obj = appWidgetUpdateDataEvent.mBillCollectTotal;
            updateHandler.sendMessage(obtain);
        } else {
            LogUtils.e("BillCollectTotal", "加载数据再更新UI");
            BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(this, 24));
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Started service only: binding is not offered, so null is returned.
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LogUtils.dTag("BillCollectTotalService", "onDestroy");
        LiveEventBus.get("AppWidgetUpdateDataEvent", AppWidgetUpdateDataEvent.class).removeObserver(this);
        LiveEventBus.get("UserChangeEvent", UserChangeEvent.class).removeObserver(userChangeObserver);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.dTag("BillCollectTotalService", "启动服务");
        // 注册观察者
        LiveEventBus.get("UserChangeEvent", UserChangeEvent.class).removeObserver(userChangeObserver);
        LiveEventBus.get("UserChangeEvent", UserChangeEvent.class).observeForever(userChangeObserver);
        appWidgetManager = AppWidgetManager.getInstance(this);
        collectTotalUpdater = new ShoppingItemDao(this,
                new BillCollectTotal(), appWidgetManager);
        collectTotalRemoteUpdater = new SmallWidgetUpdater(this,
                new BillCollectTotal(), appWidgetManager);
        LiveEventBus.get("AppWidgetUpdateDataEvent", AppWidgetUpdateDataEvent.class).removeObserver(this);
        LiveEventBus.get("AppWidgetUpdateDataEvent", AppWidgetUpdateDataEvent.class).observeForever(this);
        updateHandler = new TaskHandler(this, Looper.getMainLooper(), 7);
        // The widgets are drawn from the database's totals as soon as the service runs.
        onChanged(new AppWidgetUpdateDataEvent(true));
        // START_STICKY asks the system to recreate the service after it is killed, which runs this
        // method again, possibly with a null intent; the intent is not read here.
        return START_STICKY;
    }

}
