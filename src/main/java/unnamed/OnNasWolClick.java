/*
 * A click event that carries one AutoScanInfoEntity and has value semantics. Two events are equal
 * when their entities are equal, and hashCode and toString both come from the entity.
 */
package unnamed;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;

import kotlin.jvm.internal.Intrinsics;

public final class OnNasWolClick implements NasButtonClick {
    public final AutoScanInfoEntity nas;

    public OnNasWolClick(AutoScanInfoEntity nas) {
        // null is rejected here at construction, so equals, hashCode and toString can rely on nas
        // being non-null.
        Intrinsics.checkNotNullParameter(nas, "nas");
        this.nas = nas;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnNasWolClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nas, ((OnNasWolClick) obj).nas)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.nas.hashCode();
    }

    public final String toString() {
        return "OnNasWolClick(nas=" + this.nas + ")";
    }
}
