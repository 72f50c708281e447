/*
 * Declares one callback that receives the Play services ConnectionResult for a failed connection.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallback {
    void onConnectionFailed(ConnectionResult connectionResult);
}
