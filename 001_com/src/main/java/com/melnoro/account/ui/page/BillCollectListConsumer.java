/*
 * Turns a list of bill groups into one flat list of display rows, then posts that list to the main
 * thread. Each group adds an amount row, followed by one row for each of its bills. The finished
 * rows, the fragment and the load type go to the main handler together, so the fragment gets the
 * result on the UI thread.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;

import app.account.adapter.AmountItem;
import app.account.adapter.BillInfoItem;
import function.ResultConsumer;

import java.util.ArrayList;
import java.util.List;

public final class BillCollectListConsumer implements ResultConsumer {

    public final BillInfoSearchFragment fragment;
    public final int loadType;

    public BillCollectListConsumer(BillInfoSearchFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public final void accept(Object obj) {
        List<BillCollect> billCollects = (List<BillCollect>) obj;
        BillInfoSearchFragment fragment = this.fragment;

        ArrayList billItems = new ArrayList<>();
        for (BillCollect billCollect : billCollects) {
            AmountItem amountItem = new AmountItem(new MutableLiveData<>(billCollect));
            billItems.add(amountItem);

            // A group with a null bill list still adds its amount row, just with no bill rows
            // under it.
            if (billCollect.getBillInfoList() != null) {
                for (int i = 0; i < billCollect.getBillInfoList().size(); i++) {
                    BillInfo billInfo = billCollect.getBillInfoList().get(i);
                    // The flag is true only when i equals size - 1. For a group of three bills,
                    // only i = 2 marks the last row of that group.
                    BillInfoItem billItem = new BillInfoItem(
                            billInfo,
                            i == billCollect.getBillInfoList().size() - 1
                    );
                    billItem.dateFormatType = 2;
                    // Each row copies the fragment's select-all value as it is at mapping time. A
                    // later toggle does not change rows that were already built.
                    billItem.hidden = fragment.viewModel.selectAll.get();

                    billItems.add(billItem);
                }
            }
        }
        BaseFragment.MAIN_HANDLER.post(new androidx.profileinstaller.a_2(fragment, loadType, billItems, 1));

    }
}
