package exchange;

/**
 * What a background query of DispatchTask (kind 0) sends: its business context.
 */
public class ExchangeRequest {
}
