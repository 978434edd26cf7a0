/*
 * Saves the daily bill reminder twice against an in-memory calendar provider and checks that one
 * event and one reminder remain. savedOnce grants the calendar permissions, opens the reminder
 * page and saves once; the test then saves again. The provider registers under the calendar
 * authority and keeps inserted events and reminders in lists. It answers calendar queries with one
 * calendar of id 1 and answers every other query with all events as instances. Only its delete
 * removes anything, and only from events.
 */
package com.melnoro.account.ui.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.navigation.Navigation;

import com.melnoro.account.MainActivity;
import com.melnoro.account.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The daily bill reminder saved twice stays one calendar event with one reminder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class RecordBillAlarmFragmentTest {

    @Test
    public void savingTheReminderTwiceLeavesOneEventWithOneReminder() {
        // The provider is registered before the page opens, so the page's calendar reads and
        // writes reach these lists.
        Calendar calendar = Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
        RecordBillAlarmFragment page = savedOnce();
        page.topBarRightText.performClick();
        ServerPages.idle();
        assertEquals(1, calendar.events.size());
        assertEquals(1, calendar.reminders.size());
    }

    /** The reminder page, opened with the calendar allowed, its reminder saved once. */
    static RecordBillAlarmFragment savedOnce() {
        // Permissions are granted before the activity starts, so the page opens with calendar
        // access.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        MainActivity activity = ServerPages.start();
        Navigation.findNavController(activity, R.id.main_fragment_host).navigate(R.id.recordBillAlarmFragment);
        RecordBillAlarmFragment page = ServerPages.page(activity, RecordBillAlarmFragment.class);
        page.topBarRightText.performClick();
        ServerPages.idle();
        return page;
    }

    /** The device's calendar: one calendar, the events and reminders inserted, their instances. */
    public static final class Calendar extends ContentProvider {
        /**
         * Each list grows by one per insert, so insert ids are 1-based positions in their list.
         */
        final List<ContentValues> events = new ArrayList<>();
        final List<ContentValues> reminders = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any path under /calendars answers with a single calendar whose id is 1.
            if (uri.getPath().startsWith("/calendars")) {
                MatrixCursor calendars = new MatrixCursor(new String[] {CalendarContract.Calendars._ID});
                calendars.addRow(new Object[] {1});
                return calendars;
            }
            // Every other query ignores its selection and lists all events. EVENT_ID is i + 1,
            // matching the id that insert returned; for example, the first event inserted comes
            // back with id 1.
            MatrixCursor instances = new MatrixCursor(new String[] {CalendarContract.Instances.TITLE,
                    CalendarContract.Instances.DESCRIPTION, CalendarContract.Instances.CALENDAR_ID,
                    CalendarContract.Instances.DTSTART, CalendarContract.Instances.EVENT_ID});
            for (int i = 0; i < events.size(); i++) {
                ContentValues event = events.get(i);
                instances.addRow(new Object[] {event.getAsString(CalendarContract.Events.TITLE),
                        event.getAsString(CalendarContract.Events.DESCRIPTION),
                        event.getAsLong(CalendarContract.Events.CALENDAR_ID),
                        event.getAsLong(CalendarContract.Events.DTSTART), i + 1});
            }
            return instances;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Any path other than /events is stored as a reminder.
            List<ContentValues> rows = uri.getPath().startsWith("/events") ? events : reminders;
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = events.size();
            // Only a call with exactly three arguments removes anything. Events are matched on
            // title, calendar id and start time, each read as a string, and reminders are never
            // removed.
            if (args != null && args.length == 3) {
                events.removeIf(event -> args[0].equals(event.getAsString(CalendarContract.Events.TITLE))
                        && args[1].equals(event.getAsString(CalendarContract.Events.CALENDAR_ID))
                        && args[2].equals(event.getAsString(CalendarContract.Events.DTSTART)));
            }
            // Returns how many events were removed; 0 when the arguments did not match the
            // expected form.
            return before - events.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }
    }
}
