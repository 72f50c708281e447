package unnamed;

import com.velveza.airemote.autoscan.database.AutoScanInfoEntity;

/** Receives the device read back from Block Store (MultiFunction case 2), or null when none is stored. */
public interface ResultSink {
    void accept(AutoScanInfoEntity entity);
}
