package com.melnoro.account.ui.widget;

/**
 * Marker type with no members.
 */
public interface SegmentedGroupMarker {
}
