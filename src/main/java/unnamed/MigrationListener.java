package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

/** Told on the main thread when NasLoginMigrator has removed servers (null when there were none). */
public interface MigrationListener {
    void onMigrated(ArrayList<NasLoginInfoEntity> servers);
}
