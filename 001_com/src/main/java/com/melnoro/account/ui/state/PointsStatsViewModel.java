/*
 * Holds the values a points statistics page binds to: a selected month id, the current activity,
 * four integer totals with matching display texts, a text color and an observable item list. It
 * has no methods, so other code must compute and set every value; a static Handler on the main
 * looper is shared by all instances.
 */
package com.melnoro.account.ui.state;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsActivityEntity;

import app.core.AppUtils;
import account.points.BillRoomQueries;
import app.data.query.ColorResolver;

public class PointsStatsViewModel extends ViewModel {
    // 静态共享的主线程 Handler
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final BillRoomQueries loadingState = new BillRoomQueries();
    public final BillRoomQueries refreshState = new BillRoomQueries();
    public final BillRoomQueries errorState = new BillRoomQueries();
    public long selectedMonthId;

    public final MutableLiveData statsData = new MutableLiveData<>();
    public final MutableLiveData<PointsActivityEntity> pointsActivity = new MutableLiveData<>();
    public final ObservableInt incomeValue = new ObservableInt();
    public final ObservableInt expenseValue = new ObservableInt();
    public final ObservableInt balanceValue = new ObservableInt();
    public final ObservableInt budgetValue = new ObservableInt();
    /**
     * Income starts as "+0" while the other three texts start as "0"; the integer fields start at
     * 0, and nothing here links them to these texts.
     */
    public final ObservableField<String> incomeText = new ObservableField<>("+0");
    public final ObservableField<String> expenseText = new ObservableField<>("0");
    public final ObservableField<String> balanceText = new ObservableField<>("0");
    public final ObservableField<String> budgetText = new ObservableField<>("0");
    /**
     * Resolved once at construction from the application's resources, so a later theme change is
     * not reflected until a new instance is made.
     */
    public final ObservableInt textColor = new ObservableInt(ColorResolver.resolveColor(AppUtils.getApplication(), R.color.colorTextPrimary));
    /**
     * ObservableArrayList notifies bound views on each add, remove or set.
     */
    public final ObservableArrayList<Object> statsItems = new ObservableArrayList<>();
}
