/*
 * Declares an empty final class with no fields or methods.
 */
package com.melnoro.account.ui.page;

public final class EmptyMarkerE {

}
