/*
 * A mutable holder. The points start at 0 and name is null until set.
 */
package items;

/**
 * One task row of the points activity form, as it is checked before saving.
 */
public final class TaskItem {
    public String name;
    public int addPoints;
    public int deductPoints;
}
