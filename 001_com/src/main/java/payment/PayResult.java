/*
 * Carries a pay request's status code as text, compared against string codes.
 */
package payment;

/**
 * The outcome of a pay request: its result status code ("9000" paid, "8000" pending).
 */
public class PayResult {
    public String resultCode;
}
