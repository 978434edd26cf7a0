/*
 * Models one numbered cell of a Schulte grid. Its display state lives in an observable field, so
 * data-bound views refresh whenever that state is set.
 */
package com.melnoro.account.ui.vo;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.SchulteCellState;

/**
 * @packgename com.melnoro.account.ui.vo
 */
public class SchulteGridVo implements MultiItemEntity {
    /**
     * The field is final, so bound layouts always observe the same object. Each cell starts as
     * NORMAL and changes only when set is called on this field.
     */
    public final ObservableField<SchulteCellState> state = new ObservableField<>(SchulteCellState.NORMAL);
    private int number;

    public SchulteGridVo(int number){
        this.number = number;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public int getNumber() {
        return number;
    }

    public ObservableField<SchulteCellState> getState() {
        return state;
    }

    public boolean isCompleted(){
        // Compares enum identity, so a null state counts as not completed.
        return SchulteCellState.COMPLETED == state.get();
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
