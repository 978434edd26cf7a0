/*
 * A bare mutable holder. c is null until something sets it.
 */
package exchange;

/**
 * The reply to an ExchangeRequest: c is its result text.
 */
public class ExchangeReply {
    public String c;
}
