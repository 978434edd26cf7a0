/*
 * A mutable holder. name is null until it is set.
 */
package items;

/**
 * One member row of the points activity form, as it is checked before saving.
 */
public final class MemberItem {
    public String name;
}
