/*
 * Handles one audio focus change on the handler thread by turning it into a player command and a
 * new focus state on the owning AudioFocusManager.
 */
package app.player.core;

import android.media.AudioManager;
import android.util.Log;

public final class FocusChangeTask implements Runnable {

    public final AudioFocusManager.AudioFocusListener listener;
    public final int focusChange;

    public FocusChangeTask(AudioFocusManager.AudioFocusListener listener, int focusChange) {
        this.listener = listener;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // A permanent loss first pauses with command -1, then releases focus, which resets the
            // state to NONE.
            listener.audioFocusManager.executePlayerCommand(AudioManager.AUDIOFOCUS_LOSS);
            listener.audioFocusManager.abandonFocus();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // Check if we will only be ducking.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    || (listener.audioFocusManager.audioAttributes != null
                    && listener.audioFocusManager.audioAttributes.contentType == 1)) {
                listener.audioFocusManager.executePlayerCommand(0);
                listener.audioFocusManager.setFocusState(2);
            } else {
                // Any other duck-capable loss keeps playing at reduced volume through state 3.
                listener.audioFocusManager.setFocusState(3);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // The state is set before the command, so the volume multiplier is already back to 1.0
            // when playback resumes.
            listener.audioFocusManager.setFocusState(AudioManager.AUDIOFOCUS_GAIN);
            listener.audioFocusManager.executePlayerCommand(AudioManager.AUDIOFOCUS_GAIN);
        } else {
            Log.w("AudioFocusManager", "Unknown focus change type: " + focusChange);
        }
    }
}
