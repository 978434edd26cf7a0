/*
 * Immutable outcome of a points operation: a success flag plus a message, which the tasks here
 * leave empty on success.
 */
package account.points;

public final class OperationResult {
    public final boolean success;
    public final String message;

    public OperationResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public static OperationResult failure(String message) {
        return new OperationResult(false, message);
    }
}
