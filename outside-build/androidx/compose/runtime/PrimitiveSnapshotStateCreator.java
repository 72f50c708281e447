/*
 * Rebuilds primitive-valued snapshot states from a Parcel, with kind choosing the type: 0 double,
 * 1 float, 2 int, and any other value long. createFromParcel reads one value of that width and
 * wraps it in the matching state, and newArray returns an array of the same class, so the kind
 * given here must match the type that was written.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ad3;
import unnamed.tc3;
import unnamed.v31;
import unnamed.zc3;

public final class PrimitiveSnapshotStateCreator implements Parcelable.Creator {
    /**
     * Fixed per instance; every value other than 0, 1 and 2 falls through to the long branches of
     * both switches.
     */
    public final int kind;

    public PrimitiveSnapshotStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                double value = parcel.readDouble();
                ParcelableSnapshotMutableDoubleState state = new ParcelableSnapshotMutableDoubleState();
                // The double case builds its record chain by hand: the first record takes the
                // current snapshot's g() result together with the value read from the parcel.
                tc3 snapshot = zc3.k();
                ad3 record = new ad3(
                        snapshot.g(),
                        value);
                // When the current snapshot is not a v31, a second record with first argument 1
                // and the same value is chained behind the first through b; when it is a v31, only
                // the first record is stored.
                if (!(snapshot instanceof v31)) {
                    ad3 next = new ad3(1, value);
                    record.b = next;
                }
                state.h = record;
                return state;
            }
            case 1: {
                float value = parcel.readFloat();
                return new ParcelableSnapshotMutableFloatState(value);
            }
            case 2: {
                int value = parcel.readInt();
                return new ParcelableSnapshotMutableIntState(value);
            }
            default: {
                long value = parcel.readLong();
                return new ParcelableSnapshotMutableLongState(value);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: {
                return new ParcelableSnapshotMutableDoubleState[size];
            }
            case 1: {
                return new ParcelableSnapshotMutableFloatState[size];
            }
            case 2: {
                return new ParcelableSnapshotMutableIntState[size];
            }
            default: {
                return new ParcelableSnapshotMutableLongState[size];
            }
        }
    }


}
