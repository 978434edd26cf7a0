/*
 * Lets the user set a daily calendar reminder at a chosen hour and minute with a description, and
 * remove it again. onViewCreated seeds the view model's hour and minute from its alarmDate, or
 * from the current time, and loads the stored description from MMKV. The two top-bar buttons reach
 * onClick. When calendar read and write permissions are granted it calls insertCalendarAlarm or
 * deleteCalendarAlarm directly; otherwise it requests them with a callback coded 0 or 1. Both
 * methods rebuild the event start the same way. They share the MMKV keys RECORD_BILL_ALARM_DATE
 * and RECORD_BILL_ALARM_DESC, where 0 in the date key means no saved alarm.
 */
package com.melnoro.account.ui.page;

import com.hjq.permissions.XXPermissions;
import com.blankj.utilcode.util.ToastUtils;
import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.RecordBillAlarmViewModel;

import app.util.UiUtils;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.TimeZone;

import org.joda.time.DateTime;

public class RecordBillAlarmFragment extends BaseFragment {

  public SharedViewModel sharedViewModel;
  public RecordBillAlarmViewModel recordBillAlarmViewModel;
  /**
   * Supplies the year, month, day and second of the event start, while hour and minute come from
   * the view model. It is set only in onViewCreated, so both calendar methods need that to have
   * run.
   */
  public DateTime billDateTime;

  @Override
  public final String getPageName() {
    return getClass().getSimpleName();
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    // Before the theme LiveData has a value, the page reports light status bar text.
    if (sharedViewModel.getThemeLiveData().getValue() == null) {
      return false;
    }

    return sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final void initViewModel() {
    sharedViewModel = getSharedScopeViewModel(SharedViewModel.class);
    recordBillAlarmViewModel = getFragmentScopeViewModel(RecordBillAlarmViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig config = new DataBindingConfig(R.layout.fragment_record_bill_alarm, BR.vm,
        recordBillAlarmViewModel);
    RecordBillAlarmHolder holder = new RecordBillAlarmHolder(this);
    // 仅在参数尚未设置时写入
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, holder);
    }
    return config;
  }

  @Override
  public final void onClick(View v) {
    // Each clicked view must carry a tag. "rightText" saves, "rightSecondText" deletes, and any
    // other tag does nothing.
    if (v.getTag().equals("rightText")) {
      if (XXPermissions.isGranted(getContext(),
          Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)) {
        insertCalendarAlarm();
        return;
      }

      FragmentActivity fragmentActivity = getActivity();
      XXPermissions xxPermissions = XXPermissions.with(fragmentActivity);
      xxPermissions.permission(Manifest.permission.WRITE_CALENDAR,
          Manifest.permission.READ_CALENDAR);
      // The callback gets code 0 for save here and 1 for delete below; that code is all that
      // separates the two requests.
      xxPermissions.request(new RecordBillAlarmPermissionCallback(this, 0));
    } else if (v.getTag().equals("rightSecondText")) {
      if (XXPermissions.isGranted(getContext(),
          Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)) {
        deleteCalendarAlarm();
        return;
      }

      FragmentActivity fragmentActivity = getActivity();
      XXPermissions xxPermissions = XXPermissions.with(fragmentActivity);
      xxPermissions.permission(Manifest.permission.WRITE_CALENDAR,
          Manifest.permission.READ_CALENDAR);
      xxPermissions.request(new RecordBillAlarmPermissionCallback(this, 1));
    }
  }

  @Override
  public final void onViewCreated(@NonNull View view,
      @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setTopBarTitle(com.blankj.utilcode.util.Utils.getApp()
        .getString(R.string.ui_bill_reminders_ccbbcb8));
    sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new RecordBillAlarmObserver(this, 0));

    // A nonzero alarmDate means a saved alarm. The page then shows the delete button and restores
    // its hour and minute; for example, an alarm at 21:30 sets hour 21 and minute 30. billDateTime
    // keeps that alarm's date and second.
    if (recordBillAlarmViewModel.alarmDate.get() != 0) {
      setRightSecondText("{icon-delete}");
      billDateTime = new DateTime(recordBillAlarmViewModel.alarmDate.get());
      recordBillAlarmViewModel.hour.set(billDateTime.getHourOfDay());
      recordBillAlarmViewModel.minute.set(billDateTime.getMinuteOfHour());
    } else {
      billDateTime = DateTime.now();
      recordBillAlarmViewModel.hour.set(billDateTime.getHourOfDay());
      recordBillAlarmViewModel.minute.set(billDateTime.getMinuteOfHour());
    }

    // The empty default means a missing key leaves the view model's current description untouched.
    String mmkvDesc = MMKV.defaultMMKV()
        .getString("RECORD_BILL_ALARM_DESC", "");
    if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(mmkvDesc)) {
      recordBillAlarmViewModel.alarmDesc.set(mmkvDesc);
    }
    setRightText(getString(R.string.save));

    sharedViewModel.sortLiveData.observe(this, new RecordBillAlarmObserver(this, 1));
  }

  public final void insertCalendarAlarm() {
    // Joins billDateTime's date and second with the chosen hour and minute, with milliseconds at
    // zero. For example, billDateTime at 08:15:42 with 21:30 chosen gives 21:30:42 on the same
    // day. The leftover seconds matter because later lookups compare start times exactly in
    // milliseconds.
    DateTime selectBillDateTime = new DateTime(
        billDateTime.getYear(),
        billDateTime.getMonthOfYear(),
        billDateTime.getDayOfMonth(),
        recordBillAlarmViewModel.hour.get(),
        recordBillAlarmViewModel.minute.get(),
        billDateTime.getSecondOfMinute()
    );
    // The ten-minute end bounds only the instance query window; the event itself gets its length
    // from DURATION P600S, which is also ten minutes.
    DateTime selectBillDateTimeAddTenMinute = selectBillDateTime.plusMinutes(10);
    Context context = getContext();
    String title = "好好记账";
    String desc = recordBillAlarmViewModel.alarmDesc.get();

    long begin = selectBillDateTime.getMillis();
    long end = selectBillDateTimeAddTenMinute.getMillis();

    int calendarId = UiUtils.getCalendarId(context);
    // A negative id is treated as no usable calendar, so a local calendar owned by the app is
    // created under the fixed title.
    if (calendarId < 0) {
      String CALENDARS_NAME = title;
      String CALENDARS_ACCOUNT_TYPE = title;
      String CALENDARS_DISPLAY_NAME = title;
      String CALENDARS_ACCOUNT_NAME = title;

      TimeZone timeZone = TimeZone.getDefault();

      // 添加日历账户
      ContentValues value = new ContentValues();
      value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
      value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
      value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
      value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
      value.put(CalendarContract.Calendars.VISIBLE, 1);
      value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
      value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
      value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
      value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
      value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
      value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

      Uri calendarUri = Uri.parse("content://com.android.calendar/calendars");
      // The calendar provider accepts inserts into the calendars table only from a sync adapter,
      // which is why the caller flag and the account name and type are added as query parameters.
      calendarUri = calendarUri.buildUpon()
          .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
          .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
          .appendQueryParameter(
              CalendarContract.Calendars.ACCOUNT_TYPE,
              CALENDARS_ACCOUNT_TYPE)
          .build();

      Uri insertedCalendarUri = context.getContentResolver().insert(calendarUri, value);
      // A failed insert, or one with a null Uri, gives -1. Otherwise the id is looked up again
      // through getCalendarId rather than taken from the new row.
      calendarId = (insertedCalendarUri == null ? -1L : ContentUris.parseId(insertedCalendarUri)) >= 0L
          ? UiUtils.getCalendarId(context) : -1;
    }

    // Without a calendar nothing is saved and no toast is shown.
    if (calendarId < 0) {
      return;
    }

    String eventId = "";

    ContentResolver contentResolver = context.getContentResolver();
    // 构建查询时间段的 Uri
    Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
    // Appending begin and end limits the Instances query to occurrences inside that window,
    // recurring ones included.
    ContentUris.appendId(builder, begin);
    ContentUris.appendId(builder, end);
    Cursor cursor = contentResolver.query(builder.build(), null, null, null, null);

    if (cursor.moveToFirst()) {
      do {
        String title1 = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.TITLE));
        String description = cursor.getString(
            cursor.getColumnIndex(CalendarContract.Instances.DESCRIPTION));
        long eventCalendarId = cursor.getLong(
            cursor.getColumnIndex(CalendarContract.Instances.CALENDAR_ID));
        long dtStart = cursor.getLong(
            cursor.getColumnIndex(CalendarContract.Instances.DTSTART));

        // A match needs the fixed title, the same calendar and a start equal to begin to the
        // millisecond, and the first match wins. Any other start second or day finds nothing and
        // leads to a new event.
        if (TextUtils.equals(title, title1) && calendarId == eventCalendarId
            && dtStart == begin) {
          eventId = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.EVENT_ID));
          break;
        }
      } while (cursor.moveToNext());
    }

    // A found event already has its reminder, added when it was made.
    boolean eventFound = !TextUtils.isEmpty(eventId);
    if (eventFound) {
      ContentValues descValues = new ContentValues();
      descValues.put(CalendarContract.Events.DESCRIPTION, desc);
      // An existing event gets only its description replaced; its time and recurrence stay as they
      // were.
      contentResolver.update(ContentUris.withAppendedId(
          Uri.parse("content://com.android.calendar/events"), Long.parseLong(eventId)),
          descValues, null, null);
    }
    if (!eventFound) {
      // 插入 Event
      ContentValues values = new ContentValues();
      values.put(CalendarContract.Events.TITLE, title);
      values.put(CalendarContract.Events.DESCRIPTION, desc);
      values.put(CalendarContract.Events.CALENDAR_ID, (long) calendarId);
      values.put(CalendarContract.Events.DTSTART, begin);
      values.put(CalendarContract.Events.HAS_ALARM, 1);
      // The calendar provider expects recurring events to carry DURATION instead of DTEND, which
      // is why a length is given rather than an end time.
      values.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
      values.put(CalendarContract.Events.DURATION, "P600S");
      values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

      // 这里如果 uri 为 null 会抛出空指针异常
      Uri uri = context.getContentResolver()
          .insert(Uri.parse("content://com.android.calendar/events"), values);

      if (uri == null) {
        return;
      }

      // From here eventId holds the new event's row id.
      eventId = "" + ContentUris.parseId(uri);
    }

    // 添加提醒时间
    ContentValues values = new ContentValues();
    // A reminder row is added only to a new event, so repeated saves don't stack reminders.
    values.put(CalendarContract.Reminders.EVENT_ID, eventId);
    // The reminder fires one minute before the start, and METHOD 1 is the alert method in
    // CalendarContract.Reminders.
    values.put(CalendarContract.Reminders.MINUTES, 1);
    values.put(CalendarContract.Reminders.METHOD, 1);

    Uri reminder = eventFound ? null : context.getContentResolver()
        .insert(Uri.parse("content://com.android.calendar/reminders"), values);

    // The time and description are saved only once the event has its reminder, so the UI never
    // shows a reminder the calendar lacks.
    if (eventFound || reminder != null) {
      // When the saved start differs from the new one, the older event with the same title,
      // calendar and old start is deleted, so a changed time replaces the old event. A stored 0
      // means there is nothing to remove.
      long oldBegin = MMKV.defaultMMKV().getLong("RECORD_BILL_ALARM_DATE", 0);
      if (oldBegin != 0 && oldBegin != begin) {
        contentResolver.delete(Uri.parse("content://com.android.calendar/events"),
            CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.CALENDAR_ID
                + "=? AND " + CalendarContract.Events.DTSTART + "=?",
            new String[] {title, String.valueOf(calendarId), String.valueOf(oldBegin)});
      }
      // This stores the same value as begin, which is the value the next save compares against.
      MMKV.defaultMMKV().putLong("RECORD_BILL_ALARM_DATE",
          selectBillDateTime.getMillis());
      MMKV.defaultMMKV().putString("RECORD_BILL_ALARM_DESC",
          recordBillAlarmViewModel.alarmDesc.get());

      ToastUtils.showLong(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_added_successfully_6950d05));
      // The delete button becomes visible once an alarm is saved.
      setRightSecondText("{icon-delete}");
    }
  }

  public final void deleteCalendarAlarm() {
    // The start is rebuilt the same way as in insertCalendarAlarm, so the hour and minute on
    // screen must still match the saved event for it to be found.
    DateTime selectBillDateTime = new DateTime(
        billDateTime.getYear(),
        billDateTime.getMonthOfYear(),
        billDateTime.getDayOfMonth(),
        recordBillAlarmViewModel.hour.get(),
        recordBillAlarmViewModel.minute.get(),
        billDateTime.getSecondOfMinute()
    );
    Context context = getContext();
    String title = "好好记账";
    String desc = recordBillAlarmViewModel.alarmDesc.get();

    long begin = selectBillDateTime.getMillis();

    ContentResolver contentResolver = context.getContentResolver();
    // This reads every event in the provider and scans the rows one by one.
    Cursor cursor = contentResolver.query(Uri.parse("content://com.android.calendar/events"), null,
        null, null, null);
    if (cursor == null) {
      if (cursor != null) {
        cursor.close();
      }
      return;
    }

    try {
      // If the table is empty, the method returns here, and the finally block still closes the
      // cursor.
      if (cursor.getCount() <= 0) {
        return;
      } else {
        //得到具体的字段
        cursor.moveToFirst();
        //取出表中所有的数据，这个表中包含了通过UI添加的和在后台Insert的一些数据。
        do {
          String title1 = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
          String description = cursor.getString(
              cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
          long dtStart = cursor.getLong(
              cursor.getColumnIndex(CalendarContract.Events.DTSTART));

          // A row matches only on the fixed title, a non-empty description equal to the event's,
          // and the exact start. An empty description on screen therefore never deletes anything.
          if (!TextUtils.isEmpty(title)) {
            if (title.equals(title1) && !TextUtils.isEmpty(desc)) {
              if (desc.equals(description) && dtStart == begin) {
                int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                Uri uri = ContentUris.withAppendedId(
                    Uri.parse("content://com.android.calendar/events"),
                    id);
                int rows = context.getContentResolver().delete(uri, null, null);
                if (rows == -1) {
                  //事件删除失败
                  ToastUtils.showLong(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_delete_failed_72250c5));
                  return;
                }

                // Resetting the date to 0 makes the next save skip deleting an old event. The
                // stored description is left in place.
                MMKV.defaultMMKV()
                    .putLong("RECORD_BILL_ALARM_DATE", 0);

                ToastUtils.showLong(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_deleted_successfully_86e8d12));
                // Clearing the text hides the delete button.
                setRightSecondText("");
              }
            }
          }

          // The scan continues after a match, so every matching event is deleted and each one
          // shows its own toast.
          cursor.moveToNext();
        } while (!cursor.isAfterLast());
      }
    } finally {
      // This closes the cursor on every exit, including the early returns inside the try.
      cursor.close();
    }
  }
}
