/*
 * NasButtonClick value holding the NAS entity to delete. Equality, hash and text all go through
 * that entity. The constructor rejects null, so hashCode and toString use the entity without
 * checks.
 */
package unnamed;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;

import kotlin.jvm.internal.Intrinsics;

public final class OnNasDeleteClick implements NasButtonClick {
    public final AutoScanInfoEntity nas;

    public OnNasDeleteClick(AutoScanInfoEntity nas) {
        Intrinsics.checkNotNullParameter(nas, "nas");
        this.nas = nas;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnNasDeleteClick)) {
            return false;
        }
        OnNasDeleteClick that = (OnNasDeleteClick) obj;
        if (!Intrinsics.areEqual(nas, that.nas)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return nas.hashCode();
    }

    @Override
    public final String toString() {
        return "OnNasDeleteClick(nas=" + nas + ")";
    }
}
