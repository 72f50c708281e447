/*
 * Connection step that hands its outcome to the client's i.a: the given ConnectionResult on
 * failure, ConnectionResult.k on success.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ReportingConnectionStep extends ConnectionStep {
    public final com.google.android.gms.common.internal.a gmsClient;

    public ReportingConnectionStep(com.google.android.gms.common.internal.a client, int statusCode) {
        // The client is passed to the superclass and also kept here for the delivery methods.
        super(client, statusCode, null);
        this.gmsClient = client;
    }

    @Override
    public final void deliverFailure(ConnectionResult connectionResult) {
        this.gmsClient.i.a(connectionResult);
        System.currentTimeMillis();
    }

    @Override
    public final boolean deliverSuccess() {
        this.gmsClient.i.a(ConnectionResult.k);
        // Always reports success to the caller after delivering.
        return true;
    }
}
