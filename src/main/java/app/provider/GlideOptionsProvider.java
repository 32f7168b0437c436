/*
 * Callback that either runs BaseViewModel's disposable-delegate initializer (kind 0) or, for any
 * other kind, builds Glide RequestOptions with DiskCacheStrategy.a.
 */
package app.provider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import functions.Callback;

import ir.cynorix.common.base.architecture.BaseViewModel;

public final class GlideOptionsProvider implements Callback {

  public final int kind;

  public GlideOptionsProvider(final int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        return BaseViewModel.mDisposable_delegate$lambda$0();
      }
      default: {
        // A new RequestOptions object is created on every invoke(), so callers never share one
        // instance.
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.a);
      }
    }
  }
}
