/*
 * A BaseBlock subclass whose only state is a public EltaRioTestFragment field, null until
 * assigned.
 */
package com.melnoro.account.ui.block;

import com.kunminx.architecture.block.BaseBlock;
import com.melnoro.account.ui.page.EltaRioTestFragment;

public class EltaRioTestBlock extends BaseBlock {
    public EltaRioTestFragment fragment;
}
