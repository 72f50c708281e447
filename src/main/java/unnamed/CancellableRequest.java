package unnamed;

/** A request of the login client that the progress dialog's Cancel can abort. */
public interface CancellableRequest {
    void cancel();
}
