/*
 * Fixes JsonCodec to the constant 7 passed to its parent constructor.
 */
package app.ads.waterfall;

import codec.JsonCodec;

public final class WaterfallTask extends JsonCodec {
    public WaterfallTask() {
        super(7);
    }
}
