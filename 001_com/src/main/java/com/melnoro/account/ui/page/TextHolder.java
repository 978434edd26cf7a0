/*
 * Mutable box for one String, and text stays null until assigned.
 */
package com.melnoro.account.ui.page;

public final class TextHolder{
    public String text;
}
