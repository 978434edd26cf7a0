package account.points;

import com.bumptech.glide.BaseComponent;

/**
 * Mutable holder for a string array, with no defaults set.
 */
public final class StringArrayHolder extends BaseComponent {
    public String[] values;

    public StringArrayHolder() {
    }
}
