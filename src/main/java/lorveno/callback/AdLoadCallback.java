/*
 * Declares three ways to deliver a callback: through a TaskRunner, through an Executor, or to a
 * listener directly.
 */
package lorveno.callback;

import java.util.concurrent.Executor;

import tasks.TaskRunner;

public interface AdLoadCallback {
    void dispatch(TaskRunner taskRunner);

    void execute(Executor executor, CallbackListener listener);

    void handle(CallbackListener listener);
}
