// Stand-in for Google Play services Block Store (not available on this host): the bytes found,
// by key.
package com.google.android.gms.auth.blockstore;

import java.util.Collections;
import java.util.Map;

public final class RetrieveBytesResponse {
    private final Map<String, BlockstoreData> blockstoreDataMap;

    RetrieveBytesResponse(Map<String, BlockstoreData> blockstoreDataMap) {
        this.blockstoreDataMap = blockstoreDataMap;
    }

    public Map<String, BlockstoreData> getBlockstoreDataMap() {
        return Collections.unmodifiableMap(blockstoreDataMap);
    }

    public static final class BlockstoreData {
        private final String key;
        private final byte[] bytes;

        BlockstoreData(String key, byte[] bytes) {
            this.key = key;
            this.bytes = bytes;
        }

        public String getKey() {
            return key;
        }

        public byte[] getBytes() {
            return bytes;
        }
    }
}
