/*
 * Holds an immutable description of one archive entry: its canonical path, kind, comment, sizes,
 * CRC, compression method, timestamp, disk and directory positions, plus optional checksum,
 * modification and attribute values. The full constructor sets every field directly. The second
 * constructor takes a bit mask and swaps chosen arguments for defaults (-1 for numbers, null for
 * boxed values, empty text for the comment) before delegating to the full one. Each instance also
 * gets its own empty items list.
 */
package unnamed;

import java.util.ArrayList;

public final class FileEntry {
    public final ArchivePath canonicalPath;

    public final boolean regularFile;
    public final String comment;
    public final long compressedSize;
    public final long size;
    public final long crc;
    public final int compressionMethod;
    public final long timestamp;

    public final int diskNumber;
    public final int centralDirectoryOffset;
    public final Long checksum;
    public final Long extendedChecksum;
    public final Long lastModified;
    public final Integer localHeaderOffset;
    public final Integer internalAttributes;
    public final Integer externalAttributes;
    /**
     * Starts empty in every constructed entry; neither constructor accepts items to fill it.
     */
    public final ArrayList items;

    public FileEntry(
            ArchivePath canonicalPath,
            boolean regularFile,
            String comment,
            long compressedSize,
            long size,
            long crc,
            int compressionMethod,
            long timestamp,

            int diskNumber,
            int centralDirectoryOffset,

            Long checksum,
            Long extendedChecksum,
            Long lastModified,

            Integer localHeaderOffset,
            Integer internalAttributes,
            Integer externalAttributes) {
        // Only canonicalPath and comment go through ProtoUtils.checkParameterNotNull; the boxed
        // Long and Integer fields may be null.
        ProtoUtils.checkParameterNotNull(canonicalPath, "canonicalPath");
        ProtoUtils.checkParameterNotNull(comment, "comment");
        this.canonicalPath = canonicalPath;
        this.regularFile = regularFile;
        this.comment = comment;
        this.compressedSize = compressedSize;
        this.size = size;
        this.crc = crc;
        this.compressionMethod = compressionMethod;
        this.timestamp = timestamp;
        this.diskNumber = diskNumber;
        this.centralDirectoryOffset = centralDirectoryOffset;
        this.checksum = checksum;
        this.extendedChecksum = extendedChecksum;
        this.lastModified = lastModified;
        this.localHeaderOffset = localHeaderOffset;
        this.internalAttributes = internalAttributes;
        this.externalAttributes = externalAttributes;
        // Raw ArrayList, created per entry, so entries never share an items list.
        this.items = new ArrayList();
    }

    /**
     * Each set bit of {@code impliedDefaults} replaces the matching parameter by its default value.
     */
    public FileEntry(
        ArchivePath canonicalPath,
        boolean regularFile,
        String comment,
        long compressedSize,
        long size,
        long crc,
        int compressionMethod,
        long timestamp,

        int diskNumber,
        int centralDirectoryOffset,

        Long checksum,
        Long extendedChecksum,
        Long lastModified,
        int impliedDefaults
    ) {
        // Bits 4 through 4096 map in order to comment through lastModified, and canonicalPath and
        // regularFile have no bit. For example, impliedDefaults 1028 (4 + 1024) gives an empty
        // comment and a null checksum and keeps the other arguments. This path always passes null
        // for localHeaderOffset, internalAttributes and externalAttributes.
        this(
            canonicalPath,
            regularFile,
            ((impliedDefaults & 4) != 0) ? "" : comment,
            ((impliedDefaults & 8) != 0) ? -1 : compressedSize,
            ((impliedDefaults & 16) != 0) ? -1 : size,
            ((impliedDefaults & 32) != 0) ? -1 : crc,
            ((impliedDefaults & 64) != 0) ? -1 : compressionMethod,
            ((impliedDefaults & 128) != 0) ? -1 : timestamp,
            ((impliedDefaults & 256) != 0) ? -1 : diskNumber,
            ((impliedDefaults & 512) != 0) ? -1 : centralDirectoryOffset,
            ((impliedDefaults & 1024) != 0) ? null : checksum,
            ((impliedDefaults & 2048) != 0) ? null : extendedChecksum,
            ((impliedDefaults & 4096) != 0) ? null : lastModified,
            null,
            null,
            null
        );
    }
}
