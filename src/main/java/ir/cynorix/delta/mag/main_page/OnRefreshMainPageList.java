package ir.cynorix.delta.mag.main_page;

/** Asks the magazine page that owns a list to load it again. */
public interface OnRefreshMainPageList {
    void onRefresh();
}
