/*
 * Observer that copies LiveData values into a view model, with the kind fixed at construction
 * choosing the target. Kinds 0 and 1 put a list into pointsRecords or pointsRecordItems of a
 * PointsRecordViewModel, replacing null with a new empty list so their observers never get null.
 * Any other kind sets a non-null PointsActivityEntity on pointsActivity of a PointsStatsViewModel.
 */
package com.melnoro.account.ui.state;

import android.os.Handler;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.PointsActivityEntity;

import java.util.ArrayList;
import java.util.List;

public final class PointsObserver implements Observer {
    public final ViewModel model;

    public PointsObserver(ViewModel type, int id) {
        this.kind = id;
        this.model = type;
    }

    @Override
    public final void onChanged(Object entity) {
        // model must be the view model class that the kind expects; otherwise the cast inside the
        // branch throws ClassCastException.
        switch (kind) {
           case 0:
                List list = (List) entity;
                ((PointsRecordViewModel) model).pointsRecords.setValue(
                        list == null ? new ArrayList<>() : list
                );
                break;
            case 1:
                List list1 = (List) entity;
                ((PointsRecordViewModel) model).pointsRecordItems.setValue(
                        list1 == null ? new ArrayList<>() : list1
                );
                break;
            default:
                PointsActivityEntity enty = (PointsActivityEntity) entity;
                if (enty != null) {
                    ((PointsStatsViewModel) model).pointsActivity.setValue(enty);
                } else {
                    Handler mainHandler = PointsStatsViewModel.mainHandler;
                    ((PointsStatsViewModel) model).getClass();
                }
        }
    }

    public final int kind;
}
