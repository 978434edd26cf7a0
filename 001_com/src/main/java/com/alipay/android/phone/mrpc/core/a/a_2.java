package com.alipay.android.phone.mrpc.core.a;

import java.lang.reflect.Type;

/**
 * Base class holding the target type and the raw response data.
 */
public abstract class a_2 implements c {

    /**
     * Holds the raw response bytes that the subclass decodes.
     */
    protected byte[] b_3;

    protected Type a;

    /**
     * @param type The java type of the instance to create.
     * @param data The binary data that code needs to decode.
     */
    public a_2(Type type, byte[] data) {
        // The target type decides how the response gets decoded.
        this.a = type;
        this.b_3 = data;
    }
}
