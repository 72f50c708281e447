/*
 * Response body that reports a fixed media type and length but has no readable bytes, so it
 * carries only metadata about an already converted value.
 */
package unnamed;

public final class ConvertedResponseBody extends HttpResponseBody {
    public final ContentMediaType contentType;
    public final long contentLength;

    public ConvertedResponseBody(ContentMediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override // unnamed.HttpResponseBody
    public final long contentLength() {
        return this.contentLength;
    }

    @Override // unnamed.HttpResponseBody
    public final ContentMediaType contentType() {
        return this.contentType;
    }

    @Override // unnamed.HttpResponseBody
    public final BodySource source() {
        // Every attempt to stream this body fails, so callers must take the converted value from
        // elsewhere.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
