package com.melnoro.account.task;

import com.melnoro.account.data.entity.AccountBook;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableSupplier;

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
            // Java allows default to sit first without changing which case matches.
            default: {
                // No caller uses this kind; it named an obfuscated library method (LogFactory.m).
                throw new UnsupportedOperationException("ObjectSupplier kind " + this.type);
            }
            case 8: {
                // No caller uses this kind; it named an obfuscated library method (LogFactory.s).
                throw new UnsupportedOperationException("ObjectSupplier kind " + this.type);
            }
            case 7: {
                // No caller uses this kind; it named an obfuscated library method (LogFactory.F).
                throw new UnsupportedOperationException("ObjectSupplier kind " + this.type);
            }
            case 6: {
                // No caller uses this kind; it named an obfuscated library method (LogFactory.b).
                throw new UnsupportedOperationException("ObjectSupplier kind " + this.type);
            }
            case 5: {
                // No caller uses this kind; it named an obfuscated library method (LogFactory.G).
                throw new UnsupportedOperationException("ObjectSupplier kind " + this.type);
            }
            case 4: {
                // No caller uses this kind; it named an obfuscated library method (TypeUtils.b).
                throw new UnsupportedOperationException("ObjectSupplier kind " + this.type);
            }
            case 3: {
                // No caller uses this kind; it named an obfuscated library method (MethodUtils.c).
                throw new UnsupportedOperationException("ObjectSupplier kind " + this.type);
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
        // The system account book of the list, or null when it has none.
        for (Object accountBook : (ArrayList) this.value) {
            if (((AccountBook) accountBook).getIsSysAccountBook() == 1) {
                return accountBook;
            }
        }
        return null;
    }
}
