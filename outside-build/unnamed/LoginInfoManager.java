/*
 * Gathers unrelated single-method implementations in one class: deleting emoji spans around a
 * collapsed cursor, dividing packed float pairs, creating KeyAgreement or Mac instances, copying
 * GIF data into a byte holder, hit-testing a node's outer layer, and small factory, filter and
 * size answers. Cipher suites are cached by Java name in the static TlsCipherSuite.INSTANCES map
 * shared by every instance; getCipherSuite reads it under the instance lock and falls back to the
 * other TLS_/SSL_ prefix before creating a new suite.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;

import androidx.fragment.app.FragmentActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public class LoginInfoManager implements ContextKey, ScaleCalculator, ActivityListener, CryptoEngineFactory, ObjectFactory, NodeFilter, PoolResetter, SizeProvider, BytesTranscoder, HitTestTarget {
    public LoginInfoManager(KindPair kindPair, PairConfig pairConfig) {
        // kind 22 is not case 10 in newCipherInstance, so a freshly built instance creates Mac
        // objects; neither parameter is stored.
        this.kind = 22;
    }

    public static final TlsCipherSuite cacheSuite(LoginInfoManager loginInfoManager, String javaName) {
        // Always creates a new suite and replaces any entry already stored under javaName, unlike
        // getCipherSuite, which reuses a cached one.
        TlsCipherSuite suite = new TlsCipherSuite(javaName);
        TlsCipherSuite.INSTANCES.put(javaName, suite);
        return suite;
    }

    public static boolean deleteSpanAtCursor(BatchEditConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // Gives up on a null editable, negative lengths, no cursor, or a selection that covers
        // text; only a collapsed cursor is handled.
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int start;
        int end;
        if (inCodePoints) {
            // Walk back over code points; an unpaired surrogate gives -1
            int remainingBefore = Math.max(beforeLength, 0);
            int length = editable.length();
            if (selectionStart < 0 || length < selectionStart || remainingBefore < 0) {
                start = -1;
            } else {
                start = selectionStart;
                boolean pendingLow = false;
                while (remainingBefore != 0) {
                    start--;
                    if (start < 0) {
                        start = pendingLow ? -1 : 0;
                        break;
                    }
                    char ch = editable.charAt(start);
                    if (pendingLow) {
                        if (!Character.isHighSurrogate(ch)) {
                            start = -1;
                            break;
                        }
                        remainingBefore--;
                        pendingLow = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remainingBefore--;
                    } else if (Character.isHighSurrogate(ch)) {
                        start = -1;
                        break;
                    } else {
                        pendingLow = true;
                    }
                }
            }
            // Walk forward over code points; an unpaired surrogate gives -1
            int remainingAfter = Math.max(afterLength, 0);
            length = editable.length();
            if (selectionEnd < 0 || length < selectionEnd || remainingAfter < 0) {
                end = -1;
            } else {
                end = selectionEnd;
                boolean pendingHigh = false;
                // Running past the text end stops the walk at the end, unless a high surrogate was
                // just stepped over without its low half.
                while (remainingAfter != 0) {
                    if (end >= length) {
                        if (pendingHigh) {
                            end = -1;
                        }
                        break;
                    }
                    char ch = editable.charAt(end);
                    if (pendingHigh) {
                        if (!Character.isLowSurrogate(ch)) {
                            end = -1;
                            break;
                        }
                        remainingAfter--;
                        end++;
                        pendingHigh = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remainingAfter--;
                        end++;
                    } else if (Character.isLowSurrogate(ch)) {
                        end = -1;
                        break;
                    } else {
                        end++;
                        pendingHigh = true;
                    }
                }
            }
            // An unpaired surrogate on either side cancels the whole deletion.
            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            // In UTF-16 units the range is clamped to the text: cursor 5, beforeLength 2 and
            // afterLength 10 on 8 chars gives [3, 8].
            start = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Nothing is deleted unless at least one EmojiGlyphSpan touches the range.
        EmojiGlyphSpan[] spans = editable.getSpans(start, end, EmojiGlyphSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        for (EmojiGlyphSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // The range grows to cover every matched span whole, so an emoji is never cut in half;
            // the clamps that follow keep it inside the text.
            start = Math.min(spanStart, start);
            end = Math.max(spanEnd, end);
        }
        int deleteStart = Math.max(start, 0);
        int deleteEnd = Math.min(end, editable.length());
        // The delete runs between beginBatchEdit and endBatchEdit on the input connection, so it
        // is one batched change.
        inputConnection.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        inputConnection.endBatchEdit();
        return true;
    }

    @Override
    public void onAttachActivity(FragmentActivity fragmentActivity) {
    }

    /**
     * Divides dividend by divisor per half. (2f,4f) and (6f,8f) give (3f,2f). A zero divisor
     * yields Infinity or NaN, not an exception.
     */
    @Override
    public long divideFloatPairs(long divisor, long dividend) {
        // Each long packs two floats: the high 32 bits and the low 32 bits
        float highQuotient = Float.intBitsToFloat((int) (dividend >> 32)) / Float.intBitsToFloat((int) (divisor >> 32));
        float lowQuotient = Float.intBitsToFloat((int) (dividend & 0xffffffffL)) / Float.intBitsToFloat((int) (divisor & 0xffffffffL));
        // The low quotient is masked to 32 bits before the OR so sign extension of a negative bit
        // pattern cannot overwrite the high half.
        return (Float.floatToRawIntBits(lowQuotient) & 0xffffffffL) | (((long) Float.floatToRawIntBits(highQuotient)) << 32);
    }

    @Override
    public Object newCipherInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        switch (this.kind) {
            case 10:
                // A null provider uses the platform's provider lookup; an unknown algorithm throws
                // NoSuchAlgorithmException to the caller.
                return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            default:
                return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
        }
    }

    @Override
    public Object create() {
        return new PoolEntry();
    }

    @Override
    public boolean accepts(FilterTarget target) {
        return false;
    }

    /**
     * list must be a List, or the cast throws.
     */
    @Override
    public void clearList(Object list) {
        ((List) list).clear();
    }

    @Override
    public int getMaxSize() {
        return 8;
    }

    @Override
    public ResourceHolder copyBuffer(ResourceHolder resource, DecodeOptions options) {
        GifImage gifImage = (GifImage) resource.get();
        // The decoder's data is viewed through a read-only buffer, so this method does not change
        // it.
        ByteBuffer buffer = ((FrameSource) gifImage.state.frameLoader).decoder.data.asReadOnlyBuffer();
        ArraySlice slice = null;
        // A slice is made only for a writable buffer with an accessible array, and that array is
        // then reused only if the slice spans all of it from offset 0.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        }
        // Reuse the backing array only when it is exactly the buffer's content
        if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.array).length) {
            return new BytesHolder(buffer.array());
        }
        // Otherwise the content is copied from position 0 up to the limit into a new array,
        // through a separate view so the source buffer's position stays where it was.
        ByteBuffer view = buffer.asReadOnlyBuffer();
        byte[] bytes = new byte[view.limit()];
        ((Buffer) view).position(0);
        view.get(bytes);
        return new BytesHolder(bytes);
    }

    /**
     * Maps pointerPosition into the outer layer's local coordinates, then hit-tests that layer
     * with the pointer source.
     */
    @Override
    public void writeData(TreeNode node, long pointerPosition, HitResults hitResults, int pointerType, boolean isInLayer) {
        NodeChain chain = node.nodes;
        NodeLayer layer = (NodeLayer) chain.outer;
        long localPosition = layer.toLocalPosition(pointerPosition);
        ((NodeLayer) chain.outer).hitTest(NodeLayer.POINTER_SOURCE, localPosition, hitResults, 1, isInLayer);
    }

    @Override
    public boolean isNotClosed(TreeNode node) {
        NodeConfig config = node.getConfig();
        // A node with no config counts as not closed.
        return !(config != null && config.closed);
    }

    public synchronized TlsCipherSuite getCipherSuite(String javaName) {
        NullChecks.checkParameter(javaName, "javaName");
        LinkedHashMap instances = TlsCipherSuite.INSTANCES;
        TlsCipherSuite suite = (TlsCipherSuite) instances.get(javaName);
        // On a miss the other-prefix lookup runs, and whatever is found or created is stored under
        // javaName, so the next call for the same name hits at once. If only TLS_RSA_X is cached,
        // asking for SSL_RSA_X returns that same object; a name with neither prefix looks itself
        // up again and gets a new suite.
        if (suite == null) {
            // Try the same suite under the other TLS_/SSL_ prefix
            String alternateName;
            if (CommandFormatter.startsWith(javaName, "TLS_", false)) {
                String substring = javaName.substring(4);
                NullChecks.checkExpressionValue(substring, "substring(...)");
                alternateName = "SSL_".concat(substring);
            } else if (CommandFormatter.startsWith(javaName, "SSL_", false)) {
                String substring2 = javaName.substring(4);
                NullChecks.checkExpressionValue(substring2, "substring(...)");
                alternateName = "TLS_".concat(substring2);
            } else {
                alternateName = javaName;
            }
            suite = (TlsCipherSuite) instances.get(alternateName);
            if (suite == null) {
                suite = new TlsCipherSuite(javaName);
            }
            instances.put(javaName, suite);
        }
        return suite;
    }
}
