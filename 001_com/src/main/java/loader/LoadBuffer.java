package loader;

/**
 * The load buffer a pooled slot (app.pool.Slot) keeps for itself and for each of its windows.
 */
public final class LoadBuffer {
}
