package ir.cynorix.delta.base;

import ir.cynorix.delta.retrofit.respObject.DetailResponse;

/** The detail screen as its presenter sees it. */
public interface BaseView {
    void showDetail(DetailResponse detail);
}
