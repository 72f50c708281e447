/*
 * Packs several one-argument callbacks into one Function1 class: caseId picks the branch in
 * invoke, and primary and secondary hold the two captured values that branch casts to its own
 * types. Branches cover navigation route setup, storing and reading Blockstore data, re-resolving
 * a discovered network service, a GDPR-gated callback after an activity result, and inserting
 * logins into a database. Each handled branch returns Unit.INSTANCE, and any caseId without a
 * branch returns null. The argument passed to invoke must match the type the chosen branch
 * expects, or its cast fails.
 */
package unnamed;

import android.content.Context;
import android.net.nsd.NsdServiceInfo;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.sqlite.SQLiteConnection;

import com.velveza.airemote.AiRemoteActivity;
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;
import com.google.android.gms.auth.blockstore.BlockstoreClient;
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.common.Feature;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class MultiFunction implements Function1 {
    /**
     * Fixed at construction; 0 to 4 and 6 to 8 have branches.
     */
    public final int caseId;
    /**
     * Its type depends on caseId, for example NavHostController for case 0 and BlockstoreClient
     * for case 1.
     */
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

    @Override
    public final Object invoke(Object obj) {
        // For example, new MultiFunction(3, "key", sink) applied to a RetrieveBytesResponse
        // reports whether "key" is present.
        switch (this.caseId) {
            case 0:
                NavHostController navState = (NavHostController) this.primary;
                AiRemoteActivity activity = (AiRemoteActivity) this.secondary;
                NavGraphBuilder routeBuilder = (NavGraphBuilder) obj;

                Intrinsics.checkNotNullParameter(routeBuilder, "$this$NavHost");
                // Registers seven routes in this order: Launcher, AutoScan, Main, AiRemoteMore,
                // Privacy, TermOfUse and License. Every route passes empty argument and deep-link
                // lists. Six routes wrap ScreenContent with indexes 0 to 5 and share navState.
                ComposableLambdaImpl launcherScreen = new ComposableLambdaImpl(-1392706003, true, new ScreenContent(0, navState));
                NavGraphBuilderKt.composable(routeBuilder, "Launcher", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) launcherScreen);
                ComposableLambdaImpl autoScanScreen = new ComposableLambdaImpl(442796758, true, new ScreenContent(1, navState));
                NavGraphBuilderKt.composable(routeBuilder, "AutoScan", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) autoScanScreen);
                ComposableLambdaImpl mainScreen = new ComposableLambdaImpl(-2054720075, true, new ScreenContent(2, navState));
                NavGraphBuilderKt.composable(routeBuilder, "Main", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) mainScreen);
                // This route alone also needs the activity, so it uses MoreScreenContent instead
                // of ScreenContent.
                ComposableLambdaImpl moreScreen = new ComposableLambdaImpl(-257269612, true, new MoreScreenContent(activity, navState));
                NavGraphBuilderKt.composable(routeBuilder, "AiRemoteMore", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) moreScreen);
                ComposableLambdaImpl privacyScreen = new ComposableLambdaImpl(1540180851, true, new ScreenContent(3, navState));
                NavGraphBuilderKt.composable(routeBuilder, "Privacy", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) privacyScreen);
                ComposableLambdaImpl termsScreen = new ComposableLambdaImpl(-957335982, true, new ScreenContent(4, navState));
                NavGraphBuilderKt.composable(routeBuilder, "TermOfUse", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) termsScreen);
                ComposableLambdaImpl licenseScreen = new ComposableLambdaImpl(840114481, true, new ScreenContent(5, navState));
                NavGraphBuilderKt.composable(routeBuilder, "License", Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) licenseScreen);
                return Unit.INSTANCE;
            case 1:
                BlockstoreClient storeClient = (BlockstoreClient) this.primary;
                StoreBytesData storeBytesData = (StoreBytesData) this.secondary;
                // Bytes are stored only when the argument is true; false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    storeClient.storeBytes(storeBytesData);
                }
                return Unit.INSTANCE;
            case 2:
                String entityKey = (String) this.primary;
                ResultSink resultSink = (ResultSink) this.secondary;
                // Reads only the entry under entityKey from the response's map.
                RetrieveBytesResponse.BlockstoreData blockstoreData = ((RetrieveBytesResponse) obj).getBlockstoreDataMap()
                        .get(entityKey);
                if (blockstoreData != null) {
                    byte[] bytes = blockstoreData.getBytes();
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    // The bytes are decoded as UTF-8 before being parsed into
                    // AutoScanInfoEntity.
                    resultSink.accept(new Gson().fromJson(new String(bytes, Charsets.UTF_8), AutoScanInfoEntity.class));
                } else {
                    // A missing key still calls the sink, with null, so callers always get exactly
                    // one answer.
                    resultSink.accept(null);
                }
                return Unit.INSTANCE;
            case 3:
                String flagKey = (String) this.primary;
                FlagSink flagSink = (FlagSink) this.secondary;
                // Reports true exactly when the map has a non-null entry for flagKey; the bytes
                // are not read.
                flagSink.accept(((RetrieveBytesResponse) obj).getBlockstoreDataMap()
                        .get(flagKey) != null);
                return Unit.INSTANCE;
            case 4:
                BonjourService serviceDiscovery = (BonjourService) this.primary;
                NsdServiceInfo originalInfo = (NsdServiceInfo) this.secondary;
                NsdServiceInfo info = (NsdServiceInfo) obj;
                Intrinsics.checkNotNullParameter(info, "info");
                // The original info is dropped from the pending set before the resolve starts, so
                // it is not handled twice.
                serviceDiscovery.pendingServices.remove(originalInfo);
                // Appends a trailing dot to the resolved service type, for example "_http._tcp"
                // becomes "_http._tcp.".
                info.setServiceType(info.getServiceType() + ".");
                serviceDiscovery.resolve(info);
                return Unit.INSTANCE;
            case 6:
                Function0 gdprCallback = (Function0) this.primary;
                Context context = (Context) this.secondary;
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "result");
                // A missing ShouldShow key counts as true, so the callback runs only after
                // ShouldShow was stored as false. The ActivityResult is null-checked but not read.
                if (!context.getSharedPreferences("GDPR", Context.MODE_PRIVATE).getBoolean("ShouldShow", true)) {
                    gdprCallback.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                LoginDao loginDao = (LoginDao) this.primary;
                List logins = (List) this.secondary;
                // The connection argument is null-checked before use, and the logins list goes to
                // the adapter unchanged.
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
                // Case 7 inserts the logins through the LoginDao's adapter and case 8 the NAS logins
                // through the NasLoginInfoDao's, both on the given connection.
                loginDao.insertAdapter.insert((SQLiteConnection) obj, logins);
                return Unit.INSTANCE;
            case 8:
                NasLoginInfoDao nasLoginInfoDao = (NasLoginInfoDao) this.primary;
                // Unlike case 7, this branch casts the captured list to ArrayList.
                ArrayList nasLogins = (ArrayList) this.secondary;
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
                nasLoginInfoDao.insertAdapter.insert((SQLiteConnection) obj, nasLogins);
                return Unit.INSTANCE;
        }
        // Reached only for caseId values with no branch, such as 5 or anything above 8.
        return null;
    }
}
