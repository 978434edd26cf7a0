/*
 * Holds the GuideUsersToPraiseDialogFragment so other code can reach it; it has no behaviour of
 * its own.
 */
package com.melnoro.account.ui.page;

public final class GuideUsersToPraiseHandler {
    public final GuideUsersToPraiseDialogFragment fragment;

    public GuideUsersToPraiseHandler(GuideUsersToPraiseDialogFragment guideUsersToPraiseDialogFragment) {
        this.fragment = guideUsersToPraiseDialogFragment;
    }
}
