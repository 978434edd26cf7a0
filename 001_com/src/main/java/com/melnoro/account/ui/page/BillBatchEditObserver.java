/*
 * Reacts to LiveData updates for the bill batch edit screen, with the variant choosing which
 * update is handled: reimbursement document, date, theme, category type, bill category, account
 * book, asset account, tag list, tag click or reimbursement status. Most variants write the new
 * value into the BillBatchEditVo held by the fragment's view model and then replace that LiveData
 * value with a copy from copyBillBatchEditVo, so observers of billBatchEditVo receive a new
 * object. Several variants return early while the fragment is hidden, and page-name checks stop
 * events aimed at other screens from changing this one.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.BillBatchEditVo;
import com.melnoro.account.enums.ReimbursementEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.event.ListSelectionState;
import com.melnoro.account.ui.event.TitleDate;

import java.util.ArrayList;
import java.util.HashMap;

import helper.ListDataHelper;

public final class BillBatchEditObserver implements Observer {
    /**
     * Chooses the branch of onChanged; it is fixed at construction, so one instance only ever
     * handles one kind of update.
     */
    public final int variant;
    public final BillBatchEditFragment fragment;

    public BillBatchEditObserver(BillBatchEditFragment billBatchEditFragment, int i) {
        this.variant = i;
        this.fragment = billBatchEditFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            // A document id of -1 means no reimbursement document. In that case the name falls
            // back to the not-reimbursed string, bill type becomes 0 and the stored id becomes -1.
            // Any other document sets bill type 1 and stores its own id.
            case 0:
                BillBatchEditFragment billBatchEditFragment = this.fragment;
                ReimbursementDocument reimbursementDocument = (ReimbursementDocument) obj;
                if (billBatchEditFragment.isHidden()) {
                    return;
                }
                if (reimbursementDocument.getReimbursementDocumentId() == -1) {
                    billBatchEditFragment.billBatchEditViewModel.reimbursementName.setValue(billBatchEditFragment.getString(R.string.ui_not_reimbursed));
                    billBatchEditFragment.billBatchEditViewModel.billBatchEditVo.getValue().setBillType(0);
                    billBatchEditFragment.billBatchEditViewModel.billBatchEditVo.getValue().setReimbursementDocumentId(-1L);
                    return;
                } else {
                    billBatchEditFragment.billBatchEditViewModel.reimbursementName.setValue(reimbursementDocument.getName());
                    billBatchEditFragment.billBatchEditViewModel.billBatchEditVo.getValue().setBillType(1);
                    billBatchEditFragment.billBatchEditViewModel.billBatchEditVo.getValue().setReimbursementDocumentId(reimbursementDocument.getReimbursementDocumentId());
                    return;
                }
            // Stores the chosen date as createBy, using the millisecond value from
            // TitleDate.date.getMillis(), then republishes a copy so bound views update.
            case 1:
                BillBatchEditFragment billBatchEditFragment2 = this.fragment;
                billBatchEditFragment2.billBatchEditViewModel.billBatchEditVo.getValue().setCreateBy(((TitleDate) obj).date.getMillis());
                MutableLiveData<BillBatchEditVo> mutableLiveData = billBatchEditFragment2.billBatchEditViewModel.billBatchEditVo;
                // copyBillBatchEditVo builds a new instance from the mutated one, and setValue, as
                // LiveData requires, must run on the main thread.
                mutableLiveData.setValue(BillBatchEditFragment.copyBillBatchEditVo(mutableLiveData.getValue()));
                return;
            // Resolves the primary and reverse colours for the theme, passing the matching colour
            // resource alongside each theme value, and hands both colours to the fragment.
            case 2:
                Theme theme = (Theme) obj;
                int color = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
                int reverseColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                this.fragment.applyThemeColors(color, reverseColor);
                return;
            // Receives a category type string. Only a change of type clears the chosen bill
            // category id, name, parent id and parent name, so a category picked under the old
            // type is not kept; sending the same type again keeps them. The asset account title
            // uses the from-account wording for one specific type string and the plain account
            // wording for all others. Nothing happens while the value object is null.
            case 3:
                BillBatchEditFragment billBatchEditFragment3 = this.fragment;
                String str = (String) obj;
                if (billBatchEditFragment3.billBatchEditViewModel.billBatchEditVo.getValue() != null) {
                    if (!billBatchEditFragment3.billBatchEditViewModel.billBatchEditVo.getValue().getCategory().equals(str)) {
                        billBatchEditFragment3.billBatchEditViewModel.billBatchEditVo.getValue().setBillCategoryId(0L);
                        billBatchEditFragment3.billBatchEditViewModel.billBatchEditVo.getValue().setName("");
                        billBatchEditFragment3.billBatchEditViewModel.billBatchEditVo.getValue().setParentId(0L);
                        billBatchEditFragment3.billBatchEditViewModel.billBatchEditVo.getValue().setParentBillCategoryName("");
                    }
                    if ("\u8f6c\u8d26".equals(str)) {
                        billBatchEditFragment3.billBatchEditViewModel.assetsAccountTitle.set(billBatchEditFragment3.getString(R.string.from_assets_title));
                    } else {
                        billBatchEditFragment3.billBatchEditViewModel.assetsAccountTitle.set(billBatchEditFragment3.getString(R.string.asstes_account));
                    }
                    // The new type is stored only after the comparison above, which must read the
                    // previous type.
                    billBatchEditFragment3.billBatchEditViewModel.billBatchEditVo.getValue().setCategory(str);
                    MutableLiveData<BillBatchEditVo> mutableLiveData2 = billBatchEditFragment3.billBatchEditViewModel.billBatchEditVo;
                    mutableLiveData2.setValue(BillBatchEditFragment.copyBillBatchEditVo(mutableLiveData2.getValue()));
                    return;
                }
                return;
            // Copies a picked bill category into the value object. A category with no parent
            // stores parent id 0 and an empty parent name; a sub-category stores its parent's id
            // and name. The update is ignored while the fragment is hidden or before the value
            // object exists.
            case 4:
                BillBatchEditFragment billBatchEditFragment4 = this.fragment;
                BillCategory billCategory = (BillCategory) obj;
                if (billBatchEditFragment4.isHidden() || billBatchEditFragment4.billBatchEditViewModel.billBatchEditVo.getValue() == null) {
                    return;
                }
                if (billCategory.getParentBillCategory() != null) {
                    billBatchEditFragment4.billBatchEditViewModel.billBatchEditVo.getValue().setParentId(billCategory.getParentBillCategory().getId());
                    billBatchEditFragment4.billBatchEditViewModel.billBatchEditVo.getValue().setParentBillCategoryName(billCategory.getParentBillCategory().getName());
                } else {
                    billBatchEditFragment4.billBatchEditViewModel.billBatchEditVo.getValue().setParentId(0L);
                    billBatchEditFragment4.billBatchEditViewModel.billBatchEditVo.getValue().setParentBillCategoryName("");
                }
                billBatchEditFragment4.billBatchEditViewModel.billBatchEditVo.getValue().setName(billCategory.getName());
                billBatchEditFragment4.billBatchEditViewModel.billBatchEditVo.getValue().setIcon(billCategory.getIcon());
                billBatchEditFragment4.billBatchEditViewModel.billBatchEditVo.getValue().setBillCategoryId(billCategory.getId());
                MutableLiveData<BillBatchEditVo> mutableLiveData3 = billBatchEditFragment4.billBatchEditViewModel.billBatchEditVo;
                mutableLiveData3.setValue(BillBatchEditFragment.copyBillBatchEditVo(mutableLiveData3.getValue()));
                return;
            // Stores the picked account book and republishes a copy of the value object.
            case 5:
                BillBatchEditFragment billBatchEditFragment5 = this.fragment;
                billBatchEditFragment5.billBatchEditViewModel.billBatchEditVo.getValue().setAccountBook((AccountBook) obj);
                MutableLiveData<BillBatchEditVo> mutableLiveData4 = billBatchEditFragment5.billBatchEditViewModel.billBatchEditVo;
                mutableLiveData4.setValue(BillBatchEditFragment.copyBillBatchEditVo(mutableLiveData4.getValue()));
                return;
            // An asset account event is applied only when its target is this page's name plus a
            // suffix. With page name P, target P-from fills the source account id, name and
            // object, target P-to fills the destination ones, and any other target is ignored.
            case 6:
                BillBatchEditFragment billBatchEditFragment6 = this.fragment;
                AssetsAccountEvent assetsAccountEvent = (AssetsAccountEvent) obj;
                if (billBatchEditFragment6.isHidden()) {
                    return;
                }
                if (billBatchEditFragment6.getPageName().concat("-from").equals(assetsAccountEvent.getTarget())) {
                    if (billBatchEditFragment6.isHidden() || billBatchEditFragment6.billBatchEditViewModel.billBatchEditVo.getValue() == null) {
                        return;
                    }
                    billBatchEditFragment6.billBatchEditViewModel.billBatchEditVo.getValue().setAssetsAccountId(assetsAccountEvent.assetsAccount.getId());
                    billBatchEditFragment6.billBatchEditViewModel.billBatchEditVo.getValue().setAssetsAccountName(assetsAccountEvent.assetsAccount.getName());
                    billBatchEditFragment6.billBatchEditViewModel.billBatchEditVo.getValue().setAssetsAccount(assetsAccountEvent.assetsAccount);
                    MutableLiveData<BillBatchEditVo> mutableLiveData5 = billBatchEditFragment6.billBatchEditViewModel.billBatchEditVo;
                    mutableLiveData5.setValue(BillBatchEditFragment.copyBillBatchEditVo(mutableLiveData5.getValue()));
                    return;
                } else if (!billBatchEditFragment6.getPageName().concat("-to").equals(assetsAccountEvent.getTarget()) || billBatchEditFragment6.isHidden() || billBatchEditFragment6.billBatchEditViewModel.billBatchEditVo.getValue() == null) {
                    return;
                } else {
                    billBatchEditFragment6.billBatchEditViewModel.billBatchEditVo.getValue().setToAssetsAccountId(assetsAccountEvent.assetsAccount.getId());
                    billBatchEditFragment6.billBatchEditViewModel.billBatchEditVo.getValue().setToAssetsAccountName(assetsAccountEvent.assetsAccount.getName());
                    billBatchEditFragment6.billBatchEditViewModel.billBatchEditVo.getValue().setToAssetsAccount(assetsAccountEvent.assetsAccount);
                    MutableLiveData<BillBatchEditVo> mutableLiveData6 = billBatchEditFragment6.billBatchEditViewModel.billBatchEditVo;
                    mutableLiveData6.setValue(BillBatchEditFragment.copyBillBatchEditVo(mutableLiveData6.getValue()));
                    return;
                }
            // Applies a tag selection only when its keyword equals this page's name; the list then
            // becomes the value object's tag list and is reloaded into the tag view model.
            case 7:
                ListSelectionState listSelectionState = (ListSelectionState) obj;
                String str2 = listSelectionState.keyword;
                ArrayList list = listSelectionState.items;
                BillBatchEditFragment billBatchEditFragment7 = this.fragment;
                // Checking the keyword first keeps selections made for other pages from touching
                // this page's tags.
                if (str2.equals(billBatchEditFragment7.getPageName())) {
                    billBatchEditFragment7.billBatchEditViewModel.billBatchEditVo.getValue().setTagList(list);
                    billBatchEditFragment7.billDetailsTagViewModel.reloadData(ListDataHelper.wrap(list));
                    return;
                }
                return;
            // A tag click opens tag selection. It passes this page's name as target, which is the
            // same name case 7 compares a selection's keyword against, and passes the currently
            // shown tags as selectTags.
            case 8:
                BillBatchEditFragment billBatchEditFragment8 = this.fragment;
                Tag tag = (Tag) obj;
                if (billBatchEditFragment8.isHidden()) {
                    return;
                }
                HashMap argsMap = androidx.documentfile.provider.a_2.mapOfOne("target", billBatchEditFragment8.getPageName());
                argsMap.put("selectTags", (ArrayList) billBatchEditFragment8.billDetailsTagViewModel.items);
                billBatchEditFragment8.navigate(R.id.action_billBatchEditFragment_to_tagsSelectFragment, billBatchEditFragment8.getPageName(), new TagsSelectFragmentArgs(argsMap).toBundle());
                return;
            // Handles a reimbursement status value. NONE clears the shown reimbursement name and
            // leaves bill type unchanged. REIMBURSEMENT shows the value and sets bill type 1. Any
            // other value is shown and sets bill type 0.
            default:
                BillBatchEditFragment billBatchEditFragment9 = this.fragment;
                String str3 = (String) obj;
                if (billBatchEditFragment9.isHidden()) {
                    return;
                }
                // NONE is compared first, so it never reaches the bill type assignment below.
                if (ReimbursementEnums.NONE.getValue().equals(str3)) {
                    billBatchEditFragment9.billBatchEditViewModel.reimbursementName.setValue("");
                    return;
                }
                billBatchEditFragment9.billBatchEditViewModel.reimbursementName.setValue(str3);
                if (ReimbursementEnums.REIMBURSEMENT.getValue().equals(str3)) {
                    billBatchEditFragment9.billBatchEditViewModel.billBatchEditVo.getValue().setBillType(1);
                    return;
                } else {
                    billBatchEditFragment9.billBatchEditViewModel.billBatchEditVo.getValue().setBillType(0);
                    return;
                }
        }
    }
}
