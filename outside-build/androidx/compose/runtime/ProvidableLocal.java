/*
 * Keeps a default-value holder built from a factory, and in updatedStateOf decides whether an
 * existing holder can be reused for a newly provided value or must be replaced. Reuse returns the
 * same object, and for the mutable-state kind it first pushes the new value into it. Otherwise a
 * fresh holder is built from the input.
 */
package androidx.compose.runtime;

import unnamed.PolicyHolder;
import unnamed.dm1;
import unnamed.em2;
import unnamed.ge1;
import unnamed.kd3;
import unnamed.ld3;
import unnamed.lg3;
import unnamed.nn0;
import unnamed.qx3;
import unnamed.s11;
import unnamed.x50;

public abstract class ProvidableLocal {

    public final dm1 defaultValueHolder;

    public ProvidableLocal(s11 defaultFactory) {
        this.defaultValueHolder = new dm1(defaultFactory);
    }

    public abstract em2 provides(Object value);

    public qx3 getDefaultValueHolder() {
        return this.defaultValueHolder;
    }

    /**
     * Reuses candidate only when it fits input. An nn0 is reused only when input.d is set, and its
     * wrapped kd3 then receives input.a() in place. An lg3 is reused only when input.d is clear,
     * input.b is set or input.e is non-null, and ge1.h accepts input.a() against the stored a. An
     * x50, a null candidate or any mismatch leaves result null.
     */
    public final qx3 updatedStateOf(em2 input, qx3 candidate) {
        qx3 result = null;

        if (candidate instanceof nn0) {
            if (input.d) {
                result = candidate;
                ((kd3) ((nn0) result).a).setValue(
                        input.a());
            }
        } else if (candidate instanceof lg3) {
            if ((input.b || input.e != null) && !input.d) {
                Object inputValue = input.a();
                lg3 record = (lg3) candidate;
                if (ge1.h(inputValue, record.a)) {
                    result = candidate;
                }
            }
        } else if (candidate instanceof x50) {
            input.getClass();
        }

        // Fallback: when input.d is set, a new mutable state seeded from input.e is wrapped in an
        // nn0, using input.c as its policy or structural equality when c is null; otherwise an lg3
        // holding input.a() is built.
        if (result == null) {
            qx3 selected;
            if (input.d) {
                Object initialValue = input.e;
                ld3 inputPolicy = input.c;
                if (inputPolicy == null) {
                    inputPolicy = PolicyHolder.structuralEqualityPolicy;
                }
                ParcelableSnapshotMutableState state = new ParcelableSnapshotMutableState(initialValue, inputPolicy);
                selected = new nn0(state);
            } else {
                Object inputValue = input.a();
                selected = new lg3(inputValue);
            }
            result = selected;
        }

        return result;
    }
}
