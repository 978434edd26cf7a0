/*
 * Runs one round of the grid. startNewGame shuffles 1..count², fills items with one cell per
 * number, resets the expected number and starts a 10 ms timer that keeps timeText and elapsedTime
 * current. Cell rows are bound with a SchulteGridClickListener holding this model. The timer runs
 * until the next startNewGame or onCleared disposes it.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.R;
import com.melnoro.account.enums.SchulteGridCountEnums;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.page.MappingFunction;
import com.melnoro.account.ui.vo.SchulteGridVo;
import com.melnoro.account.utils.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import binding.ItemBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The Schulte grid game: a shuffled square of the numbers 1..n², tapped in order while a timer runs.
 * gridSizeLiveData holds the ordinal of the chosen SchulteGridCountEnums, gridCount its side length.
 */
public class SchulteGridViewModel extends BaseBindingViewModel<SchulteGridVo> implements DefaultLifecycleObserver {
    /**
     * Starts at COUNT_5_5, which matches gridCount's starting side length.
     */
    public final MutableLiveData<Integer> gridSizeLiveData = new MutableLiveData<>(SchulteGridCountEnums.COUNT_5_5.ordinal());
    /** Posts the elapsed time in milliseconds when the last number is tapped. */
    public final MutableLiveData<Long> gameOverEvent = new MutableLiveData<>();
    public final ObservableInt gridCount = new ObservableInt(SchulteGridCountEnums.COUNT_5_5.count);
    /** The number expected next. */
    public final ObservableInt currentNumber = new ObservableInt(1);
    public final ObservableBoolean gameRunning = new ObservableBoolean(false);
    /**
     * Starts as formatTime(0), "0.00", or "0,00" where the default locale uses a decimal comma.
     */
    public final ObservableField<String> timeText = new ObservableField<>(formatTime(0));
    /** No sound source ships with the app, so the click sound stays off. */
    public final SoundPlayer soundPlayer = new SoundPlayer();
    /**
     * Null until the first round starts, which stopTimer allows for.
     */
    public Disposable timerDisposable;
    /**
     * Wall-clock start of the round in milliseconds; every tick measures the elapsed time from it.
     */
    public long startTime;
    public long elapsedTime;

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_schulte_cell, new SchulteGridClickListener(this)));
        return map;
    }

    /** Starts a new round on a count x count grid. */
    public final void startNewGame(int count) {
        // Any running timer is stopped first; otherwise its subscription would be lost when
        // timerDisposable is overwritten, and two intervals would both write timeText.
        stopTimer();
        List<Integer> numbers = new ArrayList<>();
        // For count 5 this adds 1..25; a count of 0 or less leaves the grid empty.
        for (int i = 1; i <= count * count; i++) {
            numbers.add(i);
        }
        Collections.shuffle(numbers);
        gridCount.set(count);
        currentNumber.set(1);
        items.clear();
        // Each shuffled number is turned into its SchulteGridVo cell in shuffled order, so the
        // list order is the board layout.
        MappingFunction toCell = new MappingFunction(21);
        for (Integer number : numbers) {
            items.add((SchulteGridVo) toCell.apply(number));
        }
        elapsedTime = 0;
        // The display is reset to zero before the timer starts, so the previous round's time isn't
        // shown.
        updateTimeText(0);
        // Taken after the grid is built, so building the cells isn't counted in the time.
        startTime = System.currentTimeMillis();
        gameRunning.set(true);
        // Flowable.interval ticks on RxJava's computation scheduler. onBackpressureDrop discards
        // ticks the main thread hasn't taken yet. Each tick recomputes the time from startTime
        // instead of counting ticks, so dropped ticks don't skew the shown time.
        timerDisposable = Flowable.interval(10, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> updateTimeText(System.currentTimeMillis() - startTime));
    }

    /** Shows the elapsed time, in seconds with two decimals, and keeps it for the game-over event. */
    public final void updateTimeText(long elapsed) {
        elapsedTime = elapsed;
        timeText.set(formatTime(elapsed));
    }

    private static String formatTime(long elapsed) {
        // Milliseconds become seconds with two decimals in the default locale; for example, 12340
        // ms gives "12.34".
        return String.format(Locale.getDefault(), "%.2f", elapsed / 1000.0);
    }

    private void stopTimer() {
        // It disposes only a timer that exists and is still active, so calling it before any round
        // or twice in a row does nothing.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends the interval when the model is discarded, so no tick updates timeText after that.
        stopTimer();
    }
}
