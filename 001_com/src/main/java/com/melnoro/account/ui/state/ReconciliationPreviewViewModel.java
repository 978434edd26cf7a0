/*
 * Holds the reconciliation preview page's state and does no work itself. Flags, counts and texts
 * are observable fields for the layout. The loaded preview, the error text, the completion signal
 * and the reconcile, reload and save signals are live data.
 */
package com.melnoro.account.ui.state;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.vo.ReconciliationPreviewVo;

import account.points.BillRoomQueries;

public class ReconciliationPreviewViewModel extends ViewModel {
    public final ObservableField<Boolean> tipVisible = new ObservableField<>(true);
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    public final ObservableField<Boolean> hasError = new ObservableField<>(false);
    public final ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    public final ObservableField<Boolean> canSave = new ObservableField<>(false);
    public final ObservableField<Boolean> showDetail = new ObservableField<>(true);
    public final ObservableField<Integer> matchedCount = new ObservableField<>(0);
    public final ObservableField<Integer> diffCount = new ObservableField<>(0);
    public final ObservableField<Integer> extraCount = new ObservableField<>(0);
    public final ObservableField<String> summary = new ObservableField<>("");

    /**
     * These start with no value, so observers get nothing until one is set. Being plain
     * MutableLiveData, they deliver the last value set to any observer that subscribes later.
     */
    public final MutableLiveData<String> reconcileEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> reloadEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveEvent = new MutableLiveData<>();

    public final BillRoomQueries billRoomQueries = new BillRoomQueries();
    /**
     * Bound to the main looper when the view model is built, so runnables posted to it run on the
     * UI thread whichever thread posts them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean ready;

    // The fields the preview binding, the page and the load and apply tasks read and set.
    public final ObservableField<String> billName = new ObservableField<>("");
    public final ObservableField<Boolean> processing = new ObservableField<>(false);
    public final ObservableField<Boolean> empty = new ObservableField<>(false);
    public final ObservableField<Boolean> loaded = new ObservableField<>(false);
    public final ObservableField<Boolean> confirmEnabled = new ObservableField<>(false);
    public final ObservableField<Integer> totalCount = new ObservableField<>(0);
    public final ObservableField<Integer> processedCount = new ObservableField<>(0);
    public final ObservableField<Integer> mismatchCount = new ObservableField<>(0);
    public final ObservableField<Boolean> hasMismatch = new ObservableField<>(false);
    /**
     * Starts with no value. setValue must be called on the main thread; postValue may be used from
     * a background thread.
     */
    public final MutableLiveData<ReconciliationPreviewVo> previewData = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> correctionCompleted = new MutableLiveData<>();
    /** Set once the preview load has been started, so it runs once per view model. */
    public boolean started;
}
