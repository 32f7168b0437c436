/*
 * Pauses playback when the system broadcasts that audio is becoming noisy. The receiver posts
 * itself to the event handler, and the run on that thread asks the player to stop playing only
 * while the manager is still enabled.
 */
package app.player.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioBecomingNoisyManager {

  public final Context context;
  public final BecomingNoisyReceiver receiver;
  public boolean enabled;

  public AudioBecomingNoisyManager(
      Context context,Handler eventHandler, ExoPlayerImpl.ComponentListener audioBecomingNoisyListener) {
    this.context = context.getApplicationContext();
    this.receiver = new BecomingNoisyReceiver(eventHandler, audioBecomingNoisyListener);
  }

  public final void disable() {
    // The receiver is unregistered only while enabled, because the platform throws on
    // unregistering a receiver that is not registered.
    if (enabled) {
      context.unregisterReceiver(receiver);
      enabled = false;
    }
  }

  public final class BecomingNoisyReceiver extends BroadcastReceiver implements Runnable {

    public final Handler handler;
    public final EventListener listener;

    public BecomingNoisyReceiver(Handler handler,ExoPlayerImpl.ComponentListener eventListener) {
      this.handler = handler;
      this.listener = eventListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
      if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
        // Posting moves the player update off the broadcast thread onto the handler's thread.
        handler.post(this);
      }
    }

    @Override
    public final void run() {
      // The flag is checked again because disable can run after the post but before this runs.
      if (enabled) {
        ((ExoPlayerImpl.ComponentListener)listener).exoPlayer.updatePlayWhenReady(-1, 3, false);
      }
    }
  }

  public interface EventListener {}
}
