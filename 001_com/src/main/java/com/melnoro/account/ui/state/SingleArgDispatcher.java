/*
 * Routes single-argument item clicks: the constructor's type picks a branch that casts target and
 * the clicked data to one screen's types. Most branches set or post a single event. Cases 0 and 8
 * flip a flag on the item and write it back into items. Cases 10 and 12 keep one selected item
 * across taps by unflagging the previous event value first. The default branch only ever adds
 * attributes to a selection set.
 */
package com.melnoro.account.ui.state;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import handlers.ItemClickHandler;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.dto.SvgIconEntity;
import com.melnoro.account.data.entity.vo.ProjectEntity;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.entity.vo.TagsReportVo;
import com.melnoro.account.data.entity.vo.TransferCategoryVo;
import com.melnoro.account.data.entity.vo.XlsBillAttributeEnumsVo;

import java.util.List;
import java.util.stream.Collectors;

public final class SingleArgDispatcher implements ItemClickHandler {
    /**
     * Branch selector. Any value outside 0–12 reaches the default attribute-selection branch.
     */
    public final int type;
    public final Object target;

    public SingleArgDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(Object data) {
        switch (type) {
            case 0:
                SavingPlanItemVo savingPlanItemVo = (SavingPlanItemVo) data;
                final SavingPlanDetailsViewModel savingPlanDetailsViewModel = (SavingPlanDetailsViewModel) target;

                // The index is found before the status flips. The status then toggles: 0 becomes
                // 1, and any other value, for example 1 or 3, becomes 0.
                int position = savingPlanDetailsViewModel.items.indexOf(savingPlanItemVo);
                savingPlanItemVo.getSavingPlan().setStatus(savingPlanItemVo.getSavingPlan().getStatus() == 0 ? 1 : 0);
                if (position != -1) {
                    savingPlanDetailsViewModel.items.set(position, savingPlanItemVo);
                }
                // changed stays true once any plan has been toggled. The event is posted with
                // postValue, not set with setValue.
                savingPlanDetailsViewModel.changed = true;
                savingPlanDetailsViewModel.statusEvent.postValue(savingPlanItemVo);
                break;
            case 1:
                SavingPlanItemVo itemVo = (SavingPlanItemVo) data;
                ((SavingPlanItemPreviewViewModel) target).previewEvent.postValue(itemVo);
                break;
            case 2:
                SavingPlanVo savingPlanVo = (SavingPlanVo) data;
                ((SavingPlanItemsViewModel) target).clickEvent.setValue(savingPlanVo);
                break;
            case 3:
                MultiItemEntity multiItemEntity = (MultiItemEntity) data;

                ((ShoppingItemViewModel) target).checkedLiveData.setValue(System.currentTimeMillis());
                break;
            case 4:
                String rgb = (String) data;
                ((SvgIconEditDialogViewModel) target).colorEvent.setValue(rgb);
                break;
            case 5:
                SvgIconEntity svgIconEntity = (SvgIconEntity) data;
                ((SvgIconSearchViewModel) target).searchEvent.setValue(svgIconEntity);
                break;
            case 6:
                TagCategoryVo tagCategoryVo1 = (TagCategoryVo) data;
                ((TagCategorySelectListBottomSheetViewModel) target).clickEvent.setValue(tagCategoryVo1);
                break;
            case 7:
                TagsReportVo tagsReportVo = (TagsReportVo) data;
                ((BillTagReportBinding) target).tagsReport.setValue(tagsReportVo);
                break;
            case 8:
                TagCategoryVo tagCategoryVo = (TagCategoryVo) data;
                // The category's selected flag flips first. If the category is in items, its tags
                // list is replaced by a copy collected from a stream. The stream's peek step
                // passes each tag to a CategorySelectConsumer made from this category and code 2,
                // and then the category is written back.
                tagCategoryVo.setSelected(!tagCategoryVo.isSelected());
                final TagsSelectViewModel tagsSelectViewModel = (TagsSelectViewModel) target;

                int tagPosition =
                        tagsSelectViewModel.items.indexOf(tagCategoryVo);
                if (tagPosition != -1) {
                    tagCategoryVo.setTags((List)
                            tagCategoryVo.getTags().stream()
                                    .peek(new CategorySelectConsumer(tagCategoryVo, 2))
                                    .collect(Collectors.toList()));

                    tagsSelectViewModel.items.set(tagPosition, tagCategoryVo);
                }
                break;
            case 9:
                BillCategory billCategory = (BillCategory) data;

                ((TransferBillViewModel) target).selectedBill.setValue(billCategory);
                break;
            case 10:
                TransferCategoryVo transferCategoryVo = (TransferCategoryVo) data;

                final TransferCategorySelectViewModel transferCategorySelectViewModel = (TransferCategorySelectViewModel) target;

                UnPeekLiveData<TransferCategoryVo> clickEvent =
                        transferCategorySelectViewModel.clickEvent;
                // Single selection: the previously clicked category is unflagged and written back,
                // and lookup failures are only printed. After that, the new one is flagged.
                if (clickEvent.getValue() != null) {
                    clickEvent.getValue().setSelected(false);
                    try {
                        int index =
                                transferCategorySelectViewModel.items.indexOf(clickEvent.getValue());
                        if (index != -1) {
                            transferCategorySelectViewModel.items.set(
                                    index, clickEvent.getValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // clickEvent moves to the new category only when it is in items, but confirmEvent
                // fires on every tap, whether the category is listed or not.
                int newSelectedIndex = transferCategorySelectViewModel.items.indexOf(transferCategoryVo);
                if (newSelectedIndex != -1) {
                    transferCategoryVo.setSelected(true);
                    transferCategorySelectViewModel.items.set(newSelectedIndex, transferCategoryVo);
                    clickEvent.setValue(transferCategoryVo);
                }

                transferCategorySelectViewModel.confirmEvent.setValue(transferCategoryVo);
                break;
            case 11:
                User user = (User) data;
                ((UserSelectLoginViewModel) target).loginEvent.setValue(user);
                break;
            case 12:
                ProjectEntity projectEntity = (ProjectEntity) data;
                final VipProjectViewModel vipProjectViewModel = (VipProjectViewModel) target;

                UnPeekLiveData<ProjectEntity> projectSelectEvent = vipProjectViewModel.projectSelectEvent;
                // Same single-selection steps as case 10, with no confirm event. A project not in
                // items leaves projectSelectEvent on the old value, now unflagged.
                if (projectSelectEvent.getValue() != null) {
                    projectSelectEvent.getValue().setSelected(false);
                    try {
                        int index = vipProjectViewModel.items.indexOf(projectSelectEvent.getValue());
                        if (index != -1) {
                            vipProjectViewModel.items.set(index, projectSelectEvent.getValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                newSelectedIndex = vipProjectViewModel.items.indexOf(projectEntity);
                if (newSelectedIndex != -1) {
                    projectEntity.setSelected(true);
                    vipProjectViewModel.items.set(newSelectedIndex, projectEntity);
                    projectSelectEvent.setValue(projectEntity);
                }
                break;
            default:
                XlsBillAttributeEnumsVo xlsBillAttributeEnumsVo = (XlsBillAttributeEnumsVo) data;
                XlsBillAttributeListSelectViewModel vm = (XlsBillAttributeListSelectViewModel) target;

                // This branch only adds: an attribute that is already selected is ignored, so
                // repeated taps do not add it twice. The flag is set even when the item is not in
                // items, but selectedEnums and itemClickEvent change only when it is.
                if (!xlsBillAttributeEnumsVo.isSelect()) {
                    xlsBillAttributeEnumsVo.setSelect(true);
                    int index = vm.items.indexOf(xlsBillAttributeEnumsVo);
                    if (index != -1) {
                        vm.selectedEnums.add(xlsBillAttributeEnumsVo.getXlsBillAttributeEnums());
                        vm.items.set(index, xlsBillAttributeEnumsVo);
                        vm.itemClickEvent.setValue(xlsBillAttributeEnumsVo);
                    }
                }
                break;
        }
    }
}
