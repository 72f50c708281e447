/*
 * Restores a ParcelableSnapshotMutableState from a Parcel: first one value read with readValue,
 * then an int naming the mutation policy. Both createFromParcel overloads go through readState,
 * and the one-argument form passes a null loader.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PolicyHolder;
import unnamed.ld3;
import unnamed.zn0;

public final class SnapshotMutableStateCreator implements Parcelable.ClassLoaderCreator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return SnapshotMutableStateCreator.readState(
                parcel,
                null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return SnapshotMutableStateCreator.readState(parcel, loader);
    }


    public static ParcelableSnapshotMutableState readState(Parcel parcel, ClassLoader loader) {
        // With a null loader, readValue resolves the value's classes through the class loader of
        // this creator class.
        Object value = parcel.readValue(loader != null ? loader : SnapshotMutableStateCreator.class.getClassLoader());
        // Policy codes: 0 selects zn0.r, 1 structural equality and 2 never-equal. Any other code,
        // for example 3, throws IllegalStateException naming the number, so the writer must use
        // the same numbering.
        int policyOrdinal = parcel.readInt();
        ld3 policy;
        if (policyOrdinal != 0) {
            if (policyOrdinal != 1) {
                if (policyOrdinal != 2) {
                    throw new IllegalStateException(
                            "Unsupported MutableState policy " + policyOrdinal + " was restored");
                } else {
                    policy = PolicyHolder.neverEqualPolicy;
                }
            } else {
                policy = PolicyHolder.structuralEqualityPolicy;
            }
        } else {
            policy = zn0.r;
        }
        return new ParcelableSnapshotMutableState(value, policy);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableSnapshotMutableState[size];
    }


}
