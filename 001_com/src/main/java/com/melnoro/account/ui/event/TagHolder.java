package com.melnoro.account.ui.event;

import com.melnoro.account.data.entity.Tag;

/**
 * Mutable holder for one Tag, null until assigned.
 */
public final class TagHolder {
    public Tag tag;
}
