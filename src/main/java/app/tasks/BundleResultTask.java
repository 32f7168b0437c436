package app.tasks;

import android.os.Bundle;

public final class BundleResultTask extends BaseResultTask<Bundle> {

    public BundleResultTask(int appCount, Bundle intent) {
        super(appCount, 1, intent);
    }

    @Override
    public final void deliverResult(Bundle r) {
        Bundle input = r;
        Bundle input2;
        // A missing "data" entry gives Bundle.EMPTY rather than null, so setResult always receives
        // a non-null Bundle.
        Bundle cast = input.getBundle("data");
        if (cast == null) {
            input2 = Bundle.EMPTY;
        } else {
            input2 = cast;
        }
        setResult(input2);
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }
}
