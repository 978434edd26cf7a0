/*
 * Empty final class with no fields, methods or state.
 */
package com.melnoro.account.ui.page;

public final class PageConstantsStub {
}
