/*
 * Three lifecycle callbacks implementers receive: start, stop and destroy.
 */
package unnamed;

public interface StateListener {
    void onStart();
    void onStop();
    void onDestroy();
}
