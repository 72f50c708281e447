package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * The statement as EntityInsertAdapter binds it: bindString binds text (SQLiteStatement.bindText);
 * bindLong and bindNull pass straight through.
 */
final class SqliteStatement {
    private final SQLiteStatement statement;

    SqliteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    void bindString(int index, String value) {
        statement.bindText(index, value);
    }

    void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    void bindNull(int index) {
        statement.bindNull(index);
    }
}
