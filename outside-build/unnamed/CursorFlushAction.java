/*
 * Deferred action that flushes the cursor of the owner's current source with the stored token,
 * passing the cursor through checkNotNull first, and returns Unit.
 */
package unnamed;

public final class CursorFlushAction extends Lambda implements Function0 {

    public final CursorOwner owner;
    public final long token;


    public CursorFlushAction(CursorOwner owner, long token) {
        super(0);
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        CursorHandle cursor = this.owner.source.current().cursor();
        ProtoUtils.checkNotNull(cursor);
        cursor.flush(this.token);
        return Unit.INSTANCE;
    }
}
