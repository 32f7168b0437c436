/*
 * Feeds picked photo URIs to PhotoCellAdapter, naming each cell by the URI's last path segment. A
 * tap on the add cell goes to listener and a tap on a photo goes to deleteListener.
 */
package ir.cynorix.delta.bottomNavigation.registerEstate;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import ir.cynorix.delta.baseView.PhotoCellAdapter;

/**
 * The photos picked for a new estate, after the add cell; a tap on a photo removes it. Written from
 * its callers.
 */
public class ImageInsertAdapter extends PhotoCellAdapter<Uri> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface DeleteOnItemClickListener {
        void onItemClickDelete(int position);
    }

    private OnItemClickListener listener;
    private DeleteOnItemClickListener deleteListener;

    public ImageInsertAdapter(Context context, ArrayList<Uri> list, int widthCell, int maxImageCount, OnItemClickListener listener, DeleteOnItemClickListener deleteListener) {
        super(list, maxImageCount);
        this.listener = listener;
        this.deleteListener = deleteListener;
    }

    @Override
    protected CharSequence name(Uri item) {
        // Null for a URI with no path, which leaves the cell blank.
        return item.getLastPathSegment();
    }

    @Override
    protected void addTapped(int position) {
        if (listener != null) listener.onItemClick(position);
    }

    @Override
    protected void photoTapped(int position, Uri item) {
        // The position is the adapter position, one past the list index while the add cell shows;
        // for example, the first photo arrives as 1.
        if (deleteListener != null) deleteListener.onItemClickDelete(position);
    }
}
