package recycler;

/**
 * Layout manager of a bound list: a vertical list, as {@link DefaultAdapterConfig}.
 */
public class DefaultRecyclerConfig extends DefaultAdapterConfig {
}
