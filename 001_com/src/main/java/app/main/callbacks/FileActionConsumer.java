/*
 * Applies one fixed action, picked by the code stored at construction, to every object passed to
 * accept. Each object must have the type that action casts to, or a ClassCastException is thrown.
 */
package app.main.callbacks;

import android.view.View;

import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.data.entity.ReimbursementDocument;

import java.io.File;
import java.util.function.Consumer;

/**
 * Action 0 deletes a file, 1 passes a view to the float view, any other value
 * deselects a reimbursement document.
 */
public final class FileActionConsumer implements Consumer {

    public final int action;

    public FileActionConsumer(int action) {
        this.action = action;
    }

    /**
     * The view is not kept; this constructor only selects action 1.
     */
    public FileActionConsumer(EltaRioFloatView view) {
        this.action = 1;
    }

    @Override
    public final void accept(Object obj) {
        switch (action) {
            case 0:
                ((File) obj).delete();
                break;
            case 1:
                EltaRioFloatView.applyNightTheme((View) obj);
                break;
            default:
                ((ReimbursementDocument) obj).setSelected(false);
                break;
        }
    }

}
