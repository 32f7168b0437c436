/*
 * Buffering policy for the player. It gets lifecycle callbacks for prepared, tracks selected,
 * stopped and released. It also supplies the allocator and back-buffer settings, and decides
 * whether to keep loading and whether the buffered data is enough to start playback.
 */
package app.player.core;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;

public interface LoadControl {

  void onStopped();

  void onReleased();

  void onPrepared();

  void onTracksSelected(
          Renderer[] renderers,ExoTrackSelection[] trackSelections);

  Allocator getAllocator();

  long getBackBufferDurationUs();

  boolean shouldRetainBackBuffer();

  boolean shouldStartPlayback(float playbackSpeed,long bufferedDurationUs);

  boolean shouldContinueLoading(
      long bufferedDurationUs,
          float playbackSpeed,
          boolean rebuffering,
          long targetLiveOffsetUs);
}
