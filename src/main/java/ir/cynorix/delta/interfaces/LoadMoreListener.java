package ir.cynorix.delta.interfaces;

/** Asks for the next page of a list. */
public interface LoadMoreListener {
    void onLoadMore();
}
