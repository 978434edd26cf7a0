/*
 * Holds only its final kind, fixed at construction; it has no methods.
 */
package callback;

/**
 * The script bridge of a sign-in dialog's page; kind picks which dialog it serves.
 */
public final class ClientCallback {
    public final int kind;

    public ClientCallback(int kind) {
        this.kind = kind;
    }
}
