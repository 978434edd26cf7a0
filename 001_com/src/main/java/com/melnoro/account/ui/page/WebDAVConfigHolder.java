/*
 * Keeps a final reference to a WebDAV config fragment, nothing more.
 */
package com.melnoro.account.ui.page;

public final class WebDAVConfigHolder {
  public final WebDAVConfigFragment fragment;

  public WebDAVConfigHolder(WebDAVConfigFragment fragment) {
    this.fragment = fragment;
  }
}
