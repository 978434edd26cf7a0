/*
 * Writes the text returned by an input popup into one of the float view's fields, picked by
 * targetId, without parsing or checking it.
 */
package app.eltario.floatview;

import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.ui.widget.InputCallback;

public final class BillFloatTextCallback implements InputCallback {
    /**
     * 0 remark, 1 amount; any other value is the handling fee field.
     */
    public final int targetId;
    public final EltaRioFloatView floatView;

    public BillFloatTextCallback(EltaRioFloatView floatView, int targetId) {
        this.targetId = targetId;
        this.floatView = floatView;
    }

    @Override
    public void submit(String result) {
        switch (targetId) {
            case 0:
                this.floatView.remarkText.setText(result);
                break;
            case 1:
                this.floatView.autoMoneyText.setText(result);
                break;
            default:
                this.floatView.handleFreeText.setText(result);
                break;
        }
    }
}
