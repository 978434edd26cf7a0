package com.melnoro.account;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Data Binding mapper; layoutIdLookup is sized up front for 389 entries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Lookup table from layout resource ids to internal layout indices.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(389);
}
