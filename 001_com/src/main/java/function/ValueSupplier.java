/*
 * Supplies one value on demand through get, typed only as Object.
 */
package function;

public interface ValueSupplier {
    /**
     * 获取对应的值。
     */
    Object get();
}
