package ir.cynorix.delta.service.Request;

import android.content.res.Resources;

import ir.cynorix.delta.service.ResponseModel.mag.MagPostResponse;

public class MorePostsService {
    private static MorePostsService morePostsService;

    /**
     * Created lazily on the first call; every later call returns the same instance.
     */
    public static MorePostsService getInstance() {
        if (morePostsService == null) {
            morePostsService = new MorePostsService();
        }
        return morePostsService;
    }


    /**
     * resources, index, id and size are accepted but never read.
     */
    public void getMorePost(final Resources resources, int index, int id, int size, final ResponseListener<MagPostResponse> listener) {
        // Sends no request; the listener is never called.
    }
}
