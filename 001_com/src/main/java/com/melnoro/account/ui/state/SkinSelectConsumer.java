/*
 * Handles clicks on the skin list for SwitchSkinViewModel. Kind 0 posts a timestamp to
 * deleteEvent. Other kinds move the single selection mark to the clicked skin and post it.
 */
package com.melnoro.account.ui.state;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.data.entity.vo.SkinVo;

import handlers.ItemClickHandler;

public final class SkinSelectConsumer implements ItemClickHandler {
    public final int kind;
    public final SwitchSkinViewModel viewModel;

    public SkinSelectConsumer(SwitchSkinViewModel switchSkinViewModel, int kind) {
        this.kind = kind;
        this.viewModel = switchSkinViewModel;
    }

    @Override // handlers.ItemClickHandler
    public final void onItemClick(Object item) {
        switch (this.kind) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                // The value is the current time in milliseconds, so each click posts a new value.
                this.viewModel.deleteEvent.setValue(currentTimeMillis);
                return;
            default:
                SkinVo skinVo = (SkinVo) item;
                SwitchSkinViewModel switchSkinViewModel = this.viewModel;
                UnPeekLiveData<SkinVo> unPeekLiveData = switchSkinViewModel.selectEvent;
                // Clears the previous selection first and writes it back into items at its index.
                // Any exception there is printed, and the new selection still goes ahead.
                if (unPeekLiveData.getValue() != null) {
                    unPeekLiveData.getValue().setSelected(false);
                    try {
                        int indexOf = switchSkinViewModel.items.indexOf(unPeekLiveData.getValue());
                        if (indexOf != -1) {
                            switchSkinViewModel.items.set(indexOf, unPeekLiveData.getValue());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Only a skin still present in items becomes selected and stored in selectEvent;
                // if it is not found, the old one stays deselected with no replacement.
                int index = switchSkinViewModel.items.indexOf(skinVo);
                if (index != -1) {
                    skinVo.setSelected(true);
                    switchSkinViewModel.items.set(index, skinVo);
                    unPeekLiveData.setValue(skinVo);
                }
                // addCustomEvent is posted on every click, whether or not the skin was found.
                switchSkinViewModel.addCustomEvent.setValue(skinVo);
                return;
        }
    }
}
