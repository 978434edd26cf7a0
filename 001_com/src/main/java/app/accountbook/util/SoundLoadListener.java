/*
 * Connects SoundPool load callbacks to a SoundPlayer by writing its loaded flag.
 */
package app.accountbook.util;

import android.media.SoundPool;

import com.melnoro.account.utils.SoundPlayer;

/** 记录音效是否加载成功。 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPlayer soundPlayer;

    public SoundLoadListener(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int soundId, int status) {
        // SoundPool reports status 0 for success. Any other status sets loaded to false, even if
        // an earlier load had set it to true.
        soundPlayer.loaded = status == 0;
    }
}
