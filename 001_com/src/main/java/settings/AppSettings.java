/*
 * A per-read state object. Each new instance starts with a new, empty bill, so reading a new page
 * with a new instance starts from nothing.
 */
package settings;

import com.melnoro.account.auto.statemachine.model.ParsedBill;

/**
 * What the bill parser states share while the lines of one payment page are read: the bill being
 * filled and the line being read as the page gave it, before normalizing, which a state falls
 * back on when the normalized line lacks a value.
 */
public final class AppSettings {
    public final ParsedBill bill = new ParsedBill();
    /**
     * Null until the first line is set.
     */
    public String originalText;
}
