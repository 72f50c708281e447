package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Column lookup of the queries in DispatchFunction (the same as ColumnLookup.columnIndexOrThrow):
 * SQLiteStatementUtil.getColumnIndexOrThrow under the name those queries use.
 */
final class StatementColumns {
    private StatementColumns() {
    }

    /** The index of the result column called name; throws when the result has no such column. */
    static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
