/*
 * Converts dp to whole pixels and builds a centered, clickable, focusable text view sized in dp.
 */
package statistics;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public abstract class ViewUtils {
    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel, so 14dp at density 2.75 is 38.5 and becomes 39px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static TextView createCenteredText(Context context, int textColor, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(14.0f);
        textView.setGravity(Gravity.CENTER);
        // Padding of 10dp on each side and a 40dp minimum height size the label independently of
        // its text; the text size of 14 is in sp.
        textView.setPadding(dpToPx(context, 10.0f), 0, dpToPx(context, 10.0f), 0);
        textView.setMinHeight(dpToPx(context, 40.0f));
        textView.setClickable(true);
        textView.setFocusable(true);
        return textView;
    }
}
