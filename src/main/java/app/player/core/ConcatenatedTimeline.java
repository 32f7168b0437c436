/*
 * Joins a playlist of child timelines into one timeline. Global window and period indices are
 * mapped to a child plus a local index using the prefix offset arrays of the PlaylistTimeline that
 * each method casts itself to. Navigation asks the current child first and crosses to another
 * child only when that child has no further window. Empty children are skipped, and shuffle order
 * is followed when shuffle is enabled. Period and window uids are namespaced as a Pair of child
 * uid and child-local uid, and childIndexByUid routes such a uid back to its child.
 */
package app.player.core;

import android.util.Pair;

import com.google.android.exoplayer2.Player;

import java.util.Objects;

import app.player.source.ShuffleOrder;
import app.player.util.Util;

public abstract class ConcatenatedTimeline extends Timeline {

    public static final int RESERVED = 0;

    /**
     * Gives the child order when shuffle is on; its length sets childCount.
     */
    public final ShuffleOrder shuffleOrder;
    public final int childCount;
    /**
     * When true, the concatenation acts as a single item: shuffle is ignored and repeat-one is
     * treated as repeat-all.
     */
    public final boolean isAtomic;

    public ConcatenatedTimeline(ShuffleOrder shuffleOrder) {
        isAtomic = false;
        this.shuffleOrder = shuffleOrder;
        childCount = shuffleOrder.getLength();
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (isAtomic) {
            repeatMode = repeatMode == Player.REPEAT_MODE_ONE ? Player.REPEAT_MODE_ALL : repeatMode;
            shuffleModeEnabled = false;
        }

        // Each method casts to PlaylistTimeline, so these overrides only work on that subclass.
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        // Finds the child that holds windowIndex. E.g. with offsets {0,3,5} and windowIndex 4, the
        // child is 1 and the local index is 4 - 3 = 1.
        int childIndex = Util.binarySearchFloor(playlist.firstWindowInChildIndices, windowIndex + 1);
        int firstWindowIndexInChild = playlist.firstWindowInChildIndices[childIndex];
        // Repeat-all becomes off inside the child so that wrapping happens across the whole
        // playlist, not within one child; repeat-one is passed through unchanged.
        int nextWindowIndexInChild =
                playlist.timelines[childIndex]
                        .getNextWindowIndex(
                                windowIndex - firstWindowIndexInChild,
                                repeatMode == Player.REPEAT_MODE_ALL ? Player.REPEAT_MODE_OFF : repeatMode,
                                shuffleModeEnabled);
        // The child still has a next window, so it is returned shifted by the child's offset.
        if (nextWindowIndexInChild != -1) {
            return firstWindowIndexInChild + nextWindowIndexInChild;
        }

        // Otherwise moves to the following child, skipping empty children because they add no
        // windows.
        int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
        while (nextChildIndex != -1 && playlist.timelines[nextChildIndex].isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
        }
        // With no child left, repeat-all wraps to the playlist's first window; otherwise -1 marks
        // the end. E.g. the last window of the last child with repeat off gives -1.
        return nextChildIndex != -1
                ? playlist.firstWindowInChildIndices[nextChildIndex]
                        + playlist.timelines[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled)
                : repeatMode == Player.REPEAT_MODE_ALL ? getFirstWindowIndex(shuffleModeEnabled) : -1;
    }

    @Override
    public final int getPreviousWindowIndex(
            int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (isAtomic) {
            repeatMode = repeatMode == Player.REPEAT_MODE_ONE ? Player.REPEAT_MODE_ALL : repeatMode;
            shuffleModeEnabled = false;
        }

        PlaylistTimeline playlist = (PlaylistTimeline) this;
        int childIndex = Util.binarySearchFloor(playlist.firstWindowInChildIndices, windowIndex + 1);
        int firstWindowIndexInChild = playlist.firstWindowInChildIndices[childIndex];
        int previousWindowIndexInChild =
                playlist.timelines[childIndex]
                        .getPreviousWindowIndex(
                                windowIndex - firstWindowIndexInChild,
                                repeatMode == Player.REPEAT_MODE_ALL ? Player.REPEAT_MODE_OFF : repeatMode,
                                shuffleModeEnabled);
        if (previousWindowIndexInChild != -1) {
            return firstWindowIndexInChild + previousWindowIndexInChild;
        }

        // The previous child is worked out inline: the shuffle order's previous index, or
        // childIndex - 1, with -1 before the first child.
        int previousChildIndex =
                shuffleModeEnabled
                        ? shuffleOrder.getPreviousIndex(childIndex)
                        : childIndex > 0 ? childIndex - 1 : -1;
        while (previousChildIndex != -1
                && playlist.timelines[previousChildIndex].isEmpty()) {
            previousChildIndex =
                    shuffleModeEnabled
                            ? shuffleOrder.getPreviousIndex(previousChildIndex)
                            : previousChildIndex > 0 ? previousChildIndex - 1 : -1;
        }
        // Lands on the last window of the nearest non-empty earlier child, or wraps to the
        // playlist's last window under repeat-all.
        return previousChildIndex != -1
                ? playlist.firstWindowInChildIndices[previousChildIndex]
                        + playlist.timelines[previousChildIndex].getLastWindowIndex(shuffleModeEnabled)
                : repeatMode == Player.REPEAT_MODE_ALL ? getLastWindowIndex(shuffleModeEnabled) : -1;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        // An empty playlist has no windows.
        if (childCount == 0) {
            return -1;
        }
        if (isAtomic) {
            shuffleModeEnabled = false;
        }
        int lastWindowIndexInLastTimeline =
                shuffleModeEnabled ? shuffleOrder.getLastIndex() : childCount - 1;
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        // Steps back over empty children and gives -1 if every child is empty. E.g. child sizes
        // {2,0} without shuffle: child 1 is empty, so it moves to child 0 and returns 0 + 1 = 1.
        while (playlist.timelines[lastWindowIndexInLastTimeline].isEmpty()) {
            lastWindowIndexInLastTimeline =
                    shuffleModeEnabled
                            ? shuffleOrder.getPreviousIndex(lastWindowIndexInLastTimeline)
                            : lastWindowIndexInLastTimeline > 0 ? lastWindowIndexInLastTimeline - 1 : -1;
            if (lastWindowIndexInLastTimeline == -1) {
                return -1;
            }
        }
        return playlist.firstWindowInChildIndices[lastWindowIndexInLastTimeline]
                + playlist.timelines[lastWindowIndexInLastTimeline].getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (childCount == 0) {
            return -1;
        }
        if (isAtomic) {
            shuffleModeEnabled = false;
        }
        int index = shuffleModeEnabled ? shuffleOrder.getFirstIndex() : 0;
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        // Steps forward over empty children. E.g. sizes {0,3} give offsets {0,0}; child 0 is
        // skipped and the result is 0 + 0 = 0.
        while (playlist.timelines[index].isEmpty()) {
            index = getNextChildIndex(index, shuffleModeEnabled);
            if (index == -1) {
                return -1;
            }
        }
        return playlist.firstWindowInChildIndices[index]
                + playlist.timelines[index].getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        // The child is found by period offset, but the window offset is added to windowIndex,
        // because the child reports that index relative to itself.
        int childIndex = Util.binarySearchFloor(playlist.firstPeriodInChildIndices, periodIndex + 1);
        int firstWindowIndexInChild = playlist.firstWindowInChildIndices[childIndex];
        int firstPeriodInChildIndex = playlist.firstPeriodInChildIndices[childIndex];
        playlist.timelines[childIndex].getPeriod(periodIndex - firstPeriodInChildIndex, period, setIds);
        period.windowIndex += firstWindowIndexInChild;
        if (setIds) {
            Object periodUid = period.uid;
            // A child asked for ids has to supply a uid, which is then paired with the child's
            // uid.
            Objects.requireNonNull(periodUid);
            period.uid = Pair.create(playlist.uids[childIndex], periodUid);
        }
        return period;
    }

    @Override
    public final Timeline.Period getPeriodByUid(Object periodUid, Timeline.Period period) {
        // The uid must be a Pair of a known child uid and a period uid within that child; the
        // period keeps the combined Pair as its uid.
        Pair<?, ?> childUidAndPeriodUid = (Pair<?, ?>) periodUid;
        Object childUid = childUidAndPeriodUid.first;
        Object periodUidInChild = childUidAndPeriodUid.second;
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        Integer childIndexValue = playlist.childIndexByUid.get(childUid);
        int childIndex = childIndexValue == null ? -1 : childIndexValue;
        int firstWindowIndexInChild = playlist.firstWindowInChildIndices[childIndex];
        playlist.timelines[childIndex].getPeriodByUid(periodUidInChild, period);
        period.windowIndex += firstWindowIndexInChild;
        period.uid = periodUid;
        return period;
    }

    @Override
    public final Timeline.Window getWindow(
            int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        int childIndex = Util.binarySearchFloor(playlist.firstWindowInChildIndices, windowIndex + 1);
        int firstWindowIndexInChild = playlist.firstWindowInChildIndices[childIndex];
        int firstPeriodIndexInChild = playlist.firstPeriodInChildIndices[childIndex];
        playlist.timelines[childIndex]
                .getWindow(windowIndex - firstWindowIndexInChild, window, defaultPositionProjectionUs);
        Object windowUid = playlist.uids[childIndex];
        // A child window that keeps DEFAULT_UID is identified by the child uid alone; any other
        // uid is paired with the child uid.
        if (!Timeline.Window.DEFAULT_UID.equals(window.uid)) {
            windowUid = Pair.create(windowUid, window.uid);
        }
        window.uid = windowUid;
        // Child period indices become global by adding the child's period offset.
        window.firstPeriodIndex += firstPeriodIndexInChild;
        window.lastPeriodIndex += firstPeriodIndexInChild;
        return window;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        int childIndex = Util.binarySearchFloor(playlist.firstPeriodInChildIndices, periodIndex + 1);
        int firstPeriodInChildIndex = playlist.firstPeriodInChildIndices[childIndex];
        Timeline timeline = playlist.timelines[childIndex];
        Object periodUidInChild = timeline.getUidOfPeriod(periodIndex - firstPeriodInChildIndex);
        // Uses the same Pair shape as getPeriod with ids, so getIndexOfPeriod can reverse it.
        return Pair.create(playlist.uids[childIndex], periodUidInChild);
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // A uid that is not a Pair, names an unknown child, or is unknown to that child gives -1.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair<?, ?> childUidAndPeriodUid = (Pair<?, ?>) uid;
        Object childUid = childUidAndPeriodUid.first;
        Object periodUidInChild = childUidAndPeriodUid.second;
        PlaylistTimeline playlist = (PlaylistTimeline) this;
        Integer childIndexValue = playlist.childIndexByUid.get(childUid);
        int childIndex = childIndexValue == null ? -1 : childIndexValue;
        if (childIndex == -1) {
            return -1;
        }
        int periodIndexInChild = playlist.timelines[childIndex].getIndexOfPeriod(periodUidInChild);
        return periodIndexInChild == -1
                ? -1
                : playlist.firstPeriodInChildIndices[childIndex] + periodIndexInChild;
    }

    // Internal methods.

    /** Returns the next timeline index following {@code childIndex} in the timeline order. */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        // Without shuffle the last child has no successor; e.g. childCount 3 and index 2 give -1.
        return shuffleModeEnabled
                ? shuffleOrder.getNextIndex(childIndex)
                : childIndex < childCount - 1 ? childIndex + 1 : -1;
    }
}
