/*
 * Checks a drawn gesture against the saved pattern string held in a shared GesturePasswordState
 * and reports the result through a MutableLiveData. Patterns shorter than four dots post a delayed
 * PatternLockRefresher with mode 3, and mismatches post one with mode 2; both clear the hint. A
 * match sets isFinished. Every completion ends by updating the hint text, its color and the
 * LiveData.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.andrognito.patternlockview.PatternLockView;
import com.melnoro.account.R;

import app.core.AppUtils;
import app.data.query.ColorResolver;
import app.accountbook.util.GesturePasswordState;
import app.accountbook.util.PatternLockRefresher;
import app.patternlock.PatternListener;
import app.patternlock.PatternLockUtils;

import java.util.ArrayList;

/** 校验用户已保存的图案密码 */
public final class GestureSetupListener implements PatternListener {
  public final PatternLockView patternView;

  public final GesturePasswordState settings;
  public final MutableLiveData successData;
  public final TextView statusText;

  public GestureSetupListener(
      final PatternLockView patternView,
      final GesturePasswordState settings,
      final TextView textView,
      final MutableLiveData successData) {
    this.patternView = patternView;
    this.settings = settings;
    this.statusText = textView;
    this.successData = successData;
  }

  @Override
  public final void onPatternStarted() {
    Log.d(GestureSetupListener.class.getName(), "Pattern drawing started");
  }

  @Override
  public void onPatternCleared() {
    Log.d(GestureSetupListener.class.getName(), "Pattern has been cleared");
  }

  @Override
  public void onPatternProgress(final ArrayList pattern) {
    Log.d(GestureSetupListener.class.getName(), "Pattern progress");
  }

  @Override
  public void onPatternComplete(final ArrayList pattern) {
    // Reset first, so any path that does not match reports failure.
    settings.isFinished = false;
    if (pattern == null || pattern.size() < 4) {
      settings.firstPattern = "";
      patternView.postDelayed(new PatternLockRefresher(this.patternView, 3), 500L);
    } else {
      // The saved pattern string is copied into secondPattern before comparing; it must already be
      // set on the state, because this listener never loads it.
      this.settings.secondPattern = settings.savedPassword;
      String str = PatternLockUtils.patternToString(this.patternView, pattern);
      Log.d(GesturePasswordState.class.getName(), "Pattern onComplete");
      // An empty saved pattern never matches, even when the drawn string is also empty.
      if (!TextUtils.isEmpty(settings.secondPattern)
          && TextUtils.equals(settings.secondPattern, str)) {
        this.settings.firstPattern = "";
        this.settings.isFinished = true;
      } else {
        this.settings.isFinished = false;
        this.settings.firstPattern = "";
        this.patternView.postDelayed(new PatternLockRefresher(this.patternView, 2), 500L);
      }
    }
    boolean finished = this.settings.isFinished;
    this.statusText.setText(this.settings.firstPattern);
    // Accent color on success, red on failure.
    statusText.setTextColor(ColorResolver.getColor(AppUtils.getApplication(), (finished ? R.color.colorAccent : R.color.red500)));
    this.successData.setValue(finished);
  }
}
