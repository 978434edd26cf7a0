package com.melnoro.account.ui.page;

/**
 * Holds a reference to the image preview page.
 */
public final class PreviewImagesHolder {

  public final PreviewImagesFragment mFragment;

  public PreviewImagesHolder(PreviewImagesFragment fragment) {
    mFragment = fragment;
  }
}
