/*
 * Declares a byte source read through an internal SegmentBuffer, joining RawSource with NIO
 * channel reads. Its methods read fixed-width numbers, decimal longs, strings, lines and byte
 * sequences, search for a pattern, pick among options, skip bytes or expose an InputStream, and
 * the reading ones declare EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A readable source backed by an internal buffer.
 */
public interface BufferedSource extends RawSource, ReadableByteChannel {
    SegmentBuffer buffer();

    boolean exhausted();

    /**
     * require declares EOFException while request returns a boolean, giving a throwing and a
     * non-throwing way to ask for byteCount bytes.
     */
    void require(long byteCount) throws EOFException;

    boolean request(long byteCount);

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    long findPrefix(BytePattern pattern);

    void readInto(SegmentBuffer sink, long byteCount) throws EOFException;

    long readDecimalLong() throws EOFException;

    ByteSequence readByteString(long byteCount) throws EOFException;

    String readString(Charset charset);

    String readUtf8(long byteCount) throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    void skip(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    int select(SelectOptions options);

    InputStream inputStream();
}
