package com.kunminx.architecture.ui.page;

/**
 * Top bar a base page puts above its layout: none, or a toolbar with back button, title and right
 * texts.
 */
public enum TopBarType {
    None,
    Toolbar
}
