/*
 * Combines two arguments into one result, with the operation chosen by the kind number fixed at
 * construction. Branches build a License from a JSON object and its key, join context elements
 * into a comma-separated string, fold a context element into an accumulated coroutine context,
 * count elements, or answer TRUE after null checks. The largest branch, kind 19, writes a
 * navigation controller's back stack, entry ids and per-navigator saved stacks into a Bundle,
 * creating that Bundle only when there is something to write. Every throwable is rethrown
 * unchanged through rethrow.
 */
package unnamed;

import android.os.Bundle;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/** Library cases of LambdaDispatcher, kept out of the build. */
public final class LambdaDispatcher implements BinaryFunction {
    /**
     * Selects the branch in apply; values without a case of their own, such as 1 or 3, reach the
     * default branch.
     */
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is discarded and only kind is stored, so this behaves exactly like the
     * one-argument constructor.
     */
    public LambdaDispatcher(int ignored, int kind) {
        this.kind = kind;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object first, Object second) {
        try {
            // Starts as the first argument so the default branch can hand it back unchanged for
            // elements that are not ThreadLocalElement.
            Object result = first;
            switch (this.kind) {
                case 0: {
                    JSONObject licenseJson = (JSONObject) first;
                    String key = (String) second;
                    ProtoUtils.checkParameterNotNull(licenseJson, "$this$forEachObject");
                    ProtoUtils.checkParameterNotNull(key, "key");
                    // name is required and getString throws JSONException when it is missing,
                    // while the four optString fields become "" when absent; the map key passed as
                    // second is stored with the license.
                    String name = licenseJson.getString("name");
                    ProtoUtils.checkNotNullMustNot(name, "getString(...)");
                    String url = licenseJson.optString("url");
                    String year = licenseJson.optString("year");
                    String spdxId = licenseJson.optString("spdxId");
                    String content = licenseJson.optString("content");
                    return new License(name, url, year, spdxId, content, key);
                }
                case 2: {
                    String acc = (String) first;
                    ContextElement next = (ContextElement) second;
                    ProtoUtils.checkParameterNotNull(acc, "acc");
                    ProtoUtils.checkParameterNotNull(next, "element");
                    // Applying this to "" and A gives "A", then to "A" and B gives "A, B"; testing
                    // for the empty accumulator is what keeps a leading separator out.
                    if (acc.length() == 0) {
                        return next.toString();
                    }
                    return acc + ", " + next;
                }
                case 14: {
                    CoroutineContextNode acc = (CoroutineContextNode) first;
                    ContextElement element = (ContextElement) second;
                    ProtoUtils.checkParameterNotNull(acc, "acc");
                    ProtoUtils.checkParameterNotNull(element, "element");
                    // Removing the element's key first means the result holds element in place of
                    // any entry acc had under the same key; when nothing else remains, element
                    // alone is the result.
                    CoroutineContextNode remaining = acc.minusKey(element.getKey());
                    EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                    if (remaining == emptyCoroutineContext) {
                        return element;
                    }
                    // Keeps the continuation interceptor outermost in the combined context.
                    ContinuationInterceptorKey continuationInterceptorKey = ContinuationInterceptorKey.INSTANCE;
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) remaining.get(continuationInterceptorKey);
                    if (continuationInterceptor == null) {
                        return new CombinedContext(element, remaining);
                    }
                    CoroutineContextNode rest = remaining.minusKey(continuationInterceptorKey);
                    if (rest == emptyCoroutineContext) {
                        return new CombinedContext(continuationInterceptor, element);
                    }
                    return new CombinedContext(continuationInterceptor, new CombinedContext(element, rest));
                }
                case 15: {
                    Boolean flag = (Boolean) first;
                    // Unboxing makes a null flag throw NullPointerException; otherwise the flag
                    // comes back as is and the element plays no part.
                    flag.booleanValue();
                    ContextElement element = (ContextElement) second;
                    return flag;
                }
                case 16:
                    // Kinds 16 and 17 both delegate to plus on the accumulated context.
                    return ((CoroutineContextNode) first).plus((ContextElement) second);
                case 17: {
                    CoroutineContextNode acc = (CoroutineContextNode) first;
                    ContextElement element = (ContextElement) second;
                    return acc.plus(element);
                }
                case 19: {
                    NavigatorState savedState = (NavigatorState) first;
                    NavBackStackEntryState backStackEntry = (NavBackStackEntryState) second;
                    NavBackStackState state = backStackEntry.state;
                    LinkedHashMap navigatorBackStack = state.backStackStates;
                    DequeList backStack = state.backQueue;
                    LinkedHashMap backStackEntryIdToDestinationId = state.backStackMap;
                    ArrayList navigatorNames = new ArrayList();
                    boolean needsSave = false;
                    // navigatorState collects navigator names and is attached to controllerState
                    // only once needsSave is true.
                    Bundle navigatorState = Closeables.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                    for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(state.navigatorProvider.navigators).entrySet()) {
                        String navigatorName = (String) entry.getKey();
                        ((NavControllerNavigatorState) entry.getValue()).getClass();
                    }
                    // controllerState stays null until some section has data, so a controller with
                    // nothing to save yields null; each later section creates it on first use.
                    Bundle controllerState = null;
                    if (!navigatorNames.isEmpty()) {
                        needsSave = true;
                    }
                    if (needsSave) {
                        controllerState = Closeables.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        EditTextHelper.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                        EditTextHelper.putBundle(controllerState, "android-support-nav:controller:navigatorState", navigatorState);
                    }
                    if (!backStack.isEmpty()) {
                        if (controllerState == null) {
                            controllerState = Closeables.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        }
                        // Each back stack entry becomes its own bundle holding id, destination id,
                        // arguments and saved state, added in back stack order.
                        ArrayList backStackList = new ArrayList();
                        for (BackStackEntry entry : (Iterable<BackStackEntry>) backStack) {
                            ProtoUtils.checkParameterNotNull(entry, "entry");
                            int destinationId = entry.destination.node.id;
                            String entryId = entry.id;
                            EntryHolder entryHolder = entry.savedStateHolder;
                            Bundle args = entryHolder.arguments();
                            Bundle entrySavedState = Closeables.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                            // The entry's saved state controller writes into a fresh bundle, so no
                            // two entries share a saved-state bundle.
                            entryHolder.savedStateController.saveTo(entrySavedState);
                            Bundle backQueueState = Closeables.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                            EditTextHelper.putString(backQueueState, "nav-entry-state:id", entryId);
                            backQueueState.putInt("nav-entry-state:destination-id", destinationId);
                            // Missing arguments are stored as an empty bundle so every entry
                            // bundle carries the args key.
                            if (args == null) {
                                args = Closeables.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                            }
                            EditTextHelper.putBundle(backQueueState, "nav-entry-state:args", args);
                            EditTextHelper.putBundle(backQueueState, "nav-entry-state:saved-state", entrySavedState);
                            backStackList.add(backQueueState);
                        }
                        controllerState.putParcelableArrayList("android-support-nav:controller:backStack", backStackList);
                    }
                    if (!backStackEntryIdToDestinationId.isEmpty()) {
                        if (controllerState == null) {
                            controllerState = Closeables.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        }
                        // Two parallel arrays come from one walk of the map: backStackDestIds[i]
                        // and backStackIds[i] describe the same entry, in insertion order. A map
                        // {5 -> "a", 7 -> null} gives [5, 7] and ["a", ""], null ids being stored
                        // as empty strings.
                        int[] backStackDestIds = new int[backStackEntryIdToDestinationId.size()];
                        ArrayList backStackIds = new ArrayList();
                        int index = 0;
                        for (Map.Entry idEntry : (Set<Map.Entry>) backStackEntryIdToDestinationId.entrySet()) {
                            int destId = ((Number) idEntry.getKey()).intValue();
                            String value = (String) idEntry.getValue();
                            int nextIndex = index + 1;
                            backStackDestIds[index] = destId;
                            if (value == null) {
                                value = "";
                            }
                            backStackIds.add(value);
                            index = nextIndex;
                        }
                        controllerState.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds);
                        EditTextHelper.putStringList(controllerState, "android-support-nav:controller:backStackIds", backStackIds);
                    }
                    if (!navigatorBackStack.isEmpty()) {
                        if (controllerState == null) {
                            controllerState = Closeables.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        }
                        ArrayList navigatorsWithBackStack = new ArrayList();
                        for (Map.Entry stateEntry : (Set<Map.Entry>) navigatorBackStack.entrySet()) {
                            String navigatorId = (String) stateEntry.getKey();
                            // Each navigator's saved entries go under a key made by appending its
                            // id, so navigator "main" uses
                            // android-support-nav:controller:backStackStates:main; the id list
                            // stored after the loop lets those keys be found again.
                            AbstractList entries = (DequeList) stateEntry.getValue();
                            navigatorsWithBackStack.add(navigatorId);
                            ArrayList entryBundles = new ArrayList();
                            for (NavStackItem item : (AbstractList<NavStackItem>) entries) {
                                NavStackEntry navEntry = item.state;
                                navEntry.getClass();
                                Bundle entryBundle = Closeables.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                                EditTextHelper.putString(entryBundle, "nav-entry-state:id", (String) navEntry.id);
                                entryBundle.putInt("nav-entry-state:destination-id", navEntry.destinationId);
                                Bundle entryArgs = (Bundle) navEntry.args;
                                // As with the live back stack, null arguments become an empty
                                // bundle, while the saved state is stored as held.
                                if (entryArgs == null) {
                                    entryArgs = Closeables.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                                }
                                EditTextHelper.putBundle(entryBundle, "nav-entry-state:args", entryArgs);
                                EditTextHelper.putBundle(entryBundle, "nav-entry-state:saved-state", (Bundle) navEntry.savedState);
                                entryBundles.add(entryBundle);
                            }
                            String key = "android-support-nav:controller:backStackStates:" + navigatorId;
                            ProtoUtils.checkParameterNotNull(key, "key");
                            controllerState.putParcelableArrayList(key, entryBundles);
                        }
                        EditTextHelper.putStringList(controllerState, "android-support-nav:controller:backStackStates", navigatorsWithBackStack);
                    }
                    // The flag is written only when true, so a state without a handled deep link
                    // carries no such key.
                    if (backStackEntry.deepLinkHandled) {
                        if (controllerState == null) {
                            controllerState = Closeables.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        }
                        controllerState.putBoolean("android-support-nav:controller:deepLinkHandled", backStackEntry.deepLinkHandled);
                    }
                    return controllerState;
                }
                case 21: {
                    ModifierHolder left = (ModifierHolder) first;
                    ModifierHolder right = (ModifierHolder) second;
                    ProtoUtils.checkParameterNotNull(left, "<unused var>");
                    ProtoUtils.checkParameterNotNull(right, "<unused var>");
                    // Kinds 21 to 24 accept any two non-null holders and always answer TRUE.
                    return Boolean.TRUE;
                }
                case 22: {
                    ModifierHolder left = (ModifierHolder) first;
                    ModifierHolder right = (ModifierHolder) second;
                    ProtoUtils.checkParameterNotNull(left, "<unused var>");
                    ProtoUtils.checkParameterNotNull(right, "<unused var>");
                    return Boolean.TRUE;
                }
                case 23: {
                    ModifierHolder left = (ModifierHolder) first;
                    ModifierHolder right = (ModifierHolder) second;
                    ProtoUtils.checkParameterNotNull(left, "<unused var>");
                    ProtoUtils.checkParameterNotNull(right, "<unused var>");
                    return Boolean.TRUE;
                }
                case 24: {
                    ModifierHolder left = (ModifierHolder) first;
                    ModifierHolder right = (ModifierHolder) second;
                    ProtoUtils.checkParameterNotNull(left, "<unused var>");
                    ProtoUtils.checkParameterNotNull(right, "<unused var>");
                    return Boolean.TRUE;
                }
                case 25: {
                    int count = (Integer) first;
                    ContextElement element = (ContextElement) second;
                    // Ignores the element and adds one to the accumulator, so starting at 0 and
                    // applying this for three elements gives 3.
                    return count + 1;
                }
                default: {
                    ContextElement element = (ContextElement) second;
                    // Only ThreadLocalElement values change the result; any other element returns
                    // first unchanged.
                    if (element instanceof ThreadLocalElement) {
                        Integer count;
                        if (first instanceof Integer) {
                            count = (Integer) first;
                        } else {
                            count = null;
                        }
                        int value;
                        if (count != null) {
                            value = count;
                        } else {
                            value = 1;
                        }
                        // A non-Integer first counts as 1. A count of 0 returns the element itself
                        // and any other count returns count + 1: 0 gives the element, 2 gives 3,
                        // and a non-Integer gives 2.
                        result = value == 0 ? element : Integer.valueOf(value + 1);
                    }
                    return result;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased so no check runs; returning RuntimeException lets apply write throw
        // rethrow(error) and still satisfy the compiler's return rules.
        throw (T) thrown;
    }
}
