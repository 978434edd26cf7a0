package com.melnoro.account.ui.state;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.points.BillRoomQueries;

/**
 * Screen state for the reconciliation preview; the tip and the detail start shown, and loading,
 * error, empty and save start off.
 */
public class ReconciliationPreviewViewModel extends ViewModel {
    public final ObservableField<Boolean> tipVisible = new ObservableField<>(true);
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    public final ObservableField<Boolean> hasError = new ObservableField<>(false);
    public final ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    public final ObservableField<Boolean> canSave = new ObservableField<>(false);
    public final ObservableField<Boolean> showDetail = new ObservableField<>(true);
    /**
     * Matched, differing and extra counts all start at 0, and the summary starts empty.
     */
    public final ObservableField<Integer> matchedCount = new ObservableField<>(0);
    public final ObservableField<Integer> diffCount = new ObservableField<>(0);
    public final ObservableField<Integer> extraCount = new ObservableField<>(0);
    public final ObservableField<String> summary = new ObservableField<>("");

    public final MutableLiveData<String> reconcileEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> reloadEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveEvent = new MutableLiveData<>();

    public final BillRoomQueries billRoomQueries = new BillRoomQueries();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays false until set elsewhere.
     */
    public boolean ready;
}
