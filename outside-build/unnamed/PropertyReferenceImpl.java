/*
 * Property reference whose equality, hash and text are built from owner, name and signature. Its
 * reflected object is computed lazily and cached on first use.
 */
package unnamed;

public abstract class PropertyReferenceImpl extends PropertyReferenceBase implements KPropertyMarker {
    public final boolean isFlat;

    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags reaches the superclass, as a boolean: flags 3 gives true, flags 2
        // gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.isFlat = false;
    }

    @Override // unnamed.PropertyReferenceBase
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceImpl) {
            PropertyReferenceImpl reference = (PropertyReferenceImpl) obj;
            return getOwner().equals(reference.getOwner()) && this.name.equals(reference.name) && this.signature.equals(reference.signature) && ProtoUtils.areEqual(this.receiver, reference.receiver);
        } else if (obj instanceof KPropertyMarker) {
            // Any other property marker is compared by asking it whether it equals this
            // reference's reflected form.
            return obj.equals(getReflected());
        } else {
            return false;
        }
    }

    public final KCallable getReflected() {
        // isFlat is final and set false in the constructor, so the cached reflected field is what
        // is read here.
        KCallable reflected = this.isFlat ? this : this.reflected;
        if (reflected == null) {
            KCallable computed = computeReflected();
            this.reflected = computed;
            return computed;
        }
        return reflected;
    }

    @Override // unnamed.PropertyReferenceBase
    public final int hashCode() {
        return this.signature.hashCode() + CryptoSupport.hashField(this.name, getOwner().hashCode() * 31, 31);
    }

    @Override // unnamed.PropertyReferenceBase
    public final String toString() {
        KCallable reflected = getReflected();
        // Without a separately reflected object, the text is "property", the name and a note that
        // reflection is unavailable.
        if (reflected != this) {
            return reflected.toString();
        }
        StringBuilder sb = new StringBuilder("property ");
        return Strings.appendParts(sb, this.name, " (Kotlin reflection is not available)");
    }
}
