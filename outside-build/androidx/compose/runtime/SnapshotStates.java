/*
 * Creates snapshot states and remembers them across compositions. The mutable*StateOf methods
 * build parcelable state objects directly. collectAsState, produceState and rememberUpdatedState
 * instead keep their objects in composer slots: each slot is read with H(), and when it holds the
 * empty marker e50.a, or i() reports a changed input, a new object is made and stored with c0.
 * Slots are read one after another, so each method must run the same sequence of H() and c0 calls
 * on every composition.
 */
package androidx.compose.runtime;

import unnamed.PolicyHolder;
import unnamed.c82;
import unnamed.d50;
import unnamed.dd3;
import unnamed.e32;
import unnamed.e50;
import unnamed.fd3;
import unnamed.h50;
import unnamed.hd3;
import unnamed.i50;
import unnamed.j31;
import unnamed.k32;
import unnamed.ld3;
import unnamed.md3;
import unnamed.nd3;
import unnamed.od3;
import unnamed.oh0;
import unnamed.pv3;
import unnamed.rd3;
import unnamed.s11;
import unnamed.sf3;
import unnamed.wp0;
import unnamed.x11;

public abstract class SnapshotStates {

    /**
     * Reads the calculation's current value first so the state starts with it. Three slots then
     * follow in fixed order: an rd3 keyed on wp0.g and calculation, the result state, and an od3
     * keyed on that rd3. The od3 is then passed to j31.g along with calculation and wp0.g.
     */
    public static final e32 collectAsState(sf3 calculation, i50 composer) {

        Object initialValue = calculation.getValue();
        // The bitwise | makes both i() calls run even when the first returns true; with || the
        // second call would be skipped.
        boolean invalid = composer.i(wp0.g) | composer.i(calculation);
        Object rem = composer.H();
        d50 empty = e50.a;
        if (invalid || rem == empty) {
            rem = new rd3(wp0.g, calculation, null);
            composer.c0(rem);
        }

        x11 placeholder = (x11) rem;

        Object rem2 = composer.H();
        // This slot checks only for the empty marker, so once created the result state is not
        // recreated when calculation changes.
        if (rem2 == empty) {
            rem2 = SnapshotStates.mutableStateOf(initialValue);
            composer.c0(rem2);
        }

        e32 result = (e32) rem2;

        boolean invalid2 = composer.i(placeholder);
        Object rem3 = composer.H();
        if (invalid2 || rem3 == empty) {
            rem3 = new od3(placeholder, result, null);
            composer.c0(rem3);
        }

        j31.g(calculation, wp0.g, (x11) rem3, composer);
        return result;
    }

    public static final k32 derivedStateObservers() {
        // When md3.b yields null, a k32 over an empty h50 array is created and stored back through
        // x, so later calls get that same instance.
        c82 holder = md3.b;
        Object existing = holder.l();
        if (existing == null) {
            existing = new k32(new h50[0]);
            holder.x(existing);
        }
        return (k32) existing;
    }

    public static final oh0 derivedStateOf(s11 function) {
        return new oh0(function, null);
    }


    public static final dd3 mutableFloatStateOf(float value) {
        return new ParcelableSnapshotMutableFloatState(value);
    }

    public static final fd3 mutableIntStateOf(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }

    public static final hd3 mutableLongStateOf(long value) {
        return new ParcelableSnapshotMutableLongState(value);
    }

    public static final e32 mutableStateOf(Object initialValue,
                              ld3 policy) {
        return new ParcelableSnapshotMutableState(initialValue, policy);
    }

    /**
     * Defaults to the structural equality policy; use the overload with a policy to choose another.
     */
    public static e32 mutableStateOf(Object value) {
        return new ParcelableSnapshotMutableState(value,
                PolicyHolder.structuralEqualityPolicy);
    }

    /**
     * initialValue seeds the state only when H() returns the empty marker. Later calls with a
     * different value do not reset it.
     */
    public static final e32 produceState(i50 composer, x11 block, Object initialValue) {

        Object rem = composer.H();
        d50 empty = e50.a;
        if (rem == empty) {
            rem = SnapshotStates.mutableStateOf(initialValue);
            composer.c0(rem);
        }

        e32 result = (e32) rem;

        // The nd3 producer is rebuilt when block changes, but the state slot above is not, so a
        // new producer is handed the same result state.
        boolean invalid = composer.i(block);
        Object rem2 = composer.H();
        if (invalid || rem2 == empty) {
            rem2 = new nd3(block, result, null);
            composer.c0(rem2);
        }

        j31.f(
                composer,
                (x11) rem2,
                pv3.a);

        return result;
    }


    public static final e32 rememberUpdatedState(Object newValue,
                              i50 composer) {
        Object rem = composer.H();
        if (rem == e50.a) {
            rem = SnapshotStates.mutableStateOf(newValue);
            composer.c0(rem);
        }
        e32 result = (e32) rem;
        // setValue runs on every call, not only on creation, so the state holds the newValue of
        // the latest composition; on the first call it sets the value it was just created with.
        result.setValue(newValue);
        return result;
    }
}
