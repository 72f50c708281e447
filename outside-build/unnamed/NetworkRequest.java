/*
 * Value object for an HTTP-style request made of url, method, headers and extras. Equality
 * compares all four through ProtoUtils.equalsNullable, so two requests with matching fields are
 * equal.
 */
package unnamed;

public final class NetworkRequest {
    public final String url;
    public final String method;
    public final RequestHeaders headers;
    public final RequestExtras extras;

    public NetworkRequest(String url, String method, RequestHeaders headers, RequestExtras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkRequest)) {
            return false;
        }
        NetworkRequest other = (NetworkRequest) obj;
        // Each field pair is compared with null tolerated on either side.
        return ProtoUtils.equalsNullable(url, other.url) && ProtoUtils.equalsNullable(method, other.method) && ProtoUtils.equalsNullable(headers, other.headers) && ProtoUtils.equalsNullable(extras, other.extras);
    }

    @Override
    public int hashCode() {
        // Combines url, method, headers.map and extras.map with multipliers 31 and 961 (31
        // squared). It reads through url, headers and extras, so those three must be non-null
        // before hashing.
        return extras.map.hashCode() + (headers.map.hashCode() + CryptoSupport.mixHash(method, url.hashCode() * 31, 31)) * 961;
    }

    @Override
    public String toString() {
        // Prints body as the fixed text null, since the class has no body field.
        return "NetworkRequest(url=" + url + ", method=" + method + ", headers=" + headers + ", body=null, extras=" + extras + ")";
    }
}
