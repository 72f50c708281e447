// Stand-in for Google Play services Block Store (not available on this host): the bytes to store
// under a key.
package com.google.android.gms.auth.blockstore;

public final class StoreBytesData {
    private final byte[] bytes;
    private final String key;

    private StoreBytesData(byte[] bytes, String key) {
        this.bytes = bytes;
        this.key = key;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getKey() {
        return key;
    }

    public static final class Builder {
        private byte[] bytes = new byte[0];
        private String key;

        public Builder setBytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public StoreBytesData build() {
            return new StoreBytesData(bytes, key);
        }
    }
}
