/*
 * Two-mode callback: mode 0 forwards the argument, with first and second, to
 * VolatileLiveData.notifyObserver; any other mode treats first as a SnackbarHost and second as an
 * ImageSlider and selects the slider position of the item passed in.
 */
package imageslider;

import androidx.lifecycle.Observer;

import widget.SnackbarHost;

import ir.cynorix.common.domain.model.base.BaseResponseData;
import ir.cynorix.common.utils.liveData.VolatileLiveData;
import ir.cynorix.delta.domain.model.ads.AdsResponse;
import ir.cynorix.delta.utils.component.imageSlider.ImageSlider;

import java.util.Iterator;

import yb.l;

import zb.f_2;

public final class ImageSliderCallback implements l {

    public final int mode;
    public final Object first;
    public final Object second;

    public ImageSliderCallback(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return VolatileLiveData.notifyObserver((VolatileLiveData) first, (Observer) second, obj);
            default:
                {
                    SnackbarHost snackbarHost = (SnackbarHost) first;
                    ImageSlider imageSlider = (ImageSlider) second;
                    // The argument must be an AdsResponse.AdsItem; any other type throws
                    // ClassCastException.
                    BaseResponseData baseResponseData = (AdsResponse.AdsItem) obj;
                    f_2.f(baseResponseData, "item");
                    // Linear scan from index 0 where the first equal id wins: with ids 5, 9, 9 an
                    // item with id 9 maps to 1, while an empty list or id 7 maps to -1, which is
                    // still passed to selectPosition.
                    Iterator<AdsResponse.AdsItem> it = imageSlider.items.iterator();
                    int i = 0;
                    // position of the item with the same id, or -1
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (it.next().getId() == baseResponseData.getId()) {
                            break;
                        }
                        i++;
                    }
                    snackbarHost.selectPosition(i);
                    return ob.l.a;
                }
        }
    }
}
