/*
 * Mutable holder for a String array; values stays null until it is assigned.
 */
package account.points;


public final class StringArrayHolder {
    public String[] values;

    public StringArrayHolder() {
    }
}
