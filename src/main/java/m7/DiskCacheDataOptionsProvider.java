/*
 * Returns new RequestOptions with the DiskCacheStrategy constant c applied through f, building
 * fresh options on each call.
 */
package m7;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import yb.Callback;

public final class DiskCacheDataOptionsProvider implements Callback {
  @Override
  public Object invoke() {
    return (RequestOptions) new RequestOptions().f(DiskCacheStrategy.c);
  }
}
