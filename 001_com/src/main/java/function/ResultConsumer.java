package function;

public interface ResultConsumer {
    /**
     * Gives a yes/no verdict on result; its meaning is set by each implementation.
     */
    boolean test(Object result);
}
