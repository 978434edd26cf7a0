/*
 * Reacts to actions on a cover picture list. "ITEM" moves the single selection from the entity
 * held in itemClickEvent to the clicked one, writes each back to its slot in items, then sends the
 * clicked entity to deleteEvent. "MORE" sends the entity to footClickEvent, and any other action
 * string does nothing.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.data.entity.dto.CoverPictureEntity;

import app.callback.ActionCallback;

public final class CoverSettingItemAction implements ActionCallback {
  public final MainCoverSettingViewModel viewModel;

  public CoverSettingItemAction(MainCoverSettingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onAction(Object action, Object data) {
    handleCoverAction((String) action, (CoverPictureEntity) data);
  }

  public void handleCoverAction(String action, CoverPictureEntity entity) {
    if (action.equals("ITEM")) {
      UnPeekLiveData<CoverPictureEntity> itemClickEvent = viewModel.itemClickEvent;
      if (itemClickEvent.getValue() != null) {
        itemClickEvent.getValue().setSelected(false);
        try {
          int index = viewModel.items.indexOf(itemClickEvent.getValue());
          if (index != -1) {
            viewModel.items.set(index, itemClickEvent.getValue());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      // If equals does not find the clicked entity, the old one stays unmarked and itemClickEvent
      // keeps it. deleteEvent still receives the clicked entity.
      int currentIndex = viewModel.items.indexOf(entity);
      if (currentIndex != -1) {
        entity.setSelected(true);
        viewModel.items.set(currentIndex, entity);
        itemClickEvent.setValue(entity);
      }

      viewModel.deleteEvent.setValue(entity);
    } else if (action.equals("MORE")) {
      viewModel.footClickEvent.setValue(entity);
    }
  }
}
