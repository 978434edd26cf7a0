/*
 * A plain holder pairing a date with a list of records; callers fill records directly, and the
 * final field keeps the list object from being replaced.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.PointsRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The points records of one date, in the order they were loaded.
 */
public final class RecordGroup {
  public long date;

  public final List<PointsRecordEntity> records = new ArrayList<>();
}
