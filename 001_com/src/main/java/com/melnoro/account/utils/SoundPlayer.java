/*
 * Plain holder of the click-sound state; it plays nothing itself, and other code reads and sets
 * its public fields.
 */
package com.melnoro.account.utils;

import android.media.SoundPool;

/**
 * The click sound of the Schulte grid: the pool that holds it, its id in that pool, whether the
 * user turned it on and whether the pool finished loading it.
 */
public final class SoundPlayer {
    public SoundPool soundPool;
    public int soundId;
    public boolean enabled;
    public boolean loaded;
}
