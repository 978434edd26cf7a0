/*
 * Navigation action from the recycle task manager screen to the recycle bill add screen.
 * getActionId returns the action_cycleTaskManagerFragment_to_recycleBillInfoAddFragment resource
 * id, which a NavController looks up when navigating with these directions.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;

public class RecycleTaskManagerFragmentDirections$ActionCycleTaskManagerFragmentToRecycleBillInfoAddFragment
implements NavDirections {

  @Override
  public boolean equals(Object object) {
    // The identity check makes an instance equal to itself, and a null or an object of another
    // class falls through to return false below.
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      RecycleTaskManagerFragmentDirections$ActionCycleTaskManagerFragmentToRecycleBillInfoAddFragment that = (RecycleTaskManagerFragmentDirections$ActionCycleTaskManagerFragmentToRecycleBillInfoAddFragment) object;
      throw null;
    }
    return false;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    new Bundle();
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }

  @Override
  public String toString() {
    new StringBuilder("ActionCycleTaskManagerFragmentToRecycleBillInfoAddFragment(actionId=").append(getActionId())
        .append("){recycleBillInfoAddParam=");
    throw null;
  }

  @Override
  public int getActionId() {
      return R.id.action_cycleTaskManagerFragment_to_recycleBillInfoAddFragment;
  }
}
