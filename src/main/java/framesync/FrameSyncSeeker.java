/*
 * The constructor hands n0.a_2 a FrameSyncSearcher and a bytes-per-frame estimate. Each call to
 * the searcher's a scans forward for two consecutive valid frames and reports whether the target
 * lies before, between or after their values. Whether a candidate counts as a frame is decided by
 * l.a, which fills the shared scratch holder that findSyncFrame reads back as its result.
 */
package framesync;

import n0.l;
import n0.o_2;

import v1.q_2;

/**
 * Binary search seeker that locates frames by matching their two-byte sync marker.
 */
public final class FrameSyncSeeker extends n0.a_2 {

    public FrameSyncSeeker(o_2 seekerConfig, int frameStartMarker, long firstFrameOffset,
            long dataEndPosition) {
        // The last argument is at least 6, the same minimum step that a uses between its two
        // scans.
        super(
                new androidx.activity.result.a_2(seekerConfig),
                new FrameSyncSearcher(seekerConfig, frameStartMarker),
                seekerConfig.c(),
                seekerConfig.j,
                firstFrameOffset,
                dataEndPosition,
                approximateBytesPerFrame(seekerConfig),
                Math.max(6, seekerConfig.c));
    }

    // Estimated average frame size in bytes plus a margin.
    private static long approximateBytesPerFrame(o_2 seekerConfig) {
        long averageFrameSize;
        long margin;
        int maxFrameSize = seekerConfig.d;
        // With d > 0 the estimate is the mean of d and c plus 1: d = 8000 and c = 2000 give 5001.
        if (maxFrameSize > 0) {
            averageFrameSize = ((long) maxFrameSize + seekerConfig.c) / 2L;
            margin = 1L;
        } else {
            int blockSize = seekerConfig.a;
            // A block size is used only when a equals b and is positive, else 4096; a = b = 4096,
            // g = 2, h = 16 gives 4096 * 2 * 16 / 8 = 16384, plus 64 = 16448. The 4096L literal
            // makes the product long arithmetic.
            averageFrameSize = (blockSize == seekerConfig.b && blockSize > 0 ? blockSize : 4096L) * seekerConfig.g * seekerConfig.h / 8L;
            margin = 64L;
        }
        return averageFrameSize + margin;
    }

    public static final class FrameSyncSearcher implements n0.a_2.f_2 {

        public final o_2 config;
        public final int frameStartMarker;
        public final l.a_2 scratch;

        public FrameSyncSearcher(o_2 config, int frameStartMarker) {
            this.config = config;
            this.frameStartMarker = frameStartMarker;
            this.scratch = new l.a_2();
        }

        @Override
        public final n0.a_2.e_2 a(n0.e_2 input, long timeUs) {
            long initialPosition = input.d;
            long nextFrameOffset = findSyncFrame(input);
            long nextFrameBlockEndOffset = input.e();

            // Moves at least 6 bytes (or c if larger) past the first frame's start, so the second
            // scan cannot accept the same frame again.
            input.l(Math.max(6, config.c), false);

            long searchEndOffset = findSyncFrame(input);
            long searchEndBlockEndOffset = input.e();

            // With values 1000 and 2000, a target of 1500 lies between and returns
            // a(nextFrameBlockEndOffset); 2000 or more returns -2 with the second frame; below
            // 1000 falls through to -1 with the first frame and initialPosition.
            if (nextFrameOffset <= timeUs && searchEndOffset > timeUs) {
                return n0.a_2.e_2.a(nextFrameBlockEndOffset);
            }
            if (searchEndOffset <= timeUs) {
                return new n0.a_2.e_2(-2, searchEndOffset, searchEndBlockEndOffset);
            }
            return new n0.a_2.e_2(-1, nextFrameOffset, initialPosition);
        }

        @Override
        public final void b() {
            // do nothing
        }

        /**
         * Scans one byte at a time until l.a accepts a candidate or fewer than 6 bytes remain
         * before input.c; returns scratch.a on success, otherwise moves the peek to input.c and
         * returns config.j.
         */
        public final long findSyncFrame(n0.e_2 input) {
            while (input.e() < input.c - 6L) {
                o_2 streamConfig = config;
                int marker = this.frameStartMarker;
                l.a_2 holder = this.scratch;
                long backupPosition = input.e();
                byte[] syncBytes = new byte[2];
                input.g(0, syncBytes, 2, false);
                boolean found;
                // Masking with 0xff stops sign extension, so bytes 0x12, 0x34 form 0x1234 and
                // bytes of 0x80 or more compare as unsigned.
                if (((syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff) == marker) {
                    q_2 header = new q_2(16);
                    System.arraycopy(syncBytes, 0, header.a, 0, 2);
                    byte[] headerData = header.a;
                    int totalRead;
                    int read;
                    // Reads the remaining 14 header bytes, stopping early when n returns -1, so a
                    // candidate near the end yields a shorter header.
                    for (totalRead = 0; totalRead < 14; totalRead += read) {
                        read = input.n(2 + totalRead, 14 - totalRead, headerData);
                        if (read == -1) {
                            break;
                        }
                    }
                    header.x(totalRead);
                    // Moves the peek back to backupPosition, so a rejected candidate advances by
                    // exactly one byte and an accepted one leaves the position at its first byte.
                    input.f = 0;
                    input.l((int) (backupPosition - input.d), false);
                    found = l.a(header, streamConfig, marker, holder);
                } else {
                    input.f = 0;
                    input.l((int) (backupPosition - input.d), false);
                    found = false;
                }
                if (found) {
                    break;
                }
                input.l(1, false);
            }
            long peekPosition = input.e();
            long length = input.c;
            // True only when the scan ended without a match, because an accepted candidate starts
            // before input.c - 6.
            if (peekPosition >= length - 6L) {
                input.l((int) (length - input.e()), false);
                return config.j;
            }
            return this.scratch.a;
        }
    }
}
