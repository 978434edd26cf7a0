/*
 * Handles taps on a Schulte grid, where cells must be tapped in rising number order. While the
 * game runs, a tap on a cell that is not yet completed plays the sound if enabled. If that cell
 * holds currentNumber, it is marked completed, the expected number advances and the cell is
 * written back into items. Tapping the highest number, gridCount squared, ends the game:
 * gameRunning turns false, gameOverEvent gets elapsedTime and the timer is disposed.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.melnoro.account.enums.SchulteCellState;
import com.melnoro.account.ui.vo.SchulteGridVo;
import com.melnoro.account.utils.SoundPlayer;

import handlers.ItemClickHandler;

public final class SchulteGridClickListener implements ItemClickHandler {
    public final SchulteGridViewModel viewModel;

    public SchulteGridClickListener(SchulteGridViewModel type) {
        this.viewModel = type;
    }

    @Override
    public final void onItemClick(Object vo) {
        this.onCellTapped((SchulteGridVo) vo);
    }

    public final void onCellTapped(SchulteGridVo schulteGridVo) {
        ObservableInt gridSize = viewModel.gridCount;
        ObservableInt currentNumber = viewModel.currentNumber;
        ObservableBoolean isGameRunning = viewModel.gameRunning;

        // 确保游戏正在进行
        if (isGameRunning.get()) {
            // 找到被点击的单元格在数据数组中的索引
            int index = viewModel.items.indexOf(schulteGridVo);
            // Completed cells are ignored entirely, so tapping one again plays no sound.
            if (schulteGridVo.isCompleted()) {
                return;
            }
            SoundPlayer soundPlayer = viewModel.soundPlayer;
            if (soundPlayer.enabled) {
                // Plays at full volume on both channels with priority 1, no loop and normal rate.
                // A tap on the wrong number still plays the sound but changes nothing else.
                soundPlayer.soundPool.play(soundPlayer.soundId, 1f, 1f, 1, 0, 1f);
            }
            // 如果点击的数字等于当前预期的数字
            if (schulteGridVo.getNumber() == currentNumber.get()) {
                // 更新数据模型中的单元格状态
                schulteGridVo.state.set(SchulteCellState.COMPLETED);
                //判断游戏是够完成
                if (schulteGridVo.getNumber() == gridSize.get() * gridSize.get()) {
                    isGameRunning.set(false);
                    viewModel.gameOverEvent.setValue(viewModel.elapsedTime);

                    //停止计时器
                    if (viewModel.timerDisposable != null && !viewModel.timerDisposable.isDisposed()) {
                        viewModel.timerDisposable.dispose();
                    }
                }
                currentNumber.set(currentNumber.get() + 1);
                // 如果找到索引，更新适配器中的相应项
                if (index > -1) {
                    viewModel.items.set(index, schulteGridVo);
                }
            }
        }
    }
}
