package com.melnoro.account.ui.state;

import androidx.databinding.ObservableLong;
import androidx.lifecycle.ViewModel;

/**
 * Results shown when a Schulte grid round ends.
 */
public class SchulteGridEndViewModel extends ViewModel {

    /**
     * 用时
     */
    public final ObservableLong timeUsed = new ObservableLong(0);
    /** The time used, under the names the page and the layout use. */
    public final ObservableLong timeText = timeUsed;
    public final ObservableLong sessionTime = timeUsed;

    /**
     * 最佳 成绩
     */
    public final ObservableLong bestTime = new ObservableLong(0);

    /**
     * 标题
     */
    public String title;
    /** The game mode the result belongs to, from the arguments. */
    public String gameMode;

}
