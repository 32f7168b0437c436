/*
 * Decodes a packet of bitmap subtitle segments into cues. The input is wrapped, inflated first if
 * it begins with a zlib header, then read as a sequence of segments, each a type byte, a two-byte
 * length and a body. Palette, bitmap and display segments fill a shared SubtitleState, and each
 * end-of-set segment turns that state into at most one cue and then clears it. The state is also
 * cleared at the start of every decode call, so a set split across calls yields no cue; decoding
 * stops when fewer than three bytes remain and returns the cues built, in order.
 */
package subtitle.dvb;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import subtitle.SubtitleCue;
import subtitle.SubtitleDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import util.buffer.ByteBuffer2;
import util.buffer.Util;

/** A {@link SubtitleDecoder} for segmented bitmap subtitles. */
public final class DvbSubtitleDecoder extends SubtitleDecoder
{
    /**
     * Holds the current input; after a successful inflation it is rewrapped onto inflatedBuffer's
     * array.
     */
    public final ByteBuffer2 parsedBuffer = new ByteBuffer2();
    /**
     * Target for zlib output, reused across calls.
     */
    public final ByteBuffer2 inflatedBuffer = new ByteBuffer2();
    public final SubtitleState state = new SubtitleState();

    /**
     * Created on the first compressed input and reused after that.
     */
    @Nullable public Inflater inflater;

    @Override
    public final subtitle.SubtitleOutput decode(final byte[] bytes, final int length, final boolean reset)
    {
        // The length argument, not the array size, bounds parsing, so trailing bytes in the array
        // are ignored.
        parsedBuffer.wrap(length, bytes);
        maybeInflateData(parsedBuffer);

        state.resetBuffers();

        final ArrayList<SubtitleCue> cues = new ArrayList<>();

        // Leaves only through the return below; each pass consumes one segment or jumps to the
        // end.
        while (true)
        {
            final ByteBuffer2 data = parsedBuffer;
            final int end = data.limit;

            // Each segment needs at least a type byte and a two byte length
            if (end - data.position < 3)
            {
                return new SubtitleOutput(Collections.unmodifiableList(cues));
            }

            final SubtitleState state = this.state;
            final int segmentType = data.readUnsignedByte();
            final int sectionLength = data.readUnsignedShort();
            // Example: a segment at position 10 with length 12 has its body start at 13 and the
            // next segment at 25.
            final int nextStartPosition = data.position + sectionLength;

            SubtitleCue subtitleCue = null;

            if (nextStartPosition > end)
            {
                // A segment claiming more bytes than remain is dropped and parsing jumps to the
                // end, so the next pass sees fewer than three bytes and returns.
                data.setPosition(end);
            }
            else
            {
                switch (segmentType)
                {
                    // Palette
                    case 20:
                    {
                        state.parseCLUTDefinition(data, sectionLength);

                        break;
                    }
                    // Bitmap data
                    case 21:
                    {
                        state.parseBitmapData(data, sectionLength);

                        break;
                    }
                    // Display size and position
                    case 22:
                    {
                        state.parseDisplayDefinition(data, sectionLength);

                        break;
                    }
                    // End of set: build the cue from what was collected
                    case 128:
                    {
                        // createCue returns null for an incomplete set; the state is reset either
                        // way so the next set starts empty.
                        subtitleCue = state.createCue();

                        state.resetBuffers();

                        break;
                    }
                    default:
                    {
                        break;
                    }
                }

                // Jumping to the declared end keeps segments aligned when a parser returned early
                // or read less than its length, and skips unknown types.
                data.setPosition(nextStartPosition);
            }

            if (subtitleCue != null)
            {
                cues.add(subtitleCue);
            }
        }
    }

    /**
     * On success data is switched to the inflated bytes; on failure, or for empty or uncompressed
     * input, data is left as it was.
     */
    private void maybeInflateData(final ByteBuffer2 data)
    {
        // Compressed data starts with the zlib header byte 0x78
        if (data.limit - data.position <= 0 || (data.data[data.position] & 0xff) != 120)
        {
            return;
        }

        if (inflater == null)
        {
            inflater = new Inflater();
        }

        if (Util.inflate(data, inflatedBuffer, inflater))
        {
            final int start = inflatedBuffer.limit;
            final byte[] array = inflatedBuffer.data;

            // From here on parsedBuffer reads inflatedBuffer's array, bounded by its limit.
            data.wrap(start, array);
        }
    }

    /**
     * Accumulates one set: display geometry, region size, a 256-entry ARGB palette and the bitmap
     * bytes, filled by the parse methods and consumed by createCue.
     */
    public static final class SubtitleState
    {
        public boolean paletteReady;
        public int videoWidth;
        public int videoHeight;
        public int windowX;
        public int windowY;
        public int regionWidth;
        public int regionHeight;

        /**
         * Bitmap byte store sized by the first bitmap section; its position counts the bytes
         * received so far.
         */
        public final ByteBuffer2 buffer;

        /**
         * Indexed by a one-byte entry index, so 256 entries cover every possible value.
         */
        public final int[] palette;

        public SubtitleState()
        {
            buffer = new ByteBuffer2();
            palette = new int[256];
        }

        /**
         * Clears the sizes, positions, bitmap data and palette flag collected so far.
         */
        private void resetBuffers()
        {
            videoWidth = 0;
            videoHeight = 0;
            windowX = 0;
            windowY = 0;
            regionWidth = 0;
            regionHeight = 0;

            // With size 0 createCue rejects the set until a new first bitmap section sizes the
            // store again.
            buffer.reset(0);
            paletteReady = false;
        }

        /**
         * Accepts only 2 header bytes plus whole 5-byte entries; e.g. length 12 gives 12 / 5 = 2
         * entries. Indices not listed stay 0, transparent, since the palette is zeroed first.
         */
        private void parseCLUTDefinition(final ByteBuffer2 data, final int sectionLength)
        {
            if (sectionLength % 5 != 2)
            {
                return;
            }

            data.skipBytes(2);
            Arrays.fill(palette, 0);

            final int entryCount = sectionLength / 5;

            for (int i = 0; i < entryCount; i++)
            {
                final int index = data.readUnsignedByte();
                final int y = data.readUnsignedByte();
                final int cr = data.readUnsignedByte();
                final int cb = data.readUnsignedByte();
                final int a = data.readUnsignedByte();
                final double luma = y;
                // Chroma is centred at 128; e.g. y, cr and cb all 128 give r = b = 0 and a grey of
                // 128 in every channel with alpha a.
                final double r = cr - 128;
                final double b = cb - 128;

                // YCbCr to ARGB
                final int redAndAlpha = Util.constrainValue((int) (1.402 * r + luma), 0, 255) << 16 | a << 24;

                // Green goes in bits 8-15 and blue in 0-7; each channel is clamped to 0..255
                // before shifting so it cannot spill into its neighbour.
                palette[index] =
                    Util.constrainValue((int) (luma - 0.34414 * b - r * 0.71414), 0, 255) << 8 | redAndAlpha
                        | Util.constrainValue((int) (b * 1.772 + luma), 0, 255);
            }

            // A later palette segment in the same set replaces this one entirely.
            paletteReady = true;
        }

        /**
         * Bitmap bytes may span several sections: the first, flagged by the top bit of its fourth
         * byte, carries a 24-bit total length and the region size, and every section then appends
         * its remaining bytes to the store.
         */
        private void parseBitmapData(final ByteBuffer2 data, int sectionLength)
        {
            if (sectionLength < 4)
            {
                return;
            }

            data.skipBytes(3);
            final boolean isFirstSection = (0x80 & data.readUnsignedByte()) != 0;
            // Body bytes left after the 4 leading ones.
            sectionLength -= 4;

            if (isFirstSection)
            {
                if (sectionLength < 7)
                {
                    return;
                }

                final int totalLength = data.readUnsignedInt24();

                if (totalLength < 4)
                {
                    return;
                }

                regionWidth = data.readUnsignedShort();
                regionHeight = data.readUnsignedShort();
                // The total includes the 4 width and height bytes, so e.g. a total of 104 for a 10
                // by 10 region gives a 100-byte store.
                buffer.reset(totalLength - 4);
                // 3 length bytes plus 2 width and 2 height bytes.
                sectionLength -= 7;
            }

            final int position = buffer.position;
            final int limit = buffer.limit;

            // A continuation before any first section, or after the store is full, copies nothing.
            if (position < limit && sectionLength > 0)
            {
                // Bytes past the declared total are dropped; decode still skips to the segment
                // end.
                final int bytesToRead = Math.min(sectionLength, limit - position);

                data.readBytes(position, bytesToRead, buffer.data);
                buffer.setPosition(position + bytesToRead);
            }
        }

        private void parseDisplayDefinition(final ByteBuffer2 data, final int sectionLength)
        {
            // 19 bytes cover width 2, height 2, 11 skipped, x 2 and y 2.
            if (sectionLength < 19)
            {
                return;
            }

            videoWidth = data.readUnsignedShort();
            videoHeight = data.readUnsignedShort();
            data.skipBytes(11);
            windowX = data.readUnsignedShort();
            windowY = data.readUnsignedShort();
        }

        /**
         * Builds a {@link SubtitleCue} from the collected data, or returns {@code null} if the data
         * is incomplete.
         */
        @Nullable
        private SubtitleCue createCue()
        {
            // All four sizes must be non-zero: the video sizes are divisors and the region sizes
            // are bitmap dimensions below.
            if (videoWidth == 0 || videoHeight == 0 || regionWidth == 0 || regionHeight == 0)
            {
                return null;
            }

            final int limit = buffer.limit;

            // The store must be completely filled and a palette must have arrived in this set.
            if (limit == 0 || buffer.position != limit || !paletteReady)
            {
                return null;
            }

            // Rewind to decode the stored bytes from the start.
            buffer.setPosition(0);

            final int pixelCount = regionWidth * regionHeight;
            final int[] argbBitmapData = new int[pixelCount];
            int pixelIndex = 0;

            // Stops at a full bitmap or at the end of the data; pixels never written stay 0,
            // transparent.
            while (pixelIndex < pixelCount && buffer.position < limit)
            {
                final int colorIndex = buffer.readUnsignedByte();
                final int nextIndex;

                if (colorIndex != 0)
                {
                    nextIndex = pixelIndex + 1;
                    argbBitmapData[pixelIndex] = palette[colorIndex];
                }
                else
                {
                    // Run-length encoded pixels
                    if (buffer.position >= limit)
                    {
                        break;
                    }

                    final int switchBits = buffer.readUnsignedByte();

                    if (switchBits == 0)
                    {
                        // A zero switch byte emits no pixels and decoding goes on with the next
                        // byte.
                        continue;
                    }

                    // Bit 0x40 adds a length byte and bit 0x80 a colour byte; e.g. 0x00 0xC1 0x02
                    // 0x05 is a run of (1 << 8 | 2) = 258 pixels of palette[5].
                    final int extraBytes = ((switchBits & 0x40) == 0 ? 0 : 1) + ((switchBits & 0x80) == 0 ? 0 : 1);

                    if (limit - buffer.position < extraBytes)
                    {
                        break;
                    }

                    final int runLength = (switchBits & 0x40) == 0
                        ? switchBits & 0x3f
                        : (switchBits & 0x3f) << 8 | buffer.readUnsignedByte();
                    // Without 0x80 the run is transparent (0); the colour byte is read after the
                    // length byte.
                    final int color = (switchBits & 0x80) == 0 ? 0 : palette[buffer.readUnsignedByte()];

                    // Runs are clamped at the end of the bitmap.
                    nextIndex = Math.min(runLength + pixelIndex, pixelCount);
                    Arrays.fill(argbBitmapData, pixelIndex, nextIndex, color);
                }

                pixelIndex = nextIndex;
            }

            // Pixels are row-major, regionWidth per row.
            final Bitmap bitmap =
                Bitmap.createBitmap(argbBitmapData, regionWidth, regionHeight, Bitmap.Config.ARGB_8888);

            final SubtitleCue.SubtitleCueBuilder builder = new SubtitleCue.SubtitleCueBuilder();
            builder.bitmap = bitmap;

            // Placement is given as fractions of the video size; e.g. window (480, 900) and a 960
            // by 120 region on 1920 by 1080 give position 0.25, line about 0.833, size 0.5 and
            // bitmapHeight about 0.111.
            final float x = windowX;
            final float width = videoWidth;
            builder.position = x / width;
            builder.positionAnchor = 0;

            final float y = windowY;
            final float height = videoHeight;
            builder.line = y / height;
            builder.lineType = 0;
            builder.lineAnchor = 0;
            builder.size = regionWidth / width;
            builder.bitmapHeight = regionHeight / height;

            return builder.build();
        }
    }
}
