/*
 * Holds a final reference to a GuideUsersToNoticeFragment that is passed in at construction.
 */
package com.melnoro.account.ui.page;

public final class GuideUsersToNoticeHolder {
    public final GuideUsersToNoticeFragment fragment;

    public GuideUsersToNoticeHolder(GuideUsersToNoticeFragment fragment) {
        this.fragment = fragment;
    }
}
