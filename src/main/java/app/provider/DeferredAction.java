/*
 * A Callback whose invoke() runs one of three deferred actions, chosen by kind, using four untyped
 * slots whose meaning depends on kind. Kinds 0 and 1 pass the slots to BaseViewModel's paging
 * lambdas. Any other kind treats them as a retry request: it clears the pending retries, then acts
 * on the activity or on the API state.
 */
package app.provider;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingSource;

import app.api.state.ApiEnum;
import app.api.state.ApiStates;

import functions.Callback;
import functions.Function1;

import ir.cynorix.common.base.architecture.BaseViewModel;
import ir.cynorix.common.base.component.BaseActivity;
import ir.cynorix.common.base.other.RetryEnum;

import kotlin.NoWhenBranchMatchedException;

import logging.LogUtils;

import runtime.Unit;

public final class DeferredAction implements Callback {

  public final int kind;

  public final Object owner;

  public final Object value;

  public final Object target;

  public final Object host;

  /**
   * The argument order differs from the field order. Callers must put each object in the slot that
   * the chosen kind casts it to, or invoke() throws ClassCastException.
   */
  public DeferredAction(
    final Object owner,
    final Object value,
    final Object target,
    final Object host,
    final int kind
  ) {
    this.kind = kind;
    this.owner = owner;
    this.value = value;
    this.target = target;
    this.host = host;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        // Kind 0 casts owner, value, target and host to BaseViewModel, PagingSource,
        // MutableLiveData and Function1, and returns the lambda's result.
        return BaseViewModel.callApiPagingLambda$lambda$0((BaseViewModel)this.owner, (PagingSource)this.value, (MutableLiveData)this.target, (Function1)this.host);
      }
      case 1: {
        return BaseViewModel.callApiAdsPagingLambda$lambda$1((BaseViewModel)this.owner, (PagingSource)this.value, (MutableLiveData)this.target, (Function1)this.host);
      }
      default: {
        // Every kind other than 0 and 1 reaches this branch, not only 2.
        final RetryEnum retryEnum = (RetryEnum)this.value;
        final ApiEnum apiEnum = (ApiEnum)this.target;
        final BaseActivity activity = (BaseActivity)this.host;
        LogUtils.debug(ApiStates.pendingRetries, "retryApi clearRetry");
        // The shared pending-retry collection is cleared before any branch runs, so queued retries
        // are dropped even for NoRetrying.
        ApiStates.pendingRetries.clear();
        // A null RetryEnum throws NullPointerException at this switch.
        switch (retryEnum) {
          case Default:
            ApiStates.apiState.setValue(apiEnum);
            break;
          case BackPress:
            activity.onBackPressed();
            break;
          case Required:
            activity.finish();
            break;
          case NoRetrying:
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
