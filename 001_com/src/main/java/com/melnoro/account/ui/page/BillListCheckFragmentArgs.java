/*
 * Holds the navigation arguments for a bill list check screen in a raw map keyed by argument name,
 * with three entries: an account id, an optional account object and a reconciliation date.
 * fromBundle reads each entry from a Bundle and fills a default when it is absent (0L, null,
 * DAY_MODE), and toBundle writes the same keys back with the same defaults, so a round trip keeps
 * the getter values. The getters cast straight out of the map, and equals, hashCode and toString
 * all go through them. Because the map is public and untyped, any value stored under one of these
 * keys must have the matching type or the getter cast throws.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.enums.ReconciliationDate;

import java.io.Serializable;
import java.util.HashMap;

public class BillListCheckFragmentArgs implements NavArgs {
  /**
   * The key strings used by fromBundle, toBundle and the getters must match exactly; the raw type
   * lets any value in.
   */
  public final HashMap values = new HashMap<>();

  /**
   * Starts with an empty map, which fromBundle then fills with all three keys.
   */
  private BillListCheckFragmentArgs() {
  }

  public BillListCheckFragmentArgs(HashMap values) {
    // Copies the entries, so later puts or removes on the passed map do not reach this instance;
    // the values themselves are shared.
    this.values.putAll(values);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BillListCheckFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BillListCheckFragmentArgs __result = new BillListCheckFragmentArgs();
    // Presence of the id is decided by this helper call rather than containsKey; when it reports
    // false the id becomes 0L, so a stored 0 and a missing id look the same to the getter.
    if (com.umeng.commonsdk.a_2.containsArgument(BillListCheckFragmentArgs.class, bundle, "assetsAccountId")) {
      long assetsAccountId;
      assetsAccountId = bundle.getLong("assetsAccountId");
      __result.values.put("assetsAccountId", assetsAccountId);
    } else {
      __result.values.put("assetsAccountId", 0L);
    }
    if (bundle.containsKey("assetsAccount")) {
      AssetsAccount assetsAccount;
      // The check is on the class, not the value, so if AssetsAccount were neither Parcelable nor
      // Serializable, every bundle carrying this key would throw.
      if (Parcelable.class.isAssignableFrom(AssetsAccount.class) || Serializable.class.isAssignableFrom(AssetsAccount.class)) {
        assetsAccount = (AssetsAccount) bundle.get("assetsAccount");
      } else {
        throw new UnsupportedOperationException(AssetsAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("assetsAccount", assetsAccount);
    } else {
      // An absent account is stored as an explicit null, so the key is still present, which equals
      // compares.
      __result.values.put("assetsAccount", null);
    }
    if (bundle.containsKey("reconciliationDate")) {
      ReconciliationDate reconciliationDate;
      if (Parcelable.class.isAssignableFrom(ReconciliationDate.class) || Serializable.class.isAssignableFrom(ReconciliationDate.class)) {
        reconciliationDate = (ReconciliationDate) bundle.get("reconciliationDate");
      } else {
        throw new UnsupportedOperationException(ReconciliationDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike the account, a date key that is present but null is rejected, matching the non-null
      // getter; only a missing key gets DAY_MODE.
      if (reconciliationDate == null) {
        throw new IllegalArgumentException("Argument \"reconciliationDate\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("reconciliationDate", reconciliationDate);
    } else {
      __result.values.put("reconciliationDate", ReconciliationDate.DAY_MODE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final long getAssetsAccountId() {
    // Casting to a primitive unboxes the value, so if the map lacks this key (possible only
    // through the public constructor) this throws NullPointerException.
    return (long) values.get("assetsAccountId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final AssetsAccount getAssetsAccount() {
    return (AssetsAccount) values.get("assetsAccount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final ReconciliationDate getReconciliationDate() {
    return (ReconciliationDate) values.get("reconciliationDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("assetsAccountId")) {
      long assetsAccountId = (long) values.get("assetsAccountId");
      __result.putLong("assetsAccountId", assetsAccountId);
    } else {
      __result.putLong("assetsAccountId", 0L);
    }
    if (values.containsKey("assetsAccount")) {
      AssetsAccount assetsAccount = (AssetsAccount) values.get("assetsAccount");
      // A null account takes the Parcelable branch so the key is still written; a non-null value
      // tries Parcelable first, then Serializable.
      if (Parcelable.class.isAssignableFrom(AssetsAccount.class) || assetsAccount == null) {
        __result.putParcelable("assetsAccount", Parcelable.class.cast(assetsAccount));
      } else if (Serializable.class.isAssignableFrom(AssetsAccount.class)) {
        __result.putSerializable("assetsAccount", Serializable.class.cast(assetsAccount));
      } else {
        throw new UnsupportedOperationException(AssetsAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is written as null, so fromBundle's containsKey sees it and reads null back.
      __result.putSerializable("assetsAccount", null);
    }
    if (values.containsKey("reconciliationDate")) {
      ReconciliationDate reconciliationDate = (ReconciliationDate) values.get("reconciliationDate");
      if (Parcelable.class.isAssignableFrom(ReconciliationDate.class) || reconciliationDate == null) {
        __result.putParcelable("reconciliationDate", Parcelable.class.cast(reconciliationDate));
      } else if (Serializable.class.isAssignableFrom(ReconciliationDate.class)) {
        __result.putSerializable("reconciliationDate", Serializable.class.cast(reconciliationDate));
      } else {
        throw new UnsupportedOperationException(ReconciliationDate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing date is written as DAY_MODE, the same default fromBundle uses.
      __result.putSerializable("reconciliationDate", ReconciliationDate.DAY_MODE);
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BillListCheckFragmentArgs that = (BillListCheckFragmentArgs) object;
    // Key presence is compared before the values, so for the nullable account a stored null and a
    // missing key are unequal.
    if (values.containsKey("assetsAccountId") != that.values.containsKey("assetsAccountId")) {
      return false;
    }
    if (getAssetsAccountId() != that.getAssetsAccountId()) {
      return false;
    }
    if (values.containsKey("assetsAccount") != that.values.containsKey("assetsAccount")) {
      return false;
    }
    if (getAssetsAccount() != null ? !getAssetsAccount().equals(that.getAssetsAccount()) : that.getAssetsAccount() != null) {
      return false;
    }
    if (values.containsKey("reconciliationDate") != that.values.containsKey("reconciliationDate")) {
      return false;
    }
    if (getReconciliationDate() != null ? !getReconciliationDate().equals(that.getReconciliationDate()) : that.getReconciliationDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves, the same scheme
    // Long.hashCode uses; for id 1L the result after this step is 31 * 1 + 1 = 32.
    result = 31 * result + (int)(getAssetsAccountId() ^ (getAssetsAccountId() >>> 32));
    result = 31 * result + (getAssetsAccount() != null ? getAssetsAccount().hashCode() : 0);
    result = 31 * result + (getReconciliationDate() != null ? getReconciliationDate().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "BillListCheckFragmentArgs{"
        + "assetsAccountId=" + getAssetsAccountId()
        + ", assetsAccount=" + getAssetsAccount()
        + ", reconciliationDate=" + getReconciliationDate()
        + "}";
  }
}
