/*
 * Navigation action toward the custom theme page, carrying two optional colour strings.
 * getActionId names the action, and getArguments turns the values map into a Bundle. equals and
 * toString work on the map entries and the action id, and hashCode adds both colour hashes to that
 * id. Callers fill the public values map before navigating, since the private constructor leaves
 * it empty.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.umeng.commonsdk.a_2;
import com.melnoro.account.R;

import java.util.HashMap;

public class SwitchSkinFragmentDirections$ActionSwitchSkinFragmentToCustomThemeFragment implements NavDirections {
  /**
   * Holds colorPrimary and colorPrimaryReverse only once set; absent keys get their defaults in
   * getArguments, not here.
   */
  public final HashMap values = new HashMap();

  private SwitchSkinFragmentDirections$ActionSwitchSkinFragmentToCustomThemeFragment() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public final int getActionId() {
    return R.id.action_switchSkinFragment_to_customThemeFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Every Bundle carries both keys: an unset colour is written as an empty string, while a key
    // explicitly set to null is copied as null.
    if (values.containsKey("colorPrimary")) {
      String colorPrimary = (String) values.get("colorPrimary");
      __result.putString("colorPrimary", colorPrimary);
    } else {
      __result.putString("colorPrimary", "");
    }
    if (values.containsKey("colorPrimaryReverse")) {
      String colorPrimaryReverse = (String) values.get("colorPrimaryReverse");
      __result.putString("colorPrimaryReverse", colorPrimaryReverse);
    } else {
      __result.putString("colorPrimaryReverse", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getColorPrimary() {
    // Returns null when the key is unset, even though getArguments would send an empty string for
    // it.
    return (String) values.get("colorPrimary");
  }

  @SuppressWarnings("unchecked")
  public final String getColorPrimaryReverse() {
    return (String) values.get("colorPrimaryReverse");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SwitchSkinFragmentDirections$ActionSwitchSkinFragmentToCustomThemeFragment that = (SwitchSkinFragmentDirections$ActionSwitchSkinFragmentToCustomThemeFragment) object;
    // Presence is compared before value, so an unset colour and a colour set to null make two
    // actions unequal.
    if (values.containsKey("colorPrimary") != that.values.containsKey("colorPrimary")) {
      return false;
    }
    if (getColorPrimary() != null ? !getColorPrimary().equals(that.getColorPrimary()) : that.getColorPrimary() != null) {
      return false;
    }
    if (values.containsKey("colorPrimaryReverse") != that.values.containsKey("colorPrimaryReverse")) {
      return false;
    }
    if (getColorPrimaryReverse() != null ? !getColorPrimaryReverse().equals(that.getColorPrimaryReverse()) : that.getColorPrimaryReverse() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The action id is mixed in through a_2.hashStep, so two actions with the same colours but different
    // ids hash differently.
    return a_2.hashStep(((getColorPrimary() != null ? getColorPrimary().hashCode() : 0) + 31) * 31,
        getColorPrimaryReverse() != null ? getColorPrimaryReverse().hashCode() : 0, 31, R.id.action_switchSkinFragment_to_customThemeFragment);
  }

  @Override
  public final String toString() {
    // With nothing set this prints colorPrimary=null and colorPrimaryReverse=null, because it
    // reads the getters rather than the Bundle defaults.
    return "ActionSwitchSkinFragmentToCustomThemeFragment(actionId=" + getActionId() + "){"
        + "colorPrimary=" + getColorPrimary()
        + ", colorPrimaryReverse=" + getColorPrimaryReverse()
        + "}";
  }
}
