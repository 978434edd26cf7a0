/*
 * An empty final class that declares no fields or methods.
 */
package com.melnoro.account.ui.page;

public final class EmptyHolder {
}
