package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.text.Editable;
import android.text.Selection;

import androidx.fragment.app.FragmentActivity;

import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;

/**
 * The int field kind picks behaviour where a method switches on it. newCipherInstance gives
 * KeyAgreement for 10 and Mac for any other value.
 */
public class LoginInfoManager implements ContextKey, ScaleCalculator, ActivityListener, CryptoEngineFactory, ObjectFactory, NodeFilter, PoolResetter, SizeProvider, BytesTranscoder, HitTestTarget {
    public final int kind;

    public LoginInfoManager(int i) {
        this.kind = i;
    }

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
     * Returns early on a null context or an empty list; a null list throws. The whole list is
     * written to the database first. Then each entity gets this package marked "1" in its show
     * flag and is saved to every app in the app list.
     */
    public static void updateShowFlags(Context context, ArrayList<NasLoginInfoEntity> arrayList) {
        if (context == null || arrayList.size() <= 0) {
            return;
        }
        Iterator<NasLoginInfoEntity> it = arrayList.iterator();
        while (it.hasNext()) {
            NasLoginInfoEntity next = it.next();
            next.getHostId();
            next.getAccount();
        }
        arrayList.size();
        LoginInfoDao cameraDao = CommonUtils.getDatabase(context).loginInfoDao();
        // The database write is issued before any app is updated, so the apps receive entities
        // that are already stored.
        FtsTriggerUtil.performBlocking(cameraDao.database, false, true, new DaoListAction(8, cameraDao, arrayList));
        if (arrayList.isEmpty()) {
            return;
        }
        ArrayList appList = AppUtils.getAppList(context);
        // With no apps to share with, only the database write happens.
        if (appList == null || appList.isEmpty()) {
            return;
        }
        Iterator<NasLoginInfoEntity> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            NasLoginInfoEntity next2 = it2.next();
            // Used when no stored login info or stored flag exists for the entity: sixteen
            // comma-separated zeros.
            String showFlag = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
            if (next2 != null) {
                LoginInfo loginInfo = LoginInfoUtils.findLoginInfo(context, context.getPackageName(), next2);
                if (loginInfo != null && loginInfo.getShowFlag() != null) {
                    showFlag = loginInfo.getShowFlag();
                    NullChecks.checkExpressionValue(showFlag, "getShowFlag(...)");
                }
            }
            String packageName2 = context.getPackageName();
            NullChecks.checkExpressionValue(packageName2, "getPackageName(...)");
            next2.setShowFlag(TouchpadUtils.replaceCsvItem(packageName2, showFlag, "1"));
            LoginSync.saveToApps(context, appList, next2);
        }
    }

    /**
     * For each entity, deletes its database row by account and hostId, then removes its saved
     * credentials.
     */
    public static void removeLoginInfos(Context context, ArrayList<NasLoginInfoEntity> arrayList) {
        if (context == null || arrayList.size() <= 0) {
            return;
        }
        Iterator<NasLoginInfoEntity> it = arrayList.iterator();
        while (it.hasNext()) {
            NasLoginInfoEntity next = it.next();
            next.getHostId();
            next.getAccount();
            LoginInfoDao cameraDao = CommonUtils.getDatabase(context).loginInfoDao();
            String account = next.getAccount();
            String hostId = next.getHostId();
            FtsTriggerUtil.performBlocking(cameraDao.database, false, true, new DaoKeyAction(5, account, hostId));
            // Creates the store and its encrypted prefs if needed before the static
            // removeCredentials call uses them.
            CredentialStore.Companion.getInstance(context);
            CredentialStore.removeCredentials(next.getHostId(), next.getAccount());
        }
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

    /**
     * Does nothing once CredentialStore.securePrefs is set. Otherwise it ensures an AES-256 GCM
     * AndroidKeyStore key under the master alias. It then loads an AES256_SIV keyset for pref
     * names and an AES256_GCM keyset for values, both under that key, and builds EncryptedPrefs
     * over "SECRET_SHARED_PREFS".
     */
    public static void initEncryptedPrefs(Context context) {
        try {
            if (CredentialStore.securePrefs == null) {
                Context applicationContext = context.getApplicationContext();
                applicationContext.getApplicationContext();
                // Purposes 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT, as the check below spells out.
                KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
                if (build == null) {
                    throw new NullPointerException("KeyGenParameterSpec was null after build() check");
                }
                Object lock = MasterKeyLock.LOCK;
                if (build.getKeySize() != 256) {
                    throw new IllegalArgumentException("invalid key size, want 256 bits got " + build.getKeySize() + " bits");
                }
                if (!Arrays.equals(build.getBlockModes(), new String[]{"GCM"})) {
                    throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(build.getBlockModes()));
                }
                if (build.getPurposes() != 3) {
                    throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + build.getPurposes());
                }
                if (!Arrays.equals(build.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                    throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(build.getEncryptionPaddings()));
                }
                if (build.isUserAuthenticationRequired() && build.getUserAuthenticationValidityDurationSeconds() < 1) {
                    throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                }
                // Holding the lock makes the alias check and key generation one step, so
                // concurrent callers do not both generate a key.
                synchronized (MasterKeyLock.LOCK) {
                    String keystoreAlias = build.getKeystoreAlias();
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // An AndroidKeyStore instance must be loaded before it can be queried; it
                    // takes no stream.
                    keyStore.load(null);
                    // An existing key under the alias is reused, so earlier encrypted data stays
                    // readable.
                    if (!keyStore.containsAlias(keystoreAlias)) {
                        try {
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            keyGenerator.init(build);
                            keyGenerator.generateKey();
                        } catch (ProviderException e) {
                            throw new GeneralSecurityException(e.getMessage(), e);
                        }
                    }
                }
                String keystoreAlias2 = build.getKeystoreAlias();
                Context applicationContext2 = context.getApplicationContext();
                int sivState = SivConfig.STATE;
                KeyRegistry.registerWrapper(DeterministicWrapper.INSTANCE);
                // The AES-SIV key manager is registered only when not restricted to FIPS
                // algorithms.
                if (!FipsCheck.onlyFips()) {
                    KeyRegistry.registerKeyManager(new KeyTypeHandler(AesSivKeyProto.class, new PrimitiveFactoryEntry[]{new PrimitiveFactoryEntry(6, DeterministicCipher.class)}, 6), true);
                }
                AeadSetup.register();
                Context applicationContext3 = applicationContext2.getApplicationContext();
                KeysetManagerBuilder keyBuilder = new KeysetManagerBuilder();
                // Names are encrypted deterministically, so the same pref name always maps to the
                // same stored key and can be looked up.
                keyBuilder.keyTemplate = CommonUtils.getKeyTemplate("AES256_SIV");
                if (applicationContext3 == null) {
                    throw new IllegalArgumentException("need an Android context");
                }
                keyBuilder.context = applicationContext3;
                keyBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                keyBuilder.prefFileName = "SECRET_SHARED_PREFS";
                String keyUri = StringHelper.concat("android-keystore://", keystoreAlias2);
                if (!keyUri.startsWith("android-keystore://")) {
                    throw new IllegalArgumentException("key URI must start with android-keystore://");
                }
                keyBuilder.masterKeyUri = keyUri;
                KeysetManagerHolder keyManager = keyBuilder.build();
                KeyHandle keyHandle;
                // The keyset handle is read under the manager's monitor.
                synchronized (keyManager) {
                    keyHandle = ((KeysetEditor) keyManager.manager).getKeysetHandle();
                }
                KeysetManagerBuilder valueBuilder = new KeysetManagerBuilder();
                valueBuilder.keyTemplate = CommonUtils.getKeyTemplate("AES256_GCM");
                valueBuilder.context = applicationContext3;
                valueBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                valueBuilder.prefFileName = "SECRET_SHARED_PREFS";
                String valueUri = StringHelper.concat("android-keystore://", keystoreAlias2);
                if (!valueUri.startsWith("android-keystore://")) {
                    throw new IllegalArgumentException("key URI must start with android-keystore://");
                }
                valueBuilder.masterKeyUri = valueUri;
                KeysetManagerHolder valueManager = valueBuilder.build();
                KeyHandle valueHandle;
                synchronized (valueManager) {
                    valueHandle = ((KeysetEditor) valueManager.manager).getKeysetHandle();
                }
                DeterministicCipher keyCipher = (DeterministicCipher) keyHandle.getPrimitive(DeterministicCipher.class);
                AeadCipher valueCipher = (AeadCipher) valueHandle.getPrimitive(AeadCipher.class);
                // Mode 0 is Context.MODE_PRIVATE. The keysets and the encrypted entries share this
                // file.
                SharedPreferences sharedPreferences = applicationContext3.getSharedPreferences("SECRET_SHARED_PREFS", 0);
                CredentialStore.securePrefs = new EncryptedPrefs(sharedPreferences, valueCipher, keyCipher);
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, reaches the caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears the passport on each caller-owned entity, then writes an update built from the listed
     * fields. Returns early on a null context or an empty list.
     */
    public static void syncLoginInfos(Context context, ArrayList<NasLoginInfoEntity> arrayList) {
        if (context == null || arrayList.size() <= 0) {
            return;
        }
        Iterator<NasLoginInfoEntity> it = arrayList.iterator();
        while (it.hasNext()) {
            NasLoginInfoEntity next = it.next();
            next.getHostId();
            next.getAccount();
            next.setPassport("");
            LoginInfoDao cameraDao = CommonUtils.getDatabase(context).loginInfoDao();
            String host = next.getHost();
            String account2 = next.getAccount();
            String password = next.getPassword();
            String hostId2 = next.getHostId();
            String port = next.getPort();
            String description = next.getDescription();
            boolean isUseHttps = next.isUseHttps();
            String enableWow = next.getEnableWow();
            String serial = next.getSerial();
            String serverName = next.getServerName();
            String ipArray = next.getIpArray();
            String macArray = next.getMacArray();
            String wowUserName = next.getWowUserName();
            String wowPwd = next.getWowPwd();
            String wowDevices = next.getWowDevices();
            String ddns = next.getDdns();
            String wanIp = next.getWanIp();
            String cloudId = next.getCloudId();
            FtsTriggerUtil.performBlocking(cameraDao.database, false, true, new LoginInfoUpdateAction(host, account2, password, hostId2, port, description, isUseHttps, enableWow, serial, serverName, ipArray, macArray, wowUserName, wowPwd, wowDevices, ddns, wanIp, cloudId, next.getPortHttp(), next.getPortHttps()));
        }
        arrayList.size();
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

    /**
     * The fast path still calls initEncryptedPrefs, which returns at once after the first success.
     */
    public CredentialStore getInstance(Context context) {
        NullChecks.checkParameter(context, "context");
        CredentialStore store = CredentialStore.instance;
        if (store != null) {
            Context applicationContext = context.getApplicationContext();
            NullChecks.checkExpressionValue(applicationContext, "getApplicationContext(...)");
            initEncryptedPrefs(applicationContext);
            return store;
        }
        // The recheck under the monitor stops a second caller from making another store. The store
        // is published before initEncryptedPrefs, so if that throws, later calls retry the init.
        synchronized (this) {
            CredentialStore store2 = CredentialStore.instance;
            if (store2 == null) {
                store2 = new CredentialStore();
                CredentialStore.instance = store2;
                Context applicationContext2 = context.getApplicationContext();
                NullChecks.checkExpressionValue(applicationContext2, "getApplicationContext(...)");
                initEncryptedPrefs(applicationContext2);
            }
            return store2;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. The return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
