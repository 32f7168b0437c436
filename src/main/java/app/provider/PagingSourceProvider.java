/*
 * Callback that returns the PagingSource given at construction on every invoke() and never creates
 * a new one.
 */
package app.provider;

import androidx.paging.PagingSource;

import functions.Callback;

public final class PagingSourceProvider implements Callback {

  public final PagingSource pagingSource;

  public PagingSourceProvider(final PagingSource pagingSource) {
    this.pagingSource = pagingSource;
  }

  @Override
  public final Object invoke() {
    return this.pagingSource;
  }
}
