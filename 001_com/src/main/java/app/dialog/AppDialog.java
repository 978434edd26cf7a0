/*
 * Keeps only state: activityRef reaches the starting activity through a Reference that can return
 * null once cleared, and sourceName and targetName are static, shared by every instance.
 */
package app.dialog;

import java.lang.ref.Reference;

import auth.AuthDialogBase;

/**
 * The QQ sign-in agent: opens the sign-in dialog on the activity it was started from (activityRef).
 * sourceName and targetName name the native helper library it readies first.
 */
public class AppDialog extends AuthDialogBase {
    public static String sourceName;
    public static String targetName;
    public Reference activityRef;
}
