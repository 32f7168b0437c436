/*
 * Requests, tracks and abandons audio focus for one player, and turns focus changes into player
 * commands and volume changes. The system's focus callbacks go to AudioFocusListener, which posts
 * a FocusChangeTask onto the event handler. That task calls back into setFocusState, abandonFocus
 * and executePlayerCommand. setFocusState keeps volumeMultiplier in step with the focus state and
 * pushes the scaled volume to the player's renderer. From API 26 one AudioFocusRequest is built
 * and cached, then reused for every request and for abandoning focus.
 */
package app.player.core;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.Objects;

import app.player.audio.PlaybackAttributes;
import app.player.util.Util;

public final class AudioFocusManager {

    public final AudioManager audioManager;
    public final AudioFocusListener focusListener;
    @Nullable
    public PlayerControl playerControl;
    @Nullable
    public PlaybackAttributes audioAttributes;

    /**
     * The requested gain type; any value other than AUDIOFOCUS_GAIN makes requestFocus abandon
     * focus instead of requesting it.
     */
    public int focusGain;
    /**
     * Besides the AudioManager NONE and GAIN constants, 2 is set after a transient loss that
     * pauses and 3 after a loss where the player ducks.
     */
    public int focusState;
    public AudioFocusRequest audioFocusRequest;
    /**
     * The factor applied to the player volume: 0.2 while ducking in state 3, otherwise 1.0.
     */
    public float volumeMultiplier = 1.0F;

    public AudioFocusManager(Context context, Handler eventHandler, ExoPlayerImpl.ComponentListener playerControl) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(audioManager);
        this.audioManager = audioManager;
        this.playerControl = playerControl;
        this.focusListener = new AudioFocusListener(eventHandler);
        this.focusState = AudioManager.AUDIOFOCUS_NONE;
    }

    public final void setFocusState(int focusState) {
        // The volume is resent only when the multiplier changes. E.g. with volume 0.8, entering
        // state 3 sends 0.8 × 0.2 = 0.16, and going from 3 to 2 sends 0.8 again.
        if (this.focusState != focusState) {
            this.focusState = focusState;
            float volumeMultiplier =
                    focusState == 3 ? 0.2F : 1.0F;
            if (this.volumeMultiplier != volumeMultiplier) {
                this.volumeMultiplier = volumeMultiplier;
                PlayerControl playerControl = this.playerControl;
                if (playerControl != null) {
                    ExoPlayerImpl player = ((ExoPlayerImpl.ComponentListener) playerControl).exoPlayer;
                    player.sendRendererMessage(1, 2,
                            player.volume * player.audioFocusManager.volumeMultiplier);
                }
            }
        }
    }

    /**
     * Returns 1 to play, -1 to not play, or the system's request result. Example: player state 1
     * with playWhenReady true abandons focus but still returns 1.
     */
    public final int requestFocus(int playerState, boolean playWhenReady) {
        if (shouldAbandonFocus(playerState)) {
            abandonFocus();
            return playWhenReady ? 1 : -1;
        } else if (playWhenReady) {
            return requestAudioFocus();
        } else {
            return -1;
        }
    }

    private boolean shouldAbandonFocus(int playerState) {
        return playerState == 1 || focusGain != AudioManager.AUDIOFOCUS_GAIN;
    }

    private int requestAudioFocus() {
        // Focus is already held, so it is reported as granted without asking the system again.
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return 1;
        }
        int requestAudioFocusResult;
        if (Util.SDK_INT >= 26) {
            if (audioFocusRequest == null) {
                AudioFocusRequest.Builder builder =
                        audioFocusRequest == null
                                ? new AudioFocusRequest.Builder(focusGain)
                                : new AudioFocusRequest.Builder(audioFocusRequest);
                // Content type 1 tells the system the player will pause itself instead of being
                // ducked, which matches the branch in FocusChangeTask.
                boolean willPauseWhenDucked =
                        audioAttributes != null && audioAttributes.contentType == 1;
                Objects.requireNonNull(audioAttributes);
                audioFocusRequest =
                        builder
                                .setAudioAttributes(audioAttributes.toPlatformAttributes())
                                .setWillPauseWhenDucked(willPauseWhenDucked)
                                .setOnAudioFocusChangeListener(focusListener)
                                .build();
            }
            requestAudioFocusResult = audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            // Before API 26 the attribute usage is mapped to a legacy stream type.
            requestAudioFocusResult =
                    audioManager.requestAudioFocus(
                            focusListener,
                            Util.streamTypeForUsage(audioAttributes.usage),
                            focusGain);
        }
        // A granted result is returned as it came; any other result sets state NONE and returns
        // -1.
        if (requestAudioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            setFocusState(AudioManager.AUDIOFOCUS_GAIN);
        } else {
            setFocusState(AudioManager.AUDIOFOCUS_NONE);
            requestAudioFocusResult = -1;
        }
        return requestAudioFocusResult;
    }

    public final void abandonFocus() {
        // Does nothing when no focus is held, so repeated calls are harmless.
        if (focusState == AudioManager.AUDIOFOCUS_NONE) {
            return;
        }
        if (Util.SDK_INT >= 26) {
            if (audioFocusRequest != null) {
                androidx.core.widget.b_2.f(audioManager, audioFocusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(focusListener);
        }
        setFocusState(AudioManager.AUDIOFOCUS_NONE);
    }

    public final void executePlayerCommand(int playerCommand) {
        if (playerControl != null) {
            ExoPlayerImpl.ComponentListener componentListener =
                    (ExoPlayerImpl.ComponentListener) this.playerControl;
            boolean playWhenReady = componentListener.exoPlayer.getPlayWhenReady();
            // Reason 2 applies only when currently playing and the command is not 1. E.g.
            // transient-loss command 0 while playing gives 2, and gain command 1 gives 1.
            int reason = (playWhenReady && playerCommand != 1) ? 2 : 1;
            componentListener.exoPlayer.updatePlayWhenReady(
                    playerCommand, reason, playWhenReady);
        }
    }

    public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

        public final Handler handler;
        // Owning manager, read by FocusChangeTask.
        final AudioFocusManager audioFocusManager = AudioFocusManager.this;

        public AudioFocusListener(final Handler eventHandler) {
            this.handler = eventHandler;
        }

        @Override
        public final void onAudioFocusChange(int focusChange) {
            // Focus changes are not handled on the callback thread; a FocusChangeTask is posted so
            // the work runs on the event handler's thread.
            handler.post(new FocusChangeTask(this, focusChange));
        }
    }

    public interface PlayerControl {
    }
}
