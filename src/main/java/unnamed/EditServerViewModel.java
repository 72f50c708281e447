package unnamed;

import androidx.lifecycle.ViewModel;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/** The kt edit screen's server; kept across configuration changes. */
public final class EditServerViewModel extends ViewModel {
    public NasLoginInfoEntity loginInfo;
}
