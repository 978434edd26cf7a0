/*
 * Passes a tapped search string to the category list model on addEvent; the item must be a String,
 * or the cast throws ClassCastException.
 */
package com.melnoro.account.ui.state;

import handlers.ItemClickHandler;

public final class BillInfoCategorySearchCallback implements ItemClickHandler {

  public final BillInfoCategoryListModel viewModel;

  public BillInfoCategorySearchCallback(BillInfoCategoryListModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onItemClick(Object item) {
    final String searchString = (String) item;
    viewModel.addEvent.setValue(searchString);
  }
}
