/*
 * A raw HashSet of selected keys plus a CustomXlsMapping, both null until set.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.ui.vo.CustomXlsMapping;

import java.util.HashSet;

public final class XlsMappingSelection {
    public HashSet selectedKeys;
    public CustomXlsMapping mapping;
}
