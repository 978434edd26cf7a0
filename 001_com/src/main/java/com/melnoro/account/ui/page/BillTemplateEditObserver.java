/*
 * Routes LiveData emissions into the bill template form of BillTemplateEditFragment, with the int
 * type chosen at construction deciding which branch of onChanged runs and what the incoming value
 * is cast to. Most branches edit fields on the current value of viewModel.billTemplateEditParam in
 * place and then publish a new BillTemplateEditParam built from it through setValue, so that
 * LiveData's observers are notified. Events that carry a target string are applied only when it
 * matches the fragment's getEventTarget, sometimes with a -from, -to or -remark suffix, and events
 * for other targets are ignored. Several branches also drop the value while the fragment is hidden
 * or while the param LiveData holds no value.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.param.BillTemplateEditParam;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.TransferCategoryEnums;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.event.ListSelectionState;
import com.melnoro.account.ui.event.StringPair;

import helper.ListDataHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One instance serves a single branch, so each LiveData needs its own observer with the matching
 * type; a mismatched type makes the cast in onChanged throw ClassCastException.
 */
public final class BillTemplateEditObserver implements Observer {
    /**
     * Branch selector: 0 reimbursement document, 1 user details refresh, 2 category string, 3 bill
     * category, 4 transfer category, 5 assets account event, 6 tag list state, 8 remark pair; 7
     * and every value not listed open tag selection.
     */
    public final int type;
    /**
     * Supplies the viewModel, tagViewModel, visibility, event target and navigation that the
     * branches read or call.
     */
    public final BillTemplateEditFragment fragment;

    public BillTemplateEditObserver(BillTemplateEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ReimbursementDocument reimbursementDocument = (ReimbursementDocument) obj;
                BillTemplateEditFragment billTemplateEditFragment = this.fragment;
                if (billTemplateEditFragment.viewModel.billTemplateEditParam.getValue() != null) {
                    billTemplateEditFragment.viewModel.billTemplateEditParam.getValue().setReimbursementDocumentId(reimbursementDocument.getReimbursementDocumentId());
                    // A document id of zero or more marks the template reimbursable with billType
                    // 1, and a negative id gives billType 0; for example id 12 gives 1, while the
                    // -1 that branch 1 writes gives 0.
                    if (reimbursementDocument.getReimbursementDocumentId() >= 0) {
                        billTemplateEditFragment.viewModel.billTemplateEditParam.getValue().setBillType(1);
                    } else {
                        billTemplateEditFragment.viewModel.billTemplateEditParam.getValue().setBillType(0);
                    }
                    billTemplateEditFragment.viewModel.billTemplateEditParam.getValue().setReimbursementDocumentName(reimbursementDocument.getName());
                    MutableLiveData<BillTemplateEditParam> mutableLiveData = billTemplateEditFragment.viewModel.billTemplateEditParam;
                    // setValue must run on the main thread; it hands observers a fresh
                    // BillTemplateEditParam built from the value just edited, the same publish
                    // step that ends every form edit below.
                    mutableLiveData.setValue(new BillTemplateEditParam(mutableLiveData.getValue()));
                    return;
                }
                return;
            case 1:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                BillTemplateEditFragment billTemplateEditFragment2 = this.fragment;
                // The source account is re-resolved only when one is set, meaning an id above
                // zero: the first own account accepted by BillTemplateEditPredicate selector 0
                // goes through a_2.accountOrEmpty, and only a result whose id is above zero
                // overwrites id, name and monetary unit.
                if (billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue() != null && billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().getAssetsAccountId() > 0) {
                    AssetsAccount assetsAccount = (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(userDetailsVo.getOwnAssetsAccount().stream().filter(new BillTemplateEditPredicate(this, 0)).findFirst());
                    if (assetsAccount.getId() > 0) {
                        billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().setAssetsAccountId(assetsAccount.getId());
                        billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().setAssetsAccountName(assetsAccount.getName());
                        billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().setAssetsAccountMonetaryUnitId(assetsAccount.getMonetaryUnitId());
                        MutableLiveData<BillTemplateEditParam> mutableLiveData2 = billTemplateEditFragment2.viewModel.billTemplateEditParam;
                        mutableLiveData2.setValue(new BillTemplateEditParam(mutableLiveData2.getValue()));
                    }
                }
                // The destination lookup runs for any id other than 0, negative ids included, uses
                // selector 1, and also copies the account type; each publish here wraps the latest
                // value, so later steps build on earlier ones.
                if (billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue() != null && billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().getToAssetsAccountId() != 0) {
                    AssetsAccount assetsAccount2 = (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(userDetailsVo.getOwnAssetsAccount().stream().filter(new BillTemplateEditPredicate(this, 1)).findFirst());
                    if (assetsAccount2.getId() > 0) {
                        billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().setToAssetsAccountId(assetsAccount2.getId());
                        billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().setToAssetsAccountName(assetsAccount2.getName());
                        billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().setToAssetsAccountType(assetsAccount2.getAssetAccountTypeEnums());
                        billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().setToAssetsAccountMonetaryUnitId(assetsAccount2.getMonetaryUnitId());
                        MutableLiveData<BillTemplateEditParam> mutableLiveData3 = billTemplateEditFragment2.viewModel.billTemplateEditParam;
                        mutableLiveData3.setValue(new BillTemplateEditParam(mutableLiveData3.getValue()));
                    }
                }
                // Reimbursable templates, billType 1 with a document id of 0 or more, refresh the
                // document id and name from getOwnReimbursementDocumentList via selector 2; when
                // nothing matches, the fields take whatever a new ReimbursementDocument holds.
                if (billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue() != null && billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().getBillType() == 1 && billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().getReimbursementDocumentId() >= 0) {
                    ReimbursementDocument reimbursementDocument2 = userDetailsVo.getOwnReimbursementDocumentList().stream().filter(new BillTemplateEditPredicate(this, 2)).findFirst().orElse(new ReimbursementDocument());
                    if (billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue() != null) {
                        billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().setReimbursementDocumentId(reimbursementDocument2.getReimbursementDocumentId());
                        billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().setReimbursementDocumentName(reimbursementDocument2.getName());
                        MutableLiveData<BillTemplateEditParam> mutableLiveData4 = billTemplateEditFragment2.viewModel.billTemplateEditParam;
                        mutableLiveData4.setValue(new BillTemplateEditParam(mutableLiveData4.getValue()));
                        return;
                    }
                    return;
                } else if (billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue() != null && billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().getBillType() == 0 && billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue() != null) {
                    billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().setReimbursementDocumentId(-1L);
                    billTemplateEditFragment2.viewModel.billTemplateEditParam.getValue().setReimbursementDocumentName("不报销");
                    MutableLiveData<BillTemplateEditParam> mutableLiveData5 = billTemplateEditFragment2.viewModel.billTemplateEditParam;
                    mutableLiveData5.setValue(new BillTemplateEditParam(mutableLiveData5.getValue()));
                    return;
                } else {
                    return;
                }
            case 2:
                String str = (String) obj;
                BillTemplateEditFragment billTemplateEditFragment3 = this.fragment;
                if (billTemplateEditFragment3.viewModel.billTemplateEditParam.getValue() != null) {
                    // A category change clears the previously chosen bill category
                    if (!billTemplateEditFragment3.viewModel.billTemplateEditParam.getValue().getCategory().equals(str)) {
                        billTemplateEditFragment3.viewModel.billTemplateEditParam.getValue().setBillCategoryId(0L);
                        billTemplateEditFragment3.viewModel.billTemplateEditParam.getValue().setBillCategoryName("");
                        billTemplateEditFragment3.viewModel.billTemplateEditParam.getValue().setParentBillCategoryId(0L);
                        billTemplateEditFragment3.viewModel.billTemplateEditParam.getValue().setParentBillCategoryName("");
                    }
                    // Only this one category literal switches the account row title to the
                    // from_assets_title resource; every other category gets the asstes_account
                    // title.
                    if ("转账".equals(str)) {
                        billTemplateEditFragment3.viewModel.assetsAccountTitle.set(billTemplateEditFragment3.getString(R.string.from_assets_title));
                    } else {
                        billTemplateEditFragment3.viewModel.assetsAccountTitle.set(billTemplateEditFragment3.getString(R.string.asstes_account));
                    }
                    // setCategory must come after the comparison above, which needs the old
                    // category: switching to a different category zeroes both category ids and
                    // blanks both names, while re-sending the same category keeps them.
                    billTemplateEditFragment3.viewModel.billTemplateEditParam.getValue().setCategory(str);
                    MutableLiveData<BillTemplateEditParam> mutableLiveData6 = billTemplateEditFragment3.viewModel.billTemplateEditParam;
                    mutableLiveData6.setValue(new BillTemplateEditParam(mutableLiveData6.getValue()));
                    return;
                }
                return;
            case 3:
                BillCategory billCategory = (BillCategory) obj;
                BillTemplateEditFragment billTemplateEditFragment4 = this.fragment;
                // While the fragment is hidden, incoming categories are dropped and the form keeps
                // its previous choice.
                if (billTemplateEditFragment4.isHidden() || billTemplateEditFragment4.viewModel.billTemplateEditParam.getValue() == null) {
                    return;
                }
                // A category with a parent records that parent's id and name; a top-level one with
                // a null parent writes parent id 0 and an empty name, the same values branch 2
                // uses for its reset.
                if (billCategory.getParentBillCategory() != null) {
                    billTemplateEditFragment4.viewModel.billTemplateEditParam.getValue().setParentBillCategoryId(billCategory.getParentBillCategory().getId());
                    billTemplateEditFragment4.viewModel.billTemplateEditParam.getValue().setParentBillCategoryName(billCategory.getParentBillCategory().getName());
                } else {
                    billTemplateEditFragment4.viewModel.billTemplateEditParam.getValue().setParentBillCategoryId(0L);
                    billTemplateEditFragment4.viewModel.billTemplateEditParam.getValue().setParentBillCategoryName("");
                }
                billTemplateEditFragment4.viewModel.billTemplateEditParam.getValue().setBillCategoryName(billCategory.getName());
                billTemplateEditFragment4.viewModel.billTemplateEditParam.getValue().setBillCategoryId(billCategory.getId());
                billTemplateEditFragment4.viewModel.billTemplateEditParam.getValue().setBillCategoryIcon(billCategory.getIcon());
                MutableLiveData<BillTemplateEditParam> mutableLiveData7 = billTemplateEditFragment4.viewModel.billTemplateEditParam;
                mutableLiveData7.setValue(new BillTemplateEditParam(mutableLiveData7.getValue()));
                return;
            case 4:
                TransferCategoryEnums transferCategoryEnums = (TransferCategoryEnums) obj;
                BillTemplateEditFragment billTemplateEditFragment5 = this.fragment;
                if (billTemplateEditFragment5.isHidden() || billTemplateEditFragment5.viewModel.billTemplateEditParam.getValue() == null) {
                    return;
                }
                // Transfer categories set only name and icon; the bill category id and the parent
                // fields keep whatever they held.
                billTemplateEditFragment5.viewModel.billTemplateEditParam.getValue().setBillCategoryName(transferCategoryEnums.getName());
                billTemplateEditFragment5.viewModel.billTemplateEditParam.getValue().setBillCategoryIcon(transferCategoryEnums.getIcon());
                MutableLiveData<BillTemplateEditParam> mutableLiveData8 = billTemplateEditFragment5.viewModel.billTemplateEditParam;
                mutableLiveData8.setValue(new BillTemplateEditParam(mutableLiveData8.getValue()));
                return;
            case 5:
                AssetsAccountEvent assetsAccountEvent = (AssetsAccountEvent) obj;
                BillTemplateEditFragment billTemplateEditFragment6 = this.fragment;
                if (billTemplateEditFragment6.isHidden()) {
                    return;
                }
                // With event target T, an account event for T-from fills the source account's id,
                // name and monetary unit, and one for T-to fills the destination's id, name, type
                // and monetary unit; events for any other target are ignored.
                if (billTemplateEditFragment6.getEventTarget().concat("-from").equals(assetsAccountEvent.getTarget())) {
                    if (!billTemplateEditFragment6.isHidden() && billTemplateEditFragment6.viewModel.billTemplateEditParam.getValue() != null) {
                        billTemplateEditFragment6.viewModel.billTemplateEditParam.getValue().setAssetsAccountId(assetsAccountEvent.assetsAccount.getId());
                        billTemplateEditFragment6.viewModel.billTemplateEditParam.getValue().setAssetsAccountName(assetsAccountEvent.assetsAccount.getName());
                        billTemplateEditFragment6.viewModel.billTemplateEditParam.getValue().setAssetsAccountMonetaryUnitId(assetsAccountEvent.assetsAccount.getMonetaryUnitId());
                        MutableLiveData<BillTemplateEditParam> mutableLiveData9 = billTemplateEditFragment6.viewModel.billTemplateEditParam;
                        mutableLiveData9.setValue(new BillTemplateEditParam(mutableLiveData9.getValue()));
                    }
                } else if (billTemplateEditFragment6.getEventTarget().concat("-to").equals(assetsAccountEvent.getTarget())) {
                    if (!billTemplateEditFragment6.isHidden() && billTemplateEditFragment6.viewModel.billTemplateEditParam.getValue() != null) {
                        billTemplateEditFragment6.viewModel.billTemplateEditParam.getValue().setToAssetsAccountId(assetsAccountEvent.assetsAccount.getId());
                        billTemplateEditFragment6.viewModel.billTemplateEditParam.getValue().setToAssetsAccountName(assetsAccountEvent.assetsAccount.getName());
                        billTemplateEditFragment6.viewModel.billTemplateEditParam.getValue().setToAssetsAccountType(assetsAccountEvent.assetsAccount.getAssetAccountTypeEnums());
                        billTemplateEditFragment6.viewModel.billTemplateEditParam.getValue().setToAssetsAccountMonetaryUnitId(assetsAccountEvent.assetsAccount.getMonetaryUnitId());
                        MutableLiveData<BillTemplateEditParam> mutableLiveData10 = billTemplateEditFragment6.viewModel.billTemplateEditParam;
                        mutableLiveData10.setValue(new BillTemplateEditParam(mutableLiveData10.getValue()));
                        return;
                    }
                    return;
                } else {
                    return;
                }
                return;
            case 6:
                ListSelectionState listSelectionState = (ListSelectionState) obj;
                BillTemplateEditFragment billTemplateEditFragment7 = this.fragment;
                // Only the tag list state whose keyword equals this fragment's event target is
                // taken; its items are wrapped by ListDataHelper.wrap and reloaded into
                // tagViewModel.
                if (!listSelectionState.keyword.equals(billTemplateEditFragment7.getEventTarget())) {
                    return;
                }
                billTemplateEditFragment7.tagViewModel.reloadData(ListDataHelper.wrap(listSelectionState.items));
                return;
            case 7:
                Tag tag = (Tag) obj;
                BillTemplateEditFragment billTemplateEditFragment8 = this.fragment;
                // When the fragment is visible, opens tag selection through the action to
                // tagsSelectFragment; the map from a_2.mapOfOne holds the event target under
                // target, and the current tagViewModel.items go under selectTags. The Tag value
                // itself is never read.
                if (!billTemplateEditFragment8.isHidden()) {
                    HashMap args = androidx.documentfile.provider.a_2.mapOfOne("target", billTemplateEditFragment8.getEventTarget());
                    // items is cast to ArrayList, so it must be an ArrayList at runtime.
                    args.put("selectTags", (ArrayList) billTemplateEditFragment8.tagViewModel.items);
                    Bundle bundle = new TagsSelectFragmentArgs(args).toBundle();
                    billTemplateEditFragment8.navigate(R.id.action_billTemplateEditFragment_to_tagsSelectFragment, billTemplateEditFragment8.getEventTarget(), bundle);
                    return;
                }
                return;
            case 8:
                StringPair stringPair = (StringPair) obj;
                BillTemplateEditFragment billTemplateEditFragment9 = this.fragment;
                // Remarks arrive as pairs whose first part must equal the event target plus
                // -remark; the second part is stored as the remark unchanged.
                if (!stringPair.first.equals(billTemplateEditFragment9.getEventTarget().concat("-remark")) || billTemplateEditFragment9.viewModel.billTemplateEditParam.getValue() == null) {
                    return;
                }
                billTemplateEditFragment9.viewModel.billTemplateEditParam.getValue().setRemark(stringPair.second);
                MutableLiveData<BillTemplateEditParam> mutableLiveData11 = billTemplateEditFragment9.viewModel.billTemplateEditParam;
                mutableLiveData11.setValue(new BillTemplateEditParam(mutableLiveData11.getValue()));
                return;
            // Covers every type other than 0 through 8 and repeats the tag selection navigation of
            // branch 7 exactly.
            default:
                Tag tag2 = (Tag) obj;
                BillTemplateEditFragment billTemplateEditFragment10 = this.fragment;
                if (!billTemplateEditFragment10.isHidden()) {
                    HashMap args2 = androidx.documentfile.provider.a_2.mapOfOne("target", billTemplateEditFragment10.getEventTarget());
                    args2.put("selectTags", (ArrayList) billTemplateEditFragment10.tagViewModel.items);
                    Bundle bundle2 = new TagsSelectFragmentArgs(args2).toBundle();
                    billTemplateEditFragment10.navigate(R.id.action_billTemplateEditFragment_to_tagsSelectFragment, billTemplateEditFragment10.getEventTarget(), bundle2);
                    return;
                }
                return;
        }
    }
}
