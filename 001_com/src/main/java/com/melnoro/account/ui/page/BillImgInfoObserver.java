/*
 * Reacts to LiveData updates on the bill image list screen, with the variant choosing the update:
 * theme, user details, date choice, a new bill list, or a file tap. User-details and date updates
 * both end in loadBillList. The user-details update loads only once a date has been stored, and
 * the date update loads after storing one, so the list always reflects the current user and date.
 * A file tap packs the bill list and the chosen file into a Bundle and navigates to the image
 * details screen.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.event.FileSelection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import helper.ListDataHelper;

public final class BillImgInfoObserver implements Observer {
    public final int variant;
    public final BillImgInfoListFragment fragment;

    public BillImgInfoObserver(BillImgInfoListFragment billImgInfoListFragment, int i) {
        this.variant = i;
        this.fragment = billImgInfoListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                this.fragment.viewModel.themeField.set((Theme) obj);
                return;
            case 1:
                BillImgInfoListFragment billImgInfoListFragment = this.fragment;
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                // Without a stored date there is nothing to load yet; a later date event triggers
                // the load instead.
                if (billImgInfoListFragment.viewModel.dateLiveData.getValue() != null) {
                    billImgInfoListFragment.loadBillList(userDetailsVo);
                    return;
                }
                return;
            case 2:
                DateSelectEvent dateSelectEvent = (DateSelectEvent) obj;
                // Date events carry a target, and only those naming this page are stored and acted
                // on.
                if (dateSelectEvent.getTarget().equals(this.fragment.getPageName())) {
                    Log.e("BillInfoReportTabFragment", "选择时间=" + dateSelectEvent.toString());
                    this.fragment.viewModel.dateLiveData.setValue(dateSelectEvent);
                    this.fragment.loadBillList(this.fragment.sharedViewModel.getUserDetails().getValue());
                    return;
                }
                return;
            // Builds the grouped list in four steps. Items are mapped and inspected, and a key is
            // taken from each and deduplicated through a HashSet. The keys are then sorted.
            // Finally each key is mapped with access to the full list and one shared HashMap, so
            // every group uses the same map.
            case 3:
                List list = (List) ((List) obj).stream().map(new MultiCaseFunction(7)).peek(new BillPageConsumer(this, 5)).collect(Collectors.toList());
                HashSet hashSet = new HashSet();
                hashSet.addAll((Collection) list.stream().map(new MultiCaseFunction(8)).collect(Collectors.toList()));
                HashMap hashMap = new HashMap();
                List list2 = (List) hashSet.stream().sorted(new BillCollectComparator(5)).map(new BillInfoMapper(0, this, list, hashMap)).collect(Collectors.toList());
                this.fragment.viewModel.reloadData(ListDataHelper.wrap(list2));
                return;
            default:
                FileSelection fileSelection = (FileSelection) obj;
                LogUtils.e(fileSelection.toString());
                BillImgInfoListFragment billImgInfoListFragment2 = this.fragment;
                // The fragment's current bill list is passed unchanged as billMap.
                ArrayList billImgList = billImgInfoListFragment2.billList;
                FileVo fileVo = fileSelection.fileVo;
                HashMap hashMap2 = new HashMap();
                hashMap2.put("billMap", billImgList);
                // A null file is rejected before the navigation arguments are built, because
                // billFile is required there.
                if (fileVo == null) {
                    throw new IllegalArgumentException("Argument \"billFile\" is marked as non-null but was passed a null value.");
                }
                hashMap2.put("billFile", fileVo);
                BillImgDetailsFragmentArgs billImgDetailsFragmentArgs = new BillImgDetailsFragmentArgs(hashMap2);
                Bundle bundle = new Bundle();
                HashMap hashMap3 = billImgDetailsFragmentArgs.arguments;
                if (hashMap3.containsKey("billMap")) {
                    ArrayList arrayList = (ArrayList) hashMap3.get("billMap");
                    // ArrayList does not implement Parcelable, so a non-null list goes in as
                    // Serializable, while a null list takes the Parcelable branch and stores null.
                    if (!Parcelable.class.isAssignableFrom(ArrayList.class) && arrayList != null) {
                        if (Serializable.class.isAssignableFrom(ArrayList.class)) {
                            bundle.putSerializable("billMap", Serializable.class.cast(arrayList));
                        } else {
                            throw new UnsupportedOperationException(ArrayList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        bundle.putParcelable("billMap", Parcelable.class.cast(arrayList));
                    }
                }
                if (hashMap3.containsKey("billFile")) {
                    FileVo fileVo2 = (FileVo) hashMap3.get("billFile");
                    // Whether the file is stored as Parcelable or Serializable depends on which of
                    // those interfaces FileVo implements.
                    if (Parcelable.class.isAssignableFrom(FileVo.class) || fileVo2 == null) {
                        bundle.putParcelable("billFile", Parcelable.class.cast(fileVo2));
                    } else if (Serializable.class.isAssignableFrom(FileVo.class)) {
                        bundle.putSerializable("billFile", Serializable.class.cast(fileVo2));
                    } else {
                        throw new UnsupportedOperationException(FileVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
                billImgInfoListFragment2.navigate(R.id.action_billImgInfoListFragment_to_billImgDetailsFragment, billImgInfoListFragment2.getPageName(), bundle);
                return;
        }
    }
}
