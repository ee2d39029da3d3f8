package sample;

import android.media.MediaCodec;

import allocation.Allocation;
import allocation.Allocator;
import allocation.DefaultAllocator;
import decoder.CryptoInfoHolder;
import decoder.DecoderInputBuffer;
import extractor.TrackOutput.CryptoData;
import holder.SampleHolder;
import util.Assertions;
import util.ParsableByteArray;
import util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

/**
 * Holds sample data in a linked list of {@link Segment}s, each backed by an {@link Allocation}.
 */
public class SampleDataQueue {

    /**
     * The total number of bytes written to the queue.
     */
    public long totalBytesWritten;
    public final Allocator allocator;
    public final int allocationSize;
    public final ParsableByteArray scratch;
    public Segment firstSegment;
    public Segment readSegment;
    public Segment writeSegment;

    /** Creates a sample data queue that will attempt to allocate {@link Allocation}s from {@code allocator}. */
    public SampleDataQueue(Allocator allocator) {
        this.allocator = allocator;
        // The allocator must be a DefaultAllocator; this cast and the ones in discardDownstreamTo
        // and prepareForAppend throw ClassCastException for any other Allocator.
        allocationSize = ((DefaultAllocator) allocator).individualAllocationSize;
        scratch = new ParsableByteArray(32);
        // The first segment covers [0, allocationSize) and gets no allocation until
        // prepareForAppend runs. The first, read and write pointers all start on it.
        Segment segment = new Segment(0L, allocationSize);
        firstSegment = segment;
        readSegment = segment;
        writeSegment = segment;
    }

    /** Reads data from the queue, starting at {@code position}, into a {@link ByteBuffer}. */
    public static Segment readOutput(Segment segment, long position, ByteBuffer target, int length) {
        // Skips segments that end at or before position. The position must lie inside a segment
        // reachable from the given one, or next becomes null.
        while (position >= segment.endPosition) {
            segment = segment.next;
        }
        while (length > 0) {
            // Bytes left in the current segment. The cast is exact because a segment spans
            // allocationSize, an int. Example: segment [1000, 1064), position 1050, length 30: 14
            // bytes come from here and 16 from the next segment.
            int bytesRead = (int) (segment.endPosition - position);
            int bytesToRead = Math.min(length, bytesRead);
            target.put(
                    segment.allocation.data, segment.getArrayOffset(position), bytesToRead);
            length -= bytesToRead;
            position += bytesToRead;
            // Step over a segment once it is used up. The returned segment is then where a read at
            // the new position begins.
            if (position == segment.endPosition) {
                segment = segment.next;
            }
        }
        return segment;
    }

    /** Reads data from the queue, starting at {@code position}, into a byte array. */
    public static Segment readBytes(Segment segment, long position, byte[] target, int length) {
        // Same walk as readOutput. Each chunk lands in target at length - remaining, so target
        // fills from index 0 onwards.
        while (position >= segment.endPosition) {
            segment = segment.next;
        }
        int remaining = length;

        while (remaining > 0) {
            int bytesRead = (int) (segment.endPosition - position);
            int bytesToRead = Math.min(remaining, bytesRead);
            System.arraycopy(
                    segment.allocation.data,
                    segment.getArrayOffset(position),
                    target,
                    length - remaining,
                    bytesToRead);
            remaining -= bytesToRead;
            position += bytesToRead;
            if (position == segment.endPosition) {
                segment = segment.next;
            }
        }
        return segment;
    }

    /**
     * Reads the sample described by {@code sampleHolder} into {@code buffer}, including its
     * encryption data and any supplemental data.
     *
     * @return The segment in which reading ended.
     */
    public static Segment readSampleData(Segment segment, DecoderInputBuffer buffer,
                                         SampleHolder sampleHolder, ParsableByteArray scratch) {
        if (buffer.isEncrypted()) {
            long offset;
            int sampleSize;
            // Read the signal byte.
            offset = sampleHolder.offset;
            // Header layout: one signal byte, then the IV, an optional subsample count and
            // subsample table, then the payload.
            int size = 1;
            scratch.reset(size);
            segment = readBytes(segment, offset, scratch.data, size);
            offset += size;
            byte signalByte = scratch.data[0];
            // The high bit marks subsample encryption and the low seven bits give the IV length.
            // Example: 0x88 gives subsample encryption with an 8-byte IV.
            boolean subsampleEncryption = (signalByte & 0x80) != 0;
            int ivSize = signalByte & 0x7F;

            // Read the initialization vector.
            CryptoInfoHolder cryptoInfo = buffer.cryptoInfo;
            // The IV array is always 16 bytes long, so ivSize must not exceed 16.
            if (cryptoInfo.iv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                // Zero-fill a reused IV so bytes past ivSize do not keep the previous sample's
                // values.
                Arrays.fill(cryptoInfo.iv, (byte) 0);
            }
            segment = readBytes(segment, offset, cryptoInfo.iv, ivSize);
            offset += ivSize;

            // Read the subsample count, if present.
            if (subsampleEncryption) {
                scratch.reset(2);
                segment = readBytes(segment, offset, scratch.data, 2);
                offset += 2;
                // sampleSize holds the subsample count here. Further down it is reused for the
                // header length.
                sampleSize = scratch.readUnsignedShort();
            } else {
                sampleSize = 1;
            }

            // Write the clear and encrypted subsample sizes.
            int[] clearDataSizes = cryptoInfo.clearData;
            // Existing arrays are kept only when long enough. They may be longer than the count,
            // so numSubSamples is what bounds them.
            if (clearDataSizes == null || clearDataSizes.length < sampleSize) {
                clearDataSizes = new int[sampleSize];
            }
            int[] encryptedDataSizes = cryptoInfo.encryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < sampleSize) {
                encryptedDataSizes = new int[sampleSize];
            }
            if (subsampleEncryption) {
                // Each entry is a 2-byte clear size and a 4-byte encrypted size. Example: 3
                // subsamples need 18 bytes.
                int subsampleDataLength = 6 * sampleSize;
                scratch.reset(subsampleDataLength);
                segment = readBytes(segment, offset, scratch.data, subsampleDataLength);
                offset += subsampleDataLength;
                scratch.setPosition(0);
                for (int i = 0; i < sampleSize; i++) {
                    clearDataSizes[i] = scratch.readUnsignedShort();
                    encryptedDataSizes[i] = scratch.readInt();
                }
            } else {
                clearDataSizes[0] = 0;
                // One subsample with no clear bytes. Everything after the header counts as
                // encrypted. Example: size 1000 with an 8-byte IV gives 1000 - 9 = 991.
                encryptedDataSizes[0] = sampleHolder.size - (int) (offset - sampleHolder.offset);
            }

            // Populate the cryptoInfo.
            CryptoData cryptoData = sampleHolder.cryptoData;
            byte[] key = cryptoData.key;
            byte[] iv = cryptoInfo.iv;
            int mode = cryptoData.mode;
            int encryptedBlocks = cryptoData.numEncryptedBlocks;
            int clearBlocks = cryptoData.numClearBlocks;
            cryptoInfo.numSubSamples = sampleSize;
            cryptoInfo.clearData = clearDataSizes;
            cryptoInfo.encryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            cryptoInfo.encryptedBlocks = encryptedBlocks;
            cryptoInfo.clearBlocks = clearBlocks;
            // The framework CryptoInfo gets the same array references, so both holders see any
            // later change to them.
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo;
            frameworkCryptoInfo.numSubSamples = sampleSize;
            frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
            frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkCryptoInfo.key = key;
            frameworkCryptoInfo.iv = iv;
            frameworkCryptoInfo.mode = mode;
            // Encryption patterns are only supported from API 24.
            if (Util.SDK_INT >= 24) {
                CryptoInfoHolder.PatternHolder patternHolder = cryptoInfo.patternHolder;
                // On API 24 and above the pattern holder must exist; a null one throws here.
                Objects.requireNonNull(patternHolder);
                patternHolder.pattern.set(encryptedBlocks, clearBlocks);
                patternHolder.frameworkCryptoInfo.setPattern(patternHolder.pattern);
            }

            // Adjust the offset and size to take into account the bytes read.
            sampleSize = (int) (offset - sampleHolder.offset);
            sampleHolder.offset += sampleSize;
            sampleHolder.size -= sampleSize;
        }

        // This runs after the crypto header was consumed. Layout: a 4-byte length, that many bytes
        // of main data, and the rest as supplemental data.
        if (buffer.hasSupplementalData()) {
            // Read the size of the sample data.
            scratch.reset(4);
            segment = readBytes(segment, sampleHolder.offset, scratch.data, 4);
            int extensionSize = scratch.readInt();
            sampleHolder.offset += 4;
            sampleHolder.size -= 4;

            // Write the sample data.
            buffer.ensureSpaceForWrite(extensionSize);
            segment = readOutput(segment, sampleHolder.offset, buffer.data, extensionSize);
            sampleHolder.offset += extensionSize;
            sampleHolder.size -= extensionSize;

            // Write the remaining data into the supplemental buffer.
            ByteBuffer supplementalData = buffer.supplementalData;
            // Reuse the supplemental buffer when it can hold the rest. Otherwise allocate one of
            // exactly that size.
            if (supplementalData != null && supplementalData.capacity() >= sampleHolder.size) {
                ((Buffer) buffer.supplementalData).clear();
            } else {
                buffer.supplementalData = ByteBuffer.allocate(sampleHolder.size);
            }
            segment = readOutput(segment, sampleHolder.offset, buffer.supplementalData,
                    sampleHolder.size);
        } else {
            // Write the sample data into the buffer.
            buffer.ensureSpaceForWrite(sampleHolder.size);
            segment = readOutput(segment, sampleHolder.offset, buffer.data, sampleHolder.size);
        }

        return segment;
    }

    /**
     * Releases the allocations at the front of the queue that lie entirely before the given
     * position.
     *
     * @param absolutePosition Absolute position up to which data is discarded, or -1 to discard
     *     nothing.
     */
    public void discardDownstreamTo(long absolutePosition) {
        // -1 is the only value that discards nothing.
        if (absolutePosition == -1) {
            return;
        }

        // Releases every segment that ends at or before the position. The position must stay below
        // the last segment's end, or firstSegment becomes null.
        while (absolutePosition >= firstSegment.endPosition) {
            // Return the allocation to the allocator's pool.
            DefaultAllocator defaultAllocator = (DefaultAllocator) allocator;
            Allocation allocation = firstSegment.allocation;
            synchronized (defaultAllocator) {
                // This slot exists because prepareForAppend grows the array whenever
                // allocatedCount exceeds its length. The release happens under the allocator's
                // lock, and notifyAll wakes threads waiting on it.
                defaultAllocator.availableAllocations[defaultAllocator.availableCount++] = allocation;
                defaultAllocator.allocatedCount--;
                defaultAllocator.notifyAll();
            }
            // Clearing the allocation keeps Segment.initialize's allocation == null check valid
            // for this segment.
            firstSegment.allocation = null;
            Segment next = firstSegment.next;
            firstSegment.next = null;
            firstSegment = next;
        }

        // Keeps the read pointer from pointing at a released segment.
        if (readSegment.startPosition < firstSegment.startPosition) {
            // The segment that the read position was in has been discarded.
            readSegment = firstSegment;
        }
    }

    /**
     * Advances the write position by {@code length} bytes, moving on to the next segment once the
     * current one is full.
     */
    public final void advanceWritePosition(int length) {
        // position is the new total. Callers must not pass more than prepareForAppend returned, or
        // the exact-end test below misses and writeSegment stays behind.
        long position = totalBytesWritten += (long) length;
        Segment segment = this.writeSegment;
        if (position == segment.endPosition) {
            this.writeSegment = segment.next;
        }
    }

    /**
     * Makes sure the write segment has an allocation and returns how many of {@code length} bytes
     * can be written into it.
     */
    public final int prepareForAppend(int length) {
        Segment segment = this.writeSegment;
        // Allocate lazily, only when a write reaches a segment that has no storage yet.
        if (segment.allocation == null) {
            DefaultAllocator defaultAllocator = (DefaultAllocator) allocator;
            Allocation allocation;
            synchronized (defaultAllocator) {
                int allocatedCount = ++defaultAllocator.allocatedCount;
                int availableCount = defaultAllocator.availableCount;
                // Released allocations are kept in a stack; pop the top one and null its slot.
                if (availableCount > 0) {
                    // Reuse a previously released allocation.
                    Allocation[] availableAllocations = defaultAllocator.availableAllocations;
                    availableCount--;
                    defaultAllocator.availableCount = availableCount;
                    allocation = availableAllocations[availableCount];
                    Objects.requireNonNull(allocation);
                    defaultAllocator.availableAllocations[defaultAllocator.availableCount] = null;
                } else {
                    allocation = new Allocation(new byte[defaultAllocator.individualAllocationSize], 0);
                    Allocation[] availableAllocations = defaultAllocator.availableAllocations;
                    // Double the pool array once outstanding allocations exceed it, so every later
                    // release fits. Example: the 17th allocation grows 16 slots to 32.
                    if (allocatedCount > availableAllocations.length) {
                        defaultAllocator.availableAllocations =
                                Arrays.copyOf(availableAllocations, availableAllocations.length * 2);
                    }
                }
            }
            // Attach an empty successor so advanceWritePosition always has a next segment when
            // this one fills up.
            Segment next = new Segment(this.writeSegment.endPosition, allocationSize);
            segment.allocation = allocation;
            segment.next = next;
        }
        // Example: segment end 65536, 65000 bytes written, length 1000 returns 536.
        return Math.min(length, (int) (this.writeSegment.endPosition - totalBytesWritten));
    }

    /**
     * A node in a linked list of {@link Segment}s.
     */
    public static final class Segment {

        /**
         * The start position of the {@link Allocation} (inclusive).
         */
        public long startPosition;
        /**
         * The end position of the {@link Allocation} (exclusive).
         */
        public long endPosition;
        /**
         * The {@link Allocation} containing the corresponding data.
         */
        public Allocation allocation;
        /**
         * The next {@link Segment} in the list, or null if this is the last segment.
         */
        public Segment next;

        public Segment(long startPosition, int allocationLength) {
            initialize(startPosition, allocationLength);
        }

        /**
         * Sets the range covered by the segment.
         *
         * @param startPosition The start position of the {@link Allocation} (inclusive).
         * @param allocationLength The length of the {@link Allocation}.
         */
        public void initialize(long startPosition, int allocationLength) {
            // A segment that still holds an allocation must not be repositioned.
            Assertions.checkState(allocation == null);
            this.startPosition = startPosition;
            this.endPosition = startPosition + allocationLength;
        }

        /**
         * Returns the offset in the allocation's array that corresponds to an absolute position.
         *
         * @param absolutePosition An absolute position within this segment.
         * @return The offset in the allocation's array.
         */
        public int getArrayOffset(long absolutePosition) {
            // Example: start 1000, allocation offset 0, position 1050 gives array index 50.
            return (int) (absolutePosition - startPosition) + allocation.offset;
        }

    }
}
