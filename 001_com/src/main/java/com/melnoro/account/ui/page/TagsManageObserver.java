/*
 * Handles LiveData values for TagsManageFragment, with one observer class serving five uses chosen
 * by the action code. Code 0 applies theme colors. Code 1 opens the more-operations page for a tag
 * category, with edit and delete enabled. Code 2 acts on the edit or delete choice returned in an
 * OptMoreEvent. Code 3 opens the category manager for a tapped tag. Every other code starts
 * observing the user's tags under the view lifecycle. Each cast assumes the observed LiveData
 * emits the type its code expects.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;
import com.melnoro.account.ui.event.TagHolder;
import market.AppStoreNavigator;
import app.accountbook.util.BillUtils;

import java.util.HashMap;

public final class TagsManageObserver implements Observer {

    public final TagsManageFragment fragment;
    /**
     * Picks the branch in onChanged; it must match the type emitted by the LiveData this observer
     * is attached to.
     */
    public final int action;

    public TagsManageObserver(TagsManageFragment tagsManageFragment, int i) {
        this.action = i;
        this.fragment = tagsManageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.action;
        TagsManageFragment tagsManageFragment = this.fragment;
        switch (i) {
            case 0:
                Theme theme = (Theme) obj;
                // Passes two Integer colors to applyThemeColors, each derived from the theme
                // together with a color resource.
                tagsManageFragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            case 1:
                TagCategoryVo tagCategoryVo = (TagCategoryVo) obj;
                // Ignored while the fragment is hidden, so no navigation starts from a page that
                // is not on screen.
                if (!tagsManageFragment.isHidden()) {
                    HashMap hashMap = new HashMap();
                    Boolean bool = Boolean.TRUE;
                    hashMap.put("isShowDel", bool);
                    hashMap.put("isShowEdit", bool);
                    // Both options are turned on and the VO goes under "obj"; case 2 handles only
                    // events whose obj is a TagCategoryVo.
                    hashMap.put("obj", tagCategoryVo);
                    tagsManageFragment.navigate(R.id.action_tagsManageFragment_to_moreOperateFragment, tagsManageFragment.getPageName(), new MoreOperateFragmentArgs(hashMap).toBundle());
                    return;
                }
                return;
            case 2:
                OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
                Object obj2 = optMoreEvent.obj;
                if (!(obj2 instanceof TagCategoryVo)) {
                    return;
                }
                TagCategoryVo tagCategoryVo2 = (TagCategoryVo) obj2;
                String str = optMoreEvent.action;
                // "onEdit" schedules the edit, "onDel" may delete, and any other action string is
                // dropped.
                if (!str.equals("onEdit")) {
                    // With no attached context no dialog can be built, so the delete request is
                    // ignored.
                    if (str.equals("onDel") && tagsManageFragment.getContext() != null) {
                        // A sysFlag of 1 blocks deletion with a toast; any other value asks for
                        // confirmation, and the dialog listener (code 13) receives the VO to
                        // delete.
                        if (tagCategoryVo2.getTagCategory().getSysFlag() == 1) {
                            ToastUtils.showLong(R.string.ui_system_tag_categories_can_t_be_d_e634d90);
                            return;
                        } else {
                            BillUtils.showDeleteConfirmDialog(tagsManageFragment.getContext(), tagsManageFragment.getString(R.string.ui_delete_tag_category_title), tagsManageFragment.getString(R.string.sure_delete_tag_category_item_tip), tagsManageFragment.getString(R.string.delete_confirm_action), new BillDialogClickListener(this, tagCategoryVo2, 13)).show();
                            return;
                        }
                    }
                    return;
                }
                // The edit is run 100 ms later on the main handler through TagCategoryRunnable
                // code 0, not at once.
                BaseFragment.MAIN_HANDLER.postDelayed(new TagCategoryRunnable(this, tagCategoryVo2, 0), 100L);
                return;
            case 3:
                TagHolder tagHolder = (TagHolder) obj;
                HashMap hashMap2 = new HashMap();
                // Passes the TagCategory entity taken from the tag's VO, not the VO itself, under
                // the "tagCategory" key.
                hashMap2.put("tagCategory", tagHolder.tag.getTagCategoryVo().getTagCategory());
                tagsManageFragment.navigate(R.id.action_tagsManageFragment_to_tagsCategoryManageFragment, tagsManageFragment.getPageName(), new TagsCategoryManagerFragmentArgs(hashMap2).toBundle());
                return;
            default:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                // Each new UserDetailsVo starts observing tags for that user id, bound to the view
                // lifecycle; SwitchObserver code 24 handles the results.
                AppStoreNavigator.observeUserTags(userDetailsVo.getUser().getId()).observe(tagsManageFragment.getViewLifecycleOwner(), new SwitchObserver(this, 24));
                return;
        }
    }
}
