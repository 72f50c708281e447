/*
 * Finds a healthy pooled connection by taking plans from the RoutePlanner, starting each plan that
 * is not ready as a ConnectTask on the TaskRunner, and polling routeQueue for ConnectResult
 * values. findHealthyConnection drives the loop: it calls planConnect when no attempt is running
 * or the stagger deadline has passed, and otherwise waits on routeQueue until that deadline.
 * connectingConnections holds the plans in flight; cancelAll cancels them and moves their retries
 * onto the planner's deferred plans. IO failures are gathered into one exception, thrown once no
 * plans remain.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

/**
 * Races connection plans: while earlier attempts are still connecting, a new attempt is started
 * every 250 ms, and the first attempt that succeeds wins. All other attempts are cancelled.
 */
public final class ConnectionFinder implements ConnectionSource {

    public final RoutePlanner routePlanner;
    public final TaskRunner taskRunner;

    /**
     * Stagger between starting attempts: 250 ms is 250,000,000 ns.
     */
    public final long fastFallbackNanos = TimeUnit.MILLISECONDS.toNanos(250L);

    /**
     * Deadline before which no new attempt starts while others are connecting; each call to
     * planConnect from the loop sets it to now plus the stagger.
     */
    public long nextTcpConnectAtNanos = Long.MIN_VALUE;

    /**
     * Plans started but not yet resolved. Its iterator works on a snapshot, so changes made while
     * cancelAll walks it don't disturb the loop.
     */
    public final CopyOnWriteArrayList<ConnectionPlan> connectingConnections = new CopyOnWriteArrayList<>();

    /**
     * Holds ConnectResult values, taken with a timed poll in findHealthyConnection.
     */
    public final LinkedBlockingDeque routeQueue;


    public ConnectionFinder(RoutePlanner routePlanner, TaskRunner taskRunner) {
        ProtoUtils.checkParameterNotNull(taskRunner, "taskRunner");
        this.routePlanner = routePlanner;
        this.taskRunner = taskRunner;
        this.routeQueue = new LinkedBlockingDeque();
    }

    @Override
    public final RoutePlanner getRoutePlanner() {
        return this.routePlanner;
    }

    /**
     * Cancels every in-flight plan and, when a plan offers a retry, appends that retry to the
     * planner's deferred plans for later; then empties the list.
     */
    public final void cancelAll() {
        Iterator<ConnectionPlan> it = this.connectingConnections.iterator();
        ProtoUtils.checkNotNullExpression(it, "iterator(...)");
        while (it.hasNext()) {
            ConnectionPlan next = it.next();
            next.cancel();
            ConnectionPlan retry = next.retry();
            if (retry == null) {
                continue;
            }
            this.routePlanner.deferredPlans().addLast(retry);
        }
        this.connectingConnections.clear();
    }

    /**
     * An exception from nextPlan becomes a FailedPlan, so it is reported as a result instead of
     * thrown. A ready plan returns at once as a result with no next plan or error, a failed plan
     * returns its stored result, and any other plan is recorded as connecting and scheduled with
     * no delay; null means nothing to report yet, including when no plan is left.
     */
    public final ConnectResult planConnect() {
        RoutePlanner planner = this.routePlanner;
        if (planner.hasNextPlan(null)) {
            ConnectionPlan plan;
            try {
                plan = planner.nextPlan();
            } catch (Throwable th) {
                plan = new FailedPlan(th);
            }
            if (plan.isReady()) {
                return new ConnectResult(plan, null, null, 6);
            }
            if (plan instanceof FailedPlan) {
                return ((FailedPlan) plan).result;
            }
            this.connectingConnections.add(plan);
            String name = ClientInfo.NAME + " connect " + planner.address().url.redact();
            this.taskRunner.newQueue().schedule(new ConnectTask(name, plan, this), 0L);
        }
        return null;
    }

    @Override
    public final PooledConnection findHealthyConnection() {
        CopyOnWriteArrayList<ConnectionPlan> connecting = this.connectingConnections;
        try {
            IOException firstException = null;
            while (true) {
                // Every attempt has ended and the planner has no more plans, so the search stops
                // with the first collected IOException.
                if (connecting.isEmpty() && !this.routePlanner.hasNextPlan(null)) {
                    cancelAll();
                    ProtoUtils.checkNotNull(firstException);
                    throw firstException;
                }
                if (this.routePlanner.isCanceled()) {
                    throw new IOException("Canceled");
                }
                long now = System.nanoTime();
                // Example: an attempt started at t = 1,000 ns sets the deadline to 250,001,000; at
                // t = 100,001,000 waitNanos is 150,000,000, so the loop only polls for up to 150
                // ms.
                long waitNanos = this.nextTcpConnectAtNanos - now;
                ConnectResult result;
                // Another attempt starts only when none is running or the deadline has passed.
                if (!connecting.isEmpty() && waitNanos > 0L) {
                    result = null;
                } else {
                    result = planConnect();
                    waitNanos = this.fastFallbackNanos;
                    this.nextTcpConnectAtNanos = now + waitNanos;
                }
                if (result == null) {
                    TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                    // With attempts running, blocks up to waitNanos for one to report, and that
                    // result's plan leaves the in-flight list. A timeout, or no running attempt,
                    // loops back to check again.
                    if (!connecting.isEmpty() && (result = (ConnectResult) this.routeQueue.poll(waitNanos, timeUnit)) != null) {
                        connecting.remove(result.plan);
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        continue;
                    }
                }
                ConnectionPlan plan = result.plan;
                // A result with neither a next plan nor an error is a success: the rest are
                // cancelled, an unfinished plan completes its connect, and if that also succeeds
                // the plan's connection is returned.
                if (result.nextPlan == null && result.throwable == null) {
                    cancelAll();
                    if (!plan.isReady()) {
                        result = plan.completeConnect();
                    }
                    if (result.nextPlan == null && result.throwable == null) {
                        return result.plan.handleSuccess();
                    }
                }
                Throwable throwable = result.throwable;
                if (throwable != null) {
                    // Non-IO errors end the search at once; IO errors are kept, the first as the
                    // exception and later ones attached to it as suppressed.
                    if (!(throwable instanceof IOException)) {
                        throw throwable;
                    }
                    if (firstException == null) {
                        firstException = (IOException) throwable;
                    } else {
                        ResultKt.addSuppressed(firstException, throwable);
                    }
                }
                ConnectionPlan nextPlan = result.nextPlan;
                if (nextPlan != null) {
                    // A follow-up plan goes to the front of the deferred plans, so it is tried
                    // before the others.
                    this.routePlanner.deferredPlans().addFirst(nextPlan);
                }
            }
        } catch (Throwable thrown) {
            // Lets the IOException escape although the method declares no checked exception.
            throw sneakyThrow(thrown);
        } finally {
            // Whether the method returns or throws, no attempt is left running.
            cancelAll();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
