/*
 * Base for tasks: subclasses must supply execute, while onPrepare does nothing unless overridden.
 */
package unnamed;

public abstract class AbstractTask {
    public abstract void execute();
    public void onPrepare() {}
}
