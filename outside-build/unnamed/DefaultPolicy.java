/*
 * Holds a shared default KindPair built from 29 and two option singletons.
 */
package unnamed;

public abstract class DefaultPolicy {
    public static final KindPair DEFAULT = new KindPair(29, PrimaryOption.INSTANCE, SecondaryOption.INSTANCE);
}
