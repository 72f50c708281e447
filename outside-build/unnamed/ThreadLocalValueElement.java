package unnamed;

public final class ThreadLocalValueElement implements cb0 {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final iq3 key;

    public ThreadLocalValueElement(cj2 value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new iq3(threadLocal);
    }

    @Override
    public Object w(Object initial, x11 operation) {
        // A single element folds by applying the operation once, to itself.
        return operation.f(initial, this);
    }

    @Override
    public final cb0 I(db0 key) {
        if (this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override 
    public final db0 getKey() {
        return this.key;
    }

    @Override
    public final eb0 T(db0 key) {
        // Removing this element's own key leaves wp0.g; removing any other key keeps this element.
        if (this.key.equals(key)) {
            return wp0.g;
        }
        return this;
    }

    @Override
    public final eb0 C(eb0 context) {
        return ha.U(this, context);
    }

    /**
     * Puts back a value such as the one updateThreadContext returned. Each updateThreadContext should be
     * paired with one restoreThreadContext on the same thread, or the ThreadLocal keeps value.
     */
    public final void restoreThreadContext(Object oldValue) {
        this.threadLocal.set(oldValue);
    }

    // Installs this element's value and returns the previous one.
    public final Object updateThreadContext(eb0 context) {
        ThreadLocal threadLocal = this.threadLocal;
        Object oldValue = threadLocal.get();
        threadLocal.set(this.value);
        return oldValue;
    }

    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
