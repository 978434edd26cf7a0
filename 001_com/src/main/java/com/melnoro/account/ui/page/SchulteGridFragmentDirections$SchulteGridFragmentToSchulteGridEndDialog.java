/*
 * Carries the arguments for the navigation action from the Schulte grid screen to its end dialog:
 * a long time and a game mode string, both kept in the public values map by key. getArguments()
 * turns that map into a Bundle for the navigation component, and equals, hashCode and toString all
 * read through the same two getters, so they all see the same map state. The constructor is
 * private, so outside code cannot create an instance with new.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melnoro.account.R;

import java.util.HashMap;

public class SchulteGridFragmentDirections$SchulteGridFragmentToSchulteGridEndDialog implements NavDirections {
    private SchulteGridFragmentDirections$SchulteGridFragmentToSchulteGridEndDialog() {
    }
    
    public final long getTime() {
        // Unboxes the stored Long, so an entry must be present under "time"; unboxing a missing
        // entry throws NullPointerException.
        return (java.lang.Long)this.values.get("time");
    }
    
    public final String getGameMode() {
        return (java.lang.String)this.values.get("gameMode");
    }
    
    @SuppressWarnings("unchecked")
    public @androidx.annotation.Nullable()
    Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Keys missing from the map are still written, as zero for time and an empty string for
        // the mode, so the destination always finds both keys.
        if (values.containsKey("time")) {
            long time = (long)values.get("time");
            __outBundle.putLong("time", time);
        } else {
            __outBundle.putLong("time", 0L);
        }
        if (values.containsKey("gameMode")) {
            java.lang.String gameMode = (java.lang.String)values.get("gameMode");
            __outBundle.putString("gameMode", gameMode);
        } else {
            __outBundle.putString("gameMode", "");
        }
        return __outBundle;
    }
    
    public int getActionId() {
        return R.id.schulteGridFragment_to_schulteGridEndDialog;
    }
    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        com.melnoro.account.ui.page.SchulteGridFragmentDirections$SchulteGridFragmentToSchulteGridEndDialog that = (com.melnoro.account.ui.page.SchulteGridFragmentDirections$SchulteGridFragmentToSchulteGridEndDialog) object;
        // Key presence is compared before the values, so an entry present on one side and missing
        // on the other counts as a difference.
        if (this.values.containsKey("time") != that.values.containsKey("time")) {
            return false;
        }
        if (getTime() != that.getTime()) {
            return false;
        }
        if (this.values.containsKey("gameMode") != that.values.containsKey("gameMode")) {
            return false;
        }
        if (getGameMode() != null ? !getGameMode().equals(that.getGameMode()) : that.getGameMode() != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit time into an int by XORing its high and low halves; for time 5 and no
        // game mode the running result goes 1, 36, then 1116, before the action id is folded in.
        result = 31 * result + (int)(getTime() ^ (getTime() >>> 32));
        result = 31 * result + (getGameMode() != null ? getGameMode().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }
    
    @Override
    public java.lang.String toString() {
        return "SchulteGridFragmentToSchulteGridEndDialog(actionId=" + getActionId() + "){"
                 + "time=" + getTime()
                 + ", gameMode=" + getGameMode()
                 + "}";
    }
    
    /**
     * Holds the argument values keyed by "time" and "gameMode"; it starts empty and is public, so
     * whatever fills it decides what every getter returns.
     */
    public final HashMap values = new HashMap();
}
