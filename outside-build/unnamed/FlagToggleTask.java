/*
 * Applies a boolean to a shared FlagState on the main thread and notifies its listener only when
 * the value actually changes.
 */
package unnamed;

public final class FlagToggleTask implements Runnable
{
    public final StateHolder holder;
    public final boolean enabled;

    public FlagToggleTask (StateHolder holder, boolean enabled)
    {
        this.holder = holder;
        this.enabled = enabled;
    }

    @Override
    public void run()
    {
        ThreadUtils.assertMainThread();

        FlagState state = (FlagState) this.holder.state;
        boolean oldValue = state.enabled;
        // The new value is stored before the listener runs, so a listener that reads the state
        // sees it.
        state.enabled = this.enabled;

        if (oldValue != this.enabled)
        {
            ((FlagListener) state.listener).onFlagChanged(this.enabled);
        }
    }
}
