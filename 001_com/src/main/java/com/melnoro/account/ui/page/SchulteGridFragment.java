/*
 * Runs the Schulte grid game page. It sets up the top bar, starts a 5x5 game in its view model,
 * and observes the theme, grid size, game-over and subscription streams, passing each to a
 * SchulteGridObserver with its own index. The top bar's right texts either open the tips page or
 * restart the game at the current size. Elapsed time of a running game is saved with the instance
 * state and used to shift the view model's start time on restore. The view model's sound pool is
 * released when the view goes.
 */
package com.melnoro.account.ui.page;

import android.media.SoundPool;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.SchulteGridCountEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SchulteGridViewModel;
import com.melnoro.account.utils.SoundPlayer;
import app.data.query.ColorBindingAdapter;
import app.core.AppUtils;
import account.points.BillRoomQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * <p><b>Description:</b></p>
 * <p>
 * 舒尔特方格游戏页
 */
public class SchulteGridFragment
        extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;
    public SchulteGridViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public final BillRoomQueries eventHolder = new BillRoomQueries();

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(Integer.valueOf(R.layout.fragment_schulte_grid), Integer.valueOf(BR.vm), viewModel);
        // 仅在该变量尚未绑定时才添加绑定参数
        SparseArray sharedParams = (SparseArray) config.getBindingParams();
        if (sharedParams.get(BR.sm) == null) {
            sharedParams.put(BR.sm, sharedViewModel);
        }
        EmptyPageStub emptyPageStub = new EmptyPageStub();
        SparseArray params = (SparseArray) config.getBindingParams();
        if (params.get(BR.click) == null) {
            params.put(BR.click, emptyPageStub);
        }
        return config;
    }

    @Override
    public final void initViewModel() {
        // View models are obtained here, before getDataBindingConfig() and onViewCreated use them.
        viewModel = getFragmentScopeViewModel(SchulteGridViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(
                AppUtils
                        .getApplication()
                        .getString(R.string.ui_schulte_grid_bde6dda));
        // onRightTextClick tells clicks on these two texts apart by the view's tag.
        setRightText("{icon-refresh}");
        setRightSecondText("{icon-heLp}");

        // 工具栏模式下调整标题栏文字大小
        TopBarType type = TopBarType.Toolbar;
        // type is fixed to Toolbar, so both switches always take the Toolbar branch; the title is
        // set to 18sp and, when the bar and title exist, topBarRightText is set to 20sp.
        switch (type) {
            case Toolbar:
                if (topBar != null) {
                    TextView titleView = this.topBarTitle;
                    if (titleView != null) {
                        titleView.setTextSize(18);
                    }
                }
                break;
            default:
                break;
        }
        switch (type) {
            case Toolbar:
                if (topBar != null && this.topBarTitle != null) {
                    topBarRightText.setTextSize(20);
                }
                break;
            default:
                break;
        }

        // Registered on the page's lifecycle, not the view's; LifecycleRegistry ignores a second
        // addObserver of the same instance when the view is recreated.
        getLifecycle().addObserver(viewModel);
        // The event is reported only when user details are already loaded, because it passes the
        // user taken from them.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter
                    .onEvent(
                            getContext(),
                            "schulte_grid_evnet",
                            sharedViewModel
                                    .getUserDetailsLiveData()
                                    .getValue()
                                    .getUser()
                    );
        }
        // startNewGame takes the side length, as in onRightTextClick(view).
        viewModel.startNewGame(SchulteGridCountEnums.COUNT_5_5.count);
        sharedViewModel
                .getThemeLiveData()
                .observe(getViewLifecycleOwner(), new SchulteGridObserver(this, 0));
        viewModel
                .gridSizeLiveData
                .observe(getViewLifecycleOwner(), new SchulteGridObserver(this, 1));
        // These two observers use the page as owner: they take results posted while the page had
        // no view and are ended at the page's next start, so they do not pile up across views.
        viewModel
                .gameOverEvent
                .observe(this, new SchulteGridObserver(this, 2));

        sharedViewModel
                .subscriptionLiveData
                .observe(this, new SchulteGridObserver(this, 3));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a running game with an active timer is saved, as milliseconds since startTime; in
        // any other case no key is written.
        if (viewModel != null && viewModel.gameRunning.get() && viewModel.timerDisposable != null) {
            outState.putLong("elapsed_time", System.currentTimeMillis() - viewModel.startTime);
        }
    }

    @Override
    public final void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            if (viewModel.gameRunning.get() && viewModel.timerDisposable != null) {
                // Moves startTime back by the saved span so the timer keeps counting from it.
                // Example: a saved 12000 ms restored at time N sets startTime to N - 12000 and
                // passes 12000 to updateTimeText. A missing key reads as 0, which restarts the
                // count from now.
                long startTime = savedInstanceState.getLong("elapsed_time");
                viewModel.startTime = System.currentTimeMillis() - startTime;
                viewModel.updateTimeText(startTime);
            }
        }
    }

    @Override
    public final void onRightTextClick(View v) {
        // The view must carry a tag, since getTag() is compared directly; any tag other than
        // "rightSecondText" restarts the game.
        if (v.getTag().equals("rightSecondText")) {
            navigate(R.id.schulteGridFragment_to_schulteGridTipFragment);
        } else {
            if (viewModel.gridSizeLiveData.getValue() != null) {
                // gridSizeLiveData holds an index that getByIndex maps back to its enum; nothing
                // happens while the value is still null.
                SchulteGridCountEnums byIndex = SchulteGridCountEnums
                        .getByIndex(viewModel.gridSizeLiveData.getValue());
                viewModel.startNewGame(byIndex.count);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SoundPlayer soundPlayer = viewModel.soundPlayer;
        if (soundPlayer != null) {
            // 释放音效资源
            SoundPool soundPool = soundPlayer.soundPool;
            if (soundPool != null) {
                soundPool.release();
                // Setting the field to null after release keeps a later onDestroyView from
                // releasing the same pool twice.
                soundPlayer.soundPool = null;
            }
        }
    }
}
