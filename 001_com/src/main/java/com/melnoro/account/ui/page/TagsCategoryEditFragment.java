package com.melnoro.account.ui.page;

/**
 * The tag category editor under the name the tag manage page's destination gives it
 * (tagsCategoryEditFragment); it takes the same "tagCategory" argument.
 */
public class TagsCategoryEditFragment extends TagCategoryEditFragment {
}
