package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.velveza.libraryasustordatachannel.model.RtcWebSocket;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ProviderSwitch implements ComposeLambda {
    public final int caseIndex;
    public final Object payload;

    @Override
    public final Object invoke() {
        try {
            boolean inRange = false;
            switch (this.caseIndex) {
                case 1:
                    return ValueFactory.ofArray((Object[]) this.payload);
                case 3: {
                    BitmapDecoder drVar = (BitmapDecoder) this.payload;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeOptions req16K = drVar.options;
                    BufferedSource bufferedSource = ((DecodeSource) drVar.source).openSource();
                    // This wrapper records read failures instead of letting them pass into
                    // BitmapFactory. The recorded exception is checked after each decode pass so
                    // that an I/O error is rethrown rather than reported as a bad image.
                    ExceptionCatchingSource arVar = new ExceptionCatchingSource(bufferedSource);
                    RealBufferedSource source = SourceBuffers.buffer(arVar);
                    // The first pass reads only the bounds and mime type, through a peeking copy,
                    // so the real source is left unread for the full decode below.
                    options.inJustDecodeBounds = true;
                    RealBufferedSource bufferedSource2 = SourceBuffers.buffer(new PeekingSource(source));
                    BitmapFactory.decodeStream(new SourceInputStream(bufferedSource2, 1), null, options);
                    Exception exc = (Exception) arVar.exception;
                    if (exc != null) {
                        throw exc;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = DecodeUtils.PAINT;
                    String str = options.outMimeType;
                    ((ExifStrategy) drVar.exifStrategy).getClass();
                    ExifOrientation destinationOrientation;
                    // Orientation is read only for these four mime types. Every other type, and an
                    // unknown type, is decoded with no rotation or mirror.
                    if (str != null && (str.equals("image/jpeg") || str.equals("image/webp")
                            || str.equals("image/heic") || str.equals("image/heif"))) {
                        boolean debug = ExifReader.DEBUG;
                        // EXIF is also read through a peek, so the main source still starts at the
                        // first byte for the real decode.
                        RealBufferedSource exifSource = SourceBuffers.buffer(new PeekingSource(source));
                        ExifReader exifReader = new ExifReader(new ExifInputStream(new SourceInputStream(exifSource, 1)));
                        int orientation = exifReader.getOrientation();
                        // Orientations 2, 4, 5 and 7 are mirrored. The switch below maps 3 and 4
                        // to 180, 5 and 8 to 270, and 6 and 7 to 90 degrees.
                        boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        int rotation;
                        switch (exifReader.getOrientation()) {
                            case 3:
                            case 4:
                                rotation = 180;
                                break;
                            case 5:
                            case 8:
                                rotation = 270;
                                break;
                            case 6:
                            case 7:
                                rotation = 90;
                                break;
                            default:
                                rotation = 0;
                                break;
                        }
                        destinationOrientation = new ExifOrientation(rotation, flipped);
                    } else {
                        destinationOrientation = ExifOrientation.NONE;
                    }
                    int i2 = destinationOrientation.rotationDegrees;
                    boolean z = destinationOrientation.isFlipped;
                    Exception exc2 = (Exception) arVar.exception;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    options.inMutable = false;
                    ExtraKey colorSpaceKey = DecodeKeys.COLOR_SPACE;
                    ColorSpace colorSpace = (ColorSpace) SharedFunctions.getExtra(req16K, colorSpaceKey);
                    Context context2 = req16K.context;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) SharedFunctions.getExtra(req16K, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) SharedFunctions.getExtra(req16K, DecodeKeys.PREMULTIPLIED_ALPHA);
                    Bitmap.Config config = (Bitmap.Config) SharedFunctions.getExtra(req16K, DecodeKeys.BITMAP_CONFIG);
                    // A bitmap that must be turned or mirrored is redrawn through a software
                    // Canvas below. A hardware or unset config is therefore replaced with
                    // ARGB_8888.
                    if ((z || i2 > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 has no alpha channel, so it is used only for JPEG when ARGB_8888 was
                    // the choice.
                    if ((Boolean) SharedFunctions.getExtra(req16K, DecodeKeys.ALLOW_RGB_565) && config == Bitmap.Config.ARGB_8888 && ProtoUtils.equalsNullable(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config config2 = options.outConfig;
                    Bitmap.Config config3 = Bitmap.Config.RGBA_F16;
                    // A wide-gamut RGBA_F16 source keeps F16 unless HARDWARE was asked for.
                    options.inPreferredConfig = (config2 != config3 || config == Bitmap.Config.HARDWARE) ? config : config3;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // When either bound is not positive the size is unknown, so the image is
                    // decoded whole and unscaled.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // Swap width and height when the image is rotated by a quarter turn
                        int srcWidth = (i2 != 90 && i2 != 270) ? outWidth : outHeight;
                        int srcHeight = (i2 != 90 && i2 != 270) ? outHeight : outWidth;
                        TargetSize size = req16K.size;
                        ScaleMode qVar = req16K.scale;
                        // The result packs two ints into one long, width in the high 32 bits and
                        // height in the low 32. For example, 800x600 is (800L << 32) | 600.
                        long dstSize = EditTextHelper.computeDstSize(srcWidth, srcHeight, size, qVar, (TargetSize) SharedFunctions.getExtra(req16K, SizeKeys.MAX_BITMAP_SIZE));
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // highestOneBit rounds the ratio down to a power of two, as sample sizes
                        // are. For example, 4000/1000 = 4 gives 4, and 3000/1000 = 3 gives 2. The
                        // dst sizes must be positive or the division throws.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int ordinal = qVar.ordinal();
                        int sampleSize;
                        // Ordinal 0 takes the smaller sample, so neither side falls below the
                        // target. Ordinal 1 takes the larger one. Any other ordinal throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // A source smaller than the target gives a ratio of 0, and
                        // highestOneBit(0) is 0, so the sample is clamped to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double d2 = sampleSize;
                        // This is the scale still needed after sampling. For example, a 3000 px
                        // source with sample 2 and a 1000 px target needs 1000 / 1500 = 0.667.
                        // With 4000 px and sample 4 it needs exactly 1.0.
                        double ceil = dstWidth / (srcWidth / d2);
                        double ceil2 = dstHeight / (srcHeight / d2);
                        int ordinal2 = qVar.ordinal();
                        double d4;
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // This mirrors the sampling choice: ordinal 1 fits inside the target,
                            // ordinal 0 covers it.
                            d4 = Math.min(ceil, ceil2);
                        } else {
                            d4 = Math.max(ceil, ceil2);
                        }
                        // INEXACT requests never upscale, and downscaling is still applied.
                        if (req16K.precision == SizePrecision.INEXACT && d4 > 1.0d) {
                            d4 = 1.0d;
                        }
                        // An exact 1.0 turns density scaling off, so the sampled bitmap is
                        // returned at its decoded size.
                        boolean d5 = d4 == 1.0d;
                        options.inScaled = !d5;
                        if (!d5) {
                            if (d4 > 1.0d) {
                                // The scale factor is carried as the ratio inTargetDensity /
                                // inDensity, with Integer.MAX_VALUE on one side for the finest
                                // rounding. For upscaling the smaller side goes in inDensity so
                                // nothing overflows int. For example, d4 = 2.0 gives inDensity of
                                // about 1073741824 and a target of MAX_VALUE.
                                options.inDensity = SqlExecutor.roundToInt(Integer.MAX_VALUE / d4);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                // For downscaling the target side is reduced instead. For example,
                                // d4 = 0.5 gives a target of about 1073741824 against MAX_VALUE.
                                options.inTargetDensity = SqlExecutor.roundToInt(Integer.MAX_VALUE * d4);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        // On a decode failure the source is closed with the throwable attached. On
                        // success it is closed just below, before the recorded read error is
                        // checked.
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(source, 1), null, options);
                    } catch (Throwable th) {
                        ResourceUtils.closeFinally(source, th);
                        throw th;
                    }
                    source.close();
                    Exception exc3 = (Exception) arVar.exception;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    // A null result with no recorded read error means the bytes are not an image
                    // BitmapFactory can decode.
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Matching the display density keeps the BitmapDrawable's intrinsic size equal
                    // to its pixel size.
                    bitmap.setDensity(context2.getResources().getDisplayMetrics().densityDpi);
                    if (z || i2 > 0) {
                        Matrix matrix = new Matrix();
                        // The pivot is the bitmap centre. Mirroring is posted before rotating, and
                        // swapping the two gives a different result for the transposing
                        // orientations.
                        float targetDensityDpi = bitmap.getWidth() / 2.0f;
                        float height = bitmap.getHeight() / 2.0f;
                        if (z) {
                            matrix.postScale(-1.0f, 1.0f, targetDensityDpi, height);
                        }
                        if (i2 > 0) {
                            matrix.postRotate(i2, targetDensityDpi, height);
                        }
                        float width = bitmap.getWidth();
                        float height2 = bitmap.getHeight();
                        RectF rectF = new RectF(0.0f, 0.0f, width, height2);
                        matrix.mapRect(rectF);
                        // Turning a non-square bitmap about its centre can push it off the origin,
                        // so this moves it back. For example, 200x100 turned 90 degrees about
                        // (100,50) maps to x 50..150 and y -50..150, so it is shifted by (-50,
                        // +50).
                        if (!(rectF.left == 0.0f && rectF.top == 0.0f)) {
                            matrix.postTranslate(-rectF.left, -rectF.top);
                        }
                        Bitmap createBitmap;
                        // Quarter turns swap width and height of the output. A null config falls
                        // back to ARGB_8888.
                        if (i2 != 90 && i2 != 270) {
                            int width2 = bitmap.getWidth();
                            int height3 = bitmap.getHeight();
                            Bitmap.Config config4 = bitmap.getConfig();
                            createBitmap = Bitmap.createBitmap(width2, height3,
                                    config4 == null ? Bitmap.Config.ARGB_8888 : config4);
                        } else {
                            int height4 = bitmap.getHeight();
                            int width3 = bitmap.getWidth();
                            Bitmap.Config config5 = bitmap.getConfig();
                            createBitmap = Bitmap.createBitmap(height4, width3,
                                    config5 == null ? Bitmap.Config.ARGB_8888 : config5);
                        }
                        new Canvas(createBitmap).drawBitmap(bitmap, matrix, DecodeUtils.PAINT);
                        // The source bitmap is recycled once copied, so only the new one may be
                        // used from here on.
                        bitmap.recycle();
                        bitmap = createBitmap;
                    }
                    Resources resources = context2.getResources();
                    DrawableImage image = ResourceUtils.asImage(new BitmapDrawable(resources, bitmap));
                    // The flag is true when the image was sampled or scaled away from its source
                    // size.
                    return new DecodeResult(image, options.inSampleSize > 1 || options.inScaled);
                }
                case 4:
                    return SharedFunctions.rootFor((RootEntry) this.payload);
                case 5:
                    // ":memory:" asks SQLite for a database that lives only for this connection
                    // and is never written to disk.
                    return ((SqlDriver) this.payload).open(":memory:");
                case 6:
                    return new ClientLambda(1, (ClientManager) this.payload);
                case 8: {
                    OpenHelperConfig it = (OpenHelperConfig) this.payload;
                    Context context3 = it.context;
                    String str2 = it.name;
                    // The callback starts with no database attached.
                    DatabaseReference callback = new DatabaseReference(14, false);
                    callback.database = null;
                    ComponentHolder m7Var = it.helperCallback;
                    SQLiteOpenHelper m11Var = new FrameworkOpenHelper(context3, str2, callback, m7Var);
                    // Write-ahead logging follows the configuration's flag.
                    m11Var.setWriteAheadLoggingEnabled(it.useWriteAheadLogging);
                    return m11Var;
                }
                case 10:
                    // The payload is returned as is, not copied.
                    return (List) this.payload;
                case 11: {
                    FrameConnection g81Var = (FrameConnection) this.payload;
                    g81Var.getClass();
                    // A failed ping write closes the whole connection with PROTOCOL_ERROR as both
                    // error codes.
                    try {
                        g81Var.writer.writePing(2, 0, false);
                    } catch (IOException e) {
                        StreamErrorCode cs0Var = StreamErrorCode.PROTOCOL_ERROR;
                        g81Var.close(cs0Var, cs0Var, e);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    Context context4 = (Context) ((CacheBuilder) this.payload).context;
                    // The cache takes 20% of the app's memory class, or 15% on low-RAM devices. If
                    // the ActivityManager lookup fails, the 20% stays.
                    double d6 = 0.2d;
                    try {
                        Object systemService = context4.getSystemService(ActivityManager.class);
                        ProtoUtils.checkNotNull(systemService);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            d6 = 0.15d;
                        }
                    } catch (Exception unused) {
                    }
                    // With the constants above the range check always passes. It guards against
                    // later edits to the percent.
                    if (0.0d <= d6 && d6 <= 1.0d) {
                        inRange = true;
                    }
                    if (inRange) {
                        ComponentHolder m7Var2 = new ComponentHolder(8, (byte) 0);
                        // 256 MB is used if the memory class cannot be read. For example, 256 *
                        // 1048576 * 0.2 gives a 53687091-byte cache.
                        int i8 = 256;
                        try {
                            Object systemService2 = context4.getSystemService(ActivityManager.class);
                            ProtoUtils.checkNotNull(systemService2);
                            ActivityManager activityManager = (ActivityManager) systemService2;
                            // 1048576 is ApplicationInfo.FLAG_LARGE_HEAP, so large-heap apps size
                            // the cache from the large memory class.
                            if ((context4.getApplicationInfo().flags & 1048576) != 0) {
                                i8 = activityManager.getLargeMemoryClass();
                            } else {
                                i8 = activityManager.getMemoryClass();
                            }
                        } catch (Exception unused2) {
                        }
                        // The same holder object is given to both the strong cache and the cache
                        // wrapper.
                        StrongCache ir2Var = new StrongCache((long) (d6 * (i8 * 1048576L)), m7Var2);
                        return new MemoryCacheImpl(ir2Var, m7Var2);
                    }
                    throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                }
                case 13:
                    ((ParamLambda) this.payload).invoke(new PendingEvent(7, 0L, null));
                    return Unit.INSTANCE;
                case 16: {
                    BackStackEntryState h42Var = ((BackStackEntry) this.payload).state;
                    // The SavedStateHandle is available only after the entry is on the back stack
                    // and before its lifecycle reaches DESTROYED.
                    if (h42Var.savedStateAttached) {
                        if (h42Var.lifecycle.currentState != LifecycleState.DESTROYED) {
                            return ((SavedStateHandlesVM) ViewModelProviders.create(h42Var.viewModelStore, (ViewModelFactory) h42Var.defaultFactory.getValue(), 4).get(ClassRefs.of(SavedStateHandlesVM.class))).handle;
                        }
                        throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                case 17:
                    return new NavRoute((String) this.payload);
                case 18:
                    return ValueFactory.ofContext((Context) this.payload);
                case 19: {
                    Iterable iterable = (List) ((StateValue) this.payload).getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        // This keeps only entries whose navigator is named "composable", in stack
                        // order, in a new list.
                        if (ProtoUtils.equalsNullable(((BackStackEntry) obj2).destination.navigatorName, "composable")) {
                            arrayList.add(obj2);
                        }
                    }
                    return arrayList;
                }
                case 20:
                    return (RequestState) ((RequestHolder) this.payload).owner.lazyResult.getValue();
                case 21: {
                    PolymorphicSerializerHolder oi2Var = (PolymorphicSerializerHolder) this.payload;
                    SerialKindValues ni2Var = SerialKindValues.OPEN;
                    DescriptorElement[] d63VarArr = new DescriptorElement[0];
                    ParamLambda tVar = new DescriptorLambda(13, oi2Var);
                    // The blank-name check runs before the kind check. Both throw
                    // IllegalArgumentException.
                    ProtoUtils.checkParameter("kotlinx.serialization.Polymorphic", "serialName");
                    if (!StringExt.isBlank("kotlinx.serialization.Polymorphic")) {
                        if (!ni2Var.equals(SerialKindValues.CLASS)) {
                            DescriptorBuilder o00Var = new DescriptorBuilder("kotlinx.serialization.Polymorphic");
                            tVar.invoke(o00Var);
                            BuiltDescriptor descriptor = new BuiltDescriptor("kotlinx.serialization.Polymorphic", ni2Var, o00Var.elementNames.size(), ArrayUtils.toList(d63VarArr), o00Var);
                            BaseClassRef baseClass = oi2Var.baseClass;
                            ProtoUtils.checkParameter(baseClass, "context");
                            return new ContextualDescriptor(descriptor, baseClass);
                        }
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                case 22:
                    LogHelper.log((LoggedTask) this.payload);
                    return Unit.INSTANCE;
                case 23: {
                    PendingCall mq2Var = ((CallHolder) this.payload).call;
                    // A null call fails here before cancel is reached.
                    ProtoUtils.checkNotNull(mq2Var);
                    mq2Var.cancel();
                    return Unit.INSTANCE;
                }
                case 24: {
                    ResourceFileSystem sw2Var = (ResourceFileSystem) this.payload;
                    ClassLoader classLoader = sw2Var.classLoader;
                    FileSystemBase hv0Var = sw2Var.systemFileSystem;
                    // Each class-loader root and each jar holding a manifest becomes one resource
                    // root.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ProtoUtils.checkNotNullValue(resources, "getResources(...)");
                    List list = Collections.list(resources);
                    ProtoUtils.checkNotNullValue(list, "list(...)");
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : list) {
                        URL url = (URL) obj3;
                        ProtoUtils.checkNotNull(url);
                        RootEntry jarFs;
                        // Only file: class-loader roots become directory roots. Other protocols
                        // are skipped.
                        if (!ProtoUtils.equalsNullable(url.getProtocol(), "file")) {
                            jarFs = null;
                        } else {
                            String separator = FilePath.SEPARATOR;
                            String path = new File(url.toURI()).toString();
                            ProtoUtils.checkNotNullValue(path, "toString(...)");
                            jarFs = new RootEntry(hv0Var, PathParsing.toPath(path));
                        }
                        if (jarFs != null) {
                            arrayList2.add(jarFs);
                        }
                    }
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    ProtoUtils.checkNotNullValue(resources2, "getResources(...)");
                    List list2 = Collections.list(resources2);
                    ProtoUtils.checkNotNullValue(list2, "list(...)");
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj4 : list2) {
                        URL url2 = (URL) obj4;
                        ProtoUtils.checkNotNull(url2);
                        String url3 = url2.toString();
                        ProtoUtils.checkNotNullValue(url3, "toString(...)");
                        RootEntry jarFs2 = null;
                        int bangIndex;
                        // Manifest URLs look like "jar:file:/x.jar!/META-INF/MANIFEST.MF".
                        // Dropping the first 4 characters and everything from the last "!" leaves
                        // "file:/x.jar", which is opened as a zip root.
                        if (CommandFormatter.startsWith(url3, "jar:file:", false) && (bangIndex = StringExt.lastIndexOf(6, url3, "!")) != -1) {
                            String separator = FilePath.SEPARATOR;
                            String substring = url3.substring(4, bangIndex);
                            ProtoUtils.checkNotNullValue(substring, "substring(...)");
                            String jarPath = new File(URI.create(substring)).toString();
                            ProtoUtils.checkNotNullValue(jarPath, "toString(...)");
                            ZipFileSystem zipFileSystem = TouchpadUtils.openZip(PathParsing.toPath(jarPath), hv0Var, new EntryFilterLambda(11));
                            FilePath de2Var = ResourceFileSystem.ROOT;
                            jarFs2 = new RootEntry(zipFileSystem, de2Var);
                        }
                        if (jarFs2 != null) {
                            arrayList3.add(jarFs2);
                        }
                    }
                    // Directory roots come before jar roots in the returned list.
                    return CollectionUtils.plus(arrayList2, arrayList3);
                }
                case 25:
                    return RtcWebSocket.buildRequest((RtcWebSocket) this.payload);
                case 26:
                    return OwnerFunctions.createFor((ViewModelStoreHolder) this.payload);
                case 27: {
                    BackPressOwner owner = (BackPressCallbackOwner) this.payload;
                    // Each invocation registers another back callback on the dispatcher.
                    owner.getDispatcher().addCallback(new BackCallbackLambda(0, owner));
                    return Unit.INSTANCE;
                }
                case 28:
                    return this.payload;
                default: {
                    BuiltDescriptor result22 = (BuiltDescriptor) this.payload;
                    return FtsTriggerUtil.buildDescriptor(result22, result22.serialName);
                }
            }
        } catch (Throwable th4) {
            throw sneakyRethrow(th4);
        }
    }

    private static <E extends Throwable> RuntimeException sneakyRethrow(Throwable e) throws E {
        throw (E) e;
    }
}
