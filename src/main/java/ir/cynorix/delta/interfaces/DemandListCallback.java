/*
 * Separates a first page (onListReady), a further page (onLoadMore) and a filtered list
 * (onListReadyFilter) from onFailer for errors.
 */
package ir.cynorix.delta.interfaces;

import ir.cynorix.delta.retrofit.respObject.DemandResponse;

/** Answers of the request (demand) list calls. */
public interface DemandListCallback {
    void onFailer(String message);

    void onListReady(DemandResponse serverResponse);

    void onLoadMore(DemandResponse serverResponse);

    void onListReadyFilter(DemandResponse serverResponse);
}
