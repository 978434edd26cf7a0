/*
 * Contract for a pool entry: an emptiness check, its result, and an encoder built from a registry.
 */
package pool;

import loader.EncoderRegistry;
import loader.ResourceEncoder;
import value.ResultValue;

/**
 * An entry of a pool: whether it holds anything, its result, and the encoder it writes with.
 */
public interface PoolEntry {

    boolean isEmpty();

    ResultValue fetchResult();

    ResourceEncoder createEncoder(EncoderRegistry registry);
}
