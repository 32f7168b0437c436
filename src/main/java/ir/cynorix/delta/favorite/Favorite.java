/*
 * Wraps four favourite services behind one listener. Each public method builds a request holding
 * only the estate's deposit id and hands it, with the context and its resources, to the matching
 * service singleton. It then forwards that call's outcome to its own pair of listener methods: a
 * success passes the response on, an error passes its text, and an authorization callback is
 * reported as an error with a null message. No state is kept beyond the context and listener, so
 * calls may be repeated or overlap, each answering through its own callback.
 */
package ir.cynorix.delta.favorite;

import android.content.Context;

import ir.cynorix.delta.service.Request.FavoritUserPropertyService;
import ir.cynorix.delta.service.Request.FavoritConsultantPropertyService;
import ir.cynorix.delta.service.Request.UnFavoriteUserPropertyService;
import ir.cynorix.delta.service.Request.UnFavoriteConsultantPropertyService;
import ir.cynorix.delta.service.Request.ResponseListener;
import ir.cynorix.delta.service.RequestModel.FavoritePropertyReq;
import ir.cynorix.delta.service.ResponseModel.FavoritePropertyResponse;

/**
 * Likes and unlikes an estate for the signed-in user or consultant through the four favourite
 * services; each outcome goes to the matching listener method. Written from its caller.
 */
public class Favorite {

    /**
     * Each request method reports to exactly one pair of these methods, so an implementer can tell
     * user from consultant and like from unlike by which method fires. The error methods may
     * receive null when the service asks for authorization.
     */
    public interface OnFavoriteListener {
        void favoriteUserOnSuccess(FavoritePropertyResponse response);

        void favoriteUserGetError(String message);

        void favoriteConsultantPropertyOnSuccess(FavoritePropertyResponse response);

        void favoriteConsultantPropertyGetError(String message);

        void unFavoriteUserOnSuccess(FavoritePropertyResponse response);

        void unFavoriteUserGetError(String message);

        void unFavoriteConsultantPropertyOnSuccess(FavoritePropertyResponse response);

        void unFavoriteConsultantPropertyGetError(String message);
    }

    private final Context context;
    /**
     * Called from every service callback without a null check, so it must be set.
     */
    private final OnFavoriteListener listener;

    public Favorite(Context context, OnFavoriteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only the deposit id is filled; every other field of the request keeps its default.
     */
    private static FavoritePropertyReq req(int depositId) {
        FavoritePropertyReq req = new FavoritePropertyReq();
        req.setDepositId(depositId);
        return req;
    }

    public void favoriteUserRequest(int depositId) {
        FavoritUserPropertyService.getInstance().favoritUserProperty(context, context.getResources(), req(depositId), new ResponseListener<FavoritePropertyResponse>() {
            @Override
            public void onSuccess(FavoritePropertyResponse response) {
                listener.favoriteUserOnSuccess(response);
            }

            @Override
            public void onGetError(String errorContent) {
                listener.favoriteUserGetError(errorContent);
            }

            // No message reaches the listener here, so favoriteUserGetError must accept null and
            // decide on its own what to show.
            @Override
            public void onAuthorization() {
                listener.favoriteUserGetError(null);
            }
        });
    }

    /**
     * Same flow as favoriteUserRequest, but it goes through the consultant service and the
     * consultant listener methods.
     */
    public void favoriteConsultantProperty(int depositId) {
        FavoritConsultantPropertyService.getInstance().favoritConsultantProperty(context, context.getResources(), req(depositId), new ResponseListener<FavoritePropertyResponse>() {
            @Override
            public void onSuccess(FavoritePropertyResponse response) {
                listener.favoriteConsultantPropertyOnSuccess(response);
            }

            @Override
            public void onGetError(String errorContent) {
                listener.favoriteConsultantPropertyGetError(errorContent);
            }

            @Override
            public void onAuthorization() {
                listener.favoriteConsultantPropertyGetError(null);
            }
        });
    }

    /**
     * Removal counterpart of favoriteUserRequest; it answers with the same
     * FavoritePropertyResponse type.
     */
    public void unFavoriteUserRequest(int depositId) {
        UnFavoriteUserPropertyService.getInstance().unFavoritUserProperty(context, context.getResources(), req(depositId), new ResponseListener<FavoritePropertyResponse>() {
            @Override
            public void onSuccess(FavoritePropertyResponse response) {
                listener.unFavoriteUserOnSuccess(response);
            }

            @Override
            public void onGetError(String errorContent) {
                listener.unFavoriteUserGetError(errorContent);
            }

            @Override
            public void onAuthorization() {
                listener.unFavoriteUserGetError(null);
            }
        });
    }

    /**
     * Removal counterpart of favoriteConsultantProperty; its null-message error likewise comes
     * only from onAuthorization.
     */
    public void unFavoriteConsultantProperty(int depositId) {
        UnFavoriteConsultantPropertyService.getInstance().unFavoriteConsultantProperty(context, context.getResources(), req(depositId), new ResponseListener<FavoritePropertyResponse>() {
            @Override
            public void onSuccess(FavoritePropertyResponse response) {
                listener.unFavoriteConsultantPropertyOnSuccess(response);
            }

            @Override
            public void onGetError(String errorContent) {
                listener.unFavoriteConsultantPropertyGetError(errorContent);
            }

            @Override
            public void onAuthorization() {
                listener.unFavoriteConsultantPropertyGetError(null);
            }
        });
    }
}
