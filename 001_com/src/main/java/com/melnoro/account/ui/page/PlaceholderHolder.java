/*
 * Declares an empty final class with no fields, methods or declared constructors.
 */
package com.melnoro.account.ui.page;

public final class PlaceholderHolder {
}
