/*
 * Stores two JSON arrays in a private SharedPreferences file: favourites (LikeReq, keyed by
 * depositId) and search history (SearchPlaceReq). Nothing is cached in memory. Each call parses
 * the stored JSON afresh, changes the list and writes it back with apply(), so separate instances
 * see each other's writes.
 */
package ir.cynorix.delta.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import ir.cynorix.delta.retrofit.reqobject.LikeReq;
import ir.cynorix.delta.retrofit.reqobject.SearchPlaceReq;

/** The user's favourite places and search history, kept on the device. */
public class FavoriteStore {
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public FavoriteStore(Context context) {
        prefs = context.getSharedPreferences("g1_favorites", Context.MODE_PRIVATE);
    }

    public ArrayList<LikeReq> getFavorites() {
        ArrayList<LikeReq> list = gson.fromJson(prefs.getString("favorites", "[]"), new TypeToken<ArrayList<LikeReq>>() {
        }.getType());
        // A missing key yields "[]", and a stored JSON null parses to null, which is replaced here
        // by an empty list.
        return list == null ? new ArrayList<LikeReq>() : list;
    }

    private void saveFavorites(ArrayList<LikeReq> list) {
        prefs.edit().putString("favorites", gson.toJson(list)).apply();
    }

    public boolean isFavorite(String depositId) {
        for (LikeReq like : getFavorites()) {
            // depositId must not be null, since equals is called on it.
            if (depositId.equals(like.getDepositId())) return true;
        }
        return false;
    }

    public void addFavorite(LikeReq like) {
        // Duplicates by depositId are ignored; a new favourite goes to index 0, so the list runs
        // newest first.
        if (isFavorite(like.getDepositId())) return;
        ArrayList<LikeReq> list = getFavorites();
        list.add(0, like);
        saveFavorites(list);
    }

    public void removeFavorite(String depositId) {
        ArrayList<LikeReq> list = getFavorites();
        // Walking backwards lets remove(i) run without skipping the element that shifts into i,
        // and every match is removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (depositId.equals(list.get(i).getDepositId())) list.remove(i);
        }
        saveFavorites(list);
    }

    public void delete(LikeReq like) {
        removeFavorite(like.getDepositId());
    }

    public ArrayList<SearchPlaceReq> getHistory() {
        ArrayList<SearchPlaceReq> list = gson.fromJson(prefs.getString("history", "[]"), new TypeToken<ArrayList<SearchPlaceReq>>() {
        }.getType());
        return list == null ? new ArrayList<SearchPlaceReq>() : list;
    }

    /** Keeps a search at the top of the history. */
    public void addHistory(SearchPlaceReq search) {
        ArrayList<SearchPlaceReq> list = getHistory();
        String json = gson.toJson(search);
        for (int i = list.size() - 1; i >= 0; i--) {
            // Entries match when their Gson JSON is identical, so an equal earlier search is
            // dropped before the new one goes to index 0; searching A, B, A leaves A, B.
            if (json.equals(gson.toJson(list.get(i)))) list.remove(i);
        }
        list.add(0, search);
        prefs.edit().putString("history", gson.toJson(list)).apply();
    }
}
