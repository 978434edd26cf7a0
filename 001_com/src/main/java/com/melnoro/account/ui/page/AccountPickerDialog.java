/*
 * Empty final class with no fields, constructors or methods.
 */
package com.melnoro.account.ui.page;

public final class AccountPickerDialog {
}
