/*
 * Serves several MainActivity LiveData streams with one observer class, and type picks the action
 * for each change. Types 0 and 1 request install parameters or handle back. Types 2 and 3 mirror a
 * boolean into showDrawer or isShowing, and any other type applies a night mode. Each instance
 * must observe values of its branch's type (Long, Boolean or Integer), or the casts throw.
 */
package app.main.callbacks;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;

import com.umeng.umlink.MobclickLink;
import com.melnoro.account.MainActivity;
import com.melnoro.account.enums.NightMode;
import com.melnoro.account.theme.Theme;

import java.util.Arrays;

public final class MainActivityObserver2 implements Observer {

    public final int type;
    public final MainActivity activity;

    public MainActivityObserver2(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 0:
                Long aLong = (Long) t;
                // Every change, whatever its value, requests install parameters again with the
                // activity's listener.
                MobclickLink.getInstallParams(activity, false, activity.umLinkListener);
                break;

            case 1:
                MainActivity.handleBack(activity);
                break;

            case 2:
                activity.mainViewModel.showDrawer.setValue((Boolean) t);
                break;

            case 3:
                activity.mainViewModel.isShowing.setValue((Boolean) t);
                break;

            default:
                // Any type other than 0 to 3 lands here; a mode that is neither system nor night
                // is treated as day.
                NightMode nightMode = NightMode.getNightMode((Integer) t);
                AppCompatDelegate delegate =  activity.getDelegate();
                delegate.setLocalNightMode(
                        nightMode == NightMode.SYSTEM_MODE ?
                                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM :
                                nightMode == NightMode.NIGHT_MODE ?
                                        AppCompatDelegate.MODE_NIGHT_YES :
                                        AppCompatDelegate.MODE_NIGHT_NO
                );
                // Applies the new local mode to the activity straight away.
                activity.getDelegate().applyDayNight();
                // This reads the system configuration, not the activity's.
                boolean isNight = nightMode == NightMode.NIGHT_MODE || nightMode == NightMode.SYSTEM_MODE &&
                        (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                // Each theme receives the resolved flag; for example, system mode while the system
                // UI is dark gives true.
                Arrays.stream(Theme.values()).forEach(new NightModeConsumer(isNight));
                break;
        }
    }
}
