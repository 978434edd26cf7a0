/*
 * Two page constants whose ordinals, 0 and 1, give each page's position.
 */
package com.melnoro.account.enums;

/**
 * The pages of the tag statistics screen, by position: the tag report and the bills of one tag.
 */
public enum PagSegmentedEnum {
    PAGE_BILL_INFO_TAG_REPORT_PAGE,
    PAGE_BILL_INFO_BY_TAG_PAGE
}
