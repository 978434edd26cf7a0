/*
 * Numbers items in the order they are consumed from a shared one-element counter array.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;

import java.util.function.Consumer;

public final class SortNumberConsumer implements Consumer {
    /**
     * The caller keeps the array, so it can read the count afterwards: starting at 0, three items
     * get 0, 1, 2, leaving 3.
     */
    public final int[] sortCounter;

    public SortNumberConsumer(int[] sortCounter) {
        this.sortCounter = sortCounter;
    }

    @Override
    public void accept(Object t) {
        BillAddChipSettingVo billAddChipSettingVo = (BillAddChipSettingVo) t;
        billAddChipSettingVo.setSortNum(sortCounter[0]);
        sortCounter[0]++;
    }
}
