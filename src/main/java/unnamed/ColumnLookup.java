package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Column lookup of the query in NasInfoFunction (the same as StatementColumns.getColumnIndex):
 * SQLiteStatementUtil.getColumnIndexOrThrow under the name that query uses.
 */
final class ColumnLookup {
    private ColumnLookup() {
    }

    /** The index of the result column called name; throws when the result has no such column. */
    static int columnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
