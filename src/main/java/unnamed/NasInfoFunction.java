package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 maps a SQLiteConnection to the saved NAS rows other than host; any other kind gives null.
 */
public final class NasInfoFunction implements Function1 {
    public final int kind;
    public final String host;

    public NasInfoFunction(String str, int i) {
        this.kind = i;
        this.host = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection it = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(it, "_connection");
                // Rows whose host equals the bound value are left out, and the newest modifyTime
                // comes first.
                SQLiteStatement _stmt = it.prepare("SELECT * FROM table_nasInfo WHERE host != ? ORDER BY modifyTime  DESC");
                try {
                    _stmt.bindText(1, host);
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws here instead of reading the wrong column later.
                    int _cursorIndexOfIsHttpsEnabled = HelperBase.columnIndexOrThrow(_stmt, "isHttpsEnabled");
                    int _cursorIndexOfIsHttpEnabled = HelperBase.columnIndexOrThrow(_stmt, "isHttpEnabled");
                    int _cursorIndexOfCanSuspend = HelperBase.columnIndexOrThrow(_stmt, "canSuspend");
                    int _cursorIndexOfCanWol = HelperBase.columnIndexOrThrow(_stmt, "canWol");
                    int _cursorIndexOfVersion = HelperBase.columnIndexOrThrow(_stmt, "version");
                    int _cursorIndexOfSerialNumber = HelperBase.columnIndexOrThrow(_stmt, "serialNumber");
                    int _cursorIndexOfPort = HelperBase.columnIndexOrThrow(_stmt, "port");
                    int _cursorIndexOfHttpsPort = HelperBase.columnIndexOrThrow(_stmt, "httpsPort");
                    int _cursorIndexOfHttpPort = HelperBase.columnIndexOrThrow(_stmt, "httpPort");
                    int _cursorIndexOfModel = HelperBase.columnIndexOrThrow(_stmt, "model");
                    int _cursorIndexOfMacArray = HelperBase.columnIndexOrThrow(_stmt, "macArray");
                    int _cursorIndexOfHostId = HelperBase.columnIndexOrThrow(_stmt, "hostId");
                    int _cursorIndexOfServiceName = HelperBase.columnIndexOrThrow(_stmt, "serviceName");
                    int _cursorIndexOfHost = HelperBase.columnIndexOrThrow(_stmt, "host");
                    int _cursorIndexOfHasHdmi = HelperBase.columnIndexOrThrow(_stmt, "hasHdmi");
                    int _cursorIndexOfModifyTime = HelperBase.columnIndexOrThrow(_stmt, "modifyTime");
                    ArrayList result = new ArrayList();
                    while (_stmt.step()) {
                        // Every field of this default entity is overwritten by the setters below.
                        AutoScanInfoEntity it2 = new AutoScanInfoEntity();

                        boolean z = true;
                        // Integer columns are read as booleans: any nonzero value is true and only
                        // 0 is false.
                        it2.setHttpsEnabled(((int) _stmt.getLong(_cursorIndexOfIsHttpsEnabled)) != 0);
                        it2.setHttpEnabled(((int) _stmt.getLong(_cursorIndexOfIsHttpEnabled)) != 0);
                        it2.setCanSuspend(((int) _stmt.getLong(_cursorIndexOfCanSuspend)) != 0);
                        // canWol follows the same rule, through z.
                        if (((int) _stmt.getLong(_cursorIndexOfCanWol)) == 0) {
                            z = false;
                        }
                        it2.setCanWol(z);
                        it2.setVersion(_stmt.getText(_cursorIndexOfVersion));
                        it2.setSerialNumber(_stmt.getText(_cursorIndexOfSerialNumber));
                        it2.setPort(_stmt.getText(_cursorIndexOfPort));
                        it2.setHttpsPort(_stmt.getText(_cursorIndexOfHttpsPort));
                        it2.setHttpPort(_stmt.getText(_cursorIndexOfHttpPort));
                        it2.setModel(_stmt.getText(_cursorIndexOfModel));
                        it2.setMacArray(_stmt.getText(_cursorIndexOfMacArray));
                        it2.setHostId(_stmt.getText(_cursorIndexOfHostId));
                        it2.setServiceName(_stmt.getText(_cursorIndexOfServiceName));
                        it2.setHost(_stmt.getText(_cursorIndexOfHost));
                        it2.setHasHdmi(((int) _stmt.getLong(_cursorIndexOfHasHdmi)) != 0);
                        it2.setModifyTime(_stmt.getText(_cursorIndexOfModifyTime));
                        result.add(it2);
                    }
                    // When no row matches, the result is an empty list, never null.
                    return result;
                } finally {
                    _stmt.close();
                }
        }
        return null;
    }
}
