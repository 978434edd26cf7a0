package value;

/**
 * The result a pool entry hands out.
 */
public interface ResultValue {
}
