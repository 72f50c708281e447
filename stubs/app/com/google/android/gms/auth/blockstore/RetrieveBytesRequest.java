// Stand-in for Google Play services Block Store (not available on this host): which keys to read.
package com.google.android.gms.auth.blockstore;

import java.util.ArrayList;
import java.util.List;

public final class RetrieveBytesRequest {
    private final List<String> keys;

    private RetrieveBytesRequest(List<String> keys) {
        this.keys = keys;
    }

    public List<String> getKeys() {
        return keys;
    }

    public static final class Builder {
        private List<String> keys = new ArrayList<>();

        public Builder setKeys(List<String> keys) {
            this.keys = new ArrayList<>(keys);
            return this;
        }

        public RetrieveBytesRequest build() {
            return new RetrieveBytesRequest(keys);
        }
    }
}
