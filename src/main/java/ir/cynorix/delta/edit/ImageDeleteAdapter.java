package ir.cynorix.delta.edit;

import java.util.ArrayList;

import ir.cynorix.delta.Model.Image;
import ir.cynorix.delta.baseView.TextRowAdapter;

/**
 * The photos removed from an estate being edited; a tap puts one back. Written from its callers.
 */
public class ImageDeleteAdapter extends TextRowAdapter<Image> {

    public interface onItemClick {
        void onAddImage(int position, Image item);
    }

    private onItemClick listener;

    public ImageDeleteAdapter(ArrayList<Image> list, int widthCell, int maxImageCount, onItemClick listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    protected CharSequence text(Image item, int position) {
        return item.getName() != null ? item.getName() : String.valueOf(item.getUri());
    }

    @Override
    protected void tapped(Image item, int position) {
        if (listener != null) listener.onAddImage(position, item);
    }
}
