/*
 * Wraps a PatternLockView and an integer action code as a Runnable, so the view call can be handed
 * to code that runs Runnables.
 */
package app.accountbook.util;

import com.andrognito.patternlockview.PatternLockView;

public final class PatternLockRefresher implements Runnable {
    public final PatternLockView patternLockView;
    public final int action;

    public PatternLockRefresher(PatternLockView patternLockView,int action) {
        this.action = action;
        this.patternLockView = patternLockView;
    }

    @Override
    public final void run() {
        // Every case, including default, makes the same j() call, so the value of action does not
        // change what run does.
        switch (this.action) {
            case 0:
                this.patternLockView.j();
                break;
            case 1:
                this.patternLockView.j();
                break;
            case 2:
                this.patternLockView.j();
                break;
            default:
                this.patternLockView.j();
                break;
        }
    }
}
