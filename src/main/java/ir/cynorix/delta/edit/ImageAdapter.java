package ir.cynorix.delta.edit;

import android.content.Context;

import java.util.ArrayList;

import ir.cynorix.delta.Model.Image;
import ir.cynorix.delta.baseView.PhotoCellAdapter;

/**
 * The photos of an estate being edited (on the server or newly picked), after the add cell; a tap
 * on a photo removes it, a long press makes it the first (original) photo. Written from its callers.
 */
public class ImageAdapter extends PhotoCellAdapter<Image> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface DeleteOnItemClickListener {
        void onItemClickDelete(int position, Image item);
    }

    public interface AddOriginalImage {
        void onItemAddOriginalImage(int position, Image item);
    }

    private OnItemClickListener listener;
    private DeleteOnItemClickListener deleteListener;
    private AddOriginalImage addListener;

    public ImageAdapter(Context context, ArrayList<Image> list, int widthCell, int maxImageCount, OnItemClickListener listener, DeleteOnItemClickListener deleteListener, AddOriginalImage addListener) {
        super(list, maxImageCount);
        this.listener = listener;
        this.deleteListener = deleteListener;
        this.addListener = addListener;
    }

    @Override
    protected CharSequence name(Image item) {
        return item.getName() != null ? item.getName() : String.valueOf(item.getUri());
    }

    @Override
    protected void addTapped(int position) {
        if (listener != null) listener.onItemClick(position);
    }

    @Override
    protected void photoTapped(int position, Image item) {
        if (deleteListener != null) deleteListener.onItemClickDelete(position, item);
    }

    @Override
    protected void photoHeld(int position, Image item) {
        if (addListener != null) addListener.onItemAddOriginalImage(position, item);
    }
}
