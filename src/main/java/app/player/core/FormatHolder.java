/*
 * A mutable, public holder for a format and its DRM session; both can be null.
 */
package app.player.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;

/** Holds a {@link Format}. */
public final class FormatHolder {

  @Nullable public Format format;
  @Nullable public DrmSession drmSession;

}
