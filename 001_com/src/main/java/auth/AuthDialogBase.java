/*
 * Two public fields and a getter; url stays null until something sets it.
 */
package auth;

/**
 * A sign-in agent: the address of its sign-in page and what it hands to the page's dialog
 * (params, an app.dialog.AuthHandler).
 */
public class AuthDialogBase {
    public String url;
    public Object params;

    public String getUrl() {
        return url;
    }
}
