/*
 * Applies results from pickers, dialogs and shared events to the recurring-bill form held by
 * RecycleBillInfoAddFragment. One class serves many LiveData sources: eventType, fixed at
 * construction, decides how the payload is cast and which form fields change, so each instance
 * must observe a source whose values match its branch or the cast throws ClassCastException.
 * Nearly every branch edits recycleBillInfoAddViewModel.param in place and then republishes it
 * wrapped in a new RecycleBillInfoAddParam. Events are matched to this page by isHidden checks and
 * by targets built from getPageName() or from the fixed fragment name.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.RecycleTypeEnums;
import com.melnoro.account.enums.TransferCategoryEnums;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.event.ListSelectionState;
import com.melnoro.account.ui.event.RecycleCountEvent;
import com.melnoro.account.ui.event.StringPair;
import com.melnoro.account.ui.event.TitleDate;
import app.core.DateUtils;
import helper.ListDataHelper;
import app.account.adapter.PeriodItem;
import app.account.adapter.RecycleItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class RecycleBillInfoAddObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 and 3 open tag selection, 1 dates, 2 text inputs, 4
     * reimbursement document, 5 user-detail refresh, 6 recurrence item, 7 period, 8 end count, 9
     * category kind, 10 bill category, 11 transfer category, 12 accounts, and any other value
     * handles a tag selection result.
     */
    public final int eventType;
    public final RecycleBillInfoAddFragment fragment;

    public RecycleBillInfoAddObserver(RecycleBillInfoAddFragment recycleBillInfoAddFragment, int i) {
        eventType = i;
        this.fragment = recycleBillInfoAddFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AssetsAccount assetsAccount;
        AssetsAccount assetsAccount2;
        switch (eventType) {
            case 0:
                Tag tag = (Tag) obj;
                // Only a visible page reacts, so a hidden instance still observing the same source
                // does not navigate; the page name is sent as target and the current tag items are
                // sent under selectTags.
                if (!this.fragment.isHidden()) {
                    HashMap args = androidx.documentfile.provider.a_2.mapOfOne("target", this.fragment.getPageName());
                    args.put("selectTags", (ArrayList) this.fragment.billDetailsTagViewModel.items);
                    this.fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_tagsSelectFragment, this.fragment.getPageName(), new TagsSelectFragmentArgs(args).toBundle());
                    return;
                }
                return;
            case 1:
                TitleDate titleDate = (TitleDate) obj;
                // Date results are told apart by a title suffix on the page name; a result with
                // any other title, or any result while the page is hidden, is dropped.
                if (!this.fragment.isHidden() && this.fragment.getPageName().concat("-onNextDateSelect").equals(titleDate.title)) {
                    if (this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                        // The next date is stored as the picked instant's epoch milliseconds.
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setNextDate(titleDate.date.getMillis());
                        MutableLiveData<RecycleBillInfoAddParam> mutableLiveData = this.fragment.recycleBillInfoAddViewModel.param;
                        // Publishing a new wrapper object rather than the same instance gives
                        // observers a distinct value; every branch below repeats this after
                        // editing fields.
                        mutableLiveData.setValue(new RecycleBillInfoAddParam(mutableLiveData.getValue()));
                        return;
                    }
                    return;
                }
                if (!this.fragment.isHidden() && this.fragment.getPageName().concat("-onRecordTimeSelect").equals(titleDate.title)) {
                    if (this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                        Date date = titleDate.date.toDate();
                        // Only the time of day is kept: the picked instant minus
                        // DateUtils.getStartOfDayMillis of the same instant, so if that start is
                        // local midnight, 14:30 gives 52,200,000 ms.
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setRecordTime(date.getTime() - DateUtils.getStartOfDayMillis(date.getTime()));
                        MutableLiveData<RecycleBillInfoAddParam> mutableLiveData2 = this.fragment.recycleBillInfoAddViewModel.param;
                        mutableLiveData2.setValue(new RecycleBillInfoAddParam(mutableLiveData2.getValue()));
                        return;
                    }
                    return;
                }
                // Choosing an end date sets end type 1 and zeroes endCount, while the count branch
                // sets type 2 and zeroes endDate, so a date end and a count end never stay set
                // together.
                if (!this.fragment.isHidden() && this.fragment.getPageName().concat("-endDate").equals(titleDate.title) && this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                    Date date2 = titleDate.date.toDate();
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setEndCount(0);
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setEndDate(date2.getTime());
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setEndRecycleType(1);
                    MutableLiveData<RecycleBillInfoAddParam> mutableLiveData3 = this.fragment.recycleBillInfoAddViewModel.param;
                    mutableLiveData3.setValue(new RecycleBillInfoAddParam(mutableLiveData3.getValue()));
                    return;
                }
                return;
            case 2:
                StringPair stringPair = (StringPair) obj;
                String str = stringPair.first;
                String str2 = stringPair.second;
                // Text results are matched by key suffix; first must be non-null because equals is
                // called on it.
                if (str.equals(this.fragment.getPageName().concat("-remark"))) {
                    if (this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setRemark(str2);
                        MutableLiveData<RecycleBillInfoAddParam> mutableLiveData4 = this.fragment.recycleBillInfoAddViewModel.param;
                        mutableLiveData4.setValue(new RecycleBillInfoAddParam(mutableLiveData4.getValue()));
                        return;
                    }
                    return;
                }
                if (str.equals(this.fragment.getPageName().concat("-installmentTotalNum"))) {
                    if (this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                        try {
                            // Non-numeric text such as "12a" makes parseInt throw
                            // NumberFormatException; it is only printed, the old total stays and
                            // nothing is republished.
                            this.fragment.recycleBillInfoAddViewModel.param.getValue().setInstallmentTotalNum(Integer.parseInt(str2));
                            MutableLiveData<RecycleBillInfoAddParam> mutableLiveData5 = this.fragment.recycleBillInfoAddViewModel.param;
                            mutableLiveData5.setValue(new RecycleBillInfoAddParam(mutableLiveData5.getValue()));
                            return;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                if (str.equals(this.fragment.getPageName().concat("-installmentNum"))) {
                    if (this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                        try {
                            // Same parsing rule as the total count: bad text leaves the current
                            // installment number and skips republishing.
                            this.fragment.recycleBillInfoAddViewModel.param.getValue().setInstallmentNum(Integer.parseInt(str2));
                            MutableLiveData<RecycleBillInfoAddParam> mutableLiveData6 = this.fragment.recycleBillInfoAddViewModel.param;
                            mutableLiveData6.setValue(new RecycleBillInfoAddParam(mutableLiveData6.getValue()));
                            return;
                        } catch (NumberFormatException e3) {
                            e3.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                if (str.equals(this.fragment.getPageName().concat("-handleFee")) && this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                    try {
                        // The fee is stored as the raw text; no parsing happens here.
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setHandlingFee(str2);
                        MutableLiveData<RecycleBillInfoAddParam> mutableLiveData7 = this.fragment.recycleBillInfoAddViewModel.param;
                        mutableLiveData7.setValue(new RecycleBillInfoAddParam(mutableLiveData7.getValue()));
                        return;
                    } catch (NumberFormatException e4) {
                        e4.printStackTrace();
                        return;
                    }
                }
                return;
            case 3:
                // Same handling as branch 0: while visible, opens tag selection with the current
                // tags as selectTags.
                Tag tag2 = (Tag) obj;
                if (!this.fragment.isHidden()) {
                    HashMap args2 = androidx.documentfile.provider.a_2.mapOfOne("target", this.fragment.getPageName());
                    args2.put("selectTags", (ArrayList) this.fragment.billDetailsTagViewModel.items);
                    this.fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_tagsSelectFragment, this.fragment.getPageName(), new TagsSelectFragmentArgs(args2).toBundle());
                    return;
                }
                return;
            case 4:
                ReimbursementDocument reimbursementDocument = (ReimbursementDocument) obj;
                // The document id decides the bill type: an id of 0 or more marks type 1, a
                // negative id such as -1 marks type 0; the document name is copied either way.
                if (this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setReimbursementDocumentId(reimbursementDocument.getReimbursementDocumentId());
                    if (reimbursementDocument.getReimbursementDocumentId() >= 0) {
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setBillType(1);
                    } else {
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setBillType(0);
                    }
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setReimbursementDocumentName(reimbursementDocument.getName());
                    MutableLiveData<RecycleBillInfoAddParam> mutableLiveData8 = this.fragment.recycleBillInfoAddViewModel.param;
                    mutableLiveData8.setValue(new RecycleBillInfoAddParam(mutableLiveData8.getValue()));
                    return;
                }
                return;
            case 5:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                // The stored source account is re-resolved against the refreshed user accounts
                // only when its id is positive and the lookup yields an account with a positive
                // id; otherwise its id, name and monetary unit stay as they were.
                if (this.fragment.recycleBillInfoAddViewModel.param.getValue() != null && this.fragment.recycleBillInfoAddViewModel.param.getValue().getAssetsAccountId() > 0 && (assetsAccount2 = (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(userDetailsVo.getOwnAssetsAccount().stream().filter(new RecycleBillFilter(this, 0)).findFirst())).getId() > 0) {
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setAssetsAccountId(assetsAccount2.getId());
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setAssetsAccountName(assetsAccount2.getName());
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setAssetsAccountMonetaryUnitId(assetsAccount2.getMonetaryUnitId());
                    MutableLiveData<RecycleBillInfoAddParam> mutableLiveData9 = this.fragment.recycleBillInfoAddViewModel.param;
                    mutableLiveData9.setValue(new RecycleBillInfoAddParam(mutableLiveData9.getValue()));
                }
                // The receiving account is refreshed when its stored id is nonzero and the lookup
                // yields an account with a positive id; unlike the source side, it also copies the
                // account type.
                if (this.fragment.recycleBillInfoAddViewModel.param.getValue() != null && this.fragment.recycleBillInfoAddViewModel.param.getValue().getToAssetsAccountId() != 0 && (assetsAccount = (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(userDetailsVo.getOwnAssetsAccount().stream().filter(new RecycleBillFilter(this, 1)).findFirst())).getId() > 0) {
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setToAssetsAccountId(assetsAccount.getId());
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setToAssetsAccountName(assetsAccount.getName());
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setToAssetsAccountType(assetsAccount.getAssetAccountTypeEnums());
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setToAssetsAccountMonetaryUnitId(assetsAccount.getMonetaryUnitId());
                    MutableLiveData<RecycleBillInfoAddParam> mutableLiveData10 = this.fragment.recycleBillInfoAddViewModel.param;
                    mutableLiveData10.setValue(new RecycleBillInfoAddParam(mutableLiveData10.getValue()));
                }
                // Each account branch above publishes on its own, so one refresh can republish the
                // form up to three times; only one of the two reimbursement branches below runs,
                // and both end the method.
                if (this.fragment.recycleBillInfoAddViewModel.param.getValue() != null && this.fragment.recycleBillInfoAddViewModel.param.getValue().getBillType() == 1 && this.fragment.recycleBillInfoAddViewModel.param.getValue().getReimbursementDocumentId() >= 0) {
                    // When no document matches, a freshly constructed ReimbursementDocument
                    // supplies the id and name that replace the stored ones.
                    ReimbursementDocument reimbursementDocument2 = (ReimbursementDocument) userDetailsVo.getOwnReimbursementDocumentList().stream().filter(new RecycleBillFilter(this, 2)).findFirst().orElse(new ReimbursementDocument());
                    if (this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setReimbursementDocumentId(reimbursementDocument2.getReimbursementDocumentId());
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setReimbursementDocumentName(reimbursementDocument2.getName());
                        MutableLiveData<RecycleBillInfoAddParam> mutableLiveData11 = this.fragment.recycleBillInfoAddViewModel.param;
                        mutableLiveData11.setValue(new RecycleBillInfoAddParam(mutableLiveData11.getValue()));
                        return;
                    }
                    return;
                }
                // Type 0 bills get document id -1 and a fixed label text, in line with the
                // negative-id rule of branch 4.
                if (this.fragment.recycleBillInfoAddViewModel.param.getValue() != null && this.fragment.recycleBillInfoAddViewModel.param.getValue().getBillType() == 0 && this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setReimbursementDocumentId(-1);
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setReimbursementDocumentName("不报销");
                    MutableLiveData<RecycleBillInfoAddParam> mutableLiveData12 = this.fragment.recycleBillInfoAddViewModel.param;
                    mutableLiveData12.setValue(new RecycleBillInfoAddParam(mutableLiveData12.getValue()));
                    return;
                }
                return;
            case 6:
                RecycleItem recycleItem = (RecycleItem) obj;
                // Recurrence items are matched by the fixed fragment name, not by getPageName().
                if (recycleItem.name.equals("RecycleBillInfoAddFragment")) {
                    if (recycleItem.type.getName().equals(RecycleTypeEnums.VALUE_1.getName()) && this.fragment.getContext() != null) {
                        // VALUE_1 posts ActionRunnable mode 0 after 200 ms when a context exists;
                        // VALUE_2 posts mode 1 after 100 ms only while visible; any other type
                        // sets end type 0 and republishes.
                        BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable(this, 0), 200L);
                        return;
                    } else if (recycleItem.type.getName().equals(RecycleTypeEnums.VALUE_2.getName())) {
                        if (!this.fragment.isHidden()) {
                            BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable(this, 1), 100L);
                            return;
                        }
                        return;
                    } else {
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setEndRecycleType(0);
                        MutableLiveData<RecycleBillInfoAddParam> mutableLiveData13 = this.fragment.recycleBillInfoAddViewModel.param;
                        mutableLiveData13.setValue(new RecycleBillInfoAddParam(mutableLiveData13.getValue()));
                        return;
                    }
                }
                return;
            case 7:
                PeriodItem periodItem = (PeriodItem) obj;
                if (periodItem.label.equals("RecycleBillInfoAddFragment")) {
                    int ordinal = periodItem.period.ordinal();
                    // The period is stored as its enum constant name string.
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setRecyclePeriod(periodItem.period.name());
                    MutableLiveData<RecycleBillInfoAddParam> mutableLiveData14 = this.fragment.recycleBillInfoAddViewModel.param;
                    mutableLiveData14.setValue(new RecycleBillInfoAddParam(mutableLiveData14.getValue()));
                    return;
                }
                return;
            case 8:
                RecycleCountEvent recycleCountEvent = (RecycleCountEvent) obj;
                // A count end sets type 2 and zeroes endDate, the mirror of the end-date branch in
                // branch 1.
                if (recycleCountEvent.getTarget().equals("RecycleBillInfoAddFragment") && this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setEndCount(recycleCountEvent.getCount());
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setEndDate(0L);
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setEndRecycleType(2);
                    MutableLiveData<RecycleBillInfoAddParam> mutableLiveData15 = this.fragment.recycleBillInfoAddViewModel.param;
                    mutableLiveData15.setValue(new RecycleBillInfoAddParam(mutableLiveData15.getValue()));
                    return;
                }
                return;
            case 9:
                String str3 = (String) obj;
                if (this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                    // Switching to a different category kind clears the chosen bill category and
                    // its parent (ids 0, names empty), so a category picked under the old kind is
                    // not kept; reselecting the same kind keeps them.
                    if (!this.fragment.recycleBillInfoAddViewModel.param.getValue().getCategory().equals(str3)) {
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setBillCategoryId(0);
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setBillCategoryName("");
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setParentBillCategoryId(0);
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setParentBillCategoryName("");
                    }
                    // For the transfer kind, the account row gets the source-account title; every
                    // other kind uses the plain asset account label. The label is set before param
                    // is republished.
                    if ("转账".equals(str3)) {
                        this.fragment.recycleBillInfoAddViewModel.accountLabel.set(this.fragment.getString(R.string.from_assets_title));
                    } else {
                        this.fragment.recycleBillInfoAddViewModel.accountLabel.set(this.fragment.getString(R.string.asstes_account));
                    }
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setCategory(str3);
                    MutableLiveData<RecycleBillInfoAddParam> mutableLiveData16 = this.fragment.recycleBillInfoAddViewModel.param;
                    mutableLiveData16.setValue(new RecycleBillInfoAddParam(mutableLiveData16.getValue()));
                    return;
                }
                return;
            case 10:
                BillCategory billCategory = (BillCategory) obj;
                if (!this.fragment.isHidden() && this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                    // A category without a parent stores parent id 0 and an empty name, the same
                    // values used when branch 9 clears a category.
                    if (billCategory.getParentBillCategory() != null) {
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setParentBillCategoryId(billCategory.getParentBillCategory().getId());
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setParentBillCategoryName(billCategory.getParentBillCategory().getName());
                    } else {
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setParentBillCategoryId(0);
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setParentBillCategoryName("");
                    }
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setBillCategoryName(billCategory.getName());
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setBillCategoryId(billCategory.getId());
                    MutableLiveData<RecycleBillInfoAddParam> mutableLiveData17 = this.fragment.recycleBillInfoAddViewModel.param;
                    mutableLiveData17.setValue(new RecycleBillInfoAddParam(mutableLiveData17.getValue()));
                    return;
                }
                return;
            case 11:
                TransferCategoryEnums transferCategoryEnums = (TransferCategoryEnums) obj;
                if (!this.fragment.isHidden() && this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                    // Only the category name changes; any category ids set earlier stay as they
                    // are.
                    this.fragment.recycleBillInfoAddViewModel.param.getValue().setBillCategoryName(transferCategoryEnums.getName());
                    MutableLiveData<RecycleBillInfoAddParam> mutableLiveData18 = this.fragment.recycleBillInfoAddViewModel.param;
                    mutableLiveData18.setValue(new RecycleBillInfoAddParam(mutableLiveData18.getValue()));
                    return;
                }
                return;
            case 12:
                AssetsAccountEvent assetsAccountEvent = (AssetsAccountEvent) obj;
                if (!this.fragment.isHidden()) {
                    // The target suffix picks which side of the form the account fills; a target
                    // matching neither suffix is ignored.
                    if (this.fragment.getPageName().concat("-from").equals(assetsAccountEvent.getTarget())) {
                        if (!this.fragment.isHidden() && this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                            this.fragment.recycleBillInfoAddViewModel.param.getValue().setAssetsAccountId(assetsAccountEvent.assetsAccount.getId());
                            this.fragment.recycleBillInfoAddViewModel.param.getValue().setAssetsAccountName(assetsAccountEvent.assetsAccount.getName());
                            this.fragment.recycleBillInfoAddViewModel.param.getValue().setAssetsAccountMonetaryUnitId(assetsAccountEvent.assetsAccount.getMonetaryUnitId());
                            MutableLiveData<RecycleBillInfoAddParam> mutableLiveData19 = this.fragment.recycleBillInfoAddViewModel.param;
                            mutableLiveData19.setValue(new RecycleBillInfoAddParam(mutableLiveData19.getValue()));
                            return;
                        }
                        return;
                    } else if (this.fragment.getPageName().concat("-to").equals(assetsAccountEvent.getTarget()) && !this.fragment.isHidden() && this.fragment.recycleBillInfoAddViewModel.param.getValue() != null) {
                        // The receiving side also records the account type, which the source side
                        // does not.
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setToAssetsAccountId(assetsAccountEvent.assetsAccount.getId());
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setToAssetsAccountName(assetsAccountEvent.assetsAccount.getName());
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setToAssetsAccountType(assetsAccountEvent.assetsAccount.getAssetAccountTypeEnums());
                        this.fragment.recycleBillInfoAddViewModel.param.getValue().setToAssetsAccountMonetaryUnitId(assetsAccountEvent.assetsAccount.getMonetaryUnitId());
                        MutableLiveData<RecycleBillInfoAddParam> mutableLiveData20 = this.fragment.recycleBillInfoAddViewModel.param;
                        mutableLiveData20.setValue(new RecycleBillInfoAddParam(mutableLiveData20.getValue()));
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                ListSelectionState listSelectionState = (ListSelectionState) obj;
                // A tag result is taken only when its keyword equals this page name, the same
                // value sent as target when tag selection is opened; the tag view model is then
                // reloaded with the wrapped items.
                if (listSelectionState.keyword.equals(this.fragment.getPageName())) {
                    this.fragment.billDetailsTagViewModel.reloadData(ListDataHelper.wrap(listSelectionState.items));
                    return;
                }
                return;
        }
    }
}
