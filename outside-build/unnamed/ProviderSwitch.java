/*
 * Produces one value chosen by caseIndex from the single payload object. The largest case decodes
 * an image source into a sampled, density-scaled and EXIF-oriented bitmap drawable. Other cases
 * size a memory cache from the device's memory class, build an SQLite open helper, list classpath
 * resource roots from directories and jars, send a ping, filter back stack entries and build a
 * polymorphic serial descriptor; the rest delegate in one line. Each case casts payload to the
 * type it needs, so caseIndex and payload must be paired. Any throwable, checked ones included,
 * leaves invoke unchanged through sneakyRethrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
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
    /**
     * Selects the case in invoke; values with no case of their own, such as 2, 7, 9, 14 or 15,
     * reach the descriptor-building default.
     */
    public final int caseIndex;
    /**
     * The single input of every case; its runtime type must be the one that case casts to.
     */
    public final Object payload;

    @Override
    public final Object invoke() {
        try {
            // Only case 12 uses this flag, to check the cache percent before sizing the cache.
            boolean inRange = false;
            switch (this.caseIndex) {
                case 1:
                    return ValueFactory.ofArray((Object[]) this.payload);
                case 3: {
                    // The decode makes three reads over the same source: a bounds pass, an
                    // optional EXIF pass and the full decode. Each read is followed by a check of
                    // the error that the catching wrapper recorded.
                    BitmapDecoder decoder = (BitmapDecoder) this.payload;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeOptions decodeOptions = decoder.options;
                    BufferedSource bufferedSource = ((DecodeSource) decoder.source).openSource();
                    // Read errors on the underlying source are stored in catchingSource.exception,
                    // and that field is inspected after each BitmapFactory call.
                    ExceptionCatchingSource catchingSource = new ExceptionCatchingSource(bufferedSource);
                    RealBufferedSource source = SourceBuffers.buffer(catchingSource);
                    // With inJustDecodeBounds set, BitmapFactory only fills the out fields (size,
                    // MIME type, config) and allocates no pixels.
                    options.inJustDecodeBounds = true;
                    RealBufferedSource boundsSource = SourceBuffers.buffer(new PeekingSource(source));
                    BitmapFactory.decodeStream(new SourceInputStream(boundsSource, 1), null, options);
                    Exception boundsError = (Exception) catchingSource.exception;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    String mimeType = options.outMimeType;
                    ((ExifStrategy) decoder.exifStrategy).getClass();
                    ExifOrientation destinationOrientation;
                    // EXIF orientation is only read for JPEG, WebP, HEIC and HEIF; any other or
                    // unknown type gets no rotation and no flip.
                    if (mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp")
                            || mimeType.equals("image/heic") || mimeType.equals("image/heif"))) {
                        RealBufferedSource exifSource = SourceBuffers.buffer(new PeekingSource(source));
                        ExifReader exifReader = new ExifReader(new ExifInputStream(new SourceInputStream(exifSource, 1)));
                        int orientation = exifReader.getOrientation();
                        // Orientations 2, 4, 5 and 7 are the mirrored EXIF values. For example, 7
                        // gives a flip with 90 degrees, 5 a flip with 270, 3 gives 180 with no
                        // flip, and 1 or an unknown value gives neither.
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
                    int rotationDegrees = destinationOrientation.rotationDegrees;
                    boolean isFlipped = destinationOrientation.isFlipped;
                    Exception exifError = (Exception) catchingSource.exception;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    ExtraKey colorSpaceKey = DecodeKeys.COLOR_SPACE;
                    ColorSpace colorSpace = (ColorSpace) SharedFunctions.getExtra(decodeOptions, colorSpaceKey);
                    Context context = decodeOptions.context;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) SharedFunctions.getExtra(decodeOptions, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) SharedFunctions.getExtra(decodeOptions, DecodeKeys.PREMULTIPLIED_ALPHA);
                    Bitmap.Config config = (Bitmap.Config) SharedFunctions.getExtra(decodeOptions, DecodeKeys.BITMAP_CONFIG);
                    // Rotating or flipping redraws the bitmap onto a software Canvas, which cannot
                    // read HARDWARE bitmaps, so a missing or HARDWARE config becomes ARGB_8888.
                    if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG has no alpha channel, so when the extra allows it, an ARGB_8888 request
                    // for a JPEG drops to the smaller RGB_565.
                    if ((Boolean) SharedFunctions.getExtra(decodeOptions, DecodeKeys.ALLOW_RGB_565) && config == Bitmap.Config.ARGB_8888 && ProtoUtils.equalsNullable(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config sourceConfig = options.outConfig;
                    Bitmap.Config wideGamutConfig = Bitmap.Config.RGBA_F16;
                    // A source whose config is RGBA_F16 keeps RGBA_F16 unless HARDWARE was asked
                    // for. For example, outConfig RGBA_F16 with config ARGB_8888 yields RGBA_F16.
                    options.inPreferredConfig = (sourceConfig != wideGamutConfig || config == Bitmap.Config.HARDWARE) ? config : wideGamutConfig;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // Sampling and scaling are only computed when the bounds pass reported
                    // positive dimensions; otherwise the image is decoded at full size without
                    // scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // Swap width and height when the image is rotated by a quarter turn
                        int srcWidth = (rotationDegrees != 90 && rotationDegrees != 270) ? outWidth : outHeight;
                        int srcHeight = (rotationDegrees != 90 && rotationDegrees != 270) ? outHeight : outWidth;
                        TargetSize size = decodeOptions.size;
                        ScaleMode scaleMode = decodeOptions.scale;
                        long dstSize = EditTextHelper.computeDstSize(srcWidth, srcHeight, size, scaleMode, (TargetSize) SharedFunctions.getExtra(decodeOptions, SizeKeys.MAX_BITMAP_SIZE));
                        // computeDstSize packs the target width into the high 32 bits and the
                        // height into the low 32. For example, 0x000003E8_000002EE unpacks to 1000
                        // by 750.
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // highestOneBit rounds each ratio down to a power of two. With a source of
                        // 4000x3000 and a target of 1000x1000, the width ratio 4 stays 4 and the
                        // height ratio 3 becomes 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int ordinal = scaleMode.ordinal();
                        int sampleSize;
                        // Ordinal 0 takes the smaller sample and ordinal 1 the larger one. In the
                        // 4000x3000 example, 2 gives a 2000x1500 decode and 4 gives 1000x750.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // When the source is smaller than the target, the integer ratio is 0 and
                        // highestOneBit(0) is 0, so the sample is raised to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // These factors compare the target with the sampled size. In the 2000x1500
                        // case they are 0.5 and about 0.667, and in the 1000x750 case they are 1.0
                        // and about 1.333.
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (srcHeight / sample);
                        int ordinal2 = scaleMode.ordinal();
                        double scale;
                        // Ordinal 0 takes the larger factor, so 2000x1500 scales by about 0.667 to
                        // roughly 1333x1000 and covers the target. Ordinal 1 takes the smaller, so
                        // 1000x750 keeps scale 1.0 and fits inside it.
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            scale = Math.min(widthScale, heightScale);
                        } else {
                            scale = Math.max(widthScale, heightScale);
                        }
                        // With INEXACT precision the decode never upscales; any factor above 1 is
                        // capped at 1.
                        if (decodeOptions.precision == SizePrecision.INEXACT && scale > 1.0d) {
                            scale = 1.0d;
                        }
                        // Only an exact factor of 1.0 turns scaling off; any other value sets
                        // inScaled and the density pair below.
                        boolean unscaled = scale == 1.0d;
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (scale > 1.0d) {
                                // The scale factor is carried as the ratio inTargetDensity /
                                // inDensity, with Integer.MAX_VALUE on one side for the finest
                                // rounding. For upscaling the smaller side goes in inDensity so
                                // nothing overflows int. For example, scale = 2.0 gives inDensity of
                                // about 1073741824 and a target of MAX_VALUE.
                                options.inDensity = SqlExecutor.roundToInt(Integer.MAX_VALUE / scale);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                // For downscaling the target side is reduced instead. For example,
                                // scale = 0.5 gives a target of about 1073741824 against MAX_VALUE.
                                options.inTargetDensity = SqlExecutor.roundToInt(Integer.MAX_VALUE * scale);
                            }
                        }
                    } else {
                        // With zero or negative reported dimensions, sampling and density scaling
                        // are turned off explicitly.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        // If the decode throws, closeFinally closes the source with that throwable
                        // before it is rethrown; on success the source is closed just after.
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(source, 1), null, options);
                    } catch (Throwable th) {
                        ResourceUtils.closeFinally(source, th);
                        throw th;
                    }
                    source.close();
                    // This check comes after closing, so a read error recorded during the full
                    // decode still fails the call even when a bitmap came back.
                    Exception decodeError = (Exception) catchingSource.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Setting the bitmap density to the display's densityDpi matches the resources
                    // used for the drawable, so the drawable applies no further density scaling.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (isFlipped || rotationDegrees > 0) {
                        // The matrix flips first, then rotates, both about the centre, and then
                        // shifts the mapped bounds back to the origin. For a 100x50 bitmap turned
                        // 90 degrees, the mapped rectangle spans x 25..75 and y -25..75, so the
                        // shift is (-25, 25).
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0f;
                        float centerY = bitmap.getHeight() / 2.0f;
                        if (isFlipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees, centerX, centerY);
                        }
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        RectF rectF = new RectF(0.0f, 0.0f, width, height);
                        matrix.mapRect(rectF);
                        if (!(rectF.left == 0.0f && rectF.top == 0.0f)) {
                            matrix.postTranslate(-rectF.left, -rectF.top);
                        }
                        Bitmap createBitmap;
                        // A quarter turn swaps the sides, so 90 and 270 degrees create the target
                        // as height by width; a flip alone or 180 degrees keeps width by height.
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            int width2 = bitmap.getWidth();
                            int height3 = bitmap.getHeight();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            createBitmap = Bitmap.createBitmap(width2, height3,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int height4 = bitmap.getHeight();
                            int width3 = bitmap.getWidth();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            createBitmap = Bitmap.createBitmap(height4, width3,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(createBitmap).drawBitmap(bitmap, matrix, DecodeUtils.PAINT);
                        // The decoded bitmap is recycled once it has been drawn into the new one,
                        // and only the rotated copy is kept.
                        bitmap.recycle();
                        bitmap = createBitmap;
                    }
                    Resources resources = context.getResources();
                    DrawableImage image = ResourceUtils.asImage(new BitmapDrawable(resources, bitmap));
                    // The flag is true when the returned size differs from the source through
                    // sampling or density scaling.
                    return new DecodeResult(image, options.inSampleSize > 1 || options.inScaled);
                }
                case 4:
                    return SharedFunctions.rootFor((RootEntry) this.payload);
                case 5:
                    // ":memory:" is the SQLite name for a private in-memory database rather than a
                    // file.
                    return ((SqlDriver) this.payload).open(":memory:");
                case 6:
                    return new ClientLambda(1, (ClientManager) this.payload);
                case 8: {
                    OpenHelperConfig config = (OpenHelperConfig) this.payload;
                    Context context = config.context;
                    String name = config.name;
                    // The callback starts with no database attached.
                    DatabaseReference callback = new DatabaseReference(14, false);
                    callback.database = null;
                    ComponentHolder helperCallback = config.helperCallback;
                    SQLiteOpenHelper helper = new FrameworkOpenHelper(context, name, callback, helperCallback);
                    // Write-ahead logging follows the config and is set on the helper before it is
                    // returned.
                    helper.setWriteAheadLoggingEnabled(config.useWriteAheadLogging);
                    return helper;
                }
                case 10:
                    return (List) this.payload;
                case 11: {
                    FrameConnection connection = (FrameConnection) this.payload;
                    connection.getClass();
                    try {
                        // If writing the ping fails, the connection is closed with PROTOCOL_ERROR
                        // as both codes, and the IOException is passed along instead of thrown.
                        connection.writer.writePing(2, 0, false);
                    } catch (IOException e) {
                        StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    Context context = (Context) ((CacheBuilder) this.payload).context;
                    // The cache takes 20 percent of the app's memory class, or 15 percent on a
                    // low-RAM device. If the service lookup fails, the percent stays at 0.2.
                    double percent = 0.2d;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        ProtoUtils.checkNotNull(systemService);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15d;
                        }
                    } catch (Exception unused) {
                    }
                    if (0.0d <= percent && percent <= 1.0d) {
                        inRange = true;
                    }
                    if (inRange) {
                        ComponentHolder holder = new ComponentHolder(8, (byte) 0);
                        // 256 MB is kept when the memory class cannot be read.
                        int memoryClassMb = 256;
                        try {
                            Object systemService2 = context.getSystemService(ActivityManager.class);
                            ProtoUtils.checkNotNull(systemService2);
                            ActivityManager activityManager = (ActivityManager) systemService2;
                            // Large-heap apps size the cache from the large memory class.
                            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                                memoryClassMb = activityManager.getLargeMemoryClass();
                            } else {
                                memoryClassMb = activityManager.getMemoryClass();
                            }
                        } catch (Exception unused2) {
                        }
                        // With a memory class of 256 MB and percent 0.2, the limit is 0.2 *
                        // 268435456, which is 53687091 bytes; at 0.15 it is 40265318.
                        StrongCache strongCache = new StrongCache((long) (percent * (memoryClassMb * 1048576L)), holder);
                        // The same holder is given to both the strong cache and the memory cache
                        // that wraps it.
                        return new MemoryCacheImpl(strongCache, holder);
                    }
                    throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                }
                case 13:
                    ((ParamLambda) this.payload).invoke(new PendingEvent(7, 0L, null));
                    return Unit.INSTANCE;
                case 16: {
                    BackStackEntryState state = ((BackStackEntry) this.payload).state;
                    // The saved-state check comes first, so an entry that is not attached reports
                    // that error even if its lifecycle is also destroyed.
                    if (state.savedStateAttached) {
                        if (state.lifecycle.currentState != LifecycleState.DESTROYED) {
                            return ((SavedStateHandlesVM) ViewModelProviders.create(state.viewModelStore, (ViewModelFactory) state.defaultFactory.getValue(), 4).get(ClassRefs.of(SavedStateHandlesVM.class))).handle;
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
                    // The result is a new list holding, in their original order, only the back
                    // stack entries whose navigator is named "composable".
                    Iterable iterable = (List) ((StateValue) this.payload).getValue();
                    ArrayList composableEntries = new ArrayList();
                    for (Object entry : iterable) {
                        if (ProtoUtils.equalsNullable(((BackStackEntry) entry).destination.navigatorName, "composable")) {
                            composableEntries.add(entry);
                        }
                    }
                    return composableEntries;
                }
                case 20:
                    return (RequestState) ((RequestHolder) this.payload).owner.lazyResult.getValue();
                case 21: {
                    PolymorphicSerializerHolder serializer = (PolymorphicSerializerHolder) this.payload;
                    SerialKindValues kind = SerialKindValues.OPEN;
                    DescriptorElement[] typeParameters = new DescriptorElement[0];
                    // The builder action runs on the builder before the descriptor is created, so
                    // the element count taken from builder.elementNames includes whatever the
                    // action added.
                    ParamLambda builderAction = new DescriptorLambda(13, serializer);
                    ProtoUtils.checkParameter("kotlinx.serialization.Polymorphic", "serialName");
                    if (!StringExt.isBlank("kotlinx.serialization.Polymorphic")) {
                        if (!kind.equals(SerialKindValues.CLASS)) {
                            DescriptorBuilder builder = new DescriptorBuilder("kotlinx.serialization.Polymorphic");
                            builderAction.invoke(builder);
                            BuiltDescriptor descriptor = new BuiltDescriptor("kotlinx.serialization.Polymorphic", kind, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);
                            BaseClassRef baseClass = serializer.baseClass;
                            ProtoUtils.checkParameter(baseClass, "context");
                            // The plain descriptor is wrapped together with the serializer's base
                            // class as its context.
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
                    PendingCall call = ((CallHolder) this.payload).call;
                    // A missing call fails here instead of being skipped, so this case needs a
                    // call to be present.
                    ProtoUtils.checkNotNull(call);
                    call.cancel();
                    return Unit.INSTANCE;
                }
                case 24: {
                    ResourceFileSystem fileSystem = (ResourceFileSystem) this.payload;
                    ClassLoader classLoader = fileSystem.classLoader;
                    FileSystemBase systemFileSystem = fileSystem.systemFileSystem;
                    // Resources under the empty name give the classpath directories. Only "file"
                    // URLs become roots on the system file system; any other protocol is dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ProtoUtils.checkNotNullValue(resources, "getResources(...)");
                    List list = Collections.list(resources);
                    ProtoUtils.checkNotNullValue(list, "list(...)");
                    ArrayList directoryRoots = new ArrayList();
                    for (Object element : list) {
                        URL url = (URL) element;
                        ProtoUtils.checkNotNull(url);
                        RootEntry directoryRoot;
                        if (!ProtoUtils.equalsNullable(url.getProtocol(), "file")) {
                            directoryRoot = null;
                        } else {
                            String path = new File(url.toURI()).toString();
                            ProtoUtils.checkNotNullValue(path, "toString(...)");
                            directoryRoot = new RootEntry(systemFileSystem, PathParsing.toPath(path));
                        }
                        if (directoryRoot != null) {
                            directoryRoots.add(directoryRoot);
                        }
                    }
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    ProtoUtils.checkNotNullValue(resources2, "getResources(...)");
                    List list2 = Collections.list(resources2);
                    ProtoUtils.checkNotNullValue(list2, "list(...)");
                    ArrayList jarRoots = new ArrayList();
                    for (Object element : list2) {
                        URL url2 = (URL) element;
                        ProtoUtils.checkNotNull(url2);
                        String manifestUrl = url2.toString();
                        ProtoUtils.checkNotNullValue(manifestUrl, "toString(...)");
                        RootEntry jarRoot = null;
                        int bangIndex;
                        // Only manifests inside jar:file: URLs are kept, and bangIndex marks the
                        // '!' that ends the jar path. For
                        // "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF", substring(4, bangIndex) is
                        // "file:/libs/a.jar", which becomes the path /libs/a.jar.
                        if (CommandFormatter.startsWith(manifestUrl, "jar:file:", false) && (bangIndex = StringExt.lastIndexOf(6, manifestUrl, "!")) != -1) {
                            String substring = manifestUrl.substring(4, bangIndex);
                            ProtoUtils.checkNotNullValue(substring, "substring(...)");
                            String jarPath = new File(URI.create(substring)).toString();
                            ProtoUtils.checkNotNullValue(jarPath, "toString(...)");
                            // Each such jar is opened as a zip file system, and its root becomes a
                            // resource root.
                            ZipFileSystem zipFileSystem = TouchpadUtils.openZip(PathParsing.toPath(jarPath), systemFileSystem, new EntryFilterLambda(11));
                            jarRoot = new RootEntry(zipFileSystem, ResourceFileSystem.ROOT);
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Directory roots come before jar roots in the returned list.
                    return CollectionUtils.plus(directoryRoots, jarRoots);
                }
                case 25:
                    return RtcWebSocket.buildRequest((RtcWebSocket) this.payload);
                case 26:
                    return OwnerFunctions.createFor((ViewModelStoreHolder) this.payload);
                case 27: {
                    BackPressOwner owner = (BackPressCallbackOwner) this.payload;
                    // The callback is registered with the owner's dispatcher, and a new callback
                    // is added on every run of this case.
                    owner.getDispatcher().addCallback(new BackCallbackLambda(0, owner));
                    return Unit.INSTANCE;
                }
                case 28:
                    // Both this case and case 10 return the payload as is, and case 10 casts it to
                    // List first.
                    return this.payload;
                default: {
                    BuiltDescriptor descriptor = (BuiltDescriptor) this.payload;
                    return FtsTriggerUtil.buildDescriptor(descriptor, descriptor.serialName);
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked exceptions included, leaves unwrapped, so callers see the
            // original exception type.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * At the call site E is taken to be an unchecked type, so a checked throwable can leave
     * without a throws clause. The declared return type only lets callers write throw; the method
     * never returns normally.
     */
    private static <E extends Throwable> RuntimeException sneakyRethrow(Throwable e) throws E {
        throw (E) e;
    }
}
