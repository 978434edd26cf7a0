package com.melnoro.account.ui.page;

/**
 * <p>    邀请详情 </p>
 */
public final class InvitationDetailsHolder {

    // 定义 InvitationDetailsFragment 实例
    public final InvitationDetailsFragment fragment;

    /**
     * Keeps the fragment so callbacks can reach it.
     */
    public InvitationDetailsHolder(InvitationDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
