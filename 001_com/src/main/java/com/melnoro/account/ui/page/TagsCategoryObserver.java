/*
 * Handles LiveData updates for the tag manager page by kind. Kind 0 recolours the page from the
 * theme, and kind 1 opens the more-operations page for a tag with both edit and delete shown. Kind
 * 2 acts on an edit or delete event carrying a tag. Any other kind reloads the tag list. That
 * reload honours a one-shot skipReload flag on the view model, which is reset after every list
 * update.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;
import app.accountbook.util.BillUtils;
import helper.ListDataHelper;

import java.util.HashMap;
import java.util.List;

public final class TagsCategoryObserver implements Observer {

    public final int kind;
    public final TagsCategoryManagerFragment fragment;

    public TagsCategoryObserver(TagsCategoryManagerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object param0) {
        switch (kind) {
            case 0:
                Theme theme = (Theme) param0;
                // The primary colour comes first and the reverse colour second, each resolved from
                // a resource id and a theme-derived value.
                fragment.applyThemeColors(
                        (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)),
                        (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme))
                );
                break;
            case 1:
                TagVo value = (TagVo) param0;
                if (!fragment.isHidden()) {
                    HashMap<String, Object> args = new HashMap<>();
                    // Both flags are enabled for tags, and the tag itself travels under obj. These
                    // keys must match the names MoreOperateFragmentArgs reads.
                    args.put("isShowDel", true);
                    args.put("isShowEdit", true);
                    args.put("obj", value);

                    Bundle b = new MoreOperateFragmentArgs(args).toBundle();
                    fragment.navigate(
                            R.id.action_tagsCategoryManageFragment_to_moreOperateFragment,
                            fragment.getPageName(),
                            b
                    );
                }
                break;
            case 2:
                OptMoreEvent optMoreEvent = (OptMoreEvent) param0;
                Object obj = optMoreEvent.obj;
                // Events whose obj is not a TagVo are ignored. Any action string other than onEdit
                // or onDel falls through the inner switch and does nothing.
                if (obj instanceof TagVo) {
                    TagVo tagVo = (TagVo) obj;
                    switch (optMoreEvent.action) {
                        case "onEdit":
                            // Editing is not started at once: TagActionRunnable kind 0 gets this
                            // observer and the tag and is posted to the main handler with a 100 ms
                            // delay.
                            BaseFragment.MAIN_HANDLER.postDelayed(
                                    new TagActionRunnable(this, tagVo, 0),
                                    100L
                            );
                            break;
                        case "onDel":
                            // 弹出删除确认对话框
                            // 没有 Context 时不弹出
                            if (fragment.getContext() == null) return;
                            // Confirmation is handled by BillDialogClickListener kind 12, which
                            // receives this observer and the tag to delete.
                            BillUtils.showDeleteConfirmDialog(
                                    fragment.getContext(),
                                    fragment.getString(R.string.ui_delete_tag_title),
                                    fragment.getString(R.string.sure_delete_bill_item_tip),
                                    fragment.getString(R.string.delete_confirm_action),
                                    new BillDialogClickListener(this, tagVo, 12)
                            );
                            break;
                    }
                }
                break;
            default:
                List value1 = (List) param0;
                // 未设置跳过刷新标记时才重新加载列表
                if (!(Boolean) fragment.tagsCategoryManagerViewModel.skipReload.get()) {
                    fragment.tagsCategoryManagerViewModel.reloadData(ListDataHelper.wrap(value1));
                }
                fragment.tagsCategoryManagerViewModel.skipReload.set(false);
                break;
        }
    }
}
