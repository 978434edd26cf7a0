/*
 * Observer for the bill details dialog, with type choosing the handler. Type 0 takes a loaded
 * DisplayBillInfoVo, copies its billDay onto the bill, fills defaults, updates the asset account
 * amount shown, and publishes the bill to billInfoLiveData. Any other type opens the image preview
 * at the position of the clicked image URL.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;

import app.accountbook.util.BillUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class BillInfoDetailsObserver implements Observer {
    // Selects which of the bundled handlers onChanged() runs
    public final int type;
    public final BillInfoDetailsDialogFragment fragment;

    public BillInfoDetailsObserver(BillInfoDetailsDialogFragment billInfoDetailsDialogFragment, int i) {
        this.type = i;
        this.fragment = billInfoDetailsDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        BillInfoDetailsDialogFragment billInfoDetailsDialogFragment = this.fragment;
        switch (i) {
            case 0:
                DisplayBillInfoVo displayBillInfoVo = (DisplayBillInfoVo) obj;
                // A null result leaves the dialog unchanged.
                if (displayBillInfoVo != null) {
                    // billDay from the query row is copied first, so the defaults and display
                    // steps below already see it on the bill.
                    displayBillInfoVo.getBillInfo().setBillDay(displayBillInfoVo.getBillDay());
                    BillUtils.fillBillInfoDefaults(billInfoDetailsDialogFragment.sharedViewModel, displayBillInfoVo.getBillInfo());
                    billInfoDetailsDialogFragment.updateAssetsAccountDisplayAmount(displayBillInfoVo.getBillInfo());
                    // The bill is published last, so observers of billInfoLiveData receive it
                    // after defaults and the amount update have been applied.
                    billInfoDetailsDialogFragment.billInfoDetailsViewModel.billInfoLiveData.setValue(displayBillInfoVo.getBillInfo());
                    break;
                }
                break;
            default:
                String str = (String) obj;
                // The clicked URL is looked up in the image list, and an unknown URL (index -1)
                // opens nothing. For items [a, b, c], a click on b opens the preview at index 1.
                int indexOf = billInfoDetailsDialogFragment.imgViewModel.items.indexOf(str);
                if (indexOf != -1) {
                    // The cast requires items to be an ArrayList; any other List type throws
                    // ClassCastException.
                    ArrayList arrayList = (ArrayList) billInfoDetailsDialogFragment.imgViewModel.items;
                    HashMap hashMap = new HashMap();
                    // index starts at 0 and is replaced with the real position once urls has been
                    // checked as non-null.
                    hashMap.put("index", 0);
                    if (arrayList != null) {
                        hashMap.put("urls", arrayList);
                        hashMap.put("type", "SHOW_IMG");
                        hashMap.put("index", Integer.valueOf(indexOf));
                        billInfoDetailsDialogFragment.navigate(R.id.action_billInfoDetailsDialogFragment_to_previewImagesFragment, new PreviewImagesFragmentArgs(hashMap).toBundle());
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"urls\" is marked as non-null but was passed a null value.");
                }
                return;
        }
    }
}
