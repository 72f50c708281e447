/*
 * Reads a ZIP archive's central directory into a path-keyed tree for a ZipFileSystem, alongside
 * small unrelated helpers for grapheme boundaries, hex text, colour alpha and view model lookup.
 * openZip finds the end-of-central-directory record and, when present, its zip64 counterpart. It
 * then parses each central directory header with readCentralDirectoryEntry, which reads extra
 * fields through readExtraFields, keeps the entries the predicate accepts, and links them into a
 * tree with buildEntryTree. readLocalFileHeader reads a local header later to add its extra-field
 * timestamps to an entry. Checked IOExceptions leave openZip and readLocalFileHeader undeclared
 * through sneakyThrow.
 */
package unnamed;

import android.text.Spanned;

import java.io.IOException;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class TouchpadUtils {
    /**
     * Returns a map from each path to its entry, with every entry's path added to its parent's
     * children. Parent directories missing from the list are created as synthetic directory
     * entries.
     */
    public static final LinkedHashMap buildEntryTree(ArrayList list) {
        KeyValuePair[] entries = new KeyValuePair[1];
        FilePath root = PathParsing.toPath("/");
        ZipEntryInfo rootEntry = new ZipEntryInfo(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        // The root directory is seeded first, so every upward walk ends either at an entry already
        // in the map or at a path with no parent.
        entries[0] = new KeyValuePair(root, rootEntry);
        LinkedHashMap map = new LinkedHashMap<>(MapUtils.capacityFor(1));
        MapUtils.putAll(map, entries);
        for (ZipEntryInfo entry : (List<ZipEntryInfo>) CollectionUtils.sortedWith(list, new SortComparator(22))) {
            // A new path gets linked to its parent. A path that is already present replaces the
            // earlier entry in the map but adds no parent link.
            if (map.put(entry.canonicalPath, entry) == null) {
                // create missing parent directories until an existing one is reached
                while (true) {
                    FilePath childPath = entry.canonicalPath;
                    FilePath parentPath = childPath.parent();
                    if (parentPath == null) {
                        break;
                    }
                    ZipEntryInfo parentEntry = (ZipEntryInfo) map.get(parentPath);
                    if (parentEntry != null) {
                        parentEntry.children.add(childPath);
                        break;
                    }
                    // The loop continues from this new directory, so its own parent is looked up
                    // or created on the next pass.
                    entry = new ZipEntryInfo(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    map.put(parentPath, entry);
                    entry.children.add(childPath);
                }
            }
        }
        return map;
    }

    /**
     * Returns the boundary after index. An emoji covering index takes precedence, and otherwise
     * the platform character BreakIterator decides.
     */
    public static final int nextGraphemeBoundary(int index, String text) {
        Integer emojiBoundary = null;
        EmojiSupport emojiSupport;
        // The emoji path is used only when emoji support is configured and its load state is 1;
        // otherwise it is skipped entirely.
        if (!EmojiSupport.isConfigured() || (emojiSupport = EmojiSupport.get()).loadState() != 1) {
            emojiSupport = null;
        }
        if (emojiSupport != null) {
            if (emojiSupport.loadState() != 1) {
                throw new IllegalStateException("Not initialized yet");
            }
            ImageResources.requireNonNull(text, "charSequence cannot be null");
            EmojiScanner scanner = emojiSupport.metadata.processor;
            // getClass() throws NullPointerException if the processor is null.
            scanner.getClass();
            int spanEnd = -1;
            // An index outside the text leaves spanEnd at -1, which sends the call to the
            // BreakIterator fallback.
            if (index >= 0 && index < text.length()) {
                boolean spanFound = false;
                if ((Object) text instanceof Spanned) {
                    Spanned spanned = (Spanned) (Object) text;
                    EmojiMarkSpan[] spans = spanned.getSpans(index, index + 1, EmojiMarkSpan.class);
                    if (spans.length > 0) {
                        spanEnd = spanned.getSpanEnd(spans[0]);
                        spanFound = true;
                    }
                }
                if (!spanFound) {
                    // The scan covers at most 16 characters on each side of index, clamped to the
                    // text. Index 40 in 100 characters scans 24 to 56, and index 5 scans 0 to 21.
                    spanEnd = ((BoundaryCallback) scanner.process(text, Math.max(0, index - 16), Math.min(text.length(), index + 16), Integer.MAX_VALUE, true, new BoundaryCallback(index))).end;
                }
            }
            if (spanEnd != -1) {
                emojiBoundary = spanEnd;
            }
        }
        if (emojiBoundary != null) {
            return emojiBoundary.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // following returns BreakIterator.DONE when no boundary comes after index.
        return characterInstance.following(index);
    }

    /**
     * Mirror of nextGraphemeBoundary: an emoji start found from index - 1 wins, otherwise
     * BreakIterator.preceding decides.
     */
    public static final int previousGraphemeBoundary(int index, String text) {
        Integer emojiBoundary = null;
        EmojiSupport emojiSupport;
        if (!EmojiSupport.isConfigured() || (emojiSupport = EmojiSupport.get()).loadState() != 1) {
            emojiSupport = null;
        }
        if (emojiSupport != null) {
            // The lookup starts one character back, clamped at 0, so index 0 and index 1 both
            // query position 0.
            int start = emojiSupport.emojiStart(text, Math.max(0, index - 1));
            if (start != -1) {
                emojiBoundary = start;
            }
        }
        if (emojiBoundary != null) {
            return emojiBoundary.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(index);
    }

    /**
     * Formats a value in lower-case hex for the ZIP error messages; for example, 255 gives "0xff".
     */
    public static final String hexWithPrefix(int value) {
        ImageResources.checkRadix(16);
        String hexString = Integer.toString(value, 16);
        ProtoUtils.checkNotNullMustNot(hexString, "toString(...)");
        return "0x".concat(hexString);
    }

    /** True for any byte that is not a UTF-8 continuation byte (0x80..0xBF). */
    public static boolean isLeadingByte(byte b) {
        // As signed bytes, 0x80..0xBF are -128..-65, so any value above -65 lies outside that
        // range.
        return b > -65;
    }

    /**
     * A NaN or a factor of 1 or more returns the colour unchanged. Otherwise the alpha is scaled:
     * alpha 0.8 with factor 0.5 becomes 0.4.
     */
    public static final long multiplyAlpha(float factor, long color) {
        if (Float.isNaN(factor) || factor >= 1.0f) {
            return color;
        }
        return ColorValue.withAlpha(ColorValue.alpha(color) * factor, color);
    }

    /**
     * Opens the file read-only and parses its directory, then builds the tree. The handle is
     * closed on every path, and on failure the close error is added to the thrown one as
     * suppressed.
     */
    public static final ZipFileSystem openZip(FilePath path, FileStore fileSystem, SingleArgFunction predicate) {
        try {
            ProtoUtils.checkParameterNotNull(fileSystem, "fileSystem");
            FileAccess handle = fileSystem.openReadOnly(path);
            ZipFileSystem archive;
            try {
                // The end-of-central-directory record is 22 bytes without a comment, so the search
                // starts that far from the end. A 100-byte file starts at position 78, and a file
                // under 22 bytes is rejected.
                long position = handle.size() - 22;
                if (position < 0L) {
                    throw new IOException("not a zip: size=" + handle.size());
                }
                // The record's comment length is 16 bits, so searching back at most 65536 more
                // bytes covers any comment. For the 100-byte file the floor is 0.
                long minPosition = Math.max(position - 65536L, 0L);
                ByteSource source;
                int diskNumber;
                int centralDirectoryDisk;
                long diskEntryCount;
                long totalEntryCount;
                // scan backwards for the end of central directory record
                while (true) {
                    source = Buffers.buffer(handle.source(position));
                    try {
                        // A match here is the end-of-central-directory signature. The four 16-bit
                        // counts that follow are masked to stay unsigned.
                        if (source.readIntLe() == 101010256) {
                            diskNumber = source.readShortLe() & 0xffff;
                            centralDirectoryDisk = source.readShortLe() & 0xffff;
                            diskEntryCount = source.readShortLe() & 0xffff;
                            totalEntryCount = source.readShortLe() & 0xffff;
                            break;
                        }
                    } catch (Throwable error) {
                        source.close();
                        throw error;
                    }
                    source.close();
                    // No signature at this position, so the search steps back one byte and tries
                    // again until it passes minPosition.
                    position += -1L;
                    if (position < minPosition) {
                        throw new IOException("not a zip: end of central directory signature not found");
                    }
                }
                EndOfCentralDirectory record;
                int commentLength;
                try {
                    // Only single-disk archives are accepted: both disk numbers must be 0 and the
                    // two entry counts must match.
                    if (diskEntryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                        throw new IOException("unsupported zip: spanned");
                    }
                    // Skips the central directory size, which is not needed because entries are
                    // read by count.
                    source.skip(4L);
                    long centralDirectoryOffset = source.readIntLe() & 0xffffffffL;
                    commentLength = source.readShortLe() & 0xffff;
                    record = new EndOfCentralDirectory(diskEntryCount, commentLength, centralDirectoryOffset);
                    // The comment text is read and discarded; the record keeps only its length.
                    source.readUtf8(commentLength);
                } catch (Throwable error) {
                    source.close();
                    throw error;
                }
                source.close();
                // A zip64 locator, when present, is the 20 bytes just before the classic record.
                long locatorPosition = position - 20;
                if (locatorPosition > 0L) {
                    ByteSource locator = Buffers.buffer(handle.source(locatorPosition));
                    try {
                        if (locator.readIntLe() == 117853008) {
                            int zip64Disk = locator.readIntLe();
                            long zip64RecordOffset = locator.readLongLe();
                            // The locator's total disk count must be 1 and its record must be on
                            // disk 0.
                            if (locator.readIntLe() != 1 || zip64Disk != 0) {
                                throw new IOException("unsupported zip: spanned");
                            }
                            ByteSource zip64Source = Buffers.buffer(handle.source(zip64RecordOffset));
                            try {
                                int signature = zip64Source.readIntLe();
                                if (signature != 101075792) {
                                    throw new IOException("bad zip: expected " + hexWithPrefix(101075792) + " but was " + hexWithPrefix(signature));
                                }
                                // Skips the 8-byte record size and the two 2-byte version fields.
                                zip64Source.skip(12L);
                                int zip64DiskNumber = zip64Source.readIntLe();
                                int zip64CentralDirectoryDisk = zip64Source.readIntLe();
                                long zip64EntryCount = zip64Source.readLongLe();
                                if (zip64EntryCount != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                }
                                // Skips the 8-byte central directory size, and then reads the
                                // 64-bit offset.
                                zip64Source.skip(8L);
                                long zip64CentralDirectoryOffset = zip64Source.readLongLe();
                                // The zip64 count and offset replace the classic values, which may
                                // be truncated placeholders. The comment length is kept from the
                                // classic record.
                                record = new EndOfCentralDirectory(zip64EntryCount, commentLength, zip64CentralDirectoryOffset);
                            } catch (Throwable error) {
                                try {
                                    zip64Source.close();
                                } catch (Throwable closeError) {
                                    CommonUtils.addSuppressed(error, closeError);
                                }
                                throw error;
                            }
                            zip64Source.close();
                        }
                    } catch (Throwable error) {
                        try {
                            locator.close();
                        } catch (Throwable closeError) {
                            CommonUtils.addSuppressed(error, closeError);
                        }
                        throw error;
                    }
                    locator.close();
                }
                ArrayList list = new ArrayList<>();
                ByteSource centralDirectory = Buffers.buffer(handle.source(record.centralDirectoryOffset));
                try {
                    long entryCount = record.entryCount;
                    // Each header consumes its own variable-length name, extra and comment, so the
                    // next header starts where the previous one ended.
                    for (long entryIndex = 0L; entryIndex < entryCount; entryIndex += 1L) {
                        ZipEntryInfo entry = readCentralDirectoryEntry(centralDirectory);
                        // Every local header must lie before the central directory.
                        if (entry.offset >= record.centralDirectoryOffset) {
                            throw new IOException("bad zip: local file header offset >= central directory offset");
                        }
                        // Every entry is parsed and checked even when the predicate then drops it.
                        if ((Boolean) predicate.invoke(entry)) {
                            list.add(entry);
                        }
                    }
                } catch (Throwable error) {
                    try {
                        centralDirectory.close();
                    } catch (Throwable closeError) {
                        CommonUtils.addSuppressed(error, closeError);
                    }
                    throw error;
                }
                centralDirectory.close();
                LinkedHashMap map = buildEntryTree(list);
                archive = new ZipFileSystem(path, fileSystem, map);
            } catch (Throwable error) {
                // On any failure the handle is closed before the error propagates.
                if (handle != null) {
                    try {
                        handle.close();
                    } catch (Throwable closeError) {
                        CommonUtils.addSuppressed(error, closeError);
                    }
                }
                throw error;
            }
            try {
                handle.close();
            } catch (Throwable ignored) {
                // a failing close after a complete read is ignored
            }
            return archive;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Parses one central directory header and leaves the source at the start of the next one. The
     * 32-bit fields are masked to unsigned longs.
     */
    public static final ZipEntryInfo readCentralDirectoryEntry(ByteSource source) throws IOException {
        int signature = source.readIntLe();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + hexWithPrefix(33639248) + " but was " + hexWithPrefix(signature));
        }
        // Skips the two version fields.
        source.skip(4L);
        int flags = source.readShortLe() & 65535;
        // Bit 0 of the general purpose flags marks encryption in the ZIP format, which is
        // rejected.
        if ((flags & 1) != 0) {
            throw new IOException("unsupported zip: general purpose bit flag=" + hexWithPrefix(flags));
        }
        int method = source.readShortLe() & 65535;
        int time = source.readShortLe() & 65535;
        int date = source.readShortLe() & 65535;
        long crc = source.readIntLe() & 4294967295L;
        LongHolder compressedSize = new LongHolder();
        compressedSize.value = source.readIntLe() & 4294967295L;
        LongHolder size = new LongHolder();
        size.value = source.readIntLe() & 4294967295L;
        int nameLength = source.readShortLe() & 65535;
        int extraLength = source.readShortLe() & 65535;
        int commentLength = source.readShortLe() & 65535;
        // Skips the start disk, the internal attributes and the external attributes.
        source.skip(8L);
        LongHolder offset = new LongHolder();
        offset.value = source.readIntLe() & 4294967295L;
        String name = source.readUtf8(nameLength);
        // A NUL character in the name is rejected as bad data.
        if (StringExt.containsChar(name, (char) 0)) {
            throw new IOException("bad zip: filename contains 0x00");
        }
        // bytes that a zip64 extra field must supply for values stored as 0xFFFFFFFF
        long zip64Size = size.value == 4294967295L ? 8 : 0L;
        if (compressedSize.value == 4294967295L) {
            zip64Size += 8;
        }
        if (offset.value == 4294967295L) {
            zip64Size += 8;
        }
        ObjectHolder lastModifiedTime = new ObjectHolder();
        ObjectHolder lastAccessTime = new ObjectHolder();
        ObjectHolder creationTime = new ObjectHolder();
        BooleanHolder zip64Found = new BooleanHolder();
        readExtraFields(source, extraLength, new CentralExtraFieldVisitor(zip64Found, zip64Size, size, source, compressedSize, offset, lastModifiedTime, lastAccessTime, creationTime));
        // Example: if both size and offset are 0xFFFFFFFF, zip64Size is 16, and the extra fields
        // must contain a zip64 field that the visitor reports as found.
        if (zip64Size > 0 && !zip64Found.value) {
            throw new IOException("bad zip: zip64 extra required but absent");
        }
        String comment = source.readUtf8(commentLength);
        // The name is resolved under the root, and a trailing slash marks a directory.
        FilePath entryPath = PathParsing.toPath("/").resolve(name);
        boolean isDirectory = StringMatching.endsWith(name, "/", false);
        return new ZipEntryInfo(entryPath, isDirectory, comment, crc, compressedSize.value, size.value, method, offset.value, date, time, (Long) lastModifiedTime.value, (Long) lastAccessTime.value, (Long) creationTime.value, 57344);
    }

    /**
     * Walks extraLength bytes of extra fields, calling the visitor with each header id and data
     * size. Any bytes the visitor leaves unread are skipped, so the source ends just past the
     * extra area.
     */
    public static final void readExtraFields(ByteSource source, int extraLength, TwoArgFunction visitor) throws IOException {
        DataBuffer buffer = source.buffer;
        long remaining = extraLength;
        while (remaining != 0) {
            // Each field needs a 4-byte header holding the id and size, so fewer remaining bytes
            // means truncation.
            if (remaining < 4) {
                throw new IOException("bad zip: truncated header in extra field");
            }
            int headerId = source.readShortLe() & 65535;
            long dataSize = source.readShortLe() & 65535;
            long afterHeader = remaining - 4;
            if (afterHeader < dataSize) {
                throw new IOException("bad zip: truncated value in extra field");
            }
            // The whole value is buffered first, so the change in buffer.size measures exactly
            // what the visitor consumed.
            source.require(dataSize);
            long sizeBefore = buffer.size;
            // Example: with dataSize 12, a visitor that reads 8 bytes leaves unread = 4, which is
            // then skipped. Reading 16 bytes gives -4 and throws.
            visitor.invoke(Integer.valueOf(headerId), Long.valueOf(dataSize));
            // skip what the visitor left unread of this field
            long unread = (buffer.size + dataSize) - sizeBefore;
            if (unread < 0) {
                throw new IOException(Messages.withNumber(headerId, "unsupported zip: too many bytes processed for "));
            }
            if (unread > 0) {
                buffer.skip(unread);
            }
            // Both the header and the value are counted off, so a well-formed area ends at exactly
            // 0.
            remaining = afterHeader - dataSize;
        }
    }

    /**
     * Reads a local file header and, for a non-null entry, returns a copy of it with the local
     * extra-field timestamps added. Either way, the source ends up at the start of the file data.
     */
    public static final ZipEntryInfo readLocalFileHeader(ByteSource source, ZipEntryInfo entry) {
        try {
            int signature = source.readIntLe();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + hexWithPrefix(67324752) + " but was " + hexWithPrefix(signature));
            }
            source.skip(2L);
            int flags = source.readShortLe() & 65535;
            if ((flags & 1) != 0) {
                throw new IOException("unsupported zip: general purpose bit flag=" + hexWithPrefix(flags));
            }
            // Skips method, time, date, CRC and both sizes, which the central directory entry
            // already holds.
            source.skip(18L);
            long nameLength = source.readShortLe() & 65535;
            int extraLength = source.readShortLe() & 65535;
            source.skip(nameLength);
            // With no entry, the extra area is skipped unparsed and null is returned.
            if (entry == null) {
                source.skip(extraLength);
                return null;
            }
            ObjectHolder lastModifiedHolder = new ObjectHolder();
            ObjectHolder lastAccessHolder = new ObjectHolder();
            ObjectHolder creationHolder = new ObjectHolder();
            readExtraFields(source, extraLength, new LocalExtraFieldVisitor(source, lastModifiedHolder, lastAccessHolder, creationHolder));
            Integer lastModified = (Integer) lastModifiedHolder.value;
            Integer lastAccess = (Integer) lastAccessHolder.value;
            Integer creation = (Integer) creationHolder.value;
            return new ZipEntryInfo(entry.canonicalPath, entry.isDirectory, entry.comment, entry.crc, entry.compressedSize, entry.size, entry.compressionMethod, entry.offset, entry.dosDate, entry.dosTime, entry.lastModifiedTime, entry.lastAccessTime, entry.creationTime, lastModified, lastAccess, creation);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Uses the given factory when there is one, else the owner's default factory, and otherwise
     * falls back to ModelProviders.create. The store is queried for modelClass in each case.
     */
    public static final ScreenModel obtainViewModel(ClassRef modelClass, ModelStoreOwner viewModelStoreOwner, ModelFactory modelFactory, ModelExtras extras, ComposerState composer) {
        ModelProvider provider;
        if (modelFactory != null) {
            ModelStore store = viewModelStoreOwner.modelStore();
            ProtoUtils.checkParameterNotNull(store, "store");
            ProtoUtils.checkParameterNotNull(extras, "extras");
            provider = new ModelProvider(store, modelFactory, extras);
        } else if (viewModelStoreOwner instanceof DefaultFactoryOwner) {
            ModelStore store = viewModelStoreOwner.modelStore();
            DefaultModelFactory factory = ((DefaultFactoryOwner) viewModelStoreOwner).defaultFactory();
            ProtoUtils.checkParameterNotNull(store, "store");
            ProtoUtils.checkParameterNotNull(factory, "factory");
            ProtoUtils.checkParameterNotNull(extras, "extras");
            provider = new ModelProvider(store, factory, extras);
        } else {
            provider = ModelProviders.create(viewModelStoreOwner, null, 6);
        }
        return provider.get(modelClass);
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is not checked at run time, so any Throwable
        // passes through. The RuntimeException return type lets callers write throw sneakyThrow(x)
        // so that the compiler sees the method end.
        throw (T) thrown;
    }
}
