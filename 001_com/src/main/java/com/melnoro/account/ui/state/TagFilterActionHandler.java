/*
 * Handles actions from the selected-tags filter list. An ITEM action toggles the tag's selection,
 * sets it back in place and posts it on selectEvent. A CLOSE action removes the tag from the list,
 * and any other action is ignored.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.Tag;

public final class TagFilterActionHandler implements app.callback.ActionCallback {
  public final TagFilterSelectedViewModel viewModel;

  public TagFilterActionHandler(final TagFilterSelectedViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onAction(Object param, Object param2) {
    // The casts throw ClassCastException if the callback passes anything other than a String and a
    // Tag.
    this.handleAction((String) param, (Tag) param2);
  }

  public final void handleAction(final String s, final Tag tag) {
    // Since equals is called on the action string, a null action throws here.
    boolean isItem = s.equals("ITEM");
    TagFilterSelectedViewModel selectedViewModel = this.viewModel;
    if (!isItem) {
      if (s.equals("CLOSE")) {
        // Closing a tag that is not in the list does nothing.
        int index = selectedViewModel.items.indexOf(tag);
        if (index != -1) {
          selectedViewModel.items.remove(index);
        }
      }
      return;
    }
    int index = selectedViewModel.items.indexOf(tag);
    // The flag flips even when the tag is not in the list, and selectEvent fires either way.
    tag.setSelect(!tag.isSelect());
    if (index != -1) {
      selectedViewModel.items.set(index, tag);
    }
    selectedViewModel.selectEvent.setValue(tag);
  }
}
