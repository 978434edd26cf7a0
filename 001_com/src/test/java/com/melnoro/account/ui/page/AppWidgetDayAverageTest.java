/*
 * Seeds one expense of 42.50 dated now and registers a widget with the summary layout. It then
 * switches the widget's first field to the daily average on the settings page and saves. Next it
 * builds the service the save started and applies its RemoteViews to a FrameLayout, polling until
 * the first title and value show the daily average. The expected amount is divided by the number
 * of days in the current month, so the value checked depends on the month of the run.
 */
package com.melnoro.account.ui.page;

import static com.melnoro.account.ui.page.ServerPages.idle;
import static com.melnoro.account.ui.page.ServerPages.page;
import static com.melnoro.account.ui.page.ServerPages.tap;
import static com.melnoro.account.ui.page.ServerPages.tapText;
import static com.melnoro.account.ui.page.ServerPages.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.appwidget.AccountRecordAppWidgetProvider;
import com.melnoro.account.appwidget.BillCollectTotalService;
import com.melnoro.account.databinding.FragmentAppWidgetDisplayFieldsBindingImpl;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The widget's daily average, picked in the widget settings, is the month's expense over its days. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class AppWidgetDayAverageTest {

    @Test
    public void theDailyAverageFollowsTheMonthsBills() throws Exception {
        MainActivity activity = ServerPages.start();
        SeededBills.book();
        // The bill is dated now, so it falls in the current month that the average covers.
        SeededBills.addExpense("42.50", System.currentTimeMillis(), "this month");
        // The widget is created before saving, so the save has a placed widget to update.
        shadowOf(AppWidgetManager.getInstance(activity)).createWidget(AccountRecordAppWidgetProvider.class, R.layout.widget_bill_summary);

        // widget settings: today's expense off, the daily average on, saved
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.appWidgetSettingFragment);
        idle();
        tapText(activity, activity.getString(R.string.label_app_widget_display_fields));
        RecyclerView fields = page(activity, AppWidgetDisplayFieldsFragment.class).requireView().findViewById(R.id.recycler_view);
        // Waiting for position 2 makes sure positions 0 and 2 are both bound before they are
        // tapped.
        waitFor("the field rows", () -> fields.findViewHolderForAdapterPosition(2) != null);
        // After these toggles the daily average is the first field shown, which is why tv_text0
        // and tv_value0 are read below.
        tap(fields.findViewHolderForAdapterPosition(0).itemView);
        tap(fields.findViewHolderForAdapterPosition(2).itemView);
        tap(DataBindingUtil.<FragmentAppWidgetDisplayFieldsBindingImpl>findBinding(fields).confirmButton);
        tapText(activity, activity.getString(R.string.save));

        // the placed widget's service, run as the system does
        BillCollectTotalService service = Robolectric.buildService(BillCollectTotalService.class,
                shadowOf(activity.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
        // in December 42.50 / 31 = 1.37
        String average = new BigDecimal("42.50")
                .divide(BigDecimal.valueOf(DateTime.now().dayOfMonth().getMaximumValue()), 2, RoundingMode.HALF_UP).toPlainString();
        String title = activity.getString(R.string.enum_widget_day_average_expense);
        // The expected value has two decimals, rounded HALF_UP; in February of a non-leap year,
        // 42.50 / 28 = 1.5178 shows as 1.52, and the widget must format it the same way.
        waitFor("the widget's daily average " + average, () -> {
            // The RemoteViews are read from the updater's field and applied afresh on each poll,
            // so later updates are seen.
            View widget = ((RemoteViews) service.collectTotalUpdater.database).apply(activity.getApplication(), new FrameLayout(activity.getApplication()));
            return title.contentEquals(((TextView) widget.findViewById(R.id.tv_text0)).getText())
                    && average.contentEquals(((TextView) widget.findViewById(R.id.tv_value0)).getText());
        });
    }
}
