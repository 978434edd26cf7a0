/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.melnoro.account.ui.page;

public final class UnusedPlaceholder {
}
