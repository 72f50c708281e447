package unnamed;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;

import androidx.activity.result.ActivityResult;

import com.velveza.airemote.AiRemoteActivity;
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.common.Feature;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The caseId selects what invoke does. primary, secondary and the argument are cast to the types
 * that case expects, so a mismatched pairing throws ClassCastException.
 */
public final class MultiFunction implements UnaryFunction {
    public final int caseId;
    public final Object primary;
    public final Object secondary;


    public MultiFunction(
            int caseId,
            Object primary,
            Object secondary
    ) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds case 9. The order is swapped: navigationState becomes primary and navConstants
     * becomes secondary.
     */
    public MultiFunction(NavConstants navConstants, NavigationState navigationState) {
        this(9, navigationState, navConstants);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any id outside 0 to 10 falls to default, which expects a NavigationState and a
        // LifecycleHost.
        switch (this.caseId) {
            case 0:
                NavigationState navState = (NavigationState) this.primary;
                AiRemoteActivity aiRemoteActivity = (AiRemoteActivity) this.secondary;
                RouteBuilder routeBuilder = (RouteBuilder) obj;
                int mode = AiRemoteActivity.DEFAULT_MODE;

                ProtoUtils.checkParameterNotNull(routeBuilder, "$this$NavHost");
                // Registers seven routes. All except AiRemoteMore use ScreenContent with the
                // shared navigation state, and the ids 0 to 5 select the screen.
                KeyedLambda launcherScreen = new KeyedLambda(-1392706003, true, new ScreenContent(0, navState));
                ProtoUtils.addNavigationItem(routeBuilder, "Launcher", launcherScreen);
                KeyedLambda autoScanScreen = new KeyedLambda(442796758, true, new ScreenContent(1, navState));
                ProtoUtils.addNavigationItem(routeBuilder, "AutoScan", autoScanScreen);
                KeyedLambda mainScreen = new KeyedLambda(-2054720075, true, new ScreenContent(2, navState));
                ProtoUtils.addNavigationItem(routeBuilder, "Main", mainScreen);
                KeyedLambda moreScreen = new KeyedLambda(-257269612, true, new MoreScreenContent(aiRemoteActivity, navState));
                ProtoUtils.addNavigationItem(routeBuilder, "AiRemoteMore", moreScreen);
                KeyedLambda privacyScreen = new KeyedLambda(1540180851, true, new ScreenContent(3, navState));
                ProtoUtils.addNavigationItem(routeBuilder, "Privacy", privacyScreen);
                KeyedLambda termsScreen = new KeyedLambda(-957335982, true, new ScreenContent(4, navState));
                ProtoUtils.addNavigationItem(routeBuilder, "TermOfUse", termsScreen);
                KeyedLambda licenseScreen = new KeyedLambda(840114481, true, new ScreenContent(5, navState));
                ProtoUtils.addNavigationItem(routeBuilder, "License", licenseScreen);
                return UnitValue.INSTANCE;
            case 1:
                ApiCaller storeClient = (StoreClient) this.primary;
                StoreBytesData storeBytesData = (StoreBytesData) this.secondary;
                // Stores only when the argument is true. A false argument does nothing and still
                // returns Unit.
                if (((Boolean) obj).booleanValue()) {
                    TaskCallBuilder callBuilder = TaskCallBuilder.builder();
                    callBuilder.features = new Feature[]{BlockstoreFeatures.CORE, BlockstoreFeatures.EXTENDED};
                    StoreBytesCall storeBytesCall = new StoreBytesCall();
                    storeBytesCall.data = storeBytesData;
                    callBuilder.execution = storeBytesCall;
                    callBuilder.methodKey = 1645;
                    callBuilder.autoResolve = false;
                    PendingTask pendingTask = storeClient.doCall(1, callBuilder.build());
                    SimpleLambda callback = new SimpleLambda(15);
                    pendingTask.addSuccessListener(new TaskListener(callback, 7));
                    pendingTask.addFailureListener(new TaskListener(8));
                }
                return UnitValue.INSTANCE;
            case 2:
                String str = (String) this.primary;
                ResultSink resultSink = (ResultSink) this.secondary;
                // A missing key is not an error; the sink receives null.
                RetrieveBytesResponse.BlockstoreData blockstoreData = (RetrieveBytesResponse.BlockstoreData) Collections.unmodifiableMap(((RetrieveBytesResponse) obj).i)
                        .get(str);
                if (blockstoreData != null) {
                    byte[] bytes = blockstoreData.g;
                    ProtoUtils.checkNotNullMustNot(bytes, "getBytes(...)");
                    Charset charset = TextCharsets.DEFAULT;
                    // The bytes are decoded with TextCharsets.DEFAULT before being parsed into
                    // AutoScanInfoEntity.
                    resultSink.accept((AutoScanInfoEntity) new com.google.gson.a().b(AutoScanInfoEntity.class, new String(bytes, charset)));
                } else {
                    resultSink.accept(null);
                }
                return UnitValue.INSTANCE;
            case 3:
                String str2 = (String) this.primary;
                FlagSink flagSink = (FlagSink) this.secondary;
                // Reports only whether the key is present, not what it holds.
                flagSink.accept((RetrieveBytesResponse.BlockstoreData) Collections.unmodifiableMap(((RetrieveBytesResponse) obj).i)
                        .get(str2) != null);
                return UnitValue.INSTANCE;
            case 4:
                ServiceDiscovery serviceDiscovery = (ServiceDiscovery) this.primary;
                NsdServiceInfo nsdServiceInfo = (NsdServiceInfo) this.secondary;
                NsdServiceInfo nsdServiceInfo2 = (NsdServiceInfo) obj;
                ProtoUtils.checkParameterNotNull(nsdServiceInfo2, "info");
                // The original entry leaves pendingServices before the new info is resolved.
                serviceDiscovery.pendingServices.remove(nsdServiceInfo);
                // For example, a type of "_http._tcp" becomes "_http._tcp." before resolving.
                nsdServiceInfo2.setServiceType(nsdServiceInfo2.getServiceType() + ".");
                serviceDiscovery.resolve(nsdServiceInfo2);
                return UnitValue.INSTANCE;
            case 5:
                DelayedTaskOwner taskOwner = (DelayedTaskOwner) this.primary;
                PendingRunnable runnable = (PendingRunnable) this.secondary;
                Throwable throwable = (Throwable) obj;
                // The Throwable is not used; the runnable is removed whatever it holds, including
                // null.
                taskOwner.handler.removeCallbacks(runnable);
                return UnitValue.INSTANCE;
            case 6:
                GdprCallback gdprCallback = (GdprCallback) this.primary;
                Context context = (Context) this.secondary;
                ProtoUtils.checkParameterNotNull((ActivityResult) obj, "result");
                // Proceeds only when "ShouldShow" is stored as false. A missing key counts as
                // true, so nothing happens.
                if (!context.getSharedPreferences("GDPR", 0).getBoolean("ShouldShow", true)) {
                    gdprCallback.proceed();
                }
                return UnitValue.INSTANCE;
            case 7:
                RecordDao recordDao = (RecordDao) this.primary;
                List list = (List) this.secondary;
                ProtoUtils.checkParameterNotNull((DbConnection) obj, "_connection");
                // Case 7 writes through listWriter and case 8 through batchWriter, both on the
                // given connection.
                recordDao.listWriter.writeList((DbConnection) obj, list);
                return UnitValue.INSTANCE;
            case 8:
                RecordDao recordDao2 = (RecordDao) this.primary;
                ArrayList arrayList = (ArrayList) this.secondary;
                ProtoUtils.checkParameterNotNull((DbConnection) obj, "_connection");
                recordDao2.batchWriter.writeBatch((DbConnection) obj, arrayList);
                return UnitValue.INSTANCE;
            case 9:
                NavConstants navConstants = (NavConstants) this.secondary;
                NavigationHost host = ((NavigationState) this.primary).host;
                NavOptionsBuilderImpl optionsBuilder = (NavOptionsBuilderImpl) obj;
                ProtoUtils.checkParameterNotNull(optionsBuilder, "$this$navOptions");
                // Both animations are cleared for every call, whatever the destination type.
                optionsBuilder.animations.enterAnim = 0;
                optionsBuilder.animations.exitAnim = 0;
                // Pop settings are considered only when navConstants is a NavGraphNode.
                if (navConstants instanceof NavGraphNode) {
                    int baseKey = NavConstants.BASE_KEY;
                    Iterator ancestorIterator = FtsTriggerUtil.ancestry(navConstants).iterator();
                    // Options are only set when no ancestor is the parent of the current destination
                    boolean matched = false;
                    while (ancestorIterator.hasNext()) {
                        NavConstants candidate = (NavConstants) ancestorIterator.next();
                        NavConstants current = host.currentDestination();
                        if (ProtoUtils.equalsNullable(candidate, current != null ? current.parent : null)) {
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        int graphKey = NavGraphNode.GRAPH_KEY;
                        // Walks to the last element of the mapped back stack; an empty stack
                        // throws NoSuchElementException.
                        Iterator stackIterator = SequenceUtils.transform(host.stackSequence(), new NavFunction(7)).iterator();
                        if (stackIterator.hasNext()) {
                            Object last = stackIterator.next();
                            while (stackIterator.hasNext()) {
                                last = stackIterator.next();
                            }
                            NavConstants lastDestination = (NavConstants) last;
                            // Pops up to the last destination, keeping it (inclusive false) and
                            // saving state.
                            optionsBuilder.targetId = lastDestination.info.id;
                            optionsBuilder.inclusive = false;
                            optionsBuilder.saveState = true;
                        } else {
                            throw new NoSuchElementException("Sequence is empty.");
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 10:
                ObservedState state = (ObservedState) this.primary;
                EffectContext effectContext = (EffectContext) this.secondary;
                EffectScope effectScope = (EffectScope) obj;
                // Unlike the other numbered cases, this returns a CleanupAction instead of Unit.
                return new CleanupAction(6, state, effectContext);
            default:
                NavigationState navState2 = (NavigationState) this.primary;
                LifecycleHost lifecycleOwner = (LifecycleHost) this.secondary;
                EffectScope effectScope2 = (EffectScope) obj;
                ProtoUtils.checkParameterNotNull(lifecycleOwner, "owner");
                NavigationHost host2 = navState2.host;
                HostLifecycleObserver observer = host2.lifecycleObserver;
                // Re-registers only when the owner changes. The observer is removed from the
                // previous owner first, so it is attached to just one lifecycle.
                if (!lifecycleOwner.equals(host2.lifecycleOwner)) {
                    LifecycleHost previousOwner = host2.lifecycleOwner;
                    if (previousOwner != null) {
                        LifecycleTracker lifecycle = previousOwner.lifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    host2.lifecycleOwner = lifecycleOwner;
                    lifecycleOwner.lifecycle().addObserver(observer);
                }
                // Returns a SimpleCleanup instead of Unit.
                return new SimpleCleanup(2);
        }
    }
}
