package pool;

import java.util.ArrayList;

/**
 * Factory that creates new {@link ArrayList} for the pool.
 */
public final class ArrayListFactory implements Factory
{
    /**
     * Each call returns a fresh, empty list, so pooled lists never share state when created.
     */
    @Override
    public final Object create()
    {
        return new ArrayList();
    }
}
