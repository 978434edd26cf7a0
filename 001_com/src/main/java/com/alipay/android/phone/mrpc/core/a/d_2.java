package com.alipay.android.phone.mrpc.core.a;

import com.alipay.android.phone.mrpc.core.RpcException;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * Decodes JSON response data into a java instance.
 */
public final class d_2 extends a_2 {

    /**
     * @param type The java type of the instance to create.
     * @param data The binary data that code needs to decode.
     */
    public d_2(Type type, byte[] data) {
        super(type, data);
    }

    /**
     * Decodes the JSON response into an instance of the target type.
     *
     * @return The object transformed by JSON stream.
     */
    @Override
    public final Object a() {
        try {
            JSONObject jsObj = null;
            // The bytes are decoded with the platform default charset.
            String resp = new String(b_3);
            Thread.currentThread().getId();
            jsObj = new JSONObject(resp);
            int status = jsObj.getInt("resultStatus");
            // Only resultStatus 1000 is a success; any other value is raised with its "tips" text
            // as the message.
            if (status != 1000) { // if status is not 1000 throws RpcException
                String tips = jsObj.optString("tips");
                throw new RpcException(status, tips);
            }

            // For a String target the "result" field is returned as is, without going through the
            // converter.
            if (a == String.class) { // if dest type is String return directly
                return jsObj.optString("result");
            } else {
                return (Object) (v.b.b(jsObj.optString("result"), a));
            }
        } catch (RpcException e) {
            throw e;
        } catch (Exception e) {
            // Every other failure is rethrown as a new
            // RpcException with code 10. Because + binds tighter than ==, the whole concatenation
            // is compared with null; that is never true, so the message is always e.getMessage()
            // alone.
            throw new RpcException(Integer.valueOf(10), "response  =" + new String(b_3) + ":" + e == null ? "" : e.getMessage());
        }
    }

}
