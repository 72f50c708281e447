package unnamed;

/** State of one two-step verification dialog: where the entered code goes. */
public final class VerifyState {
    public VerifyCallback callback;
}
