/*
 * Declares an empty final class with no members or behaviour.
 */
package com.melnoro.account.ui.page;

public final class PlaceholderPage {}
