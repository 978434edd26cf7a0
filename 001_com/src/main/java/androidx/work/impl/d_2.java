/*
 * Runs one of three jobs chosen by kind, reading its inputs from five untyped slots. Kind 1 checks
 * a typed nickname against the member list held in the fragment's view model. On failure it shows
 * the error in the given TextView and stops; on success it schedules kind 2 on BackgroundExecutor.
 * Kind 2 checks the name again against stored members, inserts a new member, and posts the outcome
 * to the main thread. Any other kind requests missing currency rates for the given items, then
 * runs the callback at once or after the rates arrive.
 */
package androidx.work.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.e_2;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.CurrencyExchangeObserver;
import com.melnoro.account.ui.page.PointsWeekFragment;
import com.melnoro.account.ui.page.TextHolder;
import com.melnoro.account.ui.state.DelayedRecycler;
import com.melnoro.account.ui.state.PointsActivityEditViewModel;
import com.melnoro.account.ui.state.PointsWeekViewModel;

import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.currency.CurrencyRates;
import account.points.BillRoomQueries;

import java.util.Iterator;
import java.util.List;

/**
 * @Explain 统一多个 Runnable
 */
public final class d_2 implements Runnable {
  /**
   * Each branch of run() casts these slots to the types its constructor call put there, so the
   * argument order must match the branch chosen by kind.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;
  /**
   * Selects the branch in run(). Only 1 and 2 have their own cases; any other value, including
   * the 3 set by the five-argument constructor, takes the default branch.
   */
  public final int kind;

  @Override
  public final void run() {
    String msg;
    switch (this.kind) {
      case 1:
        PointsWeekFragment fragment = (PointsWeekFragment) this.first;
        EditText nicknameEditText = (EditText) this.second;
        TextView errorTextView = (TextView) this.third;
        TextHolder colorHolder = (TextHolder) this.fourth;
        AlertDialog dialog = (AlertDialog) this.fifth;
        int i = PointsWeekFragment.DEFAULT_INDEX;
        // Trimming first means a name of only spaces fails the empty check, and surrounding spaces
        // can't get past the duplicate match.
        String nickname = nicknameEditText.getText().toString().trim();
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(nickname)) {
          msg = AppUtils.getApplication().getString(R.string.ui_points_member_name_hint);
        } else {
          msg = "";
          // If the view model holds no list yet, no duplicate is found here; kind 2 still checks
          // the stored records.
          List<PointsMemberEntity> members = fragment.viewModel.recordsLiveData.getValue();
          if (members != null) {
            Iterator iterator = members.iterator();
            while (true) {
              if (!iterator.hasNext()) {
                break;
              }
              PointsMemberEntity m = (PointsMemberEntity) iterator.next();
              if (m != null && nickname.equals(m.getName())) {
                msg = AppUtils.getApplication().getString(R.string.ui_points_member_duplicate);
                break;
              }
            }
          }
        }
        // An empty msg means the name passed both checks; otherwise the error is shown and the
        // dialog stays open.
        if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(msg)) {
          errorTextView.setText(msg);
          errorTextView.setVisibility(View.VISIBLE);
          return;
        }
        // The insert runs off the calling thread. The trimmed nickname goes in the second slot and
        // the error TextView in the fourth, which is where case 2 reads them.
        BackgroundExecutor.INSTANCE.execute(new d_2(2, fragment, nickname, colorHolder, errorTextView, dialog));
        return;
      case 2:
        PointsWeekFragment fragment2 = (PointsWeekFragment) this.first;
        String nickname2 = (String) this.second;
        TextHolder colorHolder2 = (TextHolder) this.third;
        TextView amountTextView = (TextView) this.fourth;
        AlertDialog dialog2 = (AlertDialog) this.fifth;
        PointsWeekViewModel viewModel = fragment2.viewModel;
        String memberColor = colorHolder2.text;
        BillRoomQueries pageEvent = viewModel.memberQueries;
        String trimmedName;
        // A null nickname is treated as empty, so it gets the name hint instead of throwing.
        if (nickname2 == null) {
          trimmedName = "";
        } else {
          trimmedName = nickname2.trim();
        }
        DelayedRecycler responseBody;
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(trimmedName)) {
          responseBody = new DelayedRecycler(false, com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_points_member_name_hint));
        } else {
          long accountId = viewModel.accountId;
          // A non-positive accountId yields the unavailable message without any query or insert.
          if (accountId > 0) {
            long userId = viewModel.lastRequestSeq;
            // Reloading from storage also catches names added since the in-memory list was filled.
            List<PointsMemberEntity> list = pageEvent.loadPointsMembers(accountId, userId);
            boolean exists = false;
            for (PointsMemberEntity m : list) {
              if (m != null && trimmedName.equals(m.getName())) {
                exists = true;
                break;
              }
            }
            if (!exists) {
              PointsMemberEntity member = new PointsMemberEntity();
              member.setUserId(userId);
              member.setActivityId(accountId);
              member.setName(trimmedName);
              member.setNickname("");
              member.setAvatar("");
              // With no chosen colour, the count of existing members modulo 18 picks from
              // colorOptions, so colours repeat; for example, 20 members gives index 2.
              if (com.blankj.utilcode.util.ObjectUtils.isEmpty(memberColor)) {
                int colorIndex = list.size() % 18;
                memberColor = PointsActivityEditViewModel.colorOptions[colorIndex];
              }
              member.setColor(memberColor);
              // The order number is the count before the insert, so with 3 existing members the
              // new one gets 3.
              member.setOrderNum(list.size());
              member.setStatus(0);
              member.setCreateAt(System.currentTimeMillis());
              long memberId = pageEvent.insertMember(member);
              // postValue is used because this branch runs on the background executor.
              viewModel.memberIdLiveData.postValue(memberId);
              responseBody = new DelayedRecycler(true, "");
            } else {
              responseBody = new DelayedRecycler(false, com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_points_member_duplicate));
            }
          } else {
            responseBody = new DelayedRecycler(false, com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_activity_unavailable));
          }
        }
        // Every outcome, success or one of three failures, goes back to the main thread with the
        // fragment, TextView and dialog, since views may only be touched there.
        BaseFragment.MAIN_HANDLER.post(new e_2(fragment2, responseBody, amountTextView, dialog2));
        return;
      default:
        LifecycleOwner owner = (LifecycleOwner) this.first;
        SharedViewModel model = (SharedViewModel) this.third;
        String key = (String) this.second;
        Iterable items = (Iterable) this.fourth;
        Runnable onReady = (Runnable) this.fifth;
        CurrencyRates.requestMissingRates(owner, model, key, items);
        // If no rate is still pending once the requests are made, onReady runs right away within
        // this call.
        if (!CurrencyRates.isAnyRatePending(model, key, items)) {
          onReady.run();
        } else {
          // wait for the rates to arrive before running
          CurrencyExchangeObserver observer = new CurrencyExchangeObserver(model, key, items, onReady);
          // The observer is bound to the owner's lifecycle, so it receives no updates after the
          // owner is destroyed.
          model.exchangeRateLiveData.observe(owner, observer);
        }
        return;
    }
  }

  /**
   * Used for the currency branch. str goes in second and the view model in third, the order the
   * default branch reads them.
   */
  public d_2(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, String str, Iterable iterable, Runnable runnable) {
    kind = 3;
    this.first = lifecycleOwner;
    this.third = sharedViewModel;
    this.second = str;
    this.fourth = iterable;
    this.fifth = runnable;
  }

  public d_2(int kind, Object first, Object second, Object third, Object fourth, Object fifth) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }
}
