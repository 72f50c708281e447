package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;

import java.util.ArrayList;

/**
 * Access to table_nasInfo, the servers found by the auto scan or keyed in. The statements stand in
 * EntityInsertAdapter (kind 0), DispatchFunction 18 and 19 and NasInfoFunction 0.
 */
public final class AutoScanInfoDao {
    public final RoomDatabase db;
    public final EntityInsertAdapter insertAdapter = new EntityInsertAdapter(0);

    public AutoScanInfoDao(RoomDatabase db) {
        this.db = db;
    }

    /** Stores the entry; one with the same host is replaced. */
    public void insert(AutoScanInfoEntity entity) {
        DBUtil.performBlocking(db, false, true, connection -> {
            insertAdapter.insert(connection, entity);
            return null;
        });
    }

    /** Every entry, newest modifyTime first. */
    public ArrayList<AutoScanInfoEntity> getAll() {
        return (ArrayList<AutoScanInfoEntity>) DBUtil.performBlocking(db, true, false, new DispatchFunction(18));
    }

    /** The entry with the newest modifyTime, or null when there is none. */
    public AutoScanInfoEntity getLatest() {
        return (AutoScanInfoEntity) DBUtil.performBlocking(db, true, false, new DispatchFunction(19));
    }

    /** Every entry except the one of host, newest first. */
    public ArrayList<AutoScanInfoEntity> getOthers(String host) {
        return (ArrayList<AutoScanInfoEntity>) DBUtil.performBlocking(db, true, false, new NasInfoFunction(host, 0));
    }
}
