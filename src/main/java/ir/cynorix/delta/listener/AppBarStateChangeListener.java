package ir.cynorix.delta.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Implement {@link #onStateChanged} method to receive state change events
 * Three different states of appbar layout:
 * <ol>
 * <li>{@link State#EXPANDED}</li> when appbar layout is expanded
 * <li>{@link State#COLLAPSED}</li> when appbar layout is collapsed
 * <li>{@link State#IDLE}</li> when appbar layout is in between
 * </ol>
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Only transitions between these states are reported, never every offset change.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE means a first offset in the middle of the range reports nothing.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        State newState;

        // Offset 0 is fully expanded; offsets are at or below zero while scrolling, hence the abs
        // below.
        if (i == 0) {
            newState = State.EXPANDED;
            if (mCurrentState != newState) {
                onStateChanged(appBarLayout, newState);
            }
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            newState = State.COLLAPSED;
            if (mCurrentState != newState){
                onStateChanged(appBarLayout, newState);
            }
        } else {
            newState = State.IDLE;
            if (mCurrentState != newState){
                onStateChanged(appBarLayout, newState);
            }
        }

        // Stored after the callback, so the listener still sees the old state during
        // onStateChanged.
        mCurrentState = newState;
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
