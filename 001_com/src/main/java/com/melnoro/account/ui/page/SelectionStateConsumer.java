/*
 * A per-item stream step that sets selection and theme on list items before they reach the
 * adapter, reading state through the owning observer. kind decides both the item type and the
 * concrete type source is cast to, so a mismatched pair throws ClassCastException. Kind 0 handles
 * tag categories, 1 tags, 2 and 3 users, and any other value projects.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.ProjectEntity;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;

import java.util.List;
import java.util.function.Consumer;

public final class SelectionStateConsumer implements Consumer {
    public final int kind;
    public final Observer source;

    public SelectionStateConsumer(Observer observer, int i) {
        this.kind = i;
        this.source = observer;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                TagCategoryVo tagCategoryVo = (TagCategoryVo) object;
                SwitchObserver switchObserver = (SwitchObserver) source;
                // The theme comes from the tag category observer, reached through the switch
                // observer's target.
                tagCategoryVo.setTheme(((TagCategorySelectObserver) switchObserver.target).fragment.sharedViewModel.getTheme().getValue());
                TagCategorySelectObserver tagCategorySelectObserver = (TagCategorySelectObserver) switchObserver.target;
                // An item is selected only when a category is selected and the ids are equal; no
                // selection leaves every item unselected.
                tagCategoryVo.setSelected(!(tagCategorySelectObserver.fragment.sharedViewModel.selectedTagCategory.getValue() == null || tagCategoryVo.getTagCategory().getId() != ((TagCategory) tagCategorySelectObserver.fragment.sharedViewModel.selectedTagCategory.getValue()).getId()));
                return;
            case 1:
                Tag tag = (Tag) object;
                TagsSelectFragment tagsSelectFragment = ((TagsSelectObserver2) this.source).fragment;
                // A tag is selected when any entry of the selected tags passes a FilterPredicate
                // built with this tag. A null selection list leaves it unselected.
                tag.setSelect(tagsSelectFragment.viewModel.selectedTags.getValue() != null && ((List) tagsSelectFragment.viewModel.selectedTags.getValue()).stream().anyMatch(new FilterPredicate(tag, 9)));
                tag.setTheme(tagsSelectFragment.sharedViewModel.getTheme().getValue());
                return;
            case 2:
                User user = (User) object;
                UserManageObserver userManageObserver = (UserManageObserver) source;
                // Only the user whose id equals the current user's is selected; missing details
                // leave all unselected.
                user.setSelected(!(userManageObserver.fragment.sharedViewModel.getUserDetails().getValue() == null || userManageObserver.fragment.sharedViewModel.getUserDetails().getValue().getUser().getId() != user.getId()));
                return;
            case 3:
                User loginUser = (User) object;
                UserSelectLoginObserver userSelectLoginObserver = (UserSelectLoginObserver) source;
                // This is the same rule as kind 2, reached through UserSelectLoginObserver's list
                // branch.
                loginUser.setSelected(!(userSelectLoginObserver.fragment.sharedViewModel.getUserDetails().getValue() == null || userSelectLoginObserver.fragment.sharedViewModel.getUserDetails().getValue().getUser().getId() != loginUser.getId()));
                return;
            default:
                ProjectEntity projectEntity = (ProjectEntity) object;
                // Every project is reset first, then each one with type "1" is selected and
                // published. With several such projects, the last one in stream order remains the
                // event's value.
                projectEntity.setSelected(false);
                VipFeaturesHolder vipFeaturesObserver = (VipFeaturesHolder) this.source;
                projectEntity.setTheme((Theme) vipFeaturesObserver.fragment.sharedViewModel.getTheme().getValue());
                if ("1".equals(projectEntity.getType())) {
                    projectEntity.setSelected(true);
                    vipFeaturesObserver.fragment.vipProjectViewModel.projectSelectEvent.setValue(projectEntity);
                    return;
                } else {
                    return;
                }
        }
    }
}
