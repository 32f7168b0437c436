/*
 * Task that takes the nested bundle under the "data" key of an incoming Bundle as its result and
 * always refuses cancellation.
 */
package app.tasks;

import android.os.Bundle;

public final class BundleResultTask extends BaseResultTask<Bundle> {

    public BundleResultTask(int appCount, Bundle intent) {
        super(appCount, 1, intent);
    }

    @Override
    public final void deliverResult(Bundle input) {
        Bundle data;
        Bundle bundle = input.getBundle("data");
        // A missing "data" entry gives Bundle.EMPTY instead of null.
        if (bundle == null) {
            data = Bundle.EMPTY;
        } else {
            data = bundle;
        }
        setResult(data);
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }
}
