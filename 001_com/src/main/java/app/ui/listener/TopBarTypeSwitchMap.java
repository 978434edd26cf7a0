/*
 * Lookup table indexed by TopBarType ordinal: None gives case 1 and Toolbar gives case 2, while
 * any other constant keeps 0.
 */
package app.ui.listener;

import com.kunminx.architecture.ui.page.TopBarType;

// Maps TopBarType constants to switch case numbers.
public abstract class TopBarTypeSwitchMap {

    /**
     * Sized to the enum's constant count, so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$com$kunminx$architecture$ui$page$TopBarType = new int[TopBarType.values().length];

    static {
        // A constant missing at runtime raises NoSuchFieldError, which is caught so the other slot
        // still gets filled.
        try {
            $SwitchMap$com$kunminx$architecture$ui$page$TopBarType[TopBarType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kunminx$architecture$ui$page$TopBarType[TopBarType.Toolbar.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
