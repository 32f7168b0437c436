/*
 * Time-independent cue list: every query time returns the same cues, and it reports a single event
 * at time 0 with no next event index.
 */
package subtitle.dvb;

import subtitle.SubtitleCue;

import java.util.List;

/** A {@link subtitle.SubtitleOutput} based on a fixed list of {@link SubtitleCue cues}. */
public final class SubtitleOutput implements subtitle.SubtitleOutput
{

    public final List<SubtitleCue> cues;

    public SubtitleOutput(final List<SubtitleCue> cues)
    {
        this.cues = cues;
    }

    @Override
    public final List<SubtitleCue> getCues(final long timeUs)
    {
        return cues;
    }

    @Override
    public final int getNextEventTimeIndex(final long timeUs)
    {
        // -1 for every time, so callers find no upcoming event.
        return -1;
    }

    @Override
    public final long getEventTime(final int index)
    {
        return 0L;
    }

    @Override
    public final int getEventCount()
    {
        return 1;
    }
}
