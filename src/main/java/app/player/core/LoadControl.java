package app.player.core;

import app.player.upstream.Allocator;

/**
 * Player-side policy: lifecycle callbacks, an allocator, and yes-or-no answers on loading and on
 * starting playback.
 */
public interface LoadControl {

  void onStopped();

  void onReleased();

  void onPrepared();

  void onTracksSelected(
          Renderer[] renderers,com.google.android.exoplayer2.trackselection.b_2[] trackSelections);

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
