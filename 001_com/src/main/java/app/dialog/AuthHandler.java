/*
 * Carries one untyped listener field and no behaviour.
 */
package app.dialog;

/**
 * What a sign-in agent hands to its web dialog beside the address: the listener that the dialog's
 * page reports to.
 */
public class AuthHandler {
    public Object listener;
}
