package unnamed;

import kotlin.jvm.functions.Function0;

/** Creates the kt manager's list adapter on first use. */
public final class AdapterFactory implements Function0<Object> {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ServerAdapter();
    }
}
