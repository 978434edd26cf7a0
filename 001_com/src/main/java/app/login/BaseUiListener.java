/*
 * Gives login callbacks a final, empty onWarning; the other callbacks stay abstract.
 */
package app.login;

public abstract class BaseUiListener implements OnCompleteCallback {

    @Override
    public final void onWarning(int cos) {
        /* empty */
    }
}
