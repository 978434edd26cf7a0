/*
 * Click listener whose onClick ignores the view and does nothing.
 */
package app.eltario.floatview;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {}
}
