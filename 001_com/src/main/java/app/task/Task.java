package app.task;

/**
 * What {@code app.security.DecimalText.process} is handed. The first commit names the type only
 * and calls no member of it.
 */
public interface Task {
}
