package com.melnoro.account.ui.page;

/**
 * Holds a reference to the image preview page.
 */
public final class PreviewImagesHolder {

  public final PreviewImagesFragment mFragment;
  /** The page, as the layout's click handler reads it. */
  public final PreviewImagesFragment fragment;

  public PreviewImagesHolder(PreviewImagesFragment fragment) {
    mFragment = fragment;
    this.fragment = fragment;
  }
}
