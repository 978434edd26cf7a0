/*
 * Starts the app on a fresh install, where the agreement dialog is on top. For each link word in
 * the agreement text it taps the word, checks that the web page shows the expected text, presses
 * back, and checks that the dialog is current again and the agreement is still unanswered. tapWord
 * turns a character offset into view coordinates through the text's Layout and sends a down and an
 * up there.
 */
package com.melnoro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The first-start agreement's links open their pages, and back returns to the agreement, still asking. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
public class UserAgreementLinksTest {

    @Test
    public void eachLinkOpensItsPageAndBackReturnsToTheAgreement() throws Exception {
        Activity main = StartTest.start(StartTest.launcherIntent());
        NavController nav = Navigation.findNavController(main, R.id.main_fragment_host);
        // Each pair holds the word to tap and a string that the opened page must show.
        int[][] links = {{R.string.ui_user_agreement_title, R.string.ui_user_agreement_0399ad7},
                {R.string.ui_privacy_policy_title, R.string.ui_privacy_agreement}};
        for (int[] link : links) {
            // Looked up each round through agreement, which also asserts that the dialog is the
            // current destination before the tap.
            TextView text = UserAgreementTest.agreement(main).requireView().findViewById(R.id.agreement_text);
            tapWord(text, main.getString(link[0]));
            assertEquals(R.id.webFragment, nav.getCurrentDestination().getId());
            List<String> shown = new ArrayList<>();
            StartTest.texts(main.getWindow().getDecorView(), shown);
            assertTrue(shown.toString(), shown.contains(main.getString(link[1])));
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.userAgreementDialog, nav.getCurrentDestination().getId());
            // The key defaults to true when absent, so this passes only while it is unset or true,
            // meaning the links did not answer the agreement.
            assertTrue(MMKV.defaultMMKV().getBoolean("isShowUserAgreement", true));
        }
    }

    /** Taps the text's view where the word stands, as a finger does. */
    private static void tapWord(TextView text, String word) {
        // The offset is the word's middle character: for a six-character word at index 10 it is
        // 13. The word must be in the text and the view must be laid out, since getLayout is read.
        int offset = text.getText().toString().indexOf(word) + word.length() / 2;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(offset);
        // Layout positions are relative to the text area, so the total paddings shift them into
        // the view's coordinates. y is the middle of the offset's line.
        float x = text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset);
        float y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
