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
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public class LoginInfoManager implements ContextKey, ScaleCalculator, ActivityListener, CryptoEngineFactory, ObjectFactory, NodeFilter, PoolResetter, SizeProvider, BytesTranscoder, HitTestTarget {
    /**
     * Both arguments are ignored and kind is always 22.
     */
    public LoginInfoManager(KindPair kindPair, PairConfig pairConfig) {
        this.kind = 22;
    }

    /**
     * Always builds a new suite and stores it under javaName, replacing any earlier entry. The
     * first argument is not used.
     */
    public static final TlsCipherSuite cacheSuite(LoginInfoManager loginInfoManager, String javaName) {
        TlsCipherSuite suite = new TlsCipherSuite(javaName);
        TlsCipherSuite.INSTANCES.put(javaName, suite);
        return suite;
    }

    /**
     * Deletes around a collapsed cursor, widened to whole EmojiGlyphSpans. Returns false without
     * editing on a null editable, negative lengths, a missing or non-empty selection, an unpaired
     * surrogate in code-point mode, or no span in range.
     */
    public static boolean deleteSpanAtCursor(BatchEditConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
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
            int max = Math.max(beforeLength, 0);
            int length = editable.length();
            if (selectionStart < 0 || length < selectionStart || max < 0) {
                start = -1;
            } else {
                start = selectionStart;
                boolean pendingLow = false;
                while (max != 0) {
                    start--;
                    // Reaching the text start with a low surrogate still unmatched is an unpaired
                    // surrogate. Otherwise the range stops at 0, even if fewer code points were
                    // found than asked.
                    if (start < 0) {
                        start = pendingLow ? -1 : 0;
                        break;
                    }
                    char charAt = editable.charAt(start);
                    if (pendingLow) {
                        if (!Character.isHighSurrogate(charAt)) {
                            start = -1;
                            break;
                        }
                        max--;
                        pendingLow = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        max--;
                    } else if (Character.isHighSurrogate(charAt)) {
                        start = -1;
                        break;
                    } else {
                        // Walking back, a low surrogate comes first. It counts as one code point
                        // only once the high surrogate before it is seen.
                        pendingLow = true;
                    }
                }
            }
            // Walk forward over code points; an unpaired surrogate gives -1
            int max2 = Math.max(afterLength, 0);
            length = editable.length();
            if (selectionEnd < 0 || length < selectionEnd || max2 < 0) {
                end = -1;
            } else {
                end = selectionEnd;
                boolean pendingHigh = false;
                while (max2 != 0) {
                    // Reaching the end after a high surrogate with no low surrogate fails.
                    // Otherwise the range stops at the text length.
                    if (end >= length) {
                        if (pendingHigh) {
                            end = -1;
                        }
                        break;
                    }
                    char charAt2 = editable.charAt(end);
                    if (pendingHigh) {
                        if (!Character.isLowSurrogate(charAt2)) {
                            end = -1;
                            break;
                        }
                        max2--;
                        end++;
                        pendingHigh = false;
                    } else if (!Character.isSurrogate(charAt2)) {
                        max2--;
                        end++;
                    } else if (Character.isLowSurrogate(charAt2)) {
                        end = -1;
                        break;
                    } else {
                        // The high surrogate is consumed now but counted only when its low
                        // surrogate follows.
                        end++;
                        pendingHigh = true;
                    }
                }
            }
            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            // Char counts are clamped to the text. Cursor 3 with beforeLength 5 gives start 0.
            start = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        EmojiGlyphSpan[] spans = editable.getSpans(start, end, EmojiGlyphSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // Widens the range so a span that is only partly covered is removed whole. Range 4..5
        // touching a span at 2..6 deletes 2..6.
        for (EmojiGlyphSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            start = Math.min(spanStart, start);
            end = Math.max(spanEnd, end);
        }
        int max4 = Math.max(start, 0);
        int min = Math.min(end, editable.length());
        // endBatchEdit runs only if delete returns normally.
        inputConnection.beginBatchEdit();
        editable.delete(max4, min);
        inputConnection.endBatchEdit();
        return true;
    }

    @Override
    public void onAttachActivity(FragmentActivity fragmentActivity) {
    }

    /**
     * Divides j2 by j per half. (2f,4f) and (6f,8f) give (3f,2f). A zero divisor yields Infinity
     * or NaN, not an exception.
     */
    @Override
    public long divideFloatPairs(long j, long j2) {
        // Each long packs two floats: the high 32 bits and the low 32 bits
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) / Float.intBitsToFloat((int) (j & 0xffffffffL));
        int i = ScaleFactorSupport.STATE;
        // The low half is masked so its sign bits do not spill into the high half.
        return (Float.floatToRawIntBits(intBitsToFloat2) & 0xffffffffL) | (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32);
    }

    @Override
    public Object newCipherInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        switch (this.kind) {
            case 10:
                return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
            default:
                return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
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
     * obj must be a List, or the cast throws.
     */
    @Override
    public void clearList(Object obj) {
        ((List) obj).clear();
    }

    @Override
    public int getMaxSize() {
        return 8;
    }

    /**
     * Returns the decoder's bytes as a BytesHolder.
     */
    @Override
    public ResourceHolder copyBuffer(ResourceHolder resource, DecodeOptions options) {
        GifImage gifImage = (GifImage) resource.get();
        ByteBuffer asReadOnlyBuffer = ((FrameSource) gifImage.state.frameLoader).decoder.data.asReadOnlyBuffer();
        AtomicReference atomicReference = BufferUtils.BUFFER_REF;
        ArraySlice slice = null;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            slice = new ArraySlice(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        }
        // Reuse the backing array only when it is exactly the buffer's content
        if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.array).length) {
            return new BytesHolder(asReadOnlyBuffer.array());
        }
        // The copy is read through a fresh view, so the decoder buffer's position is left
        // unchanged. Reading starts at 0 whatever that position was.
        ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
        byte[] bArr = new byte[asReadOnlyBuffer2.limit()];
        ((Buffer) asReadOnlyBuffer2).position(0);
        asReadOnlyBuffer2.get(bArr);
        return new BytesHolder(bArr);
    }

    /**
     * Maps j into the outer layer's local coordinates, then hit-tests that layer with the pointer
     * source.
     */
    @Override
    public void writeData(TreeNode node, long j, HitResults hitResults, int i, boolean z) {
        NodeChain chain = node.nodes;
        NodeLayer layer = (NodeLayer) chain.outer;
        HitSource hitSource = NodeLayer.HIT_SOURCE;
        long j2 = layer.toLocalPosition(j);
        ((NodeLayer) chain.outer).hitTest(NodeLayer.POINTER_SOURCE, j2, hitResults, 1, z);
    }

    /**
     * A node with no config counts as not closed.
     */
    @Override
    public boolean isNotClosed(TreeNode node) {
        NodeConfig config = node.getConfig();
        return !(config != null && config.closed);
    }

    /**
     * Looks up the exact name, then the same name with TLS_ and SSL_ swapped, else creates a
     * suite. The result is cached under the requested name, so "TLS_X" and "SSL_X" share one
     * instance.
     */
    public synchronized TlsCipherSuite getCipherSuite(String javaName) {
        NullChecks.checkParameter(javaName, "javaName");
        LinkedHashMap linkedHashMap = TlsCipherSuite.INSTANCES;
        TlsCipherSuite suite = (TlsCipherSuite) linkedHashMap.get(javaName);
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
                // Without either prefix the second lookup repeats the first and misses again.
                alternateName = javaName;
            }
            suite = (TlsCipherSuite) linkedHashMap.get(alternateName);
            if (suite == null) {
                suite = new TlsCipherSuite(javaName);
            }
            linkedHashMap.put(javaName, suite);
        }
        return suite;
    }
}
