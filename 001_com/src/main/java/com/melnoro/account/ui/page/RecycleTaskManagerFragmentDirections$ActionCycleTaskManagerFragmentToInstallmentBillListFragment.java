/*
 * Navigation action from the recycle task manager screen to the installment bill list, carrying
 * two optional objects, a RecycleInfoVo and a RecycleBillInfoAddParam, in the public args map.
 * getArguments copies them into a Bundle under the same keys. equals, hashCode and toString read
 * them back through the getters and add the id from getActionId. The constructor is private, so
 * only code inside this class can create an instance.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;

import java.io.Serializable;
import java.util.HashMap;

public class RecycleTaskManagerFragmentDirections$ActionCycleTaskManagerFragmentToInstallmentBillListFragment
implements NavDirections {
  /**
   * Raw map keyed by argument name. Values are cast back on read, so a value of the wrong type put
   * under a key fails only when a getter or getArguments runs.
   */
  public final HashMap args = new HashMap();

  private RecycleTaskManagerFragmentDirections$ActionCycleTaskManagerFragmentToInstallmentBillListFragment() {
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A value goes in as Parcelable when its class implements Parcelable and as Serializable
    // otherwise. A null value takes the putParcelable branch, since casting null never fails.
    if (args.containsKey("recycleInfoVo")) {
      RecycleInfoVo recycleInfoVo = (RecycleInfoVo) args.get("recycleInfoVo");
      if (Parcelable.class.isAssignableFrom(RecycleInfoVo.class) || recycleInfoVo == null) {
        __result.putParcelable("recycleInfoVo", Parcelable.class.cast(recycleInfoVo));
      } else if (Serializable.class.isAssignableFrom(RecycleInfoVo.class)) {
        __result.putSerializable("recycleInfoVo", Serializable.class.cast(recycleInfoVo));
      } else {
        throw new UnsupportedOperationException(RecycleInfoVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset argument is still written as a null entry, so the resulting Bundle always
      // contains both keys.
      __result.putSerializable("recycleInfoVo", null);
    }
    if (args.containsKey("recycleBillInfoAddParam")) {
      RecycleBillInfoAddParam recycleBillInfoAddParam = (RecycleBillInfoAddParam) args.get("recycleBillInfoAddParam");
      if (Parcelable.class.isAssignableFrom(RecycleBillInfoAddParam.class) || recycleBillInfoAddParam == null) {
        __result.putParcelable("recycleBillInfoAddParam", Parcelable.class.cast(recycleBillInfoAddParam));
      } else if (Serializable.class.isAssignableFrom(RecycleBillInfoAddParam.class)) {
        __result.putSerializable("recycleBillInfoAddParam", Serializable.class.cast(recycleBillInfoAddParam));
      } else {
        throw new UnsupportedOperationException(RecycleBillInfoAddParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("recycleBillInfoAddParam", null);
    }
    return __result;
  }

  @Override
  public int getActionId() {
      return R.id.action_cycleTaskManagerFragment_to_installmentBillListFragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public RecycleInfoVo getRecycleInfoVo() {
    return (RecycleInfoVo) args.get("recycleInfoVo");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public RecycleBillInfoAddParam getRecycleBillInfoAddParam() {
    return (RecycleBillInfoAddParam) args.get("recycleBillInfoAddParam");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecycleTaskManagerFragmentDirections$ActionCycleTaskManagerFragmentToInstallmentBillListFragment that = (RecycleTaskManagerFragmentDirections$ActionCycleTaskManagerFragmentToInstallmentBillListFragment) object;
    // Key presence is compared before the values, so an instance whose key holds null differs from
    // one where the key was never set, even though both getters return null.
    if (args.containsKey("recycleInfoVo") != that.args.containsKey("recycleInfoVo")) {
      return false;
    }
    if (getRecycleInfoVo() != null ? !getRecycleInfoVo().equals(that.getRecycleInfoVo()) : that.getRecycleInfoVo() != null) {
      return false;
    }
    if (args.containsKey("recycleBillInfoAddParam") != that.args.containsKey("recycleBillInfoAddParam")) {
      return false;
    }
    if (getRecycleBillInfoAddParam() != null ? !getRecycleBillInfoAddParam().equals(that.getRecycleBillInfoAddParam()) : that.getRecycleBillInfoAddParam() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both arguments null the result is ((1·31+0)·31+0)·31+actionId, which is 29791 plus the
    // action id.
    result = 31 * result + (getRecycleInfoVo() != null ? getRecycleInfoVo().hashCode() : 0);
    result = 31 * result + (getRecycleBillInfoAddParam() != null ? getRecycleBillInfoAddParam().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionCycleTaskManagerFragmentToInstallmentBillListFragment(actionId=" + getActionId() + "){"
        + "recycleInfoVo=" + getRecycleInfoVo()
        + ", recycleBillInfoAddParam=" + getRecycleBillInfoAddParam()
        + "}";
  }
}
