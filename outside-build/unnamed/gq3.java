package unnamed;

public final class gq3 implements cb0 {
    public final Object g;
    public final ThreadLocal h;
    public final iq3 i;

    public gq3(cj2 latestStart, ThreadLocal threadLocal) {
        this.g = latestStart;
        this.h = threadLocal;
        this.i = new iq3(threadLocal);
    }

    @Override
    public Object w(Object initial, x11 operation) {
        // A single element folds by applying the operation once, to itself.
        return operation.f(initial, this);
    }

    @Override
    public final cb0 I(db0 key) {
        if (this.i.equals(key)) {
            return this;
        }
        return null;
    }

    @Override 
    public final db0 getKey() {
        return this.i;
    }

    @Override
    public final eb0 T(db0 context) {
        // Removing this element's own key leaves wp0.g; removing any other key keeps this element.
        if (this.i.equals(context)) {
            return wp0.g;
        }
        return this;
    }

    @Override
    public final eb0 C(eb0 waitingMutators) {
        return ha.U(this, waitingMutators);
    }

    /**
     * Puts back a value such as the one c returned. Each c should be paired with one b on the same
     * thread, or the ThreadLocal keeps g.
     */
    public final void b(Object value) {
        this.h.set(value);
    }

    // Installs this element's value and returns the previous one.
    public final Object c(eb0 originalException) {
        ThreadLocal threadLocal = this.h;
        Object obj = threadLocal.get();
        threadLocal.set(this.g);
        return obj;
    }

    public final String toString() {
        return "ThreadLocal(value=" + this.g + ", threadLocal = " + this.h + ")";
    }
}
