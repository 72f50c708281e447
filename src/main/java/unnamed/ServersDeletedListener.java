package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.ArrayList;

/** Told on the main thread when ServerManagerViewModel has removed servers (null when there were none). */
public interface ServersDeletedListener {
    void onServersDeleted(ArrayList<NasLoginInfoEntity> servers);
}
