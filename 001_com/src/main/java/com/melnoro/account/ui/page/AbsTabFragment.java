/*
 * An empty abstract subtype of BaseFragment that adds no members or behaviour.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;

public abstract class AbsTabFragment extends BaseFragment {
}
