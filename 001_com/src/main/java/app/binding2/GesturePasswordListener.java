/*
 * Drives the two-step entry of a new gesture password on a PatternLockView, keeping progress in a
 * shared GesturePasswordState. The first pattern of at least four dots is stored as a string in
 * the state's statusText. A matching second pattern is AES-encrypted and written to the default
 * MMKV store. A mismatch or a too-short pattern resets the state and posts a delayed view refresh.
 * After each completed pattern the hint text and its color are updated, and both LiveData objects
 * receive the outcome.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.andrognito.patternlockview.PatternLockView;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;

import app.core.AesCipher;
import app.core.AppUtils;
import app.data.query.ColorResolver;
import app.accountbook.util.GesturePasswordState;
import app.accountbook.util.PatternLockRefresher;
import app.patternlock.PatternListener;
import app.patternlock.PatternLockUtils;

import java.util.ArrayList;

/**
 * 添加图案密码
 */
public final class GesturePasswordListener
    implements PatternListener {

  public final PatternLockView patternView;

  public final MutableLiveData completeData;

  public final MutableLiveData successData;
  public final TextView statusText;
  public final GesturePasswordState settings;

  public GesturePasswordListener(
      final PatternLockView patternView,
      final GesturePasswordState settings,
      final TextView statusText,
      final MutableLiveData completeData,
      final MutableLiveData successData
  ) {
    this.patternView = patternView;
    this.settings = settings;
    this.statusText = statusText;
    this.successData = completeData;
    this.completeData = successData;
  }

  @Override
  public final void onPatternStarted() {
    Log.d(GesturePasswordListener.class.getName(), "Pattern drawing started");
  }

  @Override
  public void onPatternCleared() {
    Log.d(GesturePasswordListener.class.getName(), "Pattern has been cleared");
  }

  @Override
  public void onPatternProgress(final ArrayList progressPattern) {
    Log.d(GesturePasswordListener.class.getName(), "Pattern progress");
  }

  @Override
  public void onPatternComplete(final ArrayList pattern) {
    Log.d(GesturePasswordListener.class.getName(), "Pattern onComplete");

    // Both flags are cleared first, so every branch below reports failure and no drawing unless it
    // sets them.
    settings.isDrawing = false;
    settings.isFinished = false;

    // Four is the least number of connected dots accepted; shorter patterns go to the final else
    // branch.
    if (pattern != null && pattern.size() >= 4) {
      // An empty statusText means no first pattern has been recorded yet, so this draw is the
      // first of the two.
      if (TextUtils.isEmpty(settings.statusText)) {

        this.settings.statusText = PatternLockUtils.patternToString(this.patternView, pattern);
        this.settings.firstPattern = "";
        this.settings.isFinished = true;

      } else if (settings.statusText.equals(PatternLockUtils.patternToString(this.patternView, pattern))) {

        this.settings.firstPattern = "";
        String text = settings.statusText;
        if (text != null) {

          // Only the encrypted form is stored, under the GESTURE_PWD_KEY entry.
          String encrypted = AesCipher.encrypt(text);
          MMKV.defaultMMKV().putString("GESTURE_PWD_KEY", encrypted);

        }

        this.settings.isFinished = true;
        // isDrawing true marks that the second pattern matched and was saved; it is published at
        // the end of this method.
        settings.isDrawing = true;

      } else {

        // A mismatch drops the first pattern, so the user has to start over from the first step.
        this.settings.statusText = "";

        this.settings.firstPattern = "";

        // The refresh runs 500 ms later, so the drawn pattern stays visible briefly before the
        // mode 0 runnable acts on the view.
        patternView.postDelayed(new PatternLockRefresher(this.patternView, 0), 500L);

      }

    } else {

      this.settings.statusText = "";

      // A too-short pattern also drops any first pattern and shows the minimum-connection hint.
      this.settings.firstPattern = this.settings.minConnectHint;

      patternView.postDelayed(new PatternLockRefresher(this.patternView, 1), 500L);
    }

    boolean finished = this.settings.isFinished;

    this.statusText.setText(this.settings.firstPattern);

    TextView textView = this.statusText;

    // Accent color marks a finished step, red marks an error or a restart.
    textView.setTextColor(ColorResolver.getColor(
        AppUtils.getApplication(), finished
            ? R.color.colorAccent
            : R.color.red500));

    this.successData.setValue(finished);

    this.completeData.setValue(this.settings.isDrawing);
  }
}
