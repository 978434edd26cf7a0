/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.melnoro.account.ui.page;

public final class EmptyPageStub2 {
}
