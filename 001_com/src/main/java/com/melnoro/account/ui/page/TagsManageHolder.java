package com.melnoro.account.ui.page;

/**
 * Holds a reference to the tags manage page.
 */
public final class TagsManageHolder {
    /**
     * Gives listeners access to the tags manage fragment.
     */
    public final TagsManageFragment fragment;

    public TagsManageHolder(TagsManageFragment tagsManageFragment) {
        this.fragment = tagsManageFragment;
    }
}
