package unnamed;

import com.velveza.airemote.AiRemoteActivity;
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
     * Every case except 15, 16 and 20 casts obj to the type its body expects. Each instance must
     * therefore only receive arguments of the type that its caseId expects.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseId) {
                case 1:
                    // This negates the offset, so 300 becomes -300. Integer.MIN_VALUE has no
                    // positive counterpart and comes back unchanged. Case 12 has the same body.
                    int intValue = ((Integer) obj).intValue();
                    int i = AiRemoteActivity.DEFAULT_MODE;
                    return -intValue;
                case 2:
                    // Cases 2, 3 and 4 differ only in the route name and the id of the nested
                    // options body. All three nested ids (7, 5 and 6) run the same case, which
                    // sets inclusive to true.
                    NavOptionsBuilder navOptionsBuilderImpl = (NavOptionsBuilder) obj;
                    int i2 = AiRemoteActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(navOptionsBuilderImpl, "$this$navigate");
                    navOptionsBuilderImpl.popUpTo("Launcher", new DispatchFunction(7));
                    return Unit.INSTANCE;
                case 3:
                    NavOptionsBuilder navOptionsBuilderImpl2 = (NavOptionsBuilder) obj;
                    int i3 = AiRemoteActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(navOptionsBuilderImpl2, "$this$navigate");
                    navOptionsBuilderImpl2.popUpTo("AutoScan", new DispatchFunction(5));
                    return Unit.INSTANCE;
                case 4:
                    NavOptionsBuilder navOptionsBuilderImpl3 = (NavOptionsBuilder) obj;
                    int i4 = AiRemoteActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(navOptionsBuilderImpl3, "$this$navigate");
                    navOptionsBuilderImpl3.popUpTo("Main", new DispatchFunction(6));
                    return Unit.INSTANCE;
                case 5:
                case 6:
                case 7:
                    // Cases 5, 6 and 7 share this body, so every route passed to addDestination in
                    // cases 2 to 4 gets the same options. To give one route different options,
                    // give it a case of its own.
                    PopUpToBuilder popUpOptions = (PopUpToBuilder) obj;
                    int i5 = AiRemoteActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(popUpOptions, "$this$popUpTo");
                    // This always sets true and never reads the previous value.
                    popUpOptions.setInclusive(true);
                    return Unit.INSTANCE;
                case 8:
                    // Cases 8 to 11 form two mirrored pairs. Case 8 slides in with the unchanged
                    // offset from case 13, and case 10 slides in with the negated offset from case
                    // 1. Case 9 slides out with the negated offset from case 12, and case 11
                    // slides out with the unchanged offset from case 13. Swapping any of these
                    // nested ids reverses the motion of that transition.
                    AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) obj;
                    int i6 = AiRemoteActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(transitionScope, "$this$NavHost");
                    // The slide and the fade each get their own spec, built from the same
                    // arguments, so both halves run together. Change the arguments in both calls
                    // and in all four cases, or the halves drift apart.
                    FiniteAnimationSpec spec2 = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
                    return EnterExitTransitionKt.slideInHorizontally(spec2, new DispatchFunction(13)).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
                case 9:
                    AnimatedContentTransitionScope transitionScope2 = (AnimatedContentTransitionScope) obj;
                    int i7 = AiRemoteActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(transitionScope2, "$this$NavHost");
                    FiniteAnimationSpec spec3 = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
                    return EnterExitTransitionKt.slideOutHorizontally(spec3, new DispatchFunction(12)).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
                case 10:
                    AnimatedContentTransitionScope transitionScope3 = (AnimatedContentTransitionScope) obj;
                    int i8 = AiRemoteActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(transitionScope3, "$this$NavHost");
                    FiniteAnimationSpec spec4 = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
                    return EnterExitTransitionKt.slideInHorizontally(spec4, new DispatchFunction(1)).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
                case 11:
                    AnimatedContentTransitionScope transitionScope4 = (AnimatedContentTransitionScope) obj;
                    int i9 = AiRemoteActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(transitionScope4, "$this$NavHost");
                    FiniteAnimationSpec spec5 = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
                    return EnterExitTransitionKt.slideOutHorizontally(spec5, new DispatchFunction(13)).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
                case 12:
                    // This is the same body as case 1. Case 9 reaches it through id 12 and case 10
                    // through id 1.
                    int intValue2 = ((Integer) obj).intValue();
                    int i10 = AiRemoteActivity.DEFAULT_MODE;
                    return -intValue2;
                case 13:
                    // The offset is returned unchanged, only boxed again. Cases 8 and 11 use this,
                    // so they slide the opposite way to cases 10 and 9.
                    int intValue3 = ((Integer) obj).intValue();
                    int i11 = AiRemoteActivity.DEFAULT_MODE;
                    return Integer.valueOf(intValue3);
                case 18:
                    SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                    // Rows come newest first by modifyTime, and an empty table gives an empty
                    // list, never null. SQL gives rows with equal modifyTime no defined order. If
                    // modifyTime is stored as text, ORDER BY compares strings, and newest-first
                    // holds only while the stored format sorts in time order.
                    SQLiteStatement _stmt2 = databaseConnection.prepare("SELECT * FROM table_nasInfo ORDER BY modifyTime DESC");
                    try {
                        // Column indexes are looked up once per query, before stepping, so the
                        // loop does no lookups by name for each row.
                        int columnIndex = EditTextHelper.getColumnIndex(_stmt2, "isHttpsEnabled");
                        int columnIndex2 = EditTextHelper.getColumnIndex(_stmt2, "isHttpEnabled");
                        int columnIndex3 = EditTextHelper.getColumnIndex(_stmt2, "canSuspend");
                        int columnIndex4 = EditTextHelper.getColumnIndex(_stmt2, "canWol");
                        int columnIndex5 = EditTextHelper.getColumnIndex(_stmt2, "version");
                        int columnIndex6 = EditTextHelper.getColumnIndex(_stmt2, "serialNumber");
                        int columnIndex7 = EditTextHelper.getColumnIndex(_stmt2, "port");
                        int columnIndex8 = EditTextHelper.getColumnIndex(_stmt2, "httpsPort");
                        int columnIndex9 = EditTextHelper.getColumnIndex(_stmt2, "httpPort");
                        int columnIndex10 = EditTextHelper.getColumnIndex(_stmt2, "model");
                        int columnIndex11 = EditTextHelper.getColumnIndex(_stmt2, "macArray");
                        int columnIndex12 = EditTextHelper.getColumnIndex(_stmt2, "hostId");
                        int columnIndex13 = EditTextHelper.getColumnIndex(_stmt2, "serviceName");
                        int columnIndex14 = EditTextHelper.getColumnIndex(_stmt2, "host");
                        int columnIndex15 = EditTextHelper.getColumnIndex(_stmt2, "hasHdmi");
                        int columnIndex16 = EditTextHelper.getColumnIndex(_stmt2, "modifyTime");
                        ArrayList arrayList = new ArrayList();
                        // step returns false after the last row, which ends the loop. With no rows
                        // the list stays empty.
                        while (_stmt2.step()) {
                            // The setters below overwrite every field this constructor fills, so
                            // none of the constructor's values reach the caller.
                            AutoScanInfoEntity nasInfoEntity = new AutoScanInfoEntity();
                            // Boolean columns are stored as integers, so 0 reads as false and any
                            // other value, for example 2, reads as true. The long is narrowed to
                            // int first, so a value whose low 32 bits are zero, such as
                            // 4294967296, also reads as false.
                            nasInfoEntity.setHttpsEnabled(((int) _stmt2.getLong(columnIndex)) != 0);
                            nasInfoEntity.setHttpEnabled(((int) _stmt2.getLong(columnIndex2)) != 0);
                            nasInfoEntity.setCanSuspend(((int) _stmt2.getLong(columnIndex3)) != 0);
                            nasInfoEntity.setCanWol(((int) _stmt2.getLong(columnIndex4)) != 0);
                            nasInfoEntity.setVersion(_stmt2.getText(columnIndex5));
                            nasInfoEntity.setSerialNumber(_stmt2.getText(columnIndex6));
                            nasInfoEntity.setPort(_stmt2.getText(columnIndex7));
                            nasInfoEntity.setHttpsPort(_stmt2.getText(columnIndex8));
                            nasInfoEntity.setHttpPort(_stmt2.getText(columnIndex9));
                            nasInfoEntity.setModel(_stmt2.getText(columnIndex10));
                            nasInfoEntity.setMacArray(_stmt2.getText(columnIndex11));
                            nasInfoEntity.setHostId(_stmt2.getText(columnIndex12));
                            nasInfoEntity.setServiceName(_stmt2.getText(columnIndex13));
                            nasInfoEntity.setHost(_stmt2.getText(columnIndex14));
                            nasInfoEntity.setHasHdmi(((int) _stmt2.getLong(columnIndex15)) != 0);
                            nasInfoEntity.setModifyTime(_stmt2.getText(columnIndex16));
                            arrayList.add(nasInfoEntity);
                        }
                        return arrayList;
                    } finally {
                        // This runs both on a normal return and on any exception while reading, so
                        // the statement is always closed before the case is left.
                        _stmt2.close();
                    }
                case 19:
                    SQLiteConnection databaseConnection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection2, "_connection");
                    // LIMIT 1 plus a single step returns only the newest row, or null when the
                    // table is empty, so callers must handle null.
                    SQLiteStatement _stmt = databaseConnection2.prepare("SELECT * FROM table_nasInfo ORDER BY modifyTime DESC LIMIT 1");
                    try {
                        int columnIndex17 = EditTextHelper.getColumnIndex(_stmt, "isHttpsEnabled");
                        int columnIndex18 = EditTextHelper.getColumnIndex(_stmt, "isHttpEnabled");
                        int columnIndex19 = EditTextHelper.getColumnIndex(_stmt, "canSuspend");
                        int columnIndex20 = EditTextHelper.getColumnIndex(_stmt, "canWol");
                        int columnIndex21 = EditTextHelper.getColumnIndex(_stmt, "version");
                        int columnIndex22 = EditTextHelper.getColumnIndex(_stmt, "serialNumber");
                        int columnIndex23 = EditTextHelper.getColumnIndex(_stmt, "port");
                        int columnIndex24 = EditTextHelper.getColumnIndex(_stmt, "httpsPort");
                        int columnIndex25 = EditTextHelper.getColumnIndex(_stmt, "httpPort");
                        int columnIndex26 = EditTextHelper.getColumnIndex(_stmt, "model");
                        int columnIndex27 = EditTextHelper.getColumnIndex(_stmt, "macArray");
                        int columnIndex28 = EditTextHelper.getColumnIndex(_stmt, "hostId");
                        int columnIndex29 = EditTextHelper.getColumnIndex(_stmt, "serviceName");
                        int columnIndex30 = EditTextHelper.getColumnIndex(_stmt, "host");
                        int columnIndex31 = EditTextHelper.getColumnIndex(_stmt, "hasHdmi");
                        int columnIndex32 = EditTextHelper.getColumnIndex(_stmt, "modifyTime");
                        AutoScanInfoEntity latestEntity;
                        // The statement is stepped only once, so only the first row of the result
                        // is ever read.
                        if (_stmt.step()) {
                            latestEntity = new AutoScanInfoEntity();
                            latestEntity.setHttpsEnabled(((int) _stmt.getLong(columnIndex17)) != 0);
                            latestEntity.setHttpEnabled(((int) _stmt.getLong(columnIndex18)) != 0);
                            latestEntity.setCanSuspend(((int) _stmt.getLong(columnIndex19)) != 0);
                            latestEntity.setCanWol(((int) _stmt.getLong(columnIndex20)) != 0);
                            latestEntity.setVersion(_stmt.getText(columnIndex21));
                            latestEntity.setSerialNumber(_stmt.getText(columnIndex22));
                            latestEntity.setPort(_stmt.getText(columnIndex23));
                            latestEntity.setHttpsPort(_stmt.getText(columnIndex24));
                            latestEntity.setHttpPort(_stmt.getText(columnIndex25));
                            latestEntity.setModel(_stmt.getText(columnIndex26));
                            latestEntity.setMacArray(_stmt.getText(columnIndex27));
                            latestEntity.setHostId(_stmt.getText(columnIndex28));
                            latestEntity.setServiceName(_stmt.getText(columnIndex29));
                            latestEntity.setHost(_stmt.getText(columnIndex30));
                            latestEntity.setHasHdmi(((int) _stmt.getLong(columnIndex31)) != 0);
                            latestEntity.setModifyTime(_stmt.getText(columnIndex32));
                        } else {
                            latestEntity = null;
                        }
                        return latestEntity;
                    } finally {
                        _stmt.close();
                    }
                case 26:
                    // This returns an ArrayList of LoginInfoEntity, newest first, which is empty
                    // when the table has no rows.
                    return queryLoginInfos(obj);
                case 27:
                    SQLiteConnection databaseConnection3 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection3, "_connection");
                    // Rows come newest first by modifyTime, and an empty table gives an empty
                    // list, never null.
                    SQLiteStatement _stmt3 = databaseConnection3.prepare("SELECT * FROM table_nas_login_info ORDER BY modifyTime DESC");
                    try {
                        String str2;
                        String str3;
                        String str4;
                        String str5;
                        String str6;
                        String str7;
                        String str8;
                        String str9;
                        String str10;
                        String str11;
                        String str12;
                        String str13;
                        String str14;
                        String str15;
                        String str16;
                        String str17;
                        String str18;
                        String str19;
                        String str20;
                        String str21;
                        String str22;
                        String str23;
                        String str24;
                        int columnIndex33 = EditTextHelper.getColumnIndex(_stmt3, "hostId");
                        int columnIndex34 = EditTextHelper.getColumnIndex(_stmt3, "account");
                        int columnIndex35 = EditTextHelper.getColumnIndex(_stmt3, "ipv6Local");
                        int columnIndex36 = EditTextHelper.getColumnIndex(_stmt3, "ipv6Global");
                        int columnIndex37 = EditTextHelper.getColumnIndex(_stmt3, "host");
                        int columnIndex38 = EditTextHelper.getColumnIndex(_stmt3, "password");
                        int columnIndex39 = EditTextHelper.getColumnIndex(_stmt3, "port");
                        int columnIndex40 = EditTextHelper.getColumnIndex(_stmt3, "description");
                        int columnIndex41 = EditTextHelper.getColumnIndex(_stmt3, "isUseHttps");
                        int columnIndex42 = EditTextHelper.getColumnIndex(_stmt3, "identifyMessage");
                        int columnIndex43 = EditTextHelper.getColumnIndex(_stmt3, "identifyPassport");
                        int columnIndex44 = EditTextHelper.getColumnIndex(_stmt3, "passport");
                        int columnIndex45 = EditTextHelper.getColumnIndex(_stmt3, "cloudId");
                        int columnIndex46 = EditTextHelper.getColumnIndex(_stmt3, "ddns");
                        int columnIndex47 = EditTextHelper.getColumnIndex(_stmt3, "portHttp");
                        int columnIndex48 = EditTextHelper.getColumnIndex(_stmt3, "portHttps");
                        int columnIndex49 = EditTextHelper.getColumnIndex(_stmt3, "macArray");
                        int columnIndex50 = EditTextHelper.getColumnIndex(_stmt3, "ipArray");
                        int columnIndex51 = EditTextHelper.getColumnIndex(_stmt3, "wanIp");
                        int columnIndex52 = EditTextHelper.getColumnIndex(_stmt3, "serverName");
                        int columnIndex53 = EditTextHelper.getColumnIndex(_stmt3, "serial");
                        int columnIndex54 = EditTextHelper.getColumnIndex(_stmt3, "wowUserName");
                        int columnIndex55 = EditTextHelper.getColumnIndex(_stmt3, "wowPwd");
                        int columnIndex56 = EditTextHelper.getColumnIndex(_stmt3, "wowDevices");
                        int columnIndex57 = EditTextHelper.getColumnIndex(_stmt3, "enableWow");
                        int columnIndex58 = EditTextHelper.getColumnIndex(_stmt3, "enableWol");
                        int columnIndex59 = EditTextHelper.getColumnIndex(_stmt3, "modifyTime");
                        ArrayList items = new ArrayList();
                        while (_stmt3.step()) {
                            NasLoginInfoEntity nasLoginInfoEntity = new NasLoginInfoEntity();
                            // hostId, account and enableWol are read without an isNull check.
                            // Every other text column in this query turns SQL NULL into a Java
                            // null.
                            nasLoginInfoEntity.setHostId(_stmt3.getText(columnIndex33));
                            nasLoginInfoEntity.setAccount(_stmt3.getText(columnIndex34));
                            if (_stmt3.isNull(columnIndex35)) {
                                str2 = null;
                            } else {
                                str2 = _stmt3.getText(columnIndex35);
                            }
                            nasLoginInfoEntity.setIpv6LocalArray(str2);
                            if (_stmt3.isNull(columnIndex36)) {
                                str3 = null;
                            } else {
                                str3 = _stmt3.getText(columnIndex36);
                            }
                            nasLoginInfoEntity.setIpv6GlobalArray(str3);
                            if (_stmt3.isNull(columnIndex37)) {
                                str4 = null;
                            } else {
                                str4 = _stmt3.getText(columnIndex37);
                            }
                            nasLoginInfoEntity.setHost(str4);
                            if (_stmt3.isNull(columnIndex38)) {
                                str5 = null;
                            } else {
                                str5 = _stmt3.getText(columnIndex38);
                            }
                            nasLoginInfoEntity.setPassword(str5);
                            if (_stmt3.isNull(columnIndex39)) {
                                str6 = null;
                            } else {
                                str6 = _stmt3.getText(columnIndex39);
                            }
                            nasLoginInfoEntity.setPort(str6);
                            if (_stmt3.isNull(columnIndex40)) {
                                str7 = null;
                            } else {
                                str7 = _stmt3.getText(columnIndex40);
                            }
                            nasLoginInfoEntity.setDescription(str7);
                            // isUseHttps follows the same rule as the other integer flags: after
                            // narrowing to int, any nonzero value is true.
                            nasLoginInfoEntity.setUseHttps(((int) _stmt3.getLong(columnIndex41)) != 0);
                            if (_stmt3.isNull(columnIndex42)) {
                                str8 = null;
                            } else {
                                str8 = _stmt3.getText(columnIndex42);
                            }
                            nasLoginInfoEntity.setIdentifyMessage(str8);
                            if (_stmt3.isNull(columnIndex43)) {
                                str9 = null;
                            } else {
                                str9 = _stmt3.getText(columnIndex43);
                            }
                            nasLoginInfoEntity.setIdentifyPassport(str9);
                            if (_stmt3.isNull(columnIndex44)) {
                                str10 = null;
                            } else {
                                str10 = _stmt3.getText(columnIndex44);
                            }
                            nasLoginInfoEntity.setPassport(str10);
                            if (_stmt3.isNull(columnIndex45)) {
                                str11 = null;
                            } else {
                                str11 = _stmt3.getText(columnIndex45);
                            }
                            nasLoginInfoEntity.setCloudId(str11);
                            if (_stmt3.isNull(columnIndex46)) {
                                str12 = null;
                            } else {
                                str12 = _stmt3.getText(columnIndex46);
                            }
                            nasLoginInfoEntity.setDdns(str12);
                            if (_stmt3.isNull(columnIndex47)) {
                                str13 = null;
                            } else {
                                str13 = _stmt3.getText(columnIndex47);
                            }
                            nasLoginInfoEntity.setPortHttp(str13);
                            if (_stmt3.isNull(columnIndex48)) {
                                str14 = null;
                            } else {
                                str14 = _stmt3.getText(columnIndex48);
                            }
                            nasLoginInfoEntity.setPortHttps(str14);
                            if (_stmt3.isNull(columnIndex49)) {
                                str15 = null;
                            } else {
                                str15 = _stmt3.getText(columnIndex49);
                            }
                            nasLoginInfoEntity.setMacArray(str15);
                            if (_stmt3.isNull(columnIndex50)) {
                                str16 = null;
                            } else {
                                str16 = _stmt3.getText(columnIndex50);
                            }
                            nasLoginInfoEntity.setIpArray(str16);
                            if (_stmt3.isNull(columnIndex51)) {
                                str17 = null;
                            } else {
                                str17 = _stmt3.getText(columnIndex51);
                            }
                            nasLoginInfoEntity.setWanIp(str17);
                            if (_stmt3.isNull(columnIndex52)) {
                                str18 = null;
                            } else {
                                str18 = _stmt3.getText(columnIndex52);
                            }
                            nasLoginInfoEntity.setServerName(str18);
                            if (_stmt3.isNull(columnIndex53)) {
                                str19 = null;
                            } else {
                                str19 = _stmt3.getText(columnIndex53);
                            }
                            nasLoginInfoEntity.setSerial(str19);
                            if (_stmt3.isNull(columnIndex54)) {
                                str20 = null;
                            } else {
                                str20 = _stmt3.getText(columnIndex54);
                            }
                            nasLoginInfoEntity.setWowUserName(str20);
                            if (_stmt3.isNull(columnIndex55)) {
                                str21 = null;
                            } else {
                                str21 = _stmt3.getText(columnIndex55);
                            }
                            nasLoginInfoEntity.setWowPwd(str21);
                            if (_stmt3.isNull(columnIndex56)) {
                                str22 = null;
                            } else {
                                str22 = _stmt3.getText(columnIndex56);
                            }
                            nasLoginInfoEntity.setWowDevices(str22);
                            if (_stmt3.isNull(columnIndex57)) {
                                str23 = null;
                            } else {
                                str23 = _stmt3.getText(columnIndex57);
                            }
                            // enableWow stays as text here and is not turned into a boolean the
                            // way isUseHttps is.
                            nasLoginInfoEntity.setEnableWow(str23);
                            nasLoginInfoEntity.setEnableWol(_stmt3.getText(columnIndex58));
                            if (_stmt3.isNull(columnIndex59)) {
                                str24 = null;
                            } else {
                                str24 = _stmt3.getText(columnIndex59);
                            }
                            nasLoginInfoEntity.setModifyTime(str24);
                            items.add(nasLoginInfoEntity);
                        }
                        return items;
                    } finally {
                        _stmt3.close();
                    }
            }
            return null;
        } catch (Throwable th) {
            // rethrow never returns, and this throw only tells the compiler that the branch ends
            // here. Any failure inside a case reaches the caller as the original throwable,
            // including a ClassCastException from an argument of the wrong type.
            throw rethrow(th);
        }
    }

    /**
     * This reads every row of table_loginInfo into LoginInfoEntity objects, newest first by
     * modifyTime, and returns an empty list for an empty table. If a read throws, the statement is
     * closed first and the exception then propagates.
     */
    private Object queryLoginInfos(Object obj) throws Exception {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        String str10;
        String str11;
        String str12;
        String str13;
        String str14;
        String str15;
        String str16;
        String str17;
        String str18;
        String str19;
        String str20;
        String str21;
        String str22;
        String str23;
        String str24;
        String str25;
        String str26;
        String str27;
        String str28;
        String str29;
        String str30;
        String str31;
        String str32;
        String str33;
        String str34;
        String str35;
        String str36;
        String str37;
        String str38;
        String str39;
        SQLiteConnection databaseConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
        // The finally block below closes this statement on every exit path, the normal return
        // included.
        SQLiteStatement _stmt2 = databaseConnection.prepare("SELECT * FROM table_loginInfo ORDER BY modifyTime DESC");
        try {
            int columnIndex = EditTextHelper.getColumnIndex(_stmt2, "host");
            int columnIndex2 = EditTextHelper.getColumnIndex(_stmt2, "account");
            int columnIndex3 = EditTextHelper.getColumnIndex(_stmt2, "password");
            int columnIndex4 = EditTextHelper.getColumnIndex(_stmt2, "port");
            int columnIndex5 = EditTextHelper.getColumnIndex(_stmt2, "description");
            int columnIndex6 = EditTextHelper.getColumnIndex(_stmt2, "isUseHttps");
            int columnIndex7 = EditTextHelper.getColumnIndex(_stmt2, "identifyMessage");
            int columnIndex8 = EditTextHelper.getColumnIndex(_stmt2, "identifyPassport");
            int columnIndex9 = EditTextHelper.getColumnIndex(_stmt2, "passport");
            int columnIndex10 = EditTextHelper.getColumnIndex(_stmt2, "cloudId");
            int columnIndex11 = EditTextHelper.getColumnIndex(_stmt2, "ddns");
            int columnIndex12 = EditTextHelper.getColumnIndex(_stmt2, "hostId");
            int columnIndex13 = EditTextHelper.getColumnIndex(_stmt2, "portHttp");
            int columnIndex14 = EditTextHelper.getColumnIndex(_stmt2, "portHttps");
            int columnIndex15 = EditTextHelper.getColumnIndex(_stmt2, "macArray");
            int columnIndex16 = EditTextHelper.getColumnIndex(_stmt2, "ipArray");
            int columnIndex17 = EditTextHelper.getColumnIndex(_stmt2, "wanIp");
            int columnIndex18 = EditTextHelper.getColumnIndex(_stmt2, "serverName");
            int columnIndex19 = EditTextHelper.getColumnIndex(_stmt2, "isAdministrators");
            int columnIndex20 = EditTextHelper.getColumnIndex(_stmt2, "isAdminGroup");
            int columnIndex21 = EditTextHelper.getColumnIndex(_stmt2, "osbit");
            int columnIndex22 = EditTextHelper.getColumnIndex(_stmt2, "canHotPlug");
            int columnIndex23 = EditTextHelper.getColumnIndex(_stmt2, "canSuspend");
            int columnIndex24 = EditTextHelper.getColumnIndex(_stmt2, "hasLastState");
            int columnIndex25 = EditTextHelper.getColumnIndex(_stmt2, "hasLcm");
            int columnIndex26 = EditTextHelper.getColumnIndex(_stmt2, "hasMyArchive");
            int columnIndex27 = EditTextHelper.getColumnIndex(_stmt2, "hasOtBackup");
            int columnIndex28 = EditTextHelper.getColumnIndex(_stmt2, "model");
            int columnIndex29 = EditTextHelper.getColumnIndex(_stmt2, "serial");
            int columnIndex30 = EditTextHelper.getColumnIndex(_stmt2, "version");
            int columnIndex31 = EditTextHelper.getColumnIndex(_stmt2, "platform");
            int columnIndex32 = EditTextHelper.getColumnIndex(_stmt2, "lanPort");
            int columnIndex33 = EditTextHelper.getColumnIndex(_stmt2, "sataPort");
            int columnIndex34 = EditTextHelper.getColumnIndex(_stmt2, "sataBay");
            int columnIndex35 = EditTextHelper.getColumnIndex(_stmt2, "isFromLocal");
            int columnIndex36 = EditTextHelper.getColumnIndex(_stmt2, "isLocal");
            int columnIndex37 = EditTextHelper.getColumnIndex(_stmt2, "chassis");
            int columnIndex38 = EditTextHelper.getColumnIndex(_stmt2, "wowUserName");
            int columnIndex39 = EditTextHelper.getColumnIndex(_stmt2, "wowPwd");
            int columnIndex40 = EditTextHelper.getColumnIndex(_stmt2, "wowDevices");
            int columnIndex41 = EditTextHelper.getColumnIndex(_stmt2, "enableWow");
            int columnIndex42 = EditTextHelper.getColumnIndex(_stmt2, "modifyTime");
            ArrayList arrayList = new ArrayList();
            while (_stmt2.step()) {
                LoginInfoEntity loginInfoEntity = new LoginInfoEntity();
                if (_stmt2.isNull(columnIndex)) {
                    str = null;
                } else {
                    str = _stmt2.getText(columnIndex);
                }
                loginInfoEntity.setHost(str);
                // account and hostId are read without an isNull check. Every other text column
                // goes through isNull, so SQL NULL becomes a Java null.
                loginInfoEntity.setAccount(_stmt2.getText(columnIndex2));
                if (_stmt2.isNull(columnIndex3)) {
                    str2 = null;
                } else {
                    str2 = _stmt2.getText(columnIndex3);
                }
                loginInfoEntity.setPassword(str2);
                if (_stmt2.isNull(columnIndex4)) {
                    str3 = null;
                } else {
                    str3 = _stmt2.getText(columnIndex4);
                }
                loginInfoEntity.setPort(str3);
                if (_stmt2.isNull(columnIndex5)) {
                    str4 = null;
                } else {
                    str4 = _stmt2.getText(columnIndex5);
                }
                loginInfoEntity.setDescription(str4);
                // isUseHttps is the only column turned into a boolean. Flags such as
                // isAdministrators, canSuspend and isLocal stay as text, exactly as stored.
                loginInfoEntity.setUseHttps(((int) _stmt2.getLong(columnIndex6)) != 0);
                if (_stmt2.isNull(columnIndex7)) {
                    str5 = null;
                } else {
                    str5 = _stmt2.getText(columnIndex7);
                }
                loginInfoEntity.setIdentifyMessage(str5);
                if (_stmt2.isNull(columnIndex8)) {
                    str6 = null;
                } else {
                    str6 = _stmt2.getText(columnIndex8);
                }
                loginInfoEntity.setIdentifyPassport(str6);
                if (_stmt2.isNull(columnIndex9)) {
                    str7 = null;
                } else {
                    str7 = _stmt2.getText(columnIndex9);
                }
                loginInfoEntity.setPassport(str7);
                if (_stmt2.isNull(columnIndex10)) {
                    str8 = null;
                } else {
                    str8 = _stmt2.getText(columnIndex10);
                }
                loginInfoEntity.setCloudId(str8);
                if (_stmt2.isNull(columnIndex11)) {
                    str9 = null;
                } else {
                    str9 = _stmt2.getText(columnIndex11);
                }
                loginInfoEntity.setDdns(str9);
                loginInfoEntity.setHostId(_stmt2.getText(columnIndex12));
                if (_stmt2.isNull(columnIndex13)) {
                    str10 = null;
                } else {
                    str10 = _stmt2.getText(columnIndex13);
                }
                loginInfoEntity.setPortHttp(str10);
                if (_stmt2.isNull(columnIndex14)) {
                    str11 = null;
                } else {
                    str11 = _stmt2.getText(columnIndex14);
                }
                loginInfoEntity.setPortHttps(str11);
                if (_stmt2.isNull(columnIndex15)) {
                    str12 = null;
                } else {
                    str12 = _stmt2.getText(columnIndex15);
                }
                loginInfoEntity.setMacArray(str12);
                if (_stmt2.isNull(columnIndex16)) {
                    str13 = null;
                } else {
                    str13 = _stmt2.getText(columnIndex16);
                }
                loginInfoEntity.setIpArray(str13);
                if (_stmt2.isNull(columnIndex17)) {
                    str14 = null;
                } else {
                    str14 = _stmt2.getText(columnIndex17);
                }
                loginInfoEntity.setWanIp(str14);
                if (_stmt2.isNull(columnIndex18)) {
                    str15 = null;
                } else {
                    str15 = _stmt2.getText(columnIndex18);
                }
                loginInfoEntity.setServerName(str15);
                if (_stmt2.isNull(columnIndex19)) {
                    str16 = null;
                } else {
                    str16 = _stmt2.getText(columnIndex19);
                }
                loginInfoEntity.setIsAdministrators(str16);
                if (_stmt2.isNull(columnIndex20)) {
                    str17 = null;
                } else {
                    str17 = _stmt2.getText(columnIndex20);
                }
                loginInfoEntity.setIsAdminGroup(str17);
                if (_stmt2.isNull(columnIndex21)) {
                    str18 = null;
                } else {
                    str18 = _stmt2.getText(columnIndex21);
                }
                loginInfoEntity.setOsBit(str18);
                if (_stmt2.isNull(columnIndex22)) {
                    str19 = null;
                } else {
                    str19 = _stmt2.getText(columnIndex22);
                }
                loginInfoEntity.setCanHotPlug(str19);
                if (_stmt2.isNull(columnIndex23)) {
                    str20 = null;
                } else {
                    str20 = _stmt2.getText(columnIndex23);
                }
                loginInfoEntity.setCanSuspend(str20);
                if (_stmt2.isNull(columnIndex24)) {
                    str21 = null;
                } else {
                    str21 = _stmt2.getText(columnIndex24);
                }
                loginInfoEntity.setHasLastState(str21);
                if (_stmt2.isNull(columnIndex25)) {
                    str22 = null;
                } else {
                    str22 = _stmt2.getText(columnIndex25);
                }
                loginInfoEntity.setHasLcm(str22);
                if (_stmt2.isNull(columnIndex26)) {
                    str23 = null;
                } else {
                    str23 = _stmt2.getText(columnIndex26);
                }
                loginInfoEntity.setHasMyArchive(str23);
                if (_stmt2.isNull(columnIndex27)) {
                    str24 = null;
                } else {
                    str24 = _stmt2.getText(columnIndex27);
                }
                loginInfoEntity.setHasOtBackup(str24);
                if (_stmt2.isNull(columnIndex28)) {
                    str25 = null;
                } else {
                    str25 = _stmt2.getText(columnIndex28);
                }
                loginInfoEntity.setModel(str25);
                if (_stmt2.isNull(columnIndex29)) {
                    str26 = null;
                } else {
                    str26 = _stmt2.getText(columnIndex29);
                }
                loginInfoEntity.setSerial(str26);
                if (_stmt2.isNull(columnIndex30)) {
                    str27 = null;
                } else {
                    str27 = _stmt2.getText(columnIndex30);
                }
                loginInfoEntity.setVersion(str27);
                if (_stmt2.isNull(columnIndex31)) {
                    str28 = null;
                } else {
                    str28 = _stmt2.getText(columnIndex31);
                }
                loginInfoEntity.setPlatform(str28);
                if (_stmt2.isNull(columnIndex32)) {
                    str29 = null;
                } else {
                    str29 = _stmt2.getText(columnIndex32);
                }
                loginInfoEntity.setLanPort(str29);
                if (_stmt2.isNull(columnIndex33)) {
                    str30 = null;
                } else {
                    str30 = _stmt2.getText(columnIndex33);
                }
                loginInfoEntity.setSataPort(str30);
                if (_stmt2.isNull(columnIndex34)) {
                    str31 = null;
                } else {
                    str31 = _stmt2.getText(columnIndex34);
                }
                loginInfoEntity.setSataBay(str31);
                if (_stmt2.isNull(columnIndex35)) {
                    str32 = null;
                } else {
                    str32 = _stmt2.getText(columnIndex35);
                }
                loginInfoEntity.setIsFromLocal(str32);
                if (_stmt2.isNull(columnIndex36)) {
                    str33 = null;
                } else {
                    str33 = _stmt2.getText(columnIndex36);
                }
                loginInfoEntity.setIsLocal(str33);
                if (_stmt2.isNull(columnIndex37)) {
                    str34 = null;
                } else {
                    str34 = _stmt2.getText(columnIndex37);
                }
                loginInfoEntity.setChassis(str34);
                if (_stmt2.isNull(columnIndex38)) {
                    str35 = null;
                } else {
                    str35 = _stmt2.getText(columnIndex38);
                }
                loginInfoEntity.setWowUserName(str35);
                if (_stmt2.isNull(columnIndex39)) {
                    str36 = null;
                } else {
                    str36 = _stmt2.getText(columnIndex39);
                }
                loginInfoEntity.setWowPwd(str36);
                if (_stmt2.isNull(columnIndex40)) {
                    str37 = null;
                } else {
                    str37 = _stmt2.getText(columnIndex40);
                }
                loginInfoEntity.setWowDevices(str37);
                if (_stmt2.isNull(columnIndex41)) {
                    str38 = null;
                } else {
                    str38 = _stmt2.getText(columnIndex41);
                }
                loginInfoEntity.setEnableWow(str38);
                if (_stmt2.isNull(columnIndex42)) {
                    str39 = null;
                } else {
                    str39 = _stmt2.getText(columnIndex42);
                }
                loginInfoEntity.setModifyTime(str39);
                arrayList.add(loginInfoEntity);
            }
            return arrayList;
        } finally {
            _stmt2.close();
        }
    }

    /** Throws any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so this line throws the very object
        // it was given. Nothing is wrapped, and a checked exception leaves i as it is even though
        // i declares none.
        throw (T) thrown;
    }
}
