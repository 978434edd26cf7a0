package app.accountbook.util;

import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.callback.SharedViewModel;

import account.points.TagPersistenceHelper;

import java.util.List;
import java.util.function.Function;

/**
 * Maps an imported tag name to the user's tag of that name, creating and storing it in the system
 * tag category (category 1 without one) when there is none.
 */
public final class EltaRioRunnable implements Function {
    public final TagCategory tagCategory;
    public final SharedViewModel sharedViewModel;
    public final List tagCategoryList;
    public final TagPersistenceHelper tagPersistenceHelper;

    public EltaRioRunnable(TagCategory tagCategory, SharedViewModel sharedViewModel, List tagCategoryList,
            TagPersistenceHelper tagPersistenceHelper) {
        this.tagCategory = tagCategory;
        this.sharedViewModel = sharedViewModel;
        this.tagCategoryList = tagCategoryList;
        this.tagPersistenceHelper = tagPersistenceHelper;
    }

    @Override
    public Object apply(Object obj) {
        String name = String.valueOf(obj).trim();
        UserDetailsVo userDetails = this.sharedViewModel.getUserDetailsLiveData().getValue();
        for (Tag tag : userDetails.getOwnTags()) {
            if (name.equals(tag.getName())) {
                return tag;
            }
        }
        Tag tag = new Tag();
        tag.setName(name);
        tag.setUserId(userDetails.getUser().getId());
        tag.setTagCategoryId(this.tagCategory != null ? this.tagCategory.getId() : 1L);
        tag.setCreateBy(System.currentTimeMillis());
        tag.setId(TagPersistenceHelper.insertTags(tag, new java.util.ArrayList()));
        userDetails.getOwnTags().add(tag);
        return tag;
    }
}
