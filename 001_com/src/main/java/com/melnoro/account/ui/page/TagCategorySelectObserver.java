/*
 * Observes tag category selection and user details for the tag category picker sheet. Type 0
 * stores the chosen tag category in the shared view model and closes the sheet. Any other type
 * starts observing the user's tags.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

public final class TagCategorySelectObserver implements Observer {
    public final int type;
    public final TagCategorySelectListBottomSheetFragment fragment;

    public TagCategorySelectObserver(TagCategorySelectListBottomSheetFragment tagCategorySelectListBottomSheetFragment, int type) {
        this.type = type;
        this.fragment = tagCategorySelectListBottomSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                TagCategoryVo tagCategoryVo = (TagCategoryVo) obj;
                TagCategorySelectListBottomSheetFragment tagCategorySelectListBottomSheetFragment = this.fragment;
                // The selection is written to the shared view model before navigateUp, so screens
                // using that view model can read it after the sheet closes.
                tagCategorySelectListBottomSheetFragment.sharedViewModel.selectedTagCategory.setValue(tagCategoryVo.getTagCategory());
                NavHostFragment.findNavController(tagCategorySelectListBottomSheetFragment).navigateUp();
                return;
            default:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                TagCategorySelectListBottomSheetFragment tagCategorySelectListBottomSheetFragment2 = this.fragment;
                // Tags are observed only while loaded is false and user details are present. The
                // observation is tied to the view lifecycle owner, so it stops when the sheet's
                // view is destroyed.
                if (!tagCategorySelectListBottomSheetFragment2.tagCategorySelectListViewModel.loaded.get()) {
                    if (userDetailsVo != null) {
                        tagCategorySelectListBottomSheetFragment2.tagCategorySelectListViewModel.appStoreNavigator.observeUserTags(userDetailsVo.getUser().getId()).observe(tagCategorySelectListBottomSheetFragment2.getViewLifecycleOwner(), new SwitchObserver(this, 23));
                    }
                    tagCategorySelectListBottomSheetFragment2.tagCategorySelectListViewModel.loaded.set(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
