// Stand-in for Google Play services Block Store (not available on this host): the entry point.
// Its client keeps the bytes on this device, in a private SharedPreferences file.
package com.google.android.gms.auth.blockstore;

import android.content.Context;

public final class Blockstore {

    private Blockstore() {
    }

    public static BlockstoreClient getClient(Context context) {
        return new BlockstoreClient(context);
    }
}
