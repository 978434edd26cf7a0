/*
 * Stamps MineFragment's view model updateTime with the current time in milliseconds, in the same
 * way for every kind. The fragment is reached through owner.target cast to CategoryRuleHolder,
 * then that holder's target cast to MineFragment. Either cast throws ClassCastException if the
 * chain holds other types.
 */
package com.melnoro.account.ui.page;

public final class MineTimeUpdateRunnable implements Runnable {
    public final SwitchObserver owner;
    public final int kind;

    public MineTimeUpdateRunnable(SwitchObserver deleteCoverPictureObserver, int i) {
        this.kind = i;
        this.owner = deleteCoverPictureObserver;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MineFragment)((CategoryRuleHolder)this.owner.target).target).mineViewModel.updateTime.set(System.currentTimeMillis());
                break;
            case 1:
                ((MineFragment)((CategoryRuleHolder)this.owner.target).target).mineViewModel.updateTime.set(System.currentTimeMillis());
                break;
            default:
                ((MineFragment)((CategoryRuleHolder)this.owner.target).target).mineViewModel.updateTime.set(System.currentTimeMillis());
                break;
        }
    }
}
