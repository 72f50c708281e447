// Stand-in for Google Play services Block Store (not available on this host): the client.
// It keeps each key's bytes on this device, Base64-encoded in the private SharedPreferences file
// "blockstore_stand_in", and answers through play-services-tasks Tasks.
package com.google.android.gms.auth.blockstore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class BlockstoreClient {
    private final SharedPreferences store;

    BlockstoreClient(Context context) {
        this.store = context.getApplicationContext().getSharedPreferences("blockstore_stand_in", Context.MODE_PRIVATE);
    }

    /** The bytes stay on this device, so nothing leaves it unencrypted. */
    public Task<Boolean> isEndToEndEncryptionAvailable() {
        return Tasks.forResult(true);
    }

    /** Stores the data's bytes under its key; the task gives the number of bytes stored. */
    public Task<Integer> storeBytes(StoreBytesData data) {
        boolean stored = store.edit().putString(data.getKey(), Base64.encodeToString(data.getBytes(), Base64.NO_WRAP)).commit();
        if (!stored) {
            return Tasks.forException(new IllegalStateException("Block Store: could not store " + data.getKey()));
        }
        return Tasks.forResult(data.getBytes().length);
    }

    /** The stored bytes of the requested keys that exist. */
    public Task<RetrieveBytesResponse> retrieveBytes(RetrieveBytesRequest request) {
        Map<String, RetrieveBytesResponse.BlockstoreData> found = new HashMap<>();
        for (String key : request.getKeys()) {
            String value = store.getString(key, null);
            if (value != null) {
                found.put(key, new RetrieveBytesResponse.BlockstoreData(key, Base64.decode(value, Base64.NO_WRAP)));
            }
        }
        return Tasks.forResult(new RetrieveBytesResponse(found));
    }

    /** Deletes the requested keys; the task tells whether anything was deleted. */
    public Task<Boolean> deleteBytes(DeleteBytesRequest request) {
        boolean any = false;
        SharedPreferences.Editor editor = store.edit();
        for (String key : request.getKeys()) {
            if (store.contains(key)) {
                editor.remove(key);
                any = true;
            }
        }
        editor.commit();
        return Tasks.forResult(any);
    }
}
