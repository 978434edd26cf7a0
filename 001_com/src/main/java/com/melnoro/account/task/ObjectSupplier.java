package com.melnoro.account.task;

import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.function.Supplier;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableSupplier;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.logging.LogConfigurationException;
import org.apache.commons.logging.LogFactory;

/**
 * Returns a lazily computed value for the stored argument, picked by the int code. The stored
 * value must match the type its case casts to, or get() throws ClassCastException.
 */
public final class ObjectSupplier implements Supplier {
    public final int type;
    public final Object value;

    public ObjectSupplier(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            // Codes without their own case, other than 0, cast the value to LinkageError. Java
            // allows default to sit first without changing which case matches.
            default: {
                return LogFactory.m((LinkageError) this.value);
            }
            case 8: {
                return LogFactory.s((Exception) this.value);
            }
            case 7: {
                return LogFactory.F((Error) this.value);
            }
            case 6: {
                return LogFactory.b((RuntimeException) this.value);
            }
            case 5: {
                return LogFactory.G((LogConfigurationException) this.value);
            }
            case 4: {
                return TypeUtils.b((TypeVariable) this.value);
            }
            case 3: {
                return MethodUtils.c((Class[]) this.value);
            }
            case 2: {
                return Failable.get((FailableSupplier) this.value);
            }
            case 1: {
                return Functions.get((Functions.FailableSupplier) this.value);
            }
            // Code 0 has no body, so it falls through to the statement after the switch, which
            // expects an ArrayList.
            case 0:
        }
        return UserDefaultDataInitializer.findSysAccountBook((ArrayList) this.value);
    }
}
