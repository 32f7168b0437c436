package ir.cynorix.delta.models;

import android.os.Handler;

import com.b.a.e;
import com.b.a.j;
import com.b.a.m;
import com.b.a.o;

import ir.cynorix.delta.dataObjects.DepositMultimedia;
import ir.cynorix.delta.details.DetailPresenter;
import ir.cynorix.delta.retrofit.ApiCallback;
import ir.cynorix.delta.retrofit.ApiRequests;
import ir.cynorix.delta.retrofit.reqobject.DetailReq;
import ir.cynorix.delta.retrofit.respObject.DetailResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;

public class DetailModel implements ApiCallback {
    DetailPresenter presenter;

    /**
     * The detail object is turned into text and parsed again before it is mapped to
     * DetailResponse. The multimedia list, duration text and price text are set afterwards, so
     * they replace whatever the mapping filled in.
     */
    private DetailResponse makeDetailModel(m response) {
        e gson = new e();
        m objectObject = response.b("objDepositDetails");
        j jsonArray = response.a("objMultimedias");
        String durationDes = response.a("DurationDes").c();
        String priceStr = response.a("PriceString").c();
        Type type = new com.b.a.c.a_2<ArrayList<DepositMultimedia>>() {
        }.getType();
        ArrayList<DepositMultimedia> multimedia = gson.a(jsonArray, type);
        String str = objectObject.toString();
        DetailResponse depositP = gson.a(new o().a(str), DetailResponse.class);
        depositP.setMultimediaList(multimedia);
        depositP.setDurationDes(durationDes);
        depositP.setPriceStr(priceStr);
        return depositP;
    }

    /**
     * The Handler is tied to the calling thread's Looper. The request is sent about one second
     * later.
     */
    public void callDetailService(final long depositId) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DetailReq req = new DetailReq(depositId);
                ApiRequests.sendRequest(DetailModel.this, req);
            }
        }, 1000);
    }

    @Override
    public void onFailure(int callbackType, String error) {

    }

    @Override
    public void onSuccess(int callbackType, m response) throws JSONException {
        DetailResponse detailResponse = makeDetailModel(response);
        presenter.showDetail(detailResponse);
    }

    /**
     * Setting the presenter also starts the request, so the presenter must be able to take
     * showDetail by then. Each call sends one more request.
     */
    public void setPresenter(DetailPresenter presenter, long depositId) {
        this.presenter = presenter;
        callDetailService(depositId);
    }
}
