/*
 * Function1 that runs one query on a SQLiteConnection and turns each returned row into an
 * AutoScanInfoEntity. The stored host is bound to the query's only placeholder, and rows come back
 * newest modifyTime first. Column positions are found by name once, before the row loop, then each
 * row is copied field by field. The statement is closed in a finally block, whether reading ends
 * normally or throws.
 */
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
    /**
     * Picks the branch in invoke, and only 0 has one.
     */
    public final int kind;
    public final String host;

    public NasInfoFunction(String host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Checks the argument before any SQL runs, naming it _connection in the failure.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement _stmt = connection.prepare("SELECT * FROM table_nasInfo WHERE host != ? ORDER BY modifyTime  DESC");
                try {
                    // Placeholder indexes start at 1, so 1 is the single ? in the query.
                    _stmt.bindText(1, host);
                    // Every index is resolved by column name before stepping, so the loop reads
                    // each field by position.
                    int _cursorIndexOfIsHttpsEnabled = ColumnLookup.columnIndexOrThrow(_stmt, "isHttpsEnabled");
                    int _cursorIndexOfIsHttpEnabled = ColumnLookup.columnIndexOrThrow(_stmt, "isHttpEnabled");
                    int _cursorIndexOfCanSuspend = ColumnLookup.columnIndexOrThrow(_stmt, "canSuspend");
                    int _cursorIndexOfCanWol = ColumnLookup.columnIndexOrThrow(_stmt, "canWol");
                    int _cursorIndexOfVersion = ColumnLookup.columnIndexOrThrow(_stmt, "version");
                    int _cursorIndexOfSerialNumber = ColumnLookup.columnIndexOrThrow(_stmt, "serialNumber");
                    int _cursorIndexOfPort = ColumnLookup.columnIndexOrThrow(_stmt, "port");
                    int _cursorIndexOfHttpsPort = ColumnLookup.columnIndexOrThrow(_stmt, "httpsPort");
                    int _cursorIndexOfHttpPort = ColumnLookup.columnIndexOrThrow(_stmt, "httpPort");
                    int _cursorIndexOfModel = ColumnLookup.columnIndexOrThrow(_stmt, "model");
                    int _cursorIndexOfMacArray = ColumnLookup.columnIndexOrThrow(_stmt, "macArray");
                    int _cursorIndexOfHostId = ColumnLookup.columnIndexOrThrow(_stmt, "hostId");
                    int _cursorIndexOfServiceName = ColumnLookup.columnIndexOrThrow(_stmt, "serviceName");
                    int _cursorIndexOfHost = ColumnLookup.columnIndexOrThrow(_stmt, "host");
                    int _cursorIndexOfHasHdmi = ColumnLookup.columnIndexOrThrow(_stmt, "hasHdmi");
                    int _cursorIndexOfModifyTime = ColumnLookup.columnIndexOrThrow(_stmt, "modifyTime");
                    ArrayList result = new ArrayList();
                    // step moves to the next row and returns false when none are left. With no
                    // matching rows the loop never runs and an empty list comes back, not null.
                    while (_stmt.step()) {
                        AutoScanInfoEntity entity = new AutoScanInfoEntity();

                        boolean canWol = true;
                        // Flag columns are stored as numbers: the long is cast to int and tested
                        // against 0, so a stored 1 gives true and 0 gives false.
                        entity.setHttpsEnabled(((int) _stmt.getLong(_cursorIndexOfIsHttpsEnabled)) != 0);
                        entity.setHttpEnabled(((int) _stmt.getLong(_cursorIndexOfIsHttpEnabled)) != 0);
                        entity.setCanSuspend(((int) _stmt.getLong(_cursorIndexOfCanSuspend)) != 0);
                        // canWol follows the same rule, through a local flag.
                        if (((int) _stmt.getLong(_cursorIndexOfCanWol)) == 0) {
                            canWol = false;
                        }
                        entity.setCanWol(canWol);
                        // Text columns are copied as read, and the three port columns are read as
                        // text too.
                        entity.setVersion(_stmt.getText(_cursorIndexOfVersion));
                        entity.setSerialNumber(_stmt.getText(_cursorIndexOfSerialNumber));
                        entity.setPort(_stmt.getText(_cursorIndexOfPort));
                        entity.setHttpsPort(_stmt.getText(_cursorIndexOfHttpsPort));
                        entity.setHttpPort(_stmt.getText(_cursorIndexOfHttpPort));
                        entity.setModel(_stmt.getText(_cursorIndexOfModel));
                        entity.setMacArray(_stmt.getText(_cursorIndexOfMacArray));
                        entity.setHostId(_stmt.getText(_cursorIndexOfHostId));
                        entity.setServiceName(_stmt.getText(_cursorIndexOfServiceName));
                        entity.setHost(_stmt.getText(_cursorIndexOfHost));
                        entity.setHasHdmi(((int) _stmt.getLong(_cursorIndexOfHasHdmi)) != 0);
                        // modifyTime, the column the query sorts on, is read as text.
                        entity.setModifyTime(_stmt.getText(_cursorIndexOfModifyTime));
                        result.add(entity);
                    }
                    return result;
                } finally {
                    // Closing in finally frees the statement whether the loop finishes or a read
                    // throws.
                    _stmt.close();
                }
        }
        // Only reached when kind is not 0, because case 0 always returns or throws.
        return null;
    }
}
