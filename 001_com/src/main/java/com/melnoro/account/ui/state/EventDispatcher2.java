/*
 * Routes a clicked item by a mode fixed at construction. Mode 2 posts a FileSelection event
 * carrying the clicked FileVo on LiveEventBus. Every other mode only casts the item to the type
 * expected for that mode, so its visible effect is a ClassCastException when the type differs.
 */
package com.melnoro.account.ui.state;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.enums.VipFeaturesEnums;
import com.melnoro.account.ui.event.FileSelection;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;

import handlers.ItemClickHandler;

public final class EventDispatcher2 implements ItemClickHandler {
    public final int mode;

    public EventDispatcher2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onItemClick(Object item) {
        // Values 0 to 8 have their own branches; any other mode, including negatives, falls to the
        // default branch, which expects a VipFeaturesEnums.
        switch (this.mode) {
            case 0:
                AutoRegulaRuleEntity e1 = (AutoRegulaRuleEntity) item;
                break;
            case 1:
                SecondBillInfoCategoryListMultiData e2 = (SecondBillInfoCategoryListMultiData) item;
                break;
            case 2:
                FileVo fileVo = (FileVo) item;

                // The channel key is the event class's simple name, so a subscriber must ask for
                // the same key and class to receive it.
                Observable observable = LiveEventBus.get(FileSelection.class.getSimpleName(), FileSelection.class);
                FileSelection event = new FileSelection();
                event.fileVo = fileVo;
                // fileVo is set before posting, so observers on this key receive the event with
                // the file already attached.
                observable.post(event);
                break;
            case 3:
                SecondBillInfoCategoryListMultiData e3 = (SecondBillInfoCategoryListMultiData) item;
                break;
            case 4:
                BillCollect e4 = (BillCollect) item;
                break;
            case 5:
                BillCollect e5 = (BillCollect) item;
                break;
            case 6:
                SecondBillInfoCategoryListMultiData e6 = (SecondBillInfoCategoryListMultiData) item;
                break;
            case 7:
                DebtInfo e7 = (DebtInfo) item;
                break;
            case 8:
                BillCollect e8 = (BillCollect) item;
                break;
            default:
                VipFeaturesEnums feature = (VipFeaturesEnums) item;
        }
    }
}
