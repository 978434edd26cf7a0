/*
 * Adds nothing to SelectionEvent; it only gives the typed-code choice a class of its own.
 */
package com.melnoro.account.ui.event;

/**
 * An icon code typed on the SVG code page: the code, the icon's name and the action
 * ("svgSelected").
 */
public class SelectedEvent extends SelectionEvent {

    public SelectedEvent(String code, String name, String action) {
        super(code, name, action);
    }
}
