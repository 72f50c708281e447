/*
 * Implements a Kotlin one-argument function whose behaviour is picked by an integer fixed at
 * construction, covering three kinds of work. Navigation cases configure a navigate call so that
 * it pops the back stack up to and including a named route, and they hand that pop step to another
 * instance of this same class. Transition cases build 200 ms slide-plus-fade animations for a
 * navigation host, again passing further instances as the offset functions that turn a container
 * width into a starting or ending x offset. Database cases take an open SQLite connection, run one
 * SELECT ordered by modifyTime descending, map rows onto entities by column name and close the
 * statement in a finally block. Every throwable raised in any case leaves invoke unchanged through
 * a generic rethrow helper.
 */
package unnamed;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** One function object that runs one of several small bodies, selected by {@link #caseId}. */
public final class DispatchFunction implements Function1 {

    /**
     * This is fixed for the life of the instance. An id without a body of its own returns null.
     */
    public final int caseId;

    /**
     * The id is not checked here. An id without its own case still builds, and the problem only
     * shows once invoke runs.
     */
    public DispatchFunction(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Dispatches on caseId and hands obj to that case, so the caller must pass the type the case
     * casts to: an Integer width for 1, 12 and 13, a NavOptionsBuilder for 2 to 4, a
     * PopUpToBuilder for 5 to 7, an AnimatedContentTransitionScope for 8 to 11, and an
     * SQLiteConnection for 18, 19, 26 and 27. Any other type fails the cast with
     * ClassCastException. Results are boxed: Unit.INSTANCE for the option blocks, an Integer
     * offset, a transition object, a list of entities, or one entity or null.
     */
    @Override
    public final Object invoke(Object obj) {
        // Function1.invoke declares no checked exceptions, while queryLoginInfos declares
        // Exception. Catching Throwable here and passing it through rethrow lets that call compile
        // without wrapping anything, so callers receive the same exception object the case raised.
        try {
            // Ids 1 to 13, 18, 19, 26 and 27 have bodies; any other id leaves the switch and
            // reaches the null return after it. Several cases construct new instances of this
            // class with other ids, so renumbering a case means updating every place that builds
            // it.
            switch (this.caseId) {
                // Offset function for a horizontal slide: given the container's full width, it
                // returns the negated width, which places content one full width to the left. A
                // width of 1080 gives -1080, boxed to Integer because invoke returns Object. Case
                // 10 uses it as the start offset of its slide-in.
                case 1:
                    // A null obj fails on unboxing and a non-Integer fails the cast, both before
                    // any result is produced.
                    int fullWidth = ((Integer) obj).intValue();
                    return -fullWidth;
                // Option block for a navigate call. It pops every entry above the route named
                // Launcher and, through the pop block built by case 7, the Launcher entry itself,
                // so going back afterwards does not return to it.
                case 2:
                    NavOptionsBuilder launcherOptions = (NavOptionsBuilder) obj;
                    // A null obj passes the cast and is rejected here with an exception, before
                    // popUpTo is reached; the string only names the receiver in that message.
                    Intrinsics.checkNotNullParameter(launcherOptions, "$this$navigate");
                    // A fresh instance is built on each call, and popUpTo invokes it with the
                    // PopUpToBuilder that configures this pop.
                    launcherOptions.popUpTo("Launcher", new DispatchFunction(7));
                    // Unit.INSTANCE matches the Unit return expected from navigate's builder
                    // parameter.
                    return Unit.INSTANCE;
                // Same pattern as case 2, but pops up to and including the route named AutoScan.
                case 3:
                    NavOptionsBuilder autoScanOptions = (NavOptionsBuilder) obj;
                    Intrinsics.checkNotNullParameter(autoScanOptions, "$this$navigate");
                    // Case 5 is the pop block here; its body is shared, so the effect matches
                    // cases 2 and 4.
                    autoScanOptions.popUpTo("AutoScan", new DispatchFunction(5));
                    return Unit.INSTANCE;
                // Same pattern for the route named Main, with case 6 as the pop block. After such
                // a navigate the Main entry is removed from the back stack along with everything
                // above it.
                case 4:
                    NavOptionsBuilder mainOptions = (NavOptionsBuilder) obj;
                    Intrinsics.checkNotNullParameter(mainOptions, "$this$navigate");
                    mainOptions.popUpTo("Main", new DispatchFunction(6));
                    return Unit.INSTANCE;
                case 5:
                case 6:
                case 7:
                    // Cases 5, 6 and 7 share this body, so every route passed to popUpTo in
                    // cases 2 to 4 gets the same options. To give one route different options,
                    // give it a case of its own.
                    PopUpToBuilder popUpOptions = (PopUpToBuilder) obj;
                    // A null PopUpToBuilder is rejected here before setInclusive runs.
                    Intrinsics.checkNotNullParameter(popUpOptions, "$this$popUpTo");
                    // Inclusive true makes the named route itself leave the back stack too; with
                    // false it would remain, and back navigation from the new screen would return
                    // to it.
                    popUpOptions.setInclusive(true);
                    return Unit.INSTANCE;
                // Enter transition for forward navigation: new content starts one full width to
                // the right, because case 13 returns the width unchanged, and slides to 0 while
                // fading in. A width of 1080 gives a start offset of +1080.
                case 8:
                    AnimatedContentTransitionScope enterScope = (AnimatedContentTransitionScope) obj;
                    Intrinsics.checkNotNullParameter(enterScope, "$this$NavHost");
                    // tween(200, 0, easing) means a 200 ms duration, no delay and FastOutSlowIn
                    // easing, which starts quickly and settles slowly. Every transition case uses
                    // these same three values, so changing the speed means editing all four slide
                    // specs and all four fade specs.
                    FiniteAnimationSpec enterSpec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
                    // plus combines the slide and the fade into one EnterTransition that runs both
                    // together. The fade gets its own tween instead of sharing enterSpec, but with
                    // identical settings both end at 200 ms. fadeIn with an initial alpha of 0
                    // starts fully transparent.
                    return EnterExitTransitionKt.slideInHorizontally(enterSpec, new DispatchFunction(13)).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
                // Exit transition for forward navigation: the outgoing content slides left, ending
                // one width to the left via case 12's negated width, while fading out to alpha 0.
                // Paired with case 8, the new screen enters from the right as the old one leaves
                // to the left.
                case 9:
                    AnimatedContentTransitionScope exitScope = (AnimatedContentTransitionScope) obj;
                    Intrinsics.checkNotNullParameter(exitScope, "$this$NavHost");
                    FiniteAnimationSpec exitSpec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
                    // slideOutHorizontally takes a target offset function, so case 12's value is
                    // where the content ends, not where it starts.
                    return EnterExitTransitionKt.slideOutHorizontally(exitSpec, new DispatchFunction(12)).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
                // Enter transition when popping back: the returning content starts at minus one
                // width from case 1 and slides to 0 while fading in. A width of 720 gives a start
                // of -720.
                case 10:
                    AnimatedContentTransitionScope popEnterScope = (AnimatedContentTransitionScope) obj;
                    Intrinsics.checkNotNullParameter(popEnterScope, "$this$NavHost");
                    FiniteAnimationSpec popEnterSpec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
                    return EnterExitTransitionKt.slideInHorizontally(popEnterSpec, new DispatchFunction(1)).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
                // Exit transition when popping back: the leaving content slides right, ending one
                // width to the right via case 13, and fades out. Together with case 10 this
                // mirrors the forward pair of cases 8 and 9.
                case 11:
                    AnimatedContentTransitionScope popExitScope = (AnimatedContentTransitionScope) obj;
                    Intrinsics.checkNotNullParameter(popExitScope, "$this$NavHost");
                    FiniteAnimationSpec popExitSpec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
                    return EnterExitTransitionKt.slideOutHorizontally(popExitSpec, new DispatchFunction(13)).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
                // Target offset for case 9's slide-out: the negated width, so content ends fully
                // past the left edge. The body matches case 1; the two ids give separate instances
                // that return the same value for the same width.
                case 12:
                    int exitWidth = ((Integer) obj).intValue();
                    return -exitWidth;
                // Offset equal to the full width, used both as case 8's start offset and as case
                // 11's end offset, which puts content just past the right edge. A width of 1080
                // returns 1080.
                case 13:
                    int width = ((Integer) obj).intValue();
                    return Integer.valueOf(width);
                // Reads every row of table_nasInfo into a list of AutoScanInfoEntity, newest
                // modifyTime first as SQLite orders the stored values. An empty table yields an
                // empty list, never null.
                case 18:
                    // A null connection passes the cast and is rejected by the check below before
                    // prepare is called, so no statement is opened.
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // SELECT * leaves column order to the table, which is why each column's
                    // position is looked up by name below instead of being hard-coded.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM table_nasInfo ORDER BY modifyTime DESC");
                    // The finally block closes the statement on the normal return and on any
                    // exception thrown while reading rows, so the prepared statement does not
                    // outlive this call.
                    try {
                        // Positions are resolved once before the loop so each row reads by index.
                        // Each name must match a column of table_nasInfo; renaming a column means
                        // changing its string here and in case 19.
                        int _cursorIndexOfIsHttpsEnabled = StatementColumns.getColumnIndex(statement, "isHttpsEnabled");
                        int _cursorIndexOfIsHttpEnabled = StatementColumns.getColumnIndex(statement, "isHttpEnabled");
                        int _cursorIndexOfCanSuspend = StatementColumns.getColumnIndex(statement, "canSuspend");
                        int _cursorIndexOfCanWol = StatementColumns.getColumnIndex(statement, "canWol");
                        int _cursorIndexOfVersion = StatementColumns.getColumnIndex(statement, "version");
                        int _cursorIndexOfSerialNumber = StatementColumns.getColumnIndex(statement, "serialNumber");
                        int _cursorIndexOfPort = StatementColumns.getColumnIndex(statement, "port");
                        int _cursorIndexOfHttpsPort = StatementColumns.getColumnIndex(statement, "httpsPort");
                        int _cursorIndexOfHttpPort = StatementColumns.getColumnIndex(statement, "httpPort");
                        int _cursorIndexOfModel = StatementColumns.getColumnIndex(statement, "model");
                        int _cursorIndexOfMacArray = StatementColumns.getColumnIndex(statement, "macArray");
                        int _cursorIndexOfHostId = StatementColumns.getColumnIndex(statement, "hostId");
                        int _cursorIndexOfServiceName = StatementColumns.getColumnIndex(statement, "serviceName");
                        int _cursorIndexOfHost = StatementColumns.getColumnIndex(statement, "host");
                        int _cursorIndexOfHasHdmi = StatementColumns.getColumnIndex(statement, "hasHdmi");
                        int _cursorIndexOfModifyTime = StatementColumns.getColumnIndex(statement, "modifyTime");
                        ArrayList nasInfos = new ArrayList();
                        // step moves to the next row and returns false after the last, so the loop
                        // runs once per row and not at all for an empty result.
                        while (statement.step()) {
                            AutoScanInfoEntity nasInfoEntity = new AutoScanInfoEntity();
                            // Flag columns are stored as integers and read through getLong; a
                            // nonzero value maps to true, so 1 gives true and 0 gives false.
                            nasInfoEntity.setHttpsEnabled(((int) statement.getLong(_cursorIndexOfIsHttpsEnabled)) != 0);
                            nasInfoEntity.setHttpEnabled(((int) statement.getLong(_cursorIndexOfIsHttpEnabled)) != 0);
                            nasInfoEntity.setCanSuspend(((int) statement.getLong(_cursorIndexOfCanSuspend)) != 0);
                            nasInfoEntity.setCanWol(((int) statement.getLong(_cursorIndexOfCanWol)) != 0);
                            // Text columns go straight from getText to the setters with no isNull
                            // branch, unlike the login queries further down.
                            nasInfoEntity.setVersion(statement.getText(_cursorIndexOfVersion));
                            nasInfoEntity.setSerialNumber(statement.getText(_cursorIndexOfSerialNumber));
                            nasInfoEntity.setPort(statement.getText(_cursorIndexOfPort));
                            nasInfoEntity.setHttpsPort(statement.getText(_cursorIndexOfHttpsPort));
                            nasInfoEntity.setHttpPort(statement.getText(_cursorIndexOfHttpPort));
                            nasInfoEntity.setModel(statement.getText(_cursorIndexOfModel));
                            nasInfoEntity.setMacArray(statement.getText(_cursorIndexOfMacArray));
                            nasInfoEntity.setHostId(statement.getText(_cursorIndexOfHostId));
                            nasInfoEntity.setServiceName(statement.getText(_cursorIndexOfServiceName));
                            nasInfoEntity.setHost(statement.getText(_cursorIndexOfHost));
                            nasInfoEntity.setHasHdmi(((int) statement.getLong(_cursorIndexOfHasHdmi)) != 0);
                            // modifyTime is stored on the entity as the same text the ORDER BY
                            // sorted on.
                            nasInfoEntity.setModifyTime(statement.getText(_cursorIndexOfModifyTime));
                            // A new entity is created for each row, so entries in the list never
                            // share state.
                            nasInfos.add(nasInfoEntity);
                        }
                        // The return value is computed before the finally block runs, so the list
                        // is fully built when the statement closes.
                        return nasInfos;
                    } finally {
                        // Closing here releases the statement both after the loop ends normally
                        // and after any exception from step, getLong or getText.
                        statement.close();
                    }
                // Fetches only the newest table_nasInfo row, or null when the table is empty,
                // using the same column mapping as case 18.
                case 19:
                    SQLiteConnection latestConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(latestConnection, "_connection");
                    // LIMIT 1 with the same ORDER BY returns the row that case 18 would put first
                    // in its list.
                    SQLiteStatement latestStatement = latestConnection.prepare("SELECT * FROM table_nasInfo ORDER BY modifyTime DESC LIMIT 1");
                    try {
                        // The mapping below repeats case 18 field for field; a column added to or
                        // removed from one case needs the same change in the other.
                        int _cursorIndexOfIsHttpsEnabled = StatementColumns.getColumnIndex(latestStatement, "isHttpsEnabled");
                        int _cursorIndexOfIsHttpEnabled = StatementColumns.getColumnIndex(latestStatement, "isHttpEnabled");
                        int _cursorIndexOfCanSuspend = StatementColumns.getColumnIndex(latestStatement, "canSuspend");
                        int _cursorIndexOfCanWol = StatementColumns.getColumnIndex(latestStatement, "canWol");
                        int _cursorIndexOfVersion = StatementColumns.getColumnIndex(latestStatement, "version");
                        int _cursorIndexOfSerialNumber = StatementColumns.getColumnIndex(latestStatement, "serialNumber");
                        int _cursorIndexOfPort = StatementColumns.getColumnIndex(latestStatement, "port");
                        int _cursorIndexOfHttpsPort = StatementColumns.getColumnIndex(latestStatement, "httpsPort");
                        int _cursorIndexOfHttpPort = StatementColumns.getColumnIndex(latestStatement, "httpPort");
                        int _cursorIndexOfModel = StatementColumns.getColumnIndex(latestStatement, "model");
                        int _cursorIndexOfMacArray = StatementColumns.getColumnIndex(latestStatement, "macArray");
                        int _cursorIndexOfHostId = StatementColumns.getColumnIndex(latestStatement, "hostId");
                        int _cursorIndexOfServiceName = StatementColumns.getColumnIndex(latestStatement, "serviceName");
                        int _cursorIndexOfHost = StatementColumns.getColumnIndex(latestStatement, "host");
                        int _cursorIndexOfHasHdmi = StatementColumns.getColumnIndex(latestStatement, "hasHdmi");
                        int _cursorIndexOfModifyTime = StatementColumns.getColumnIndex(latestStatement, "modifyTime");
                        AutoScanInfoEntity latestEntity;
                        // One step is enough because the query yields at most one row; false here
                        // means there were no rows at all.
                        if (latestStatement.step()) {
                            // Filled exactly like a row in case 18.
                            latestEntity = new AutoScanInfoEntity();
                            latestEntity.setHttpsEnabled(((int) latestStatement.getLong(_cursorIndexOfIsHttpsEnabled)) != 0);
                            latestEntity.setHttpEnabled(((int) latestStatement.getLong(_cursorIndexOfIsHttpEnabled)) != 0);
                            latestEntity.setCanSuspend(((int) latestStatement.getLong(_cursorIndexOfCanSuspend)) != 0);
                            latestEntity.setCanWol(((int) latestStatement.getLong(_cursorIndexOfCanWol)) != 0);
                            latestEntity.setVersion(latestStatement.getText(_cursorIndexOfVersion));
                            latestEntity.setSerialNumber(latestStatement.getText(_cursorIndexOfSerialNumber));
                            latestEntity.setPort(latestStatement.getText(_cursorIndexOfPort));
                            latestEntity.setHttpsPort(latestStatement.getText(_cursorIndexOfHttpsPort));
                            latestEntity.setHttpPort(latestStatement.getText(_cursorIndexOfHttpPort));
                            latestEntity.setModel(latestStatement.getText(_cursorIndexOfModel));
                            latestEntity.setMacArray(latestStatement.getText(_cursorIndexOfMacArray));
                            latestEntity.setHostId(latestStatement.getText(_cursorIndexOfHostId));
                            latestEntity.setServiceName(latestStatement.getText(_cursorIndexOfServiceName));
                            latestEntity.setHost(latestStatement.getText(_cursorIndexOfHost));
                            latestEntity.setHasHdmi(((int) latestStatement.getLong(_cursorIndexOfHasHdmi)) != 0);
                            latestEntity.setModifyTime(latestStatement.getText(_cursorIndexOfModifyTime));
                        } else {
                            // Null is the only empty result of this case, so callers must check
                            // for it before using the entity.
                            latestEntity = null;
                        }
                        return latestEntity;
                    } finally {
                        // Closed in finally, as in case 18, whether a row was found, none was, or
                        // reading threw.
                        latestStatement.close();
                    }
                // Reads table_loginInfo through queryLoginInfos. Its throws Exception clause is
                // absorbed by the catch around the switch, which is what lets this call compile
                // inside invoke.
                case 26:
                    return queryLoginInfos(obj);
                case 27:
                    // Reads every row of table_nas_login_info into NasLoginInfoEntity objects,
                    // newest modifyTime first; an empty table yields an empty list.
                    SQLiteConnection loginConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(loginConnection, "_connection");
                    // Prepared outside the try, so a failing prepare leaves nothing to close; once
                    // it succeeds, finally closes it on every path.
                    SQLiteStatement loginStatement = loginConnection.prepare("SELECT * FROM table_nas_login_info ORDER BY modifyTime DESC");
                    try {
                        // These locals are declared once outside the loop and reassigned on every
                        // row before use, since each is written on both branches of its isNull
                        // check, so no value carries over from the previous row.
                        String ipv6Local;
                        String ipv6Global;
                        String host;
                        String password;
                        String port;
                        String description;
                        String identifyMessage;
                        String identifyPassport;
                        String passport;
                        String cloudId;
                        String ddns;
                        String portHttp;
                        String portHttps;
                        String macArray;
                        String ipArray;
                        String wanIp;
                        String serverName;
                        String serial;
                        String wowUserName;
                        String wowPwd;
                        String wowDevices;
                        String enableWow;
                        String modifyTime;
                        // Positions are looked up by name once; the names must match
                        // table_nas_login_info exactly, and each setter below reads through one of
                        // these indices.
                        int _cursorIndexOfHostId = StatementColumns.getColumnIndex(loginStatement, "hostId");
                        int _cursorIndexOfAccount = StatementColumns.getColumnIndex(loginStatement, "account");
                        int _cursorIndexOfIpv6Local = StatementColumns.getColumnIndex(loginStatement, "ipv6Local");
                        int _cursorIndexOfIpv6Global = StatementColumns.getColumnIndex(loginStatement, "ipv6Global");
                        int _cursorIndexOfHost = StatementColumns.getColumnIndex(loginStatement, "host");
                        int _cursorIndexOfPassword = StatementColumns.getColumnIndex(loginStatement, "password");
                        int _cursorIndexOfPort = StatementColumns.getColumnIndex(loginStatement, "port");
                        int _cursorIndexOfDescription = StatementColumns.getColumnIndex(loginStatement, "description");
                        int _cursorIndexOfIsUseHttps = StatementColumns.getColumnIndex(loginStatement, "isUseHttps");
                        int _cursorIndexOfIdentifyMessage = StatementColumns.getColumnIndex(loginStatement, "identifyMessage");
                        int _cursorIndexOfIdentifyPassport = StatementColumns.getColumnIndex(loginStatement, "identifyPassport");
                        int _cursorIndexOfPassport = StatementColumns.getColumnIndex(loginStatement, "passport");
                        int _cursorIndexOfCloudId = StatementColumns.getColumnIndex(loginStatement, "cloudId");
                        int _cursorIndexOfDdns = StatementColumns.getColumnIndex(loginStatement, "ddns");
                        int _cursorIndexOfPortHttp = StatementColumns.getColumnIndex(loginStatement, "portHttp");
                        int _cursorIndexOfPortHttps = StatementColumns.getColumnIndex(loginStatement, "portHttps");
                        int _cursorIndexOfMacArray = StatementColumns.getColumnIndex(loginStatement, "macArray");
                        int _cursorIndexOfIpArray = StatementColumns.getColumnIndex(loginStatement, "ipArray");
                        int _cursorIndexOfWanIp = StatementColumns.getColumnIndex(loginStatement, "wanIp");
                        int _cursorIndexOfServerName = StatementColumns.getColumnIndex(loginStatement, "serverName");
                        int _cursorIndexOfSerial = StatementColumns.getColumnIndex(loginStatement, "serial");
                        int _cursorIndexOfWowUserName = StatementColumns.getColumnIndex(loginStatement, "wowUserName");
                        int _cursorIndexOfWowPwd = StatementColumns.getColumnIndex(loginStatement, "wowPwd");
                        int _cursorIndexOfWowDevices = StatementColumns.getColumnIndex(loginStatement, "wowDevices");
                        int _cursorIndexOfEnableWow = StatementColumns.getColumnIndex(loginStatement, "enableWow");
                        int _cursorIndexOfEnableWol = StatementColumns.getColumnIndex(loginStatement, "enableWol");
                        int _cursorIndexOfModifyTime = StatementColumns.getColumnIndex(loginStatement, "modifyTime");
                        ArrayList nasLogins = new ArrayList();
                        // One NasLoginInfoEntity per row; the loop ends when step returns false
                        // after the last row.
                        while (loginStatement.step()) {
                            NasLoginInfoEntity nasLoginInfoEntity = new NasLoginInfoEntity();
                            // hostId and account are read with getText without an isNull branch,
                            // so this case treats both columns as always holding text.
                            nasLoginInfoEntity.setHostId(loginStatement.getText(_cursorIndexOfHostId));
                            nasLoginInfoEntity.setAccount(loginStatement.getText(_cursorIndexOfAccount));
                            // Nullable text columns follow one pattern: isNull is checked first
                            // and an SQL NULL becomes a Java null, otherwise getText supplies the
                            // string.
                            if (loginStatement.isNull(_cursorIndexOfIpv6Local)) {
                                ipv6Local = null;
                            } else {
                                ipv6Local = loginStatement.getText(_cursorIndexOfIpv6Local);
                            }
                            // The column is ipv6Local while the setter is setIpv6LocalArray; the
                            // text read is passed on as it is, so match column to setter by the
                            // index variable, not by name.
                            nasLoginInfoEntity.setIpv6LocalArray(ipv6Local);
                            if (loginStatement.isNull(_cursorIndexOfIpv6Global)) {
                                ipv6Global = null;
                            } else {
                                ipv6Global = loginStatement.getText(_cursorIndexOfIpv6Global);
                            }
                            nasLoginInfoEntity.setIpv6GlobalArray(ipv6Global);
                            if (loginStatement.isNull(_cursorIndexOfHost)) {
                                host = null;
                            } else {
                                host = loginStatement.getText(_cursorIndexOfHost);
                            }
                            nasLoginInfoEntity.setHost(host);
                            if (loginStatement.isNull(_cursorIndexOfPassword)) {
                                password = null;
                            } else {
                                password = loginStatement.getText(_cursorIndexOfPassword);
                            }
                            nasLoginInfoEntity.setPassword(password);
                            if (loginStatement.isNull(_cursorIndexOfPort)) {
                                port = null;
                            } else {
                                port = loginStatement.getText(_cursorIndexOfPort);
                            }
                            nasLoginInfoEntity.setPort(port);
                            if (loginStatement.isNull(_cursorIndexOfDescription)) {
                                description = null;
                            } else {
                                description = loginStatement.getText(_cursorIndexOfDescription);
                            }
                            nasLoginInfoEntity.setDescription(description);
                            // isUseHttps is an integer flag turned into a boolean: nonzero is
                            // true, 0 is false.
                            nasLoginInfoEntity.setUseHttps(((int) loginStatement.getLong(_cursorIndexOfIsUseHttps)) != 0);
                            if (loginStatement.isNull(_cursorIndexOfIdentifyMessage)) {
                                identifyMessage = null;
                            } else {
                                identifyMessage = loginStatement.getText(_cursorIndexOfIdentifyMessage);
                            }
                            nasLoginInfoEntity.setIdentifyMessage(identifyMessage);
                            if (loginStatement.isNull(_cursorIndexOfIdentifyPassport)) {
                                identifyPassport = null;
                            } else {
                                identifyPassport = loginStatement.getText(_cursorIndexOfIdentifyPassport);
                            }
                            nasLoginInfoEntity.setIdentifyPassport(identifyPassport);
                            if (loginStatement.isNull(_cursorIndexOfPassport)) {
                                passport = null;
                            } else {
                                passport = loginStatement.getText(_cursorIndexOfPassport);
                            }
                            nasLoginInfoEntity.setPassport(passport);
                            if (loginStatement.isNull(_cursorIndexOfCloudId)) {
                                cloudId = null;
                            } else {
                                cloudId = loginStatement.getText(_cursorIndexOfCloudId);
                            }
                            nasLoginInfoEntity.setCloudId(cloudId);
                            if (loginStatement.isNull(_cursorIndexOfDdns)) {
                                ddns = null;
                            } else {
                                ddns = loginStatement.getText(_cursorIndexOfDdns);
                            }
                            nasLoginInfoEntity.setDdns(ddns);
                            if (loginStatement.isNull(_cursorIndexOfPortHttp)) {
                                portHttp = null;
                            } else {
                                portHttp = loginStatement.getText(_cursorIndexOfPortHttp);
                            }
                            nasLoginInfoEntity.setPortHttp(portHttp);
                            if (loginStatement.isNull(_cursorIndexOfPortHttps)) {
                                portHttps = null;
                            } else {
                                portHttps = loginStatement.getText(_cursorIndexOfPortHttps);
                            }
                            nasLoginInfoEntity.setPortHttps(portHttps);
                            if (loginStatement.isNull(_cursorIndexOfMacArray)) {
                                macArray = null;
                            } else {
                                macArray = loginStatement.getText(_cursorIndexOfMacArray);
                            }
                            nasLoginInfoEntity.setMacArray(macArray);
                            if (loginStatement.isNull(_cursorIndexOfIpArray)) {
                                ipArray = null;
                            } else {
                                ipArray = loginStatement.getText(_cursorIndexOfIpArray);
                            }
                            nasLoginInfoEntity.setIpArray(ipArray);
                            if (loginStatement.isNull(_cursorIndexOfWanIp)) {
                                wanIp = null;
                            } else {
                                wanIp = loginStatement.getText(_cursorIndexOfWanIp);
                            }
                            nasLoginInfoEntity.setWanIp(wanIp);
                            if (loginStatement.isNull(_cursorIndexOfServerName)) {
                                serverName = null;
                            } else {
                                serverName = loginStatement.getText(_cursorIndexOfServerName);
                            }
                            nasLoginInfoEntity.setServerName(serverName);
                            if (loginStatement.isNull(_cursorIndexOfSerial)) {
                                serial = null;
                            } else {
                                serial = loginStatement.getText(_cursorIndexOfSerial);
                            }
                            nasLoginInfoEntity.setSerial(serial);
                            if (loginStatement.isNull(_cursorIndexOfWowUserName)) {
                                wowUserName = null;
                            } else {
                                wowUserName = loginStatement.getText(_cursorIndexOfWowUserName);
                            }
                            nasLoginInfoEntity.setWowUserName(wowUserName);
                            if (loginStatement.isNull(_cursorIndexOfWowPwd)) {
                                wowPwd = null;
                            } else {
                                wowPwd = loginStatement.getText(_cursorIndexOfWowPwd);
                            }
                            nasLoginInfoEntity.setWowPwd(wowPwd);
                            if (loginStatement.isNull(_cursorIndexOfWowDevices)) {
                                wowDevices = null;
                            } else {
                                wowDevices = loginStatement.getText(_cursorIndexOfWowDevices);
                            }
                            nasLoginInfoEntity.setWowDevices(wowDevices);
                            if (loginStatement.isNull(_cursorIndexOfEnableWow)) {
                                enableWow = null;
                            } else {
                                enableWow = loginStatement.getText(_cursorIndexOfEnableWow);
                            }
                            nasLoginInfoEntity.setEnableWow(enableWow);
                            // enableWol is read with getText with no isNull branch, unlike
                            // enableWow just above, so this column too is treated as always
                            // holding text.
                            nasLoginInfoEntity.setEnableWol(loginStatement.getText(_cursorIndexOfEnableWol));
                            if (loginStatement.isNull(_cursorIndexOfModifyTime)) {
                                modifyTime = null;
                            } else {
                                modifyTime = loginStatement.getText(_cursorIndexOfModifyTime);
                            }
                            nasLoginInfoEntity.setModifyTime(modifyTime);
                            nasLogins.add(nasLoginInfoEntity);
                        }
                        // Every row has been mapped before the finally block closes the statement.
                        return nasLogins;
                    } finally {
                        loginStatement.close();
                    }
            }
            // Reached only by ids that match no case, because every case above returns or throws
            // before leaving the switch.
            return null;
        } catch (Throwable error) {
            // rethrow never returns normally; writing throw in front of the call tells the
            // compiler this path ends here, so invoke needs no return after it.
            throw rethrow(error);
        }
    }

    /**
     * Maps each row of table_loginInfo onto a LoginInfoEntity and returns them in a list ordered
     * by modifyTime descending, or an empty list for an empty table; obj must be an
     * SQLiteConnection. Many flags here, such as isAdministrators and canSuspend, are kept as
     * strings, unlike case 18 where canSuspend becomes a boolean; only isUseHttps is converted.
     * The throws Exception clause is satisfied by the catch in invoke.
     */
    private Object queryLoginInfos(Object obj) throws Exception {
        // Declared before the loop and reassigned on every row through both branches of each
        // isNull check, so no value leaks from one row to the next.
        String host;
        String password;
        String port;
        String description;
        String identifyMessage;
        String identifyPassport;
        String passport;
        String cloudId;
        String ddns;
        String portHttp;
        String portHttps;
        String macArray;
        String ipArray;
        String wanIp;
        String serverName;
        String isAdministrators;
        String isAdminGroup;
        String osBit;
        String canHotPlug;
        String canSuspend;
        String hasLastState;
        String hasLcm;
        String hasMyArchive;
        String hasOtBackup;
        String model;
        String serial;
        String version;
        String platform;
        String lanPort;
        String sataPort;
        String sataBay;
        String isFromLocal;
        String isLocal;
        String chassis;
        String wowUserName;
        String wowPwd;
        String wowDevices;
        String enableWow;
        String modifyTime;
        // The cast and the null check run before prepare, so a wrong or null argument fails before
        // any statement is opened and nothing needs closing.
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // Prepared outside the try; if prepare throws there is no statement and the finally block
        // is never entered.
        SQLiteStatement statement = connection.prepare("SELECT * FROM table_loginInfo ORDER BY modifyTime DESC");
        try {
            // Lookups by name, done once before the loop; each string must match a column of
            // table_loginInfo.
            int _cursorIndexOfHost = StatementColumns.getColumnIndex(statement, "host");
            int _cursorIndexOfAccount = StatementColumns.getColumnIndex(statement, "account");
            int _cursorIndexOfPassword = StatementColumns.getColumnIndex(statement, "password");
            int _cursorIndexOfPort = StatementColumns.getColumnIndex(statement, "port");
            int _cursorIndexOfDescription = StatementColumns.getColumnIndex(statement, "description");
            int _cursorIndexOfIsUseHttps = StatementColumns.getColumnIndex(statement, "isUseHttps");
            int _cursorIndexOfIdentifyMessage = StatementColumns.getColumnIndex(statement, "identifyMessage");
            int _cursorIndexOfIdentifyPassport = StatementColumns.getColumnIndex(statement, "identifyPassport");
            int _cursorIndexOfPassport = StatementColumns.getColumnIndex(statement, "passport");
            int _cursorIndexOfCloudId = StatementColumns.getColumnIndex(statement, "cloudId");
            int _cursorIndexOfDdns = StatementColumns.getColumnIndex(statement, "ddns");
            int _cursorIndexOfHostId = StatementColumns.getColumnIndex(statement, "hostId");
            int _cursorIndexOfPortHttp = StatementColumns.getColumnIndex(statement, "portHttp");
            int _cursorIndexOfPortHttps = StatementColumns.getColumnIndex(statement, "portHttps");
            int _cursorIndexOfMacArray = StatementColumns.getColumnIndex(statement, "macArray");
            int _cursorIndexOfIpArray = StatementColumns.getColumnIndex(statement, "ipArray");
            int _cursorIndexOfWanIp = StatementColumns.getColumnIndex(statement, "wanIp");
            int _cursorIndexOfServerName = StatementColumns.getColumnIndex(statement, "serverName");
            int _cursorIndexOfIsAdministrators = StatementColumns.getColumnIndex(statement, "isAdministrators");
            int _cursorIndexOfIsAdminGroup = StatementColumns.getColumnIndex(statement, "isAdminGroup");
            // The column string is osbit in lower case while the variable and setter spell it
            // OsBit; the string is what the lookup uses, so keep its spelling when editing.
            int _cursorIndexOfOsBit = StatementColumns.getColumnIndex(statement, "osbit");
            int _cursorIndexOfCanHotPlug = StatementColumns.getColumnIndex(statement, "canHotPlug");
            int _cursorIndexOfCanSuspend = StatementColumns.getColumnIndex(statement, "canSuspend");
            int _cursorIndexOfHasLastState = StatementColumns.getColumnIndex(statement, "hasLastState");
            int _cursorIndexOfHasLcm = StatementColumns.getColumnIndex(statement, "hasLcm");
            int _cursorIndexOfHasMyArchive = StatementColumns.getColumnIndex(statement, "hasMyArchive");
            int _cursorIndexOfHasOtBackup = StatementColumns.getColumnIndex(statement, "hasOtBackup");
            int _cursorIndexOfModel = StatementColumns.getColumnIndex(statement, "model");
            int _cursorIndexOfSerial = StatementColumns.getColumnIndex(statement, "serial");
            int _cursorIndexOfVersion = StatementColumns.getColumnIndex(statement, "version");
            int _cursorIndexOfPlatform = StatementColumns.getColumnIndex(statement, "platform");
            int _cursorIndexOfLanPort = StatementColumns.getColumnIndex(statement, "lanPort");
            int _cursorIndexOfSataPort = StatementColumns.getColumnIndex(statement, "sataPort");
            int _cursorIndexOfSataBay = StatementColumns.getColumnIndex(statement, "sataBay");
            int _cursorIndexOfIsFromLocal = StatementColumns.getColumnIndex(statement, "isFromLocal");
            int _cursorIndexOfIsLocal = StatementColumns.getColumnIndex(statement, "isLocal");
            int _cursorIndexOfChassis = StatementColumns.getColumnIndex(statement, "chassis");
            int _cursorIndexOfWowUserName = StatementColumns.getColumnIndex(statement, "wowUserName");
            int _cursorIndexOfWowPwd = StatementColumns.getColumnIndex(statement, "wowPwd");
            int _cursorIndexOfWowDevices = StatementColumns.getColumnIndex(statement, "wowDevices");
            int _cursorIndexOfEnableWow = StatementColumns.getColumnIndex(statement, "enableWow");
            int _cursorIndexOfModifyTime = StatementColumns.getColumnIndex(statement, "modifyTime");
            ArrayList loginInfos = new ArrayList();
            // One LoginInfoEntity per row; the loop ends when step returns false after the last
            // row.
            while (statement.step()) {
                LoginInfoEntity loginInfoEntity = new LoginInfoEntity();
                if (statement.isNull(_cursorIndexOfHost)) {
                    host = null;
                } else {
                    host = statement.getText(_cursorIndexOfHost);
                }
                loginInfoEntity.setHost(host);
                // account is read without an isNull branch, so this method treats the column as
                // always holding text.
                loginInfoEntity.setAccount(statement.getText(_cursorIndexOfAccount));
                if (statement.isNull(_cursorIndexOfPassword)) {
                    password = null;
                } else {
                    password = statement.getText(_cursorIndexOfPassword);
                }
                loginInfoEntity.setPassword(password);
                if (statement.isNull(_cursorIndexOfPort)) {
                    port = null;
                } else {
                    port = statement.getText(_cursorIndexOfPort);
                }
                loginInfoEntity.setPort(port);
                if (statement.isNull(_cursorIndexOfDescription)) {
                    description = null;
                } else {
                    description = statement.getText(_cursorIndexOfDescription);
                }
                loginInfoEntity.setDescription(description);
                // The only flag in this table turned into a boolean: nonzero is true, 0 is false.
                loginInfoEntity.setUseHttps(((int) statement.getLong(_cursorIndexOfIsUseHttps)) != 0);
                if (statement.isNull(_cursorIndexOfIdentifyMessage)) {
                    identifyMessage = null;
                } else {
                    identifyMessage = statement.getText(_cursorIndexOfIdentifyMessage);
                }
                loginInfoEntity.setIdentifyMessage(identifyMessage);
                if (statement.isNull(_cursorIndexOfIdentifyPassport)) {
                    identifyPassport = null;
                } else {
                    identifyPassport = statement.getText(_cursorIndexOfIdentifyPassport);
                }
                loginInfoEntity.setIdentifyPassport(identifyPassport);
                if (statement.isNull(_cursorIndexOfPassport)) {
                    passport = null;
                } else {
                    passport = statement.getText(_cursorIndexOfPassport);
                }
                loginInfoEntity.setPassport(passport);
                if (statement.isNull(_cursorIndexOfCloudId)) {
                    cloudId = null;
                } else {
                    cloudId = statement.getText(_cursorIndexOfCloudId);
                }
                loginInfoEntity.setCloudId(cloudId);
                if (statement.isNull(_cursorIndexOfDdns)) {
                    ddns = null;
                } else {
                    ddns = statement.getText(_cursorIndexOfDdns);
                }
                loginInfoEntity.setDdns(ddns);
                // hostId, like account, has no isNull branch and is treated as always holding
                // text.
                loginInfoEntity.setHostId(statement.getText(_cursorIndexOfHostId));
                if (statement.isNull(_cursorIndexOfPortHttp)) {
                    portHttp = null;
                } else {
                    portHttp = statement.getText(_cursorIndexOfPortHttp);
                }
                loginInfoEntity.setPortHttp(portHttp);
                if (statement.isNull(_cursorIndexOfPortHttps)) {
                    portHttps = null;
                } else {
                    portHttps = statement.getText(_cursorIndexOfPortHttps);
                }
                loginInfoEntity.setPortHttps(portHttps);
                if (statement.isNull(_cursorIndexOfMacArray)) {
                    macArray = null;
                } else {
                    macArray = statement.getText(_cursorIndexOfMacArray);
                }
                loginInfoEntity.setMacArray(macArray);
                if (statement.isNull(_cursorIndexOfIpArray)) {
                    ipArray = null;
                } else {
                    ipArray = statement.getText(_cursorIndexOfIpArray);
                }
                loginInfoEntity.setIpArray(ipArray);
                if (statement.isNull(_cursorIndexOfWanIp)) {
                    wanIp = null;
                } else {
                    wanIp = statement.getText(_cursorIndexOfWanIp);
                }
                loginInfoEntity.setWanIp(wanIp);
                if (statement.isNull(_cursorIndexOfServerName)) {
                    serverName = null;
                } else {
                    serverName = statement.getText(_cursorIndexOfServerName);
                }
                loginInfoEntity.setServerName(serverName);
                // From here the capability and state columns, such as isAdministrators,
                // isAdminGroup and hasLcm, are read as text and passed on as strings, with SQL
                // NULL becoming Java null.
                if (statement.isNull(_cursorIndexOfIsAdministrators)) {
                    isAdministrators = null;
                } else {
                    isAdministrators = statement.getText(_cursorIndexOfIsAdministrators);
                }
                loginInfoEntity.setIsAdministrators(isAdministrators);
                if (statement.isNull(_cursorIndexOfIsAdminGroup)) {
                    isAdminGroup = null;
                } else {
                    isAdminGroup = statement.getText(_cursorIndexOfIsAdminGroup);
                }
                loginInfoEntity.setIsAdminGroup(isAdminGroup);
                if (statement.isNull(_cursorIndexOfOsBit)) {
                    osBit = null;
                } else {
                    osBit = statement.getText(_cursorIndexOfOsBit);
                }
                loginInfoEntity.setOsBit(osBit);
                if (statement.isNull(_cursorIndexOfCanHotPlug)) {
                    canHotPlug = null;
                } else {
                    canHotPlug = statement.getText(_cursorIndexOfCanHotPlug);
                }
                loginInfoEntity.setCanHotPlug(canHotPlug);
                if (statement.isNull(_cursorIndexOfCanSuspend)) {
                    canSuspend = null;
                } else {
                    canSuspend = statement.getText(_cursorIndexOfCanSuspend);
                }
                loginInfoEntity.setCanSuspend(canSuspend);
                if (statement.isNull(_cursorIndexOfHasLastState)) {
                    hasLastState = null;
                } else {
                    hasLastState = statement.getText(_cursorIndexOfHasLastState);
                }
                loginInfoEntity.setHasLastState(hasLastState);
                if (statement.isNull(_cursorIndexOfHasLcm)) {
                    hasLcm = null;
                } else {
                    hasLcm = statement.getText(_cursorIndexOfHasLcm);
                }
                loginInfoEntity.setHasLcm(hasLcm);
                if (statement.isNull(_cursorIndexOfHasMyArchive)) {
                    hasMyArchive = null;
                } else {
                    hasMyArchive = statement.getText(_cursorIndexOfHasMyArchive);
                }
                loginInfoEntity.setHasMyArchive(hasMyArchive);
                if (statement.isNull(_cursorIndexOfHasOtBackup)) {
                    hasOtBackup = null;
                } else {
                    hasOtBackup = statement.getText(_cursorIndexOfHasOtBackup);
                }
                loginInfoEntity.setHasOtBackup(hasOtBackup);
                if (statement.isNull(_cursorIndexOfModel)) {
                    model = null;
                } else {
                    model = statement.getText(_cursorIndexOfModel);
                }
                loginInfoEntity.setModel(model);
                if (statement.isNull(_cursorIndexOfSerial)) {
                    serial = null;
                } else {
                    serial = statement.getText(_cursorIndexOfSerial);
                }
                loginInfoEntity.setSerial(serial);
                if (statement.isNull(_cursorIndexOfVersion)) {
                    version = null;
                } else {
                    version = statement.getText(_cursorIndexOfVersion);
                }
                loginInfoEntity.setVersion(version);
                if (statement.isNull(_cursorIndexOfPlatform)) {
                    platform = null;
                } else {
                    platform = statement.getText(_cursorIndexOfPlatform);
                }
                loginInfoEntity.setPlatform(platform);
                if (statement.isNull(_cursorIndexOfLanPort)) {
                    lanPort = null;
                } else {
                    lanPort = statement.getText(_cursorIndexOfLanPort);
                }
                loginInfoEntity.setLanPort(lanPort);
                if (statement.isNull(_cursorIndexOfSataPort)) {
                    sataPort = null;
                } else {
                    sataPort = statement.getText(_cursorIndexOfSataPort);
                }
                loginInfoEntity.setSataPort(sataPort);
                if (statement.isNull(_cursorIndexOfSataBay)) {
                    sataBay = null;
                } else {
                    sataBay = statement.getText(_cursorIndexOfSataBay);
                }
                loginInfoEntity.setSataBay(sataBay);
                if (statement.isNull(_cursorIndexOfIsFromLocal)) {
                    isFromLocal = null;
                } else {
                    isFromLocal = statement.getText(_cursorIndexOfIsFromLocal);
                }
                loginInfoEntity.setIsFromLocal(isFromLocal);
                if (statement.isNull(_cursorIndexOfIsLocal)) {
                    isLocal = null;
                } else {
                    isLocal = statement.getText(_cursorIndexOfIsLocal);
                }
                loginInfoEntity.setIsLocal(isLocal);
                if (statement.isNull(_cursorIndexOfChassis)) {
                    chassis = null;
                } else {
                    chassis = statement.getText(_cursorIndexOfChassis);
                }
                loginInfoEntity.setChassis(chassis);
                if (statement.isNull(_cursorIndexOfWowUserName)) {
                    wowUserName = null;
                } else {
                    wowUserName = statement.getText(_cursorIndexOfWowUserName);
                }
                loginInfoEntity.setWowUserName(wowUserName);
                if (statement.isNull(_cursorIndexOfWowPwd)) {
                    wowPwd = null;
                } else {
                    wowPwd = statement.getText(_cursorIndexOfWowPwd);
                }
                loginInfoEntity.setWowPwd(wowPwd);
                if (statement.isNull(_cursorIndexOfWowDevices)) {
                    wowDevices = null;
                } else {
                    wowDevices = statement.getText(_cursorIndexOfWowDevices);
                }
                loginInfoEntity.setWowDevices(wowDevices);
                if (statement.isNull(_cursorIndexOfEnableWow)) {
                    enableWow = null;
                } else {
                    enableWow = statement.getText(_cursorIndexOfEnableWow);
                }
                loginInfoEntity.setEnableWow(enableWow);
                // modifyTime is the sort column but is still read as nullable text. Rows holding
                // NULL there come out with a null modifyTime, and since SQLite sorts NULL below
                // every other value, they come last in this descending order.
                if (statement.isNull(_cursorIndexOfModifyTime)) {
                    modifyTime = null;
                } else {
                    modifyTime = statement.getText(_cursorIndexOfModifyTime);
                }
                loginInfoEntity.setModifyTime(modifyTime);
                loginInfos.add(loginInfoEntity);
            }
            // The list is complete before the finally block closes the statement.
            return loginInfos;
        } finally {
            statement.close();
        }
    }

    /** Throws any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so this line throws the very object
        // it was given. Nothing is wrapped, and a checked exception leaves invoke as it is even
        // though invoke declares none.
        throw (T) thrown;
    }
}
